// Stands in for the Compose runtime, UI, foundation and material3 internals that the first commit's own copies of
// library code (README: the Compose internals) name and that neither the first commit nor a served package holds:
// widgets' inner functions, their value types, restart lambdas and defaults. The stand-in toolkit lays out and draws
// nothing (DESIGN.md §4): a widget here emits a node and composes its slots inside it; colours are 0 as in
// ColorScheme; the rest hold their values. Each keeps the first commit's spelling where its class is unknown (its
// comment names the Compose class it stands for, where known), Compose's name where known (NAMES.md).
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** Emits a node of a kind, with the modifier, text and value change it is given, and composes the slots inside it. */
internal fun slotNode(composer: Composer, kind: String, modifier: Modifier?, text: String?, onValueChange: Function1<*, *>?, vararg slots: Function2<*, *, *>?) {
    val node = composer.node(kind)
    if (modifier != null) NodeSetters.setModifier.invoke(node, modifier)
    if (text != null) node.text = text
    if (onValueChange != null) node.onValueChange = onValueChange
    for (slot in slots) {
        @Suppress("UNCHECKED_CAST")
        (slot as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
    }
    composer.end(true)
}

/** A ComposableSingletons lambda whose body the first commit lacks (ModifierDefaults.DEFAULT's): it composes nothing. */
class mf : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit

    companion object {
        @JvmField val p = mf()
    }
}

/** The defaults of PresetHolder's two composition locals: no value is provided until a caller provides one. */
object FirstPresetDefault : Function0<Any?> {
    override fun invoke(): Any? = null
}

object SecondPresetDefault : Function0<Any?> {
    override fun invoke(): Any? = null
}

/** A material3 widget's inner content (BorderedContent restarts it): its label and icon slots in a node. */
object ka0 {
    @JvmStatic
    fun d(label: ComposableLambda, textStyle: TextStyle, color: Long, icon: Function2<*, *, *>?, iconColor: Long, backgroundColor: Long, height: Float, padding: u23, composer: Composer, changed: Int) =
        slotNode(composer, "ChipContent", null, null, null, label, icon)
}

/** A text input that ChipContent restarts: its value, value change and decoration slot; styles are kept nowhere. */
object ChipLayout {
    @JvmStatic
    fun render(value: String, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, colors: ChipColors?, shape: ChipShape?, border: ChipBorder?, selected: Boolean, minLines: Int, maxLines: Int, textStyle: ChipTextStyle?, onLayout: Function1<*, *>?, interactionSource: InteractionSourceState?, padding: ChipPadding?, decoration: Function2<*, *, *>?, composer: Composer, changed: Int) {
        val node = composer.node("TextField")
        NodeSetters.setModifier.invoke(node, modifier)
        node.text = value
        node.onValueChange = onValueChange
        node.enabled = enabled
        @Suppress("UNCHECKED_CAST")
        (decoration as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        composer.end(true)
    }
}

interface ChipColors

interface ChipShape

interface ChipBorder

interface ChipTextStyle

interface InteractionSourceState

interface ChipPadding

/** material3's colours, interaction source, typography and modifier values that ComposableAction hands on. */
interface wt4

interface vq2 {
    /** Its interactions, a shared flow (ResourceCache reads them). */
    val a: vy3
}

interface ny3

interface xd4

/** A text field's decoration box (ComposableAction restarts it): its inner field and label slots in a node. */
class be4 {
    fun b(value: String, innerField: Function2<*, *, *>, enabled: Boolean, singleLine: Boolean, colors: wt4?, interactionSource: vq2?, label: Function2<*, *, *>?, typography: ny3?, modifier: xd4?, placeholder: Function2<*, *, *>?, icon: Function2<*, *, *>?, composer: Composer, changed: Int) =
        slotNode(composer, "DecorationBox", null, value, null, innerField, label, placeholder, icon)

    companion object {
        @JvmField val a_2 = be4()
    }
}

/** A surface with its elevation (SurfaceContent's default kind wraps its content in it). */
object SurfaceDefaults {
    @JvmField val elevation = 0f

    @JvmStatic
    fun surface(content: Function2<*, *, *>, composer: Composer, changed: Int) = slotNode(composer, "Surface", null, null, null, content)
}

/** A motion scheme token (MotionSchemeKeyTokens) and its spec: the stand-in runs no animation, so the spec is the token. */
enum class dp2 { DefaultEffects }

object p82 {
    @JvmStatic
    fun z(token: dp2, composer: Composer): Any = token
}

/** Content shown while visible, with its enter and exit specs (SurfaceContent's checked content); an animation state
 * at a value (a), and with another velocity (w). */
object up0 {
    @JvmStatic
    fun a(value: Float) = gh(value, 0f)

