// Stands in for the Compose internals that DispatchTask3's copied library code reads: measure and placement scopes,
// badge placement, semantics, animations and scrolling, slide transitions, pointer input, bottom sheet state. The
// stand-in toolkit lays out nothing, so placing is a no-op (DESIGN.md §4). Names whose identity is not known stay as
// the first commit spells them.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class Placeable(@JvmField val width: Int, @JvmField val height: Int) {
    /** The offset of its content (apparentToRealOffset), which a placement adds. */
    @JvmField var contentOffset = 0L

    /** The data its layout's parent reads (a row's or column's weight and alignment): none unless a modifier sets it. */
    open val parentData: Any? get() = null

    /** Places it at a position, with a layer's block: nothing is laid out, so it is a no-op. */
    open fun placeAt(position: Long, zIndex: Float, layerBlock: Function1<*, *>?) {
    }
}

interface MeasureScope {
    fun getLayoutDirection(): LayoutDirection
    fun density(): Float
    fun fontScale(): Float
    fun roundToPx(dp: Float): Int
    fun isLookingAhead(): Boolean
}

abstract class PlacementScope {
    @JvmField var motionFrameOfReferencePlacement = false

    /** A bound of the layout read by its key (identity unknown), or the default. */
    abstract fun c(key: Any?, default: Float): Float

    companion object {
        @JvmStatic
        fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) {
        }

        @JvmStatic
        fun placeRelative(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) {
        }
    }
}

/** A material3 badge token: the small badge's size (dp). */
object ys {
    @JvmField val f = 6f
}

enum class LayoutDirection { Ltr, Rtl }

class SemanticsPropertyKey<T>(@JvmField val name: String)

interface SemanticsPropertyReceiver {
    fun set(key: SemanticsPropertyKey<*>, value: Any?)
}

object SemanticsActions {
    @JvmField val onLongClick = SemanticsPropertyKey<AccessibilityAction>("OnLongClick")
    @JvmField val OnClick = SemanticsPropertyKey<AccessibilityAction>("OnClick")
    @JvmField val CustomActions = SemanticsPropertyKey<List<*>>("CustomActions")
}

class AccessibilityAction(@JvmField val label: String?, @JvmField val action: Function0<Any?>?)

class Animatable(initial: Float) {
    private val state = mutableStateOf(initial)
    val value: Float get() = state.value
    var floatValue: Float
        get() = state.value
        set(v) { state.value = v }
}

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

class AnimationScope(@JvmField val value: MutableState<Float>, private val velocity: Float) {
    @JvmField var isRunning = true

    fun getVelocity(): Float = velocity

    fun cancelAnimation() {
        isRunning = false
    }

    /** FloatSetter calls it before it keeps a value; no known member, so it changes nothing. */
    fun update() {
    }
}

// Identity unknown: the unused fourth parameter of DispatchTask3's fling constructor.
class zr0

/** Anchors of a draggable state: the offset of each value (c and d as the first commit calls them). */
class DraggableAnchors(private val offsets: Map<Any?, Float>) {
    fun c(value: Any?): Float = offsets[value] ?: Float.NaN
    fun d(value: Any?): Float = offsets[value] ?: Float.NaN
}

class AnchoredDraggableState(initial: Any?, private val anchors: DraggableAnchors) {
    @JvmField val e: MutableState<Any?> = mutableStateOf(initial)
    @JvmField var offset = Float.NaN

    fun e(): DraggableAnchors = anchors
    fun f(): DraggableAnchors = anchors
    /** The offset, which is set once the anchors are. */
    fun j(): Float = if (offset.isNaN()) anchors.c(e.value) else offset
}

/** material3's slide-in and slide-out nodes: the transition state and the axis. */
class q01(@JvmField val q: AnchoredDraggableState, @JvmField val s: Orientation)

class r01(@JvmField val q: AnchoredDraggableState, @JvmField val s: Orientation)

class ViewConfiguration {
    /** The maximum fling velocity (e as the first commit calls it), px per second. */
    fun e(): Float = 8000f

