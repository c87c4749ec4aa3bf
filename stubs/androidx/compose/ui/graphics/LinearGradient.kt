// Stand-in for Compose UI's LinearGradient brush (Brush.linearGradient): the colours it runs through; not drawn.
package androidx.compose.ui.graphics

class LinearGradient(@JvmField val colors: List<*>)