    @JvmStatic
    fun w(state: gh, velocity: Float) = gh(state.value, velocity)

    @JvmStatic
    fun f(visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        composer.startReplaceGroup(if (visible) 1 else 0)
        @Suppress("UNCHECKED_CAST")
        if (visible) (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        composer.end(false)
    }
}

/** SurfaceContent's shape in its colour: the stand-in draws nothing. */
class ca0(@JvmField val color: Long, @JvmField val shape: Shape?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** SurfaceContentLambda's content with its overlay on top (kind 1). */
class ContentLambda2(private val content: Function2<Any?, Any?, Any?>, private val overlay: Function2<Any?, Any?, Any?>?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        content.invoke(composer, 0)
        overlay?.invoke(composer, 0)
        return Unit
    }
}

/** material3's colour tokens and the colour of a token in the current scheme: colours are not drawn, so 0. */
enum class ContentColors {
    defaultToken
}

object Locals {
    @JvmStatic
    fun colorFromToken(token: ContentColors, composer: Composer): Long = 0L
}

/** A surface with top and bottom bars and a floating button (SurfaceContentLambda): each slot in a node. */
object SurfaceKt {
    @JvmStatic
    fun surface(content: Function2<*, *, *>, modifier: Modifier?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?, floatingButton: Function2<*, *, *>?, shape: Shape?, containerColor: Long, elevation: Float, color: Long, contentColor: Long, borderColor: Long, tonalElevation: Long, composer: Composer, changed: Int) =
        slotNode(composer, "Surface", modifier, null, null, topBar, content, bottomBar, floatingButton)
}

/** IconButtonColors (DialogContent's icon button hands them on). */
interface IconButtonColors

/** DialogContent's button click and label (kind 1): their bodies are not in the first commit, so they do nothing. */
class ButtonClickAction(private val enabled: Boolean, private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val third: MutableState<Any?>, private val fourth: MutableState<Any?>) :
    Function0<Any?> {
    override fun invoke(): Any? = Unit
}

class ButtonContentLambda(private val enabled: Boolean, private val state: MutableState<Any?>, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** A semantics action's callback (ConfigurableAction's kinds 1 and 4): it runs the callback and handles the action. */
class CallbackAction(private val callback: Function0<*>?, private val kind: Int) : Function0<Boolean> {
    override fun invoke(): Boolean {
        callback?.invoke()
        return true
    }
}

/** A custom accessibility action over a callback, and the scope a keyboard action runs in. */
class CustomAction(@JvmField val action: Function0<Boolean>)

interface ActionScope

/** A semantics value key that ConfigurableAction's default kind sets. */
object ValueKeys {
    @JvmField val VALUE = SemanticsPropertyKey<Float>("Value")
}

/** A scrollable node (identity unknown) whose deltas D converts (h), keeping the offset already consumed (f). */
class y7(@JvmField val D: ScrollDeltas)

class ScrollDeltas(@JvmField val f: Animatable) {
    fun h(delta: Float): Float = delta
}

/** What follows the converted deltas (h8.b adds one to its value). */
class h8 {
    @JvmField var value = 0f

    companion object {
        @JvmStatic
        fun b(target: h8, delta: Float) {
            target.value += delta
        }
    }
}

/** FlingCancellationException: a fling stopped because its node can scroll no more. */
class me1(message: String, kind: Int) : java.util.concurrent.CancellationException(message)

/** SubcomposeLayout's state (LayoutNodeSubcompositionsState): its measure scope (params), the scope after a lookahead,
 * its root (config) and the number of slots measured in each pass (index, lookaheadIndex). */
class LayoutNodeSubcompositionsState(@JvmField val config: LayoutNode) {
    @JvmField val params = MeasureParams()
    @JvmField val lookaheadScope = MeasureParams()
    @JvmField var index = 0
    @JvmField var lookaheadIndex = 0
}

/** The subcomposition's measure scope (its Scope): the direction, density and font scale of the pass. */
class MeasureParams {
    @JvmField var layoutDirection = LayoutDirection.Ltr
    @JvmField var density = 1f
    @JvmField var fontScale = 1f
}

/** A layout's measured size and placement (MeasureResult), and the one that places the subcomposed slots of a pass. */
interface MeasureResult

class MeasureResultWrapper(@JvmField val result: MeasureResult, @JvmField val state: LayoutNodeSubcompositionsState, @JvmField val measured: Int, @JvmField val placed: MeasureResult, private val kind: Int) :
    MeasureResult

/** A nested scroll connection as DelayedTimeAdjuster spells it: the scroll left after the child's (adjust) and the
 * velocity left after its fling (computeOffset). */
interface TimeAdjuster {
    fun adjust(timestamp: Long, mode: Int, offset: Long): Long

