// Stand-in for Compose UI's Density: the screen's pixels per dp and the font scale, both 1 as nothing is laid out;
// a Dp in pixels, and rounded.
package androidx.compose.ui.unit

interface Density {
    val density: Float get() = 1f

    val fontScale: Float get() = 1f

    fun Dp.roundToPx(): Int = Math.round(toPx())

    fun Dp.toPx(): Float = this * density

    /** Size.toDpSize, over sizes packed as two floats (the Java callers' form). */
    fun toDpSize(size: Long): Long {
        val width = Float.fromBits((size ushr 32).toInt()) / density
        val height = Float.fromBits(size.toInt()) / density
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
