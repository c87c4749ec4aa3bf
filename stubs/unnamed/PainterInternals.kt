// Stand-ins for Compose's painter types that the first commit's copy of VectorPainter (AsyncPainter) names and no
// served package holds (the build has no real Compose): Painter, ColorFilter, VectorComponent and the painter's
// invalidate callback, with only the members called. Drawing is a no-op in the toolkit: the vector's root draws.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Painter: draws into a scope, and may apply an alpha or a colour filter itself. */
abstract class PainterBase {
    open fun applyAlpha(alpha: Float): Boolean = false
    open fun applyColorFilter(filter: TintFilter?): Boolean = false
    abstract fun getIntrinsicSize(): Long
    abstract fun onDraw(layerDrawScope: LayerDrawScope)
}

/** ColorFilter (no member of it is called). */
class TintFilter

/** VectorComponent: the vector's root node, drawn with the painter's alpha and filter, and its own filter's state. */
class DrawDelegate(@JvmField val root: EventListener) {
    @JvmField var onInvalidate: () -> Unit = {}
    @JvmField val colorFilterState: MutableState<TintFilter?> = mutableStateOf(null)

    fun draw(scope: LayerDrawScope, alpha: Float, filter: TintFilter?) = root.draw(scope)
}

/** VectorPainter's invalidate callback (kind 17): a change after the last draw asks for another. */
class IndexedCallback(private val painter: AsyncPainter, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        if (painter.drawCount == painter.counter.intValue) painter.counter.intValue++
    }
}