    suspend fun computeOffset(timestamp: Long, reference: Long): OffsetValue
}

/** An anchored draggable's state as AnimationRunner reads it: its offset (NaN until set) and the holder of its spec. */
class DragAnchorState(@JvmField val offset: FloatHolder, @JvmField val specState: Any?)

interface FloatHolder {
    fun floatValue(): Float
}

class SpecHolder(@JvmField val value: Any?)

class AnimationConfig(@JvmField val spec: Any?)

/** SuspendAnimation's animate: the stand-in runs no frames, so the value goes to its target at once, at rest. */
object SuspendAnimations {
    suspend fun animate(initial: Float, target: Float, velocity: Float, spec: Any?, block: (Float, Float) -> Unit) {
        block(target, 0f)
    }
}

/** A task that TaskRunner runs with the bounds it is given (identity unknown), and the bounds. */
interface Task {
    suspend fun run(bounds: () -> Bounds)
}

interface Bounds

suspend fun runTask(task: Task, bounds: () -> Bounds) = task.run(bounds)

/** The pointer that ViewTreeLoader follows, and where it is. */
class PointerTracker(var pointerId: PointerId, var position: Offset)

/** A press's pressed state as ValueRelayCoroutine's press handling sets it: on at the start, off at the end. */
suspend fun onPressStart(state: MutableState<Boolean>, offset: Offset, pressState: vq2) {
    state.value = true
}

suspend fun onPressEnd(state: MutableState<Boolean>, released: Boolean, pressState: vq2) {
    state.value = false
}

/** The press scope of a tap gesture (PressGestureScopeImpl): reset before each press, released or cancelled at its
 * end; tryAwaitRelease waits for that end. */
class PressGestureScopeImpl() : PressGestureScope {
    /** As ChatTask kind 13 makes it, for its pointer input (whose density the stand-in has not). */
    constructor(density: androidx.compose.ui.input.pointer.PointerInputScope) : this()

    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex()

    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}

/** The press handler that does nothing (NoPressGesture): no job is started for it. */
val noPressAction: suspend PressGestureScopeImpl.(Offset) -> Unit = {}

/** Launches a press's step once the scope's reset has run. */
fun CoroutineScope.launchAfter(resetJob: Job, block: suspend CoroutineScope.() -> Unit) =
    launch {
        resetJob.join()
        block()
    }

/** The owner of SuspendAudioLoader's drag gestures (its pointer input scope). */
interface GestureOwner

/** Keeps how far past the slop a drag started, consuming that change (kind 0 horizontal, 1 vertical). */
class SlopTracker(private val overSlop: Ref.FloatRef, private val kind: Int) :
    (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, over: Float) {
        change.consume()
        overSlop.element = over
    }
}

/** Hands a drag's change on with its move along the axis (kind 13 horizontal, 14 vertical), and consumes it. */
class BoundAction(private val onDrag: (PointerInputChange, Float) -> Unit, private val kind: Int) :
    (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        val move = change.position - change.previousPosition
        onDrag(change, if (kind == 13) move.x else move.y)
        change.consume()
    }
}

/** Waits until a pointer moves past the touch slop along an axis (awaitHorizontal/VerticalPointerSlopOrCancellation):
 * gives its change once the slop handler consumes it, or null when the pointer goes up or another consumed it. */
suspend fun AwaitPointerEventScope.awaitHorizontalSlop(pointerId: PointerId, type: Int, onSlop: (PointerInputChange, Float) -> Unit) =
    awaitSlop(pointerId, true, onSlop)

suspend fun AwaitPointerEventScope.awaitVerticalSlop(pointerId: PointerId, type: Int, onSlop: (PointerInputChange, Float) -> Unit) =
    awaitSlop(pointerId, false, onSlop)

private const val TOUCH_SLOP = 8f

private suspend fun AwaitPointerEventScope.awaitSlop(pointerId: PointerId, horizontal: Boolean, onSlop: (PointerInputChange, Float) -> Unit): PointerInputChange? {
    var moved = 0f
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == pointerId } ?: return null
        if (!change.pressed || change.isConsumed) return null
        val move = change.position - change.previousPosition
        moved += if (horizontal) move.x else move.y
        if (kotlin.math.abs(moved) >= TOUCH_SLOP) {
            onSlop(change, moved - kotlin.math.sign(moved) * TOUCH_SLOP)
            if (change.isConsumed) return change
            moved = 0f
        }
    }
}

