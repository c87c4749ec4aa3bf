// Stand-in for Compose UI's Density: the screen's pixels per dp and the font scale, both 1 as nothing is laid out;
// a Dp in pixels, and rounded.
package androidx.compose.ui.unit

interface Density {
    val density: Float get() = 1f

    val fontScale: Float get() = 1f

    fun Dp.roundToPx(): Int = Math.round(toPx())

    fun Dp.toPx(): Float = this * density
}
