// Stands in for the Compose UI, foundation and material3 internals that the first commit's own copies of library code
// (its files that are library internals, README) name and no served package exposes. The stand-in toolkit lays out
// and draws nothing (DESIGN.md §4), so these hold their values and do no layout or drawing. Each keeps the first
// commit's spelling; its comment gives the Compose class it stands for, where known.
package unnamed

import android.graphics.Canvas

/** Modifier.Node, the base of a modifier's node: itself (node), the next node of the chain (child), the kinds it is
 * and the kinds of the nodes after it (bits: 2 layout, 4 draw...), the coordinator that lays it out. */
abstract class BaseDrawOp {
    @JvmField var node: BaseDrawOp = this
    @JvmField var child: BaseDrawOp? = null
    @JvmField var kindSet = 0
    @JvmField var aggregateChildKindSet = 0
    @JvmField var coordinator: Coordinator? = null

    /** The scope of the node's work (the main thread's), which onDetach would end; the stand-in attaches no node. */
    val coroutineScope: kotlinx.coroutines.CoroutineScope by lazy { kotlinx.coroutines.MainScope() }

    open fun onAttach() {
    }

    open fun onDetach() {
    }
}

/** A node that a traversal visits (onEvent), and the visitor's scope. */
interface DrawVisitable {
    fun onEvent(scope: VisitorScope)
}

interface VisitorScope

/** A modifier node capability (y0 gives the node's value for a traversal key). */
interface u43 {
    fun y0(key: Any?): Any?
}

/** WindowInsets, and a base of insets with a parent. */
interface ut2

open class qt2(@JvmField val parent: ut2)

/** A host that repositions its popup when its window scrolls. */
interface ScrollHost {
    fun refreshPosition()
}

/** A dimension given by a function of nothing (a Dp provider). */
interface DimensionSource {
    fun value(): Float
}

/** The range of item indices kept near the first visible one: a window that moves in steps of its size, widened on
 * each side by the extra items. */
class IndexWindow(firstVisible: Int, private val windowSize: Int, private val extra: Int) {
    @JvmField var first = -1
    @JvmField var range: IntRange = IntRange.EMPTY

    init {
        update(firstVisible)
    }

    fun update(firstVisible: Int) {
        if (firstVisible == first) return
        first = firstVisible
        val windowStart = firstVisible - firstVisible % windowSize
        range = maxOf(windowStart - extra, 0) until windowStart + windowSize + extra
    }
}

/** A text layout cache (the laid-out text of a substitution). */
class c43

/** A session that is finished once (Converter kind 0 finishes it). */
class Session {
    @JvmField var finished = false

    companion object {
        @JvmStatic
        fun finish(session: Session) {
            session.finished = true
        }
    }
}

/** An offset source (a): a scroll position as an Offset, and the coordinates that give it (k, reversed or not). */
interface ny2 {
    fun a(): Long
}

interface mf4 {
    fun k(reverse: Boolean): Long
}

/** FontFamily.Resolver. */
interface jh1

