// Stand-in for Compose UI's AnnotatedString: text whose styles are not drawn, so only the text is kept.
package androidx.compose.ui.text

class AnnotatedString(@JvmField val text: String) {
    override fun toString() = text
}
