// Stand-in for Compose UI's Dp and TextUnit: plain numbers, as the Java code holds them (dp a float, sp a long).
package androidx.compose.ui.unit

typealias Dp = Float
typealias TextUnit = Long

val Int.dp: Dp get() = toFloat()
val Int.sp: TextUnit get() = toLong()