/** Whether the tracked pointer went up in an event (f01.h, identity unknown): its change is up or gone. */
object f01 {
    @JvmStatic
    fun h(event: androidx.compose.ui.input.pointer.PointerEvent, id: PointerId): Boolean = event.changes.firstOrNull { it.id == id }?.pressed != true
}

/** The cancellation of a scoped flow's child (ChildCancelledException): the previous transform of a latest-value flow. */
class ScopedFlowCancellation(message: String, kind: Int) : java.util.concurrent.CancellationException(message)

/** A flow that runs its transform on the latest value only (ChannelFlowTransformLatest): the transform. */
class LatestTransformFlow(@JvmField val transform: suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> Unit)

/** A text field's input session as PrefetchCollector's focus kind starts and ends it: the field's state (its focus
 * and session), its settings (the value and IME options), the platform's input service and the offset mapping. */
class EditorState {
    @JvmField var focused = false
    @JvmField var session: InputService? = null

    fun hasFocus() = focused
}

class EditorConfig(@JvmField var value: Any?, @JvmField val imeOptions: Any?) {
    fun currentValue() = value
}

interface InputService

interface InputMapping

object InputSessions {
    @JvmStatic
    fun startSession(service: InputService, editor: EditorState, value: Any?, mapping: InputMapping, imeOptions: Any?) {
        editor.session = service
    }

    @JvmStatic
    fun endSession(editor: EditorState) {
        editor.session = null
    }
}

/** An indication's node (whether it shows pressed, hovered and focused) and its redraw (invalidateDraw): the stand-in
 * draws nothing, so there is nothing to redraw. */
class IndicationNode {
    @JvmField var pressed = false
    @JvmField var hovered = false
    @JvmField var focused = false
}

object DrawNodes {
    @JvmStatic
    fun invalidate(node: IndicationNode) {
    }
}

/** material3's pull-to-refresh state (PullToRefreshStateImpl): the animatable of the indicator's progress. */
class PullToRefreshStateImpl(@JvmField val animatable: androidx.compose.animation.core.Animatable)

/** A finite animation spec (FiniteAnimationSpec), and a packed width and height in pixels (IntSize). */
interface FiniteAnimationSpec : ResolvableSpec

class IntSize(@JvmField val packedValue: Long)

/** spring() with its defaults mask: bit 0 keeps no bounce (damping ratio 1), bit 1 a medium stiffness (1500), bit 2
 * no visibility threshold. The first commit's TimedSpec is the spring spec. */
object AnimationSpecs {
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int) =
        TimedSpec(if (defaults and 1 != 0) 1f else dampingRatio, if (defaults and 2 != 0) 1500f else stiffness, if (defaults and 4 != 0) null else visibilityThreshold)
}

/** A two-way converter to and from an animation vector (TwoWayConverter), and the transform origin's: a packed pair of
 * floats to a two-float vector (forward) and back (backward). */
class TwoWayMapping(@JvmField val convertToVector: VectorFunctions, @JvmField val convertFromVector: VectorFunctions)

class VectorFunctions private constructor(private val toVector: Boolean) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = if (toVector) {
        val packed = value as Long
        floatArrayOf(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    } else {
        val vector = value as FloatArray
        SizePacking.pack(vector[0], vector[1])
    }

    companion object {
        @JvmField val forward = VectorFunctions(true)
        @JvmField val backward = VectorFunctions(false)
    }
}

/** An enter and an exit transition (EnterTransitionImpl, ExitTransitionImpl) over their data (TransitionData: a fade,
 * a size change, a scale, with the mask of those left out); the stand-in shows the visible state without animating. */
class EnterSpec(@JvmField val data: TransitionData)

class ExitSpec(@JvmField val data: TransitionData)

class TransitionData(fade: FadeSpec?, changeSize: SizeChange?, scale: ScaleSpec?, hold: Any?, defaults: Int) {
    @JvmField val fade = if (defaults and 1 != 0) null else fade
    @JvmField val changeSize = if (defaults and 2 != 0) null else changeSize
    @JvmField val scale = if (defaults and 4 != 0) null else scale
}

class FadeSpec(@JvmField val animationSpec: ResolvableSpec)

class ScaleSpec(@JvmField val scale: Float, @JvmField val transformOrigin: Long, @JvmField val animationSpec: ResolvableSpec)

class SizeChange(@JvmField val alignment: BoxAlignment, @JvmField val animationSpec: ResolvableSpec, @JvmField val size: Function1<Any?, Any?>)

