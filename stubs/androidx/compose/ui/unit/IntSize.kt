// Stand-in for Compose UI's IntSize.toSize: whole pixels (two ints packed in a long) as a Size (two floats).
@file:JvmName("IntSizeKt")

package androidx.compose.ui.unit

fun toSize(intSize: Long): Long {
    val width = (intSize ushr 32).toInt().toFloat()
    val height = intSize.toInt().toFloat()
    return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
