// Stand-ins for Compose UI's FontStyle (a value class: 0 normal, 1 italic) and FontFamily; text is not drawn, so they are only kept.
package androidx.compose.ui.text.font

class FontStyle(@JvmField val value: Int)

/** Stand-in for Compose UI's FontFamily: only the generic families that the screens name. */
class FontFamily private constructor(@JvmField val name: String) {
    companion object {
        @JvmField val Monospace = FontFamily("monospace")
    }
}