/** The size an expand starts from or a shrink ends at (kinds 0 and 1): nothing (IntSize(0, 0)). */
class SizeFunction(arity: Int, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(fullSize: Any?): Any? = IntSize(0L)
}

/** An animation state (AnimationState: its value, a), and its animateTo (d82.j): the stand-in runs no frames, so the
 * block runs once at the target. */
class gh(@JvmField var value: Float, @JvmField val velocity: Float) {
    fun a(): Any = value
}

object d82 {
    suspend fun j(state: gh, targetValue: Float, sequentialAnimation: Boolean, block: (AnimationScope) -> Unit) {
        block(AnimationScope(androidx.compose.runtime.mutableStateOf(targetValue), 0f))
        state.value = targetValue
    }

    /** animateTo with its spec (SuspendTaskLambda.loadResizing): the value is set, as no frame runs here. */
    suspend fun j(state: gh, targetValue: Float, spec: Any?, sequentialAnimation: Boolean, block: Any?, defaults: Int) {
        state.value = targetValue
    }
}

/** A lazy layout's animated scroll scope (LazyLayoutAnimateScrollScope, z92): its kind (a: 0 a list, else a grid) and
 * state (c), the distance to an item (b), the first visible item and its offset (c(), d()), the last visible item
 * (e()), a jump to an item and an offset past it (f). */
interface z92 {
    val a: Int
    val c: Any
    fun b(index: Int): Int
    fun c(): Int
    fun d(): Int
    fun e(): Int
    fun f(index: Int, offset: Int)
}

/** The item was found while scrolling (ItemFoundInScroll): its distance (a) and the animation so far (b). */
class h02(itemOffset: Int, @JvmField val b: gh) : RuntimeException() {
    @JvmField val a = itemOffset.toFloat()
}

/** ListScroller's step toward the item (f92) and its last move onto it (ya): the stand-in's lists are not laid out,
 * so the item counts as found at the first step, and the last move has nothing to scroll. */
class f92(
    private val scope: z92, private val index: Int, pxPerSec: Float, prevValue: Ref.FloatRef, running: Ref.BooleanRef,
    down: Boolean, snapDistance: Float, frame: Ref.IntRef, offset: Int, private val lastDelta: Ref.ObjectRef<Any?>,
) : (AnimationScope) -> Unit {
    override fun invoke(animation: AnimationScope) = throw h02(scope.b(index), lastDelta.element as gh)
}

class ya(target: Float, prevValue: Ref.FloatRef, scope: z92, kind: Int) : (AnimationScope) -> Unit {
    override fun invoke(animation: AnimationScope) {
    }
}

/** CompositionContext (ei0), as the first commit's DelegatingCompositionContext overrides it: composeInitial (a), its
 * paused form (b) and recomposePaused (m), doneComposing (c) and startComposing (r), whether call-by, parameter and
 * source information are collected (d, e, f), the compound key hash (g), the composition (h), the composition-local
 * scope (i), the effect context (j), invalidate (k), invalidateScope (p), movableContentStateResolve (l),
 * recordInspectionTable (n), register and unregister a composer (o, s) and a composition's report (q, t). */
abstract class ei0 {
    abstract fun a(composition: ji0, content: Function2<*, *, *>)
    abstract fun b(composition: ji0, shouldPause: u12, content: Function2<*, *, *>): qr2
    abstract fun c()
    abstract fun d(): Boolean
    abstract fun e(): Boolean
    abstract fun f(): Boolean
    abstract fun g(): Long
    abstract fun h(): di0
    abstract fun i(): androidx.compose.runtime.internal.a
    abstract fun j(): kotlin.coroutines.CoroutineContext
    abstract fun k(composition: ji0)
    abstract fun l(reference: np2): mp2
    abstract fun m(composition: ji0, shouldPause: u12, invalidScopes: qr2): qr2
    abstract fun n(table: Set<*>)
    abstract fun o(composer: Composer)
    abstract fun p(scope: UpdateScope)
    abstract fun q(composition: ji0)
    abstract fun r()
    abstract fun s(composer: Composer)
    abstract fun t(composition: ji0)
}

/** Composition and ControlledComposition, a callback that asks a paused composition to pause (ShouldPauseCallback),
 * a set of recompose scopes (ScatterSet), movable content's state and its reference. */
interface di0

interface ji0 : di0

interface u12

interface qr2

interface mp2

interface np2

/** ComposerImpl's change list writer (ComposerChangeListWriter): the change list it writes (start: ChangeList, Holder)
 * and whether the implicit root group is still to start (paused); the provider updates (TokenHolder). */
