// Stands in for Compose UI's graphics layer modifier elements, which the first commit's graphicsLayer functions
// (androidx/compose/ui/graphics/a.java) make. Nothing is drawn (DESIGN.md §4), so they only keep their values.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

class BlockGraphicsLayerElement(@JvmField val block: Function1<*, *>) : Modifier

class GraphicsLayerElement(
    @JvmField val scaleX: Float,
    @JvmField val scaleY: Float,
    @JvmField val alpha: Float,
    @JvmField val translationX: Float,
    @JvmField val translationY: Float,
    @JvmField val shadowElevation: Float,
    @JvmField val transformOrigin: Long,
    @JvmField val shape: unnamed.Shape,
    @JvmField val clip: Boolean,
    @JvmField val ambientShadowColor: Long,
    @JvmField val spotShadowColor: Long,
) : Modifier