    /** The long press's timeout (b), ms: Android's. */
    fun b(): Long = 400L
}

class LayoutNode {
    /** The lookahead root (lookaheadRoot): the stand-in lays out no lookahead, so none. */
    @JvmField var lookahead: LayoutNode? = null
    @JvmField var C = LayoutDirection.Ltr
    /** Its density (B): the host's, 1 px per dp. */
    @JvmField var B: androidx.compose.ui.unit.Density = object : androidx.compose.ui.unit.Density {}
    @JvmField val D = ViewConfiguration()
}

/** requireLayoutNode (O as the first commit calls it): a node's layout node. */
object ms {
    @JvmStatic
    fun O(node: Any?): LayoutNode = LayoutNode()
}

class PointerInputChange(@JvmField val position: Long) {
    @JvmField var isConsumed = false

    fun consume() {
        isConsumed = true
    }
}

// Identity unknown: a gesture detector that accepts a pointer position for an event target (DispatchTask3 case 26).
interface eu3

interface fp2 {
    fun f(position: Long, target: eu3): Boolean
}

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/** material3's SheetState (lz3 as the first commit calls it): the sheet's value; settling keeps the value it has. */
class lz3(
    @JvmField val positionalThreshold: Function0<Float>,
    @JvmField val velocityThreshold: Function0<Float>,
    initialValue: SheetValue,
    @JvmField val confirmValueChange: Function1<SheetValue, Boolean>,
) {
    @JvmField val currentValue: MutableState<SheetValue> = mutableStateOf(initialValue)

    /** Its anchored drag over the value (the stand-in lays out no anchors), and the motion specs a sheet sets. */
    @JvmField val anchoredState = AnchoredState(currentValue)
    @JvmField var showSpec: TimedSpec? = null
    @JvmField var expandSpec: TimedSpec? = null
    @JvmField var hideSpec: TimedSpec? = null

    val isVisible: Boolean get() = currentValue.value != SheetValue.Hidden

    suspend fun settle(velocity: Float) {
    }
}

/** The sheet settles after a drag ends (SettleLambdas kind 2). */
class SettleLambdas(private val state: lz3, private val velocity: Float, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = state.settle(velocity)
}

/** Once the sheet has settled hidden, it is dismissed (CompletionCallbacks kind 1). */
class CompletionCallbacks(private val state: lz3, private val onDismiss: Function0<*>, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!state.isVisible) onDismiss()
    }
}

/** ScrollingLogic (rs3): a float reversed when asked (h, d), as an offset along its axis (e(Float) toOffset), an offset
 * reversed when asked (e(Long)) and as a float (g toFloat), a scroll by (c). */
class rs3(@JvmField val k: ScrollScope?, private val vertical: Boolean, private val reverse: Boolean) {
    /** Whether the scrollable node is attached (h), the overscroll effect (b_2), the latest scroll source (j), the
     * state (a) and the scroll that an overscroll effect performs (m): ScrollAnimationStep's fling reads them. */
    @JvmField var h: () -> Boolean = { true }
    @JvmField var b_2: OverscrollEffect? = null
    @JvmField var j = 1
    @JvmField var a: ScrollableState = object : ScrollableState {}
    @JvmField var isFlinging = false
    @JvmField val m: (Long) -> Long = { c(k, it, j) }

    fun h(delta: Float): Float = if (reverse) -delta else delta

    fun d(value: Float): Float = h(value)

    fun e(delta: Float): Long = pack(if (vertical) 0f else delta, if (vertical) delta else 0f)

    fun g(offset: Long): Float = Float.fromBits((if (vertical) offset else offset ushr 32).toInt())

    fun e(offset: Long): Long = if (reverse) pack(-Float.fromBits((offset ushr 32).toInt()), -Float.fromBits(offset.toInt())) else offset

    /** Scrolls the scope by the offset and gives what it consumed. */
    fun c(scope: ScrollScope?, offset: Long, source: Int): Long = e(scope?.scrollBy(g(offset)) ?: 0f)