class ComposerChangeListWriter(@JvmField var start: Holder?) {
    @JvmField var paused = true
}

class Holder

class TokenHolder

/** The marker that tells DispatchTask's case-12 constructor apart. */
class Unused

/** A text field's key input (TextFieldKeyInput, me4) over its state, selection manager, value, editability, single
 * line, prepared selection state (mg4), offset mapping, undo manager (bo4), dead key combiner (sp0), value change and
 * IME action: process gives whether it handled a key; the stand-in field takes text through its value change, not
 * keys, so it handles none. */
class me4(
    state: ta2, selectionManager: mf4, value: TextFieldValue, editable: Boolean, singleLine: Boolean, preparedSelection: mg4,
    offsetMapping: my2, undoManager: bo4, keyCombiner: sp0, onValueChange: Function1<*, *>, imeAction: Int,
) {
    fun process(event: android.view.KeyEvent): Boolean = false
}

class mg4

class bo4

class sp0

/** The reference to me4's process that KeyEventModifier remembers (a function reference of arity 1). */
class j(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int, kind: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? = (boundReceiver as me4).process(event as android.view.KeyEvent)
}

/** A lazy layout's provider of measured items (LazyLayoutMeasuredItemProvider): an item measured at an index, lane and
 * span (f), from the placeables its measure scope gives for it (m); the stand-in measures nothing, so there are none. */
abstract class LazyLayoutMeasuredItemProvider(kind: Int) {
    abstract fun f(index: Int, lane: Int, span: Int, constraints: Long): t82

    fun m(scope: s82, index: Int, constraints: Long): List<*> = emptyList<Any?>()
}

/** A measured item (LazyLayoutMeasuredItem), and the lazy list's (LazyListMeasuredItem, y92): its index, placeables,
 * direction, alignments, paddings and spacing, constraints, key and content type, and its animator. */
interface t82

class y92(
    @JvmField val index: Int, @JvmField val placeables: List<*>, @JvmField val reverse: Boolean, horizontalAlignment: n6?, verticalAlignment: uu?,
    layoutDirection: LayoutDirection, reverseLayout: Boolean, beforeContentPadding: Int, afterContentPadding: Int, @JvmField val spacing: Int,
    visualOffset: Long, @JvmField val key: Any?, @JvmField val contentType: Any?, animator: androidx.compose.foundation.lazy.layout.b?, @JvmField val constraints: Long,
) : t82

/** Alignment.Vertical (uu). */
interface uu

/** The lazy list's item provider (LazyListItemProvider, t92): an item's key, and its content (b) that gives an item's
 * content type (B). */
abstract class t92(@JvmField val b: RandomUtils) {
    abstract fun getKey(index: Int): Any?
}

/** The lazy layout's measure scope (LazyLayoutMeasureScope, s82): its subcompose measure scope (b), which gives the
 * layout direction. */
class s82(@JvmField val b: MeasureScope)

/** Constraints made from a maximum width and height (yj0.b, the mask leaving the minimums 0), and a constraints' maximum
 * height and width (InputDispatcher.h, g): packed as the stand-in packs them, width in the high half. */
object yj0 {
    @JvmStatic
    fun b(maxWidth: Int, maxHeight: Int, defaults: Int): Long = (maxWidth.toLong() shl 32) or (maxHeight.toLong() and 0xffffffffL)
}

object InputDispatcher {
    @JvmStatic
    fun h(constraints: Long): Int = constraints.toInt()

    @JvmStatic
    fun g(constraints: Long): Int = (constraints ushr 32).toInt()
}

/** What StoryUiContent's saver kinds save: an entry's value (hm1.a), a restored value (yn1), a selection registrar's
 * subselections (ga2.d). */
class hm1(@JvmField val a: Any?)

class yn1(kind: Int)

class ga2 {
    private val subselections = HashMap<Any?, Any?>()

    fun d(): Map<Any?, Any?> = subselections
}

/** material3-adaptive's pane scaffold as DeferredComposer restarts it (PaneContent.render with its directive, or
 * ResultUtils.render with its validation state): the scope, painter, bounds, modifier, arrangement, layout and style
 * it is given are not laid out or drawn, so it is a node of its own. */
interface PaneDirective

interface ValidationState

interface PaneScope

interface PanePainter

interface BoundsState

interface ModifierSpec

interface ArrangementSpec

interface LayoutSpec

interface StyleInfo

