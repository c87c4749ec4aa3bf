// Stands in for the Compose UI drawing internals that the first commit's LayoutNodeDrawScope copy (LayerDrawScope)
// runs on: the content draw scope it implements, the canvas draw scope it forwards to with its draw context and
// parameters, a node coordinator and a delegating node. The stand-in toolkit draws nothing (DESIGN.md §4): the draw
// calls record no pixels; sizes and units convert with the density. The first commit's spellings are kept; the
// comments give the Compose names.
package unnamed

import androidx.compose.ui.unit.Density

/** ContentDrawScope as LayerDrawScope implements it: DrawScope's density, units, size and draw calls. */
interface DrawContentScope {
    fun getDensity(): Float
    fun getFontScale(): Float
    fun getDpFromInt(value: Int): Float
    fun toDp(pixels: Float): Float
    fun getSize(): Long
    fun getDrawContext(): DrawTarget
    fun getCenter(): Long
    fun toPx(dp: Float): Float
    fun drawPath(path: PathData, color: Long, colorFilter: Long, alpha: Long, blendMode: Float, style: ColorFilterSpec?, mode: Int)
    fun drawCircle(color: Long, colorFilter: Long, alpha: Long, blendMode: Float, style: Int)
    fun drawRoundRect(color: Long, colorFilter: Long, alpha: Long, blendMode: Long, style: StyleSpec?)
    fun dpToSize(dp: Float): Long
    fun sizeToPx(size: Long): Long
    fun getLayoutDirection(): LayoutDirection
    fun drawOval(color: Long, colorFilter: Long, alpha: Long, blendMode: Float, style: Int)
    fun drawLine(color: Long, strokeWidth: Float, colorFilter: Long, style: StyleSpec?)
    fun drawPathArc(color: Long, strokeWidth: Float, colorFilter: Float, alpha: Long, blendMode: Long, style: Float, stroke: StrokeSpec?)
    fun drawImage(image: ImageData, brush: ImageBrush?, alpha: Float, style: StyleSpec?, mode: Int)
    fun roundToPx(dp: Float): Int
    fun drawImageAt(image: ImageData, topLeft: Long, alpha: Float, style: StyleSpec?)
    fun sizeToDp(size: Long): Long
    fun toPxFromSize(size: Long): Float
    fun toSpFromSize(size: Long): Float
    fun roundToPxFromSize(size: Long): Int
    fun roundToLong(value: Float): Long
}

/** The styles, filters, images and brushes of the draw calls, and a graphics layer (RenderLayer). */
interface ColorFilterSpec

interface StyleSpec

interface StrokeSpec

interface ImageData

interface ImageBrush

interface RenderLayer

/** DrawParams: the density and layout direction a draw pass runs with. */
class DrawState(@JvmField var density: Density, @JvmField var layoutDirection: LayoutDirection)

/** DrawContext: the scope it belongs to, the canvas, size, density and direction it draws with, and its layer. */
class DrawTarget(@JvmField val scope: Any) {
    private var canvas = z20()
    private var size = 0L
    @JvmField var graphicsLayer: Any? = null
    @JvmField val transform = bl()

    fun getCanvas() = canvas

    fun setCanvas(canvas: z20) {
        this.canvas = canvas
    }

    fun getSize() = size

    fun setSize(size: Long) {
        this.size = size
    }

    fun setDensity(density: Density) {
        (scope as CanvasScope).drawParams.density = density
    }

    fun setLayoutDirection(layoutDirection: LayoutDirection) {
        (scope as CanvasScope).drawParams.layoutDirection = layoutDirection
    }
}

private object UnitDensity : Density

/** CanvasDrawScope: draws nothing; converts with the density of its parameters. */
class CanvasScope : DrawContentScope {
    @JvmField val drawParams = DrawState(UnitDensity, LayoutDirection.Ltr)
    @JvmField val drawContext = DrawTarget(this)

    override fun getDensity() = drawParams.density.density
    override fun getFontScale() = drawParams.density.fontScale
    override fun getDpFromInt(value: Int) = value / getDensity()
    override fun toDp(pixels: Float) = pixels / getDensity()
    override fun getSize() = drawContext.getSize()
    override fun getDrawContext() = drawContext
    override fun getCenter(): Long = pack(Float.fromBits((getSize() ushr 32).toInt()) / 2, Float.fromBits(getSize().toInt()) / 2)
    override fun toPx(dp: Float) = dp * getDensity()
    override fun drawPath(path: PathData, color: Long, colorFilter: Long, alpha: Long, blendMode: Float, style: ColorFilterSpec?, mode: Int) {}
    override fun drawCircle(color: Long, colorFilter: Long, alpha: Long, blendMode: Float, style: Int) {}
    override fun drawRoundRect(color: Long, colorFilter: Long, alpha: Long, blendMode: Long, style: StyleSpec?) {}
    override fun dpToSize(dp: Float): Long = pack(toPx(dp), toPx(dp))
    override fun sizeToPx(size: Long): Long = pack(toPx(Float.fromBits((size ushr 32).toInt())), toPx(Float.fromBits(size.toInt())))
    override fun getLayoutDirection() = drawParams.layoutDirection
    override fun drawOval(color: Long, colorFilter: Long, alpha: Long, blendMode: Float, style: Int) {}
    override fun drawLine(color: Long, strokeWidth: Float, colorFilter: Long, style: StyleSpec?) {}
    override fun drawPathArc(color: Long, strokeWidth: Float, colorFilter: Float, alpha: Long, blendMode: Long, style: Float, stroke: StrokeSpec?) {}
    override fun drawImage(image: ImageData, brush: ImageBrush?, alpha: Float, style: StyleSpec?, mode: Int) {}
    override fun roundToPx(dp: Float) = Math.round(toPx(dp))
    override fun drawImageAt(image: ImageData, topLeft: Long, alpha: Float, style: StyleSpec?) {}
    override fun sizeToDp(size: Long): Long = pack(toDp(Float.fromBits((size ushr 32).toInt())), toDp(Float.fromBits(size.toInt())))
    override fun toPxFromSize(size: Long) = toPx(Float.fromBits(size.toInt()))
    override fun toSpFromSize(size: Long) = Float.fromBits(size.toInt()) / getFontScale()
    override fun roundToPxFromSize(size: Long) = Math.round(toPxFromSize(size))
    override fun roundToLong(value: Float): Long = Math.round(value / getFontScale()).toLong()

    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** NodeCoordinator: the layout node it lays out, its measured size, the last node of its chain (tail), the
 * coordinator it wraps, and its draw (which draws nothing); its density is the host's. */
class Coordinator(@JvmField val layoutNode: UiNode, private val tail: BaseDrawOp) : Density {
    @JvmField var measuredSize = 0L
    @JvmField var wrapped: Coordinator? = null

    fun getTail() = tail

    fun draw(canvas: z20, layer: RenderLayer?) {
    }
}

/** DelegatingNode as a node of the chain: the first node it delegates to. */
abstract class DelegatingOp : BaseDrawOp() {
    @JvmField var delegate: BaseDrawOp? = null
}