/** A width and height (Dp) packed in a long, as Compose packs its sizes. */
object SizePacking {
    @JvmStatic
    fun pack(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}

/** AndroidCanvas: the Canvas over an Android one (a). */
class u8 : z20() {
    @JvmField var a: Canvas = Canvas()
}

/** The area a paint fills, and an image bitmap. */
interface FillArea

class BitmapImage

/** A source of measurables, a measurable, and Constraints (a value class over a long). */
interface SourceBase

interface Measurable

class Constraints(@JvmField val value: Long)

/** A motion spec resolved against a context (the context's converter gives the value of a resource key). */
interface ResolvableSpec {
    fun resolve(context: SpecContext): ResolvedSpec
}

interface ResolvedSpec

interface SpecValue

interface SpecConverter {
    fun convert(key: Any?): Any?
}

class SpecContext(@JvmField val converter: SpecConverter)

class ResolvedTimedSpec(@JvmField val scale: Float, @JvmField val durationMillis: Float, @JvmField val value: SpecValue?) : ResolvedSpec

/** VectorizedAnimationSpec over AnimationVectors: the duration and the value and start value at a play time. */
interface TimingSpec {
    fun isConstant(): Boolean
    fun getDuration(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector
    fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector
}

/** AnimationVector: an animated value's components. */
open class AnimationVector(@JvmField val values: FloatArray)

/** A transform of a range of positions, and one that a target transform bases. */
interface Transform {
    fun transformRange(input: Long): TransformRange
}

abstract class BaseTransform(@JvmField val target: Transform) : Transform

class Position(@JvmField val x: Long, @JvmField val y: Long)

class TransformRange(@JvmField val start: Position, @JvmField val end: Position)

/** An offset along the y axis; combine gives the difference of two packed velocities (Velocity.minus). */
class OffsetValue(@JvmField val y: Long) {
    companion object {
        @JvmStatic
        fun combine(a: Long, b: Long): Long = e52.b(ar4.b(a) - ar4.b(b), ar4.c(a) - ar4.c(b))
    }
}

/** Text selection handles (sg1), and the callback a handle's drag calls (kg1). */
interface sg1 {
    fun setEndCallback(callback: kg1)
    fun getEnabled(): Boolean
    fun setStartCallback(callback: kg1)
    fun setEnabled(enabled: Boolean)
}

abstract class kg1(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)

/** IntrinsicMeasureScope. */
interface IntrinsicScope

/** TransformOrigin.Center (both fractions 0.5, packed as Compose packs two floats), and the default shadow colour
 * (black). */
object TransformOrigins {
    @JvmField val center: Long = SizePacking.pack(0.5f, 0.5f)
}

object ShadowDefaults {
    @JvmField val shadowColor: Long = ColorValues.black
}

/** A Canvas's operations (the first commit's UnsupportedPath is the canvas that supports none), a Path and
 * vertices. */
interface PathSink {
    fun addPath(path: PathData, paint: p05)
    fun addOval(left: Float, top: Float, right: Float, bottom: Float, op: Int)
    fun arcTo(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: p05)
    fun clear()
    fun clipRect(rect: qi3)
    fun close()
    fun drawCircle(radius: Float, center: Long, paint: p05)
    fun drawImage(path: PathData, srcOffset: Long, srcSize: Long, dstSize: Long, paint: p05)
    fun drawLine(start: Long, end: Long, paint: p05)
    fun drawMeasuredRow(measuredRow: MeasuredRow, paint: p05)
    fun drawRect(rect: qi3, paint: p05)
    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: p05)
    fun lineTo(x: Float, y: Float)
    fun moveTo(x: Float, y: Float)
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float, paint: p05)
    fun reset()
    fun rewind()
    fun setMatrix(matrix: FloatArray)
    fun setMiterLimit(limit: Float)
}

class PathData

class MeasuredRow

/** material3's ColorSchemeKeyTokens (the ones read). */
enum class yc0 { OnSurface, OnSurfaceVariant, Primary }

/** A text field's line settings, a size mode and the groups it sizes, and a target of two int settings. */
class TextConfig {
    @JvmField var singleLine = false
    @JvmField var maxLines = Int.MAX_VALUE
}

interface SizeMode

interface ContentGroup

interface IntTarget {
    fun applyFirst(value: Int)
    fun applySecond(value: Int)
}

/** WindowInsets as four sides (mv4: left a, top c, right b, bottom d), Insets (ox1: left, top, right, bottom; e is
 * none) and the platform insets (mw4) whose source (a) gives a type's insets (g) and visibility (q). */
interface mv4 {
    fun a(density: androidx.compose.ui.unit.Density): Int
    fun b(density: androidx.compose.ui.unit.Density, layoutDirection: LayoutDirection): Int
    fun c(density: androidx.compose.ui.unit.Density): Int
    fun d(density: androidx.compose.ui.unit.Density, layoutDirection: LayoutDirection): Int
}

class ox1(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int) {
    companion object {
        @JvmField val e = ox1(0, 0, 0, 0)
    }
}

class mw4(@JvmField val a: Source) {
    interface Source {
        fun g(type: Int): ox1
        fun q(type: Int): Boolean
    }
}