    /** doFlingAnimation: the velocity left after a fling; the stand-in's state scrolls nothing, so all of it. */
    suspend fun offsetFor(velocity: Long): OffsetValue = OffsetValue(velocity)

    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** The scrollable node's state (lk0): its scrolling logic (r) and whether deltas keep their sign (s). */
class lk0(@JvmField val r: rs3, @JvmField val s: Boolean)

/** A scroll scope owned by a scrolling logic (ps3.a). */
class ps3(@JvmField val a: rs3)

// Identity unknown: the unused second parameter of DispatchTask3's scroll constructor.
class zo4

/** VelocityTracker1D (cr4): recent samples (d) and the next index (e); calculateVelocity capped at a maximum (b). */
class cr4 {
    @JvmField val d = arrayOfNulls<Any>(20)
    @JvmField var e = 0

    fun b(maximumVelocity: Float): Float = 0f
}

/** VelocityTracker (yh3): the last event time (a), the x and y trackers (b, c). */
class yh3 {
    @JvmField var a = 0L
    @JvmField val b: Any = cr4()
    @JvmField val c: Any = cr4()
}

/** VelocityTrackerKt.addPointerInputChange (j); o52's other members are under their real names. */
object o52 {
    @JvmStatic
    fun j(tracker: yh3, change: PointerInputChange, offset: Long) {
        tracker.a = System.currentTimeMillis()
    }
}

/** Velocity (value class): make (e52.b), x (ar4.b), y (ar4.c), text (ar4.g). */
object e52 {
    @JvmStatic
    fun b(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** A velocity boxed (a, DispatchFunction), and the value class's members. */
class ar4(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun b(velocity: Long): Float = Float.fromBits((velocity ushr 32).toInt())

        @JvmStatic
        fun c(velocity: Long): Float = Float.fromBits(velocity.toInt())

        @JvmStatic
        fun g(velocity: Long): String = "(" + b(velocity) + ", " + c(velocity) + ") px/sec"
    }
}

/** A pointer input node (la3) and a delegatable node (ha4): the draggable node is both. */
interface la3

interface ha4 {
    /** Its block of an update (SuspendTaskLambda.runResolver runs it): none by default. */
    val s: (Any?) -> Any? get() = {}

    /** Runs a block for the node (RunUploadCoroutine's other path): at once, as nothing is laid out here. */
    suspend fun M0(block: suspend () -> Unit) = block()
}

/** The drag stopped with a velocity (rz0); Offset and its Zero (s01, t01.a). */
class rz0(@JvmField val velocity: Long)

class s01(@JvmField val packedValue: Long) {
    companion object {
        /** Offset.minus of two packed offsets (f). */
        @JvmStatic
        fun f(a: Long, b: Long): Long = e52.b(ar4.b(a) - ar4.b(b), ar4.c(a) - ar4.c(b))
    }
}

object t01 {
    @JvmField val a = s01(0L)
}

/** The draggable node (m01): the channel of its drag events (x), open while a drag runs. */
class m01 : la3, ha4 {
    @JvmField var x: kotlinx.coroutines.channels.SendChannel<Any?>? = null
}

/** LazyGridIntervalContent (v62): the intervals its items declare (c) and the default span of an item (d). */
class v62 {
    @JvmField val c = mj()

    companion object {
        @JvmField val d = GridLambdas(0)
    }
}

/** MutableIntervalList (mj): addInterval (b), an interval of a number of items. */
class mj {
    @JvmField val intervals = ArrayList<Pair<Int, u62>>()

    fun b(size: Int, value: u62) {
        intervals.add(size to value)
    }
}

/** LazyGridInterval (u62): the key, span, content type and content of each item by index. */
class u62(@JvmField val key: Function1<*, *>?, @JvmField val span: Any?, @JvmField val type: Function1<*, *>?, @JvmField val item: Function4<*, *, *, *, *>)