object PaneContent {
    @JvmStatic
    fun render(directive: PaneDirective, scope: PaneScope, painter: PanePainter, bounds: BoundsState, modifier: ModifierSpec, arrangement: ArrangementSpec, layout: LayoutSpec, enabled: Boolean, style: StyleInfo, measurePolicy: Function1<*, *>, composer: Composer, changed: Int, changed1: Int) =
        slotNode(composer, "PaneScaffold", null, null, null)
}

object ResultUtils {
    /** NavController's saver's restore makes a controller for the context (LambdaDispatch case 4). */
    @JvmStatic
    fun getNavController(context: android.content.Context) = CrossfadeState(context)

    @JvmStatic
    fun render(scope: PaneScope, painter: PanePainter, validation: ValidationState, bounds: BoundsState, layout: LayoutSpec, enabled: Boolean, style: StyleInfo, modifier: ModifierSpec, arrangement: ArrangementSpec, layoutFactory: Function1<*, *>, composer: Composer, changed: Int, changed1: Int) =
        slotNode(composer, "PaneScaffold", null, null, null)
}

/** Compose's Saver (the first commit's StateCodec): a value's saveable form in a scope (save) and the value again
 * (restore); the scope it saves in (SaverScope). */
interface Saver {
    fun save(scope: SaverScope, value: Any?): Any?

    fun restore(value: Any?): Any?
}

interface SaverScope

/** A saver of two functions (FunctionCodec: Saver(save, restore)), and a value class's that restores no null
 * (NonNullFunctionCodec). */
class FunctionCodec(kind: Int, private val save: Function2<Any?, Any?, Any?>, private val restore: Function1<Any?, Any?>) : Saver {
    override fun save(scope: SaverScope, value: Any?): Any? = save.invoke(scope, value)

    override fun restore(value: Any?): Any? = restore.invoke(value)
}

class NonNullFunctionCodec(private val save: Function2<Any?, Any?, Any?>, private val restore: Function1<Any?, Any?>) : Saver {
    override fun save(scope: SaverScope, value: Any?): Any? = save.invoke(scope, value)

    override fun restore(value: Any?): Any? = value?.let(restore)
}

/** The text savers' save and restore functions by kind (EncodeFunction, CustomEncodeFunction, DecodeFunction): their
 * bodies are not in the first commit. Under the host no state is restored into another process, so each keeps the
 * value as it is. The colour's save (EncodeFunctions.color) is Compose's: FALSE for no colour, else its ARGB, which
 * Converter.booleanToLong restores. */
class EncodeFunction(kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, value: Any?): Any? = value
}

class CustomEncodeFunction(kind: Int, flag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, value: Any?): Any? = value
}

class DecodeFunction(kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = value
}

object EncodeFunctions {
    @JvmField val color: Function2<Any?, Any?, Any?> = { _, value ->
        val color = (value as qc0).a
        if (color == ColorValues.unspecified) false else (color ushr 32).toInt()
    }
}

/** A derived state's read observer (LayoutBlock kind 1): the snapshot being calculated, its record (the sequence it
 * was made in) and the snapshot ids of the state objects it read (an ObjectIntMap: index of, values, set). */
class Snapshot

class DerivedRecord(@JvmField val sequence: Int)

interface StateRecordObject

class StateRecordList {
    private val keys = ArrayList<Any?>()
    @JvmField var values = IntArray(0)

    fun indexOf(key: Any?): Int = keys.indexOf(key)

    fun set(value: Int, key: Any?) {
        val index = keys.indexOf(key)
        if (index >= 0) {
            values[index] = value
        } else {
            keys.add(key)
            values = values.copyOf(keys.size).also { it[keys.size - 1] = value }
        }
    }
}

/** A row of LayoutBlock kind 2 (identity unknown): its lane width, arranger, spacing and the slot it reads; the row's
 * measure and arrangement lay nothing out under the stand-in. */
class RowLayoutInfo(@JvmField val lane: Int, @JvmField val arranger: Arranger, @JvmField val spacing: Spacing, @JvmField val provider: java.util.function.Supplier<Any?>)

class Spacing

class Arranger(@JvmField val arrangement: SpacedArrangement) {
    fun arrange(orientation: Orientation, row: MeasuredRow, size: Int, measured: Int) {
    }
}

object RowMeasurer {
    @JvmStatic
    fun measure(scope: Placement, width: Int, spacing: Spacing, value: Any?, rtl: Boolean, size: Int) = MeasuredRow()
}

/** A row's or column's parent data (RowColumnParentData: its cross-axis alignment, flow) and measure policy (its
 * arranger of the cross axis): an alignment's offset in the space left (align). */
class ParentData(@JvmField val flow: FlowBuilder?)

interface FlowBuilder {
    fun arrange(space: Int, layoutDirection: LayoutDirection): Int
}