/** A measured thing with a size (the first commit's Placement, a placement scope, is one). */
interface Measurement

/** IntOffset's plus: x and y added apart, each in its half of the long. */
object Offsets {
    @JvmStatic
    fun plus(a: Long, b: Long): Long = ((a shr 32) + (b shr 32) shl 32) or (((a.toInt() + b.toInt()).toLong()) and 0xffffffffL)
}

/** The placement scope's stability flag ($stable), which a reader of the default layer block loads first. */
object Placements {
    @JvmField val marker = 0
}

/** The default layer block of a placement: it changes nothing in the layer. */
class LayerBlocks : (Any?) -> Unit {
    override fun invoke(layer: Any?) {
    }

    companion object {
        @JvmField val DEFAULT = LayerBlocks()
    }
}

/** Converts a size for a scale (Placement.adjustSize). */
interface ScaleConverter

/** LazyLayoutIntervalContent (RandomUtils as the first commit's ComposeHost extends it): its intervals (D). */
abstract class RandomUtils {
    abstract fun D(): mj

    /** Its intervals (their items' count is the list's size), an item's content type (B, getContentType) and its
     * default key (MessageListItems). */
    fun getIntervals() = IntervalCount(D().intervals.sumOf { it.first })

    fun getContentType(index: Int): Any? {
        var start = 0
        for ((size, interval) in D().intervals) {
            if (index < start + size) return (interval.type as Function1<Any?, Any?>?)?.invoke(index - start)
            start += size
        }
        return null
    }

    fun B(index: Int): Any? = getContentType(index)

    fun getDefaultKey(index: Int): Any = DefaultLazyKey(index)
}

class IntervalCount(@JvmField val size: Int)

/** The key of an item that was given none: its index. */
data class DefaultLazyKey(val index: Int)

/** SnapshotStateObserver, made for its owner. */
class n72(@JvmField val owner: Any?)

/** Constraints (min and max width and height) packed in a long: 16 bits each, 0xffff for an unbounded maximum. The
 * stand-in measures nothing, so only sizes that small are kept whole. */
object Dimens {
    @JvmStatic
    fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        fun bits(v: Int) = (if (v == Int.MAX_VALUE) 0xffff else v.coerceIn(0, 0xfffe)).toLong()
        return (bits(minWidth) shl 48) or (bits(maxWidth) shl 32) or (bits(minHeight) shl 16) or bits(maxHeight)
    }
}

/** A lazy grid's lines: the cross-axis sizes and offsets of its slots (LineMetrics), the spans of a line (LineInfo,
 * RunSpan), the measurer that makes an item's measured piece (Measurer, RunPiece), the line's spans by index
 * (LayoutParams) and a measured line (LineResult). */
class LineMetrics(@JvmField val widths: Any?, @JvmField val offsets: Any?)

class RunSpan(@JvmField val length: Long)

class LineInfo(@JvmField val startIndex: Int, @JvmField val runs: List<*>)

interface LayoutParams {
    fun lineInfo(line: Int): LineInfo
}

class RunPiece

interface Measurer {
    fun createRun(index: Int, position: Int, span: Int, constraints: Long, spacing: Int): RunPiece
}

class LineResult(@JvmField val line: Int, @JvmField val pieces: Array<RunPiece?>, @JvmField val metrics: LineMetrics, @JvmField val runs: List<*>, @JvmField val spacing: Int)

/** AnchoredDraggable's anchors: a reference to the anchors' snapshot (AnchorsRef), the handler given it, the drag
 * scope and the anchors that an anchor loader is called with (SourceLoader): the scope moves the offset (dragTo), the
 * anchors give a value's position (positionOf, AnimationRunner). */
class AnchorsRef(@JvmField var value: Any?)

class AnchorSnapshot

interface DragHandler {
    fun handle(snapshot: AnchorSnapshot)
}

interface DragScope {
    fun dragTo(value: Float, velocity: Float)
}

interface DragAnchors {
    fun positionOf(value: Any?): Float
}