class Policy(@JvmField val arranger: CrossAligner)

interface CrossAligner {
    fun arrange(size: Int, space: Int): Int
}

/** The platform magnifier that MagnifierHostNode shows (PlatformMagnifier, o73: update to an offset and zoom, a;
 * PlatformMagnifierImpl, q73: dismiss, b; its size, c) and its factory (p73.b, for a view and density). The host draws
 * nothing, so a magnifier shows nothing and has no size. */
interface o73 {
    fun a(offset: Long, zoom: Long)
}

class q73 : o73 {
    override fun a(offset: Long, zoom: Long) {
    }

    fun b() {
    }

    fun c(): Long = 0L

    /** updateContent: nothing is drawn. */
    fun d() {
    }
}

interface p73 {
    fun b(view: android.view.View, density: androidx.compose.ui.unit.Density): o73
}

/** The node's capabilities that MagnifierHostNode implements: global position (tm1), semantics (a11), observer (gy2). */
interface tm1 {
    fun setPointerState(coordinates: LayoutCoordinates)
}

interface a11 {
    fun onPointerInput(receiver: SemanticsPropertyReceiver)
}

interface gy2 {
    fun observeDensity()
}

/** The draw signal channel (bz, a rendezvous Channel) and its send (bw3.c, trySend). */
interface bw3 {
    fun c(value: Any?)
}

class bz : bw3 {
    @JvmField val channel = kotlinx.coroutines.channels.Channel<Any?>()

    override fun c(value: Any?) {
        channel.trySend(value)
    }
}

/** A packed width and height in dp (DpSize). */
class DpSize(@JvmField val packedValue: Long)

/** The semantics key of the magnifier's position (MagnifierPositionInRoot). */
object ug2 {
    @JvmField val a = SemanticsPropertyKey<Function0<Any?>>("MagnifierPositionInRoot")
}

/** MagnifierHostNode's lambdas (sg2): its reads observed (kind 0: the magnifier follows the position), its position
 * for semantics (1), and its anchor's position (2), which is unspecified as nothing is laid out. */
class sg2(private val node: MagnifierHostNode, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> node.onPositionChanged()
        1 -> s01(node.offset)
        else -> s01(UNSPECIFIED_OFFSET)
    }

    private companion object {
        const val UNSPECIFIED_OFFSET = 9205357640488583168L
    }
}

/** The node that scrolls requested bounds into view (ContentInViewNode, DispatchTask case 14): its queue of requests
 * (stack), the viewport's size, whether it follows the focused child (trackingFocus) and that child's bounds, whether
 * bounds lie in the viewport (isVisible), and the scroll still to do (calculateTarget): nothing is laid out, so none,
 * and there is no focused child. */
class ContentInViewNode(@JvmField val stack: Stack) {
    @JvmField var viewportSize = 0L
    @JvmField var trackingFocus = false

    fun focusedBounds(): qi3? = null

    /** The scroll that brings the rectangle into the viewport (relocationOffset): packed floats, x high. */
    fun scrollOffset(bounds: qi3, size: Long): Long {
        fun distance(start: Float, end: Float, extent: Float) =
            if ((start >= 0 && end <= extent) || (start < 0 && end > extent)) 0f
            else if (kotlin.math.abs(start) < kotlin.math.abs(end - extent)) start else end - extent
        val x = distance(bounds.left, bounds.right, (size ushr 32).toInt().toFloat())
        val y = distance(bounds.top, bounds.bottom, size.toInt().toFloat())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    fun isVisible(bounds: qi3, size: Long): Boolean {
        val width = (size ushr 32).toInt()
        val height = size.toInt()
        return bounds.left >= 0 && bounds.top >= 0 && bounds.right <= width && bounds.bottom <= height
    }

    companion object {
        @JvmStatic
        fun calculateTarget(node: ContentInViewNode, scope: Scope): Any = 0f
    }
}

/** The queue of bring-into-view requests (BringIntoViewRequestPriorityQueue), a request (its bounds and the
 * continuation that resumes its caller), the animation's target (Output) and its scroll scope (Scope). */
class Stack {
    @JvmField val entries = androidx.compose.runtime.collection.MutableVector<StackEntry>()
}

class StackEntry(@JvmField val bounds: Function0<qi3?>, @JvmField val continuation: RequestContinuation)

class RequestContinuation(private val continuation: kotlin.coroutines.Continuation<Unit>) {
    fun resume(value: Any?) = continuation.resumeWith(Result.success(Unit))
}

class Output {
    @JvmField var value: Any? = null
}

interface Scope
