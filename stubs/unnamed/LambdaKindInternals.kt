// Stand-ins for what the first commit's lambda kinds (moved back from the *Bodies files) name and that neither the
// first commit nor a served package holds: library internals under the first commit's spelling, and types of the
// values they cast. Each has only the members called; nothing is drawn, measured or animated.
package unnamed

/** The receiver of `ChatScreenLambda` kind 6's content (a tab's content scope: no member is read). */
interface Tab

/** The style a `PersonIcons.Button` takes (`ComposeScreenLambda` kind 6): no member is read. */
interface ButtonStyle

/** The first commit's button composable of `ComposeScreenLambda` kind 6 (a restart lambda nothing constructs). */
object PersonIcons {
    @JvmStatic
    fun Button(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, content: ButtonContent, style: ButtonStyle?, composer: Composer, changed: Int) =
        IconButtons.iconButton(onClick, modifier, true, null, null, content, composer, 0, 0)
}


// The values of ContentLambda3's kinds (material3 internals and contents that nothing constructs yet).

/** Kind 1's value: a chip's label. */
class LabelItem(@JvmField val label: String)

/** Kind 2's value: the count of unread messages. */
class UnreadInfo(@JvmField val count: Int)

/** Kind 4's value: an icon (an ImageVector). */
class IconItem(@JvmField val icon: Any?)

/** Kind 6's value: material3's BasicAlertDialog box, its modifier and content (a Function2). */
class DialogBoxSlots(@JvmField val modifier: Any?, @JvmField val content: Any?)

/** Kind 7's value: a row of material3's (its state drawn behind it, which is not drawn here) and its content. */
class RowContentSpec(@JvmField val stateSource: Any?, @JvmField val content: Function3<Any?, Any?, Any?, Any?>)

/** Kind 8's value: a centred row's content. */
class CenteredRowSpec(@JvmField val content: Function3<Any?, Any?, Any?, Any?>)

/** material3's AlertDialog widths (dp). */
object DialogSizes {
    @JvmField val minWidth = 280f
    @JvmField val maxWidth = 560f
}

/** material3's row tokens (dp): the row's height limit and the space between its items. */
object RowDimensions {
    @JvmField val heightLimit = 64f
    @JvmField val itemSpacing = 8f
}

/** material3's indicator tokens (dp): its inset on each side, base width and height. */
object IndicatorSizes {
    @JvmField val inset = 4f
    @JvmField val baseWidth = 56f
    @JvmField val height = 32f
}

/** A DpSize or Size packed in a long (SizePacking.pack): the width's bits high, the height's low; boxed where a state
 * holds one (AsyncPainter's intrinsic size). */
class PackedSize(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun widthOf(size: Long): Float = Float.fromBits((size ushr 32).toInt())
        @JvmStatic fun heightOf(size: Long): Float = Float.fromBits((size and 0xffffffffL).toInt())
    }
}

/** Semantics blocks: nothing reads semantics under the host, so they set nothing. */
class LabelSemantics(private val label: String, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {}
}

class RowSemanticsBlock(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {}
}

class SemanticsBlock(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {}
}

/** A drawBehind block (nothing is drawn here) over the state it reads. */
class DrawBlock(private val source: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}

/** drawBehind: the modifier with its draw block, which is not drawn here. */
object ModifierOps {
    @JvmStatic fun decorate(modifier: androidx.compose.ui.Modifier, block: (Any?) -> Unit): androidx.compose.ui.Modifier = modifier
}

/** material3's shape tokens: a token's shape (the stand-in's shapes are tags). */
object ShapeKeys {
    @JvmField val indicator = "indicator"
}

object ShapeTokens {
    @JvmStatic fun resolve(key: Any?, composer: Composer): Shape = Shapes.circle
}

/** material3's ripple: an indication that is not drawn here. */
object Ripples {
    @JvmStatic fun ripple(radius: Float, defaults: Int, color: Long, bounded: Boolean): Indication = object : Indication {}
}

// ResourceCache's types (an InteractionSource whose interactions come from the interaction source it is given, vq2).
interface xy1 : InteractionSource {
    fun a(): kotlinx.coroutines.flow.Flow<*>
}

interface vy3 : kotlinx.coroutines.flow.Flow<Any?>

class tf1(private val flow: vy3, private val owner: Any?) : kotlinx.coroutines.flow.Flow<Any?> by flow

// ComposeLambda's kinds: restart lambdas of composables that no file of the first commit holds (a node with what they
// show), and the tab row's and placement's internals (nothing is measured or placed here).

/** Kind 0's value: an entry of `EntryRows.entryRow` (no member is read). */
interface EntryData

object EntryRows {
    /** An entry's row: its name, and its click. */
    @JvmStatic
    fun entryRow(entry: EntryData?, name: String, onSelected: () -> Any?, composer: Composer, changed: Int) {
        val node = composer.node("EntryRow")
        node.text = name
        node.onClick = onSelected
        composer.end(true)
    }
}

object ActionBars {
    /** A bar of two actions' contents (kind 2). */
    @JvmStatic
    fun actionBar(quickAction: Function2<Any?, Any?, Any?>, modifier: androidx.compose.ui.Modifier?, mediaAction: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        composer.node("ActionBar")
        quickAction(composer, 0)
        mediaAction(composer, 0)
        composer.end(true)
    }
}

/** Kind 11's value: a load's status (no member is read). */
interface LoadStatus

object ModifierUtils {
    /** Kind 11: a box that shows its content (the stand-in has no loading or error state to show instead). */
    @JvmStatic
    fun statusLayout(modifier: androidx.compose.ui.Modifier?, status: LoadStatus?, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        composer.node("StatusLayout")
        content(composer, 0)
        composer.end(true)
    }
}

/** Kind 12: a node offset by its movement in the root, and what it tells of its size. */
class OffsetNode {
    @JvmField var offset: Long = 0L
    @JvmField var sizeListener: SizeListener? = null
}

interface SizeListener {
    fun onEvent(event: SizeEvent)
}

class SizeEvent(@JvmField val packed: Long)

/** A placeable of the node (no member is read) and the scope that places it. */
interface PlacedItem

interface PlaceScope

/** A node's coordinates: the stand-in lays nothing out, so every node stays at the root's origin. */
class RootCoordinates {
    fun positionInRoot(offset: Long): Long = offset
}

object EditIcons {
    @JvmStatic
    fun coordinatesOf(node: Any?): RootCoordinates = RootCoordinates()
}

object NodeUpdates {
    /** Places the item at the offset: nothing is placed here. */
    @JvmStatic
    fun placeAt(item: PlacedItem?, scope: PlaceScope?, offset: Long) {}

    /** Kind 21: a slot's content in a node, then what runs after it (given the row scope). */
    @JvmStatic
    fun slotContent(content: ContentSlot, modifier: androidx.compose.ui.Modifier?, after: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int) {
        composer.node("Slot")
        content.content(composer, 0)
        after(RowLayoutScope.INSTANCE, composer, 0)
        composer.end(true)
    }
}

/** Kind 21's value: a slot's content. */
class ContentSlot(@JvmField val content: Function2<Any?, Any?, Any?>)

/** Kinds 14 and 15: nested scrolling's inner and outer targets, and a fling's spec (no member is read). */
interface ScrollTarget

interface OuterScroll

interface FlingSpec

object ScrollContainers {
    /** Kind 14: the inner content (nothing scrolls under the host). */
    @JvmStatic
    fun nestedScrollArea(inner: ScrollTarget?, outer: OuterScroll?, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        composer.node("NestedScroll")
        content(composer, 0)
        composer.end(true)
    }
}

/** Kind 15: a settle of the target toward a value with the fling's spec; the targets hold no animation here. */
class SettleTask(private val target: Float, private val spec: FlingSpec?, private val scroll: ScrollTarget?, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

/** The tab row's measure (the last kind): its subcomposition, tabs, constraints, dp values and positions. */
interface MeasureHost {
    fun subcompose(slot: Any?, content: Any?): List<*>
    fun toDp(px: Int): Float
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: (Any?) -> Unit): Any?
}

interface TabMeasurable {
    fun maxIntrinsicHeight(width: Int): Int
    fun maxIntrinsicWidth(height: Int): Int
    fun measure(constraints: Long): Any?
}

enum class TabSlots { Tabs, Divider, Indicator }

/** Constraints packed in a long: the stand-in keeps the maximum width in the high half and the height in the low. */
class ConstraintsValue(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun maxWidth(packed: Long): Int = (packed ushr 32).toInt()
    }
}

object ConstraintsFactory {
    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        (maxWidth.toLong() shl 32) or (maxHeight.toLong() and 0xffffffffL)
}

object ConstraintErrors {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object TabMetrics {
    @JvmField val horizontalPadding = 16f
}

class DpValue(@JvmField val value: Float) : Comparable<DpValue> {
    override fun compareTo(other: DpValue) = value.compareTo(other.value)
}

/** A tab's position: its start, width and content width (dp). */
class TabBounds(@JvmField val left: Float, @JvmField val width: Float, @JvmField val contentWidth: Float)

/** Places the measured tabs (nothing is placed here). */
class TabsPlacement(
    private val placeables: List<*>, private val host: MeasureHost, private val divider: Any?, private val tabWidth: kotlin.jvm.internal.Ref.IntRef,
    private val constraints: ConstraintsValue, private val height: Int, private val indicator: Any?, private val positions: List<*>, private val width: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}

// UiActionTask's kinds: material3's sheet and swipe-to-dismiss states, and animation's transition state.

/** A sheet's anchored drag: its value and its anchors (none: the stand-in lays nothing out). */
class AnchoredState(@JvmField val currentValue: androidx.compose.runtime.MutableState<SheetValue>) {
    fun getAnchors() = SheetAnchors(emptyMap())
}

class SheetAnchors(@JvmField val positions: Map<SheetValue, Float>)

/** Kind 15: the sheet hides (kinds 0 and 1). */
class SheetHideTask(private val state: lz3, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        state.currentValue.value = SheetValue.Hidden
    }
}

/** Kind 15: the predictive back's progress goes back to none; the stand-in's Animatable holds no gesture's progress. */
class ResetTask(private val progress: Animatable, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

/** Kind 15: once the sheet has hidden, it is dismissed. */
class CompletionCallback(private val onDismissed: Function0<*>, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onDismissed()
    }
}

/** Kind 13: a transition's float animation state (Transition.TransitionAnimationState) and what it is built from. */
interface AnimSpec

class TargetAnimation(@JvmField val spec: AnimSpec?, @JvmField val converter: Any?, @JvmField val initial: Any?, @JvmField val target: Any?, @JvmField val velocity: Any?)

class AnimationOwner(@JvmField val runningState: androidx.compose.runtime.MutableState<Boolean>)

class FloatAnimationState(@JvmField val owner: AnimationOwner) {
    @JvmField var initial: Float? = null
    @JvmField var target: Float? = null
    @JvmField var animation: TargetAnimation? = null
    @JvmField var isFinished = false
    @JvmField var startPending = false
}

/** Float's vector converter (kind 13's animation). */
object SharedUtils {
    @JvmField val FLOAT_CONVERTER: Any = Float::class
}

/** material3's SwipeToDismissBox value and state (UiActionTask's last kind builds the state), and its saver. */
enum class SwipeToDismissBoxValue { StartToEnd, EndToStart, Settled }

class SwipeToDismissBoxState(
    initialValue: SwipeToDismissBoxValue,
    @JvmField val density: androidx.compose.ui.unit.Density?,
    @JvmField val confirmValueChange: Function1<Any?, Any?>,
    @JvmField val positionalThreshold: Function1<Any?, Any?>,
) {
    @JvmField val currentValue = androidx.compose.runtime.mutableStateOf(initialValue)
}

/** The saver's save (the state's value) and restore (a state of that value) lambdas, and the saver of the two. */
class oq3(private val kind: Int, marker: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, state: Any?): Any? = (state as SwipeToDismissBoxState).currentValue.value
}

class la4(
    private val density: androidx.compose.ui.unit.Density?,
    private val confirmValueChange: Function1<Any?, Any?>,
    private val positionalThreshold: Function1<Any?, Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = SwipeToDismissBoxState(value as SwipeToDismissBoxValue, density, confirmValueChange, positionalThreshold)
}

class on3(private val kind: Int, @JvmField val save: oq3, @JvmField val restore: la4)

// Compose foundation's MutatorMutex (CreateBotCoroutine variant 0, ChatTask kind 9: its mutate): one mutation at a
// time; a new one cancels the running one unless that has the higher priority.
enum class MutatePriority { Default, UserInput, PreventUserInput }

class Mutator(@JvmField val priority: MutatePriority, @JvmField val job: kotlinx.coroutines.Job)

class MutationInterruptedException : java.util.concurrent.CancellationException("Mutation interrupted")

class MutatorMutex {
    @JvmField val current = java.util.concurrent.atomic.AtomicReference<Mutator?>(null)
    @JvmField val lock = kotlinx.coroutines.sync.Mutex()

    companion object {
        /** Makes the mutator current, cancelling the one it displaces (tryMutateOrCancel). */
        @JvmStatic
        fun claim(mutex: MutatorMutex, mutator: Mutator) {
            while (true) {
                val old = mutex.current.get()
                if (old != null && mutator.priority < old.priority) {
                    throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
                }
                if (mutex.current.compareAndSet(old, mutator)) {
                    old?.job?.cancel(MutationInterruptedException())
                    return
                }
            }
        }
    }
}

// ChatTask's kinds: a conflated update (0), emoji2's picker categories (1), DataStore's SharedPreferences migration
// (6), Coil's network fetch (10) and the window recomposer's run (the last kind). Nothing constructs them yet.

/** Kind 0's update with the newest value; its body is not in the first commit. */
suspend fun applyUpdate(value: Any?, target: Any?, first: androidx.compose.runtime.MutableState<*>, second: androidx.compose.runtime.MutableState<*>) {}

/** Kind 1: one category of emoji2's picker, loaded by the first commit's copy of its loader (MultiBodyCoroutine body 1). */
suspend fun loadEntry(store: Any?, index: Int, context: android.content.Context, array: android.content.res.TypedArray, ids: IntArray, names: Array<String>): Any? =
    MultiBodyCoroutine(store, index, context, array, ids, names).invoke(null)

/** Kind 6: DataStore's SharedPreferences migration (its private parts) and the view of the preferences it migrates. */
interface PrefsMigration {
    val sharedPrefs: Lazy<android.content.SharedPreferences>
    val keys: Set<String>?
    val transform: PrefsTransform
    suspend fun shouldMigrate(data: Any?): Boolean
    suspend fun cleanUp()
}

interface PrefsTransform {
    suspend fun migrate(view: PrefsView, data: Any?): Any?
}

class PrefsView(@JvmField val prefs: android.content.SharedPreferences, @JvmField val keys: Set<String>?)

/** Kind 10: Coil's network fetch: the disk cache's snapshot, the response, the fetcher's parts and its result. */
interface CacheSnapshot

class NetworkResponse(@JvmField val headers: okhttp3.Headers, @JvmField val body: okhttp3.ResponseBody?)

fun okhttp3.Headers.contentType(): String? = get("Content-Type")

enum class DataOrigin { MEMORY_CACHE, MEMORY, DISK, NETWORK }

class FetchResult(@JvmField val source: Any?, @JvmField val mimeType: String?, @JvmField val dataSource: DataOrigin)

interface NetworkLoader {
    val url: String
    fun writeToCache(snapshot: CacheSnapshot?, cached: NetworkResponse?, response: NetworkResponse): CacheSnapshot?
    fun readResponse(snapshot: CacheSnapshot): NetworkResponse?
    fun openSource(snapshot: CacheSnapshot): Any?
    fun fileSystem(): okio.FileSystem

    companion object {
        /** The type the URL's extension tells, else the response's (without its parameters). */
        @JvmStatic
        fun mimeType(url: String, contentType: String?): String? =
            android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(android.webkit.MimeTypeMap.getFileExtensionFromUrl(url))
                ?: contentType?.substringBefore(';')
    }
}

/** The body read whole into a buffer, and a source over a buffer. */
fun readBody(body: okhttp3.ResponseBody): okio.Buffer = okio.Buffer().also { it.writeAll(body.source()) }

fun bufferSource(buffer: okio.Buffer, fileSystem: okio.FileSystem): Any = buffer

/** The last kind: the window's recomposer, the animation scale it follows, and its run (the first commit's own copy of
 * the recomposer's run is MultiBodyCoroutine body 7). */
class ScaleConsumer(@JvmField val scale: MotionScale)

class MotionScale {
    @JvmField var value = 1f

    fun update(scale: Float) {
        value = scale
    }
}

interface RecomposeRunner {
    val context: kotlin.coroutines.CoroutineContext
    suspend fun awaitWork()
}

/** The system's animation scale (1 here: no developer setting under the host). */
fun scaleSetting(context: android.content.Context): kotlinx.coroutines.flow.StateFlow<Float> = kotlinx.coroutines.flow.MutableStateFlow(1f)

suspend fun trackScale(scale: kotlinx.coroutines.flow.StateFlow<Float>, consumer: ScaleConsumer) {
    scale.collect { consumer.scale.update(it) }
}

/** The context's frame clock: the host has none (the stand-in recomposes on the main looper). */
fun frameClockOf(context: kotlin.coroutines.CoroutineContext): Any? = null

/** Runs the recomposer until its work is over: the stand-in recomposes from the root itself, so it only awaits it. */
suspend fun runRecompose(runner: RecomposeRunner, awaitWork: suspend () -> Unit, frameClock: Any?) {
    awaitWork()
}

// emoji2's picker (its bundled emoji lists, internal to the picker): MultiBodyCoroutine body 1 loads one category
// through its file cache.

/** The picker's file cache: a folder per version under the cache folder, guarded by a lock. */
class EmojiCacheStore(@JvmField val cacheDir: Any?, @JvmField val cacheName: Any?) {
    @JvmField val lock = Any()

    companion object {
        /** The category's emojis cached in the file (each line one emoji and its variants), or null. */
        @JvmStatic
        fun readCached(file: java.io.File): List<*>? = if (file.isFile) file.readLines().map { it.split(',') } else null

        @JvmStatic
        fun writeCache(file: java.io.File, loader: EmojiLoader): List<*> {
            val emojis = loader.load()
            file.writeText(emojis.joinToString("\n") { it.joinToString(",") })
            return emojis
        }
    }
}

/** Loads a category from the raw resource at its index of the typed array: one emoji a line, its variants after commas. */
class EmojiLoader(private val context: android.content.Context?, private val array: android.content.res.TypedArray?, private val index: Int) {
    fun load(): List<List<String>> {
        val id = array!!.getResourceId(index, 0)
        return context!!.resources.openRawResource(id).bufferedReader().readLines().filter { it.isNotBlank() }.map { it.split(',') }
    }
}

object EmojiFlags {
    /** Whether the picker's emojis go through EmojiCompat (not configured by the app). */
    @JvmField var enabled = false
}

object GlyphSupport {
    @JvmStatic
    fun hasGlyph(text: String): Boolean = android.graphics.Paint().hasGlyph(text)
}

class EmojiCategory(@JvmField val id: Int, @JvmField val name: String, @JvmField val emojis: List<*>?)

// SuspendTaskLambda's members (bodies that nothing runs yet): their owners and lambdas, with the first commit's
// spelling.

/** A holder of an animation state (c: a gh). */
class m51(@JvmField val c: Any?)

/** spring(dampingRatio, stiffness, visibilityThreshold) with its defaults mask (1: the damping ratio's, 1). */
object ko0 {
    @JvmStatic
    fun g0(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, defaults: Int): TimedSpec =
        TimedSpec(if (defaults and 1 != 0) 1f else dampingRatio, stiffness, visibilityThreshold)
}

/** The frame clock of a context (b82.x and FrameClocks.of, monotonicFrameClock) and its withFrameNanos: the host has
 * no frames, so the block gets the time now. */
class FrameClockRef {
    suspend fun withFrameNanos(block: Function1<Long, Any?>): Any? = block(System.nanoTime())
}

object b82 {
    @JvmStatic
    fun x(context: kotlin.coroutines.CoroutineContext) = FrameClockRef()
}

/** withFrameMillis's adapter (wm1: nanos to millis) and its empty frame block (ba2). */
class wm1(private val block: Function1<Long, Any?>, private val kind: Int) : (Long) -> Any? {
    override fun invoke(nanos: Long): Any? = block(nanos / 1_000_000)
}

class ba2(private val kind: Int) : (Long) -> Any? {
    override fun invoke(time: Long): Any? = Unit
}

interface mo0 {
    fun b()
}

/** A holder of a draw signal channel (f), and the block run over it (i kind 27: its body is not in the first commit). */
class ww0(@JvmField val f: Any?)

class i(private val channel: bz, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = Unit
}

/** Nodes that follow an interaction source's interactions (q), counting them in the collectors ry0 and i40 (their
 * bodies are not in the first commit). */
class nh4(@JvmField val q: xy1)

class mr0(@JvmField val q: xy1)

class ry0(private val kind: Int, private val count: kotlin.jvm.internal.Ref.IntRef, private val node: nh4) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

class i40(
    private val first: kotlin.jvm.internal.Ref.IntRef, private val second: kotlin.jvm.internal.Ref.IntRef,
    private val third: kotlin.jvm.internal.Ref.IntRef, private val node: mr0, private val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** LazyListState's scroll position (d: its first item b and offset c, requestPosition a, the last key e), prefetch
 * state (m) and remeasurement (j): runCallFlow snaps to an item with them. */
class IndexValue(private val read: () -> Int) {
    fun g() = read()
}

class ScrollPosition(private val state: androidx.compose.foundation.lazy.LazyListState) {
    @JvmField val b = IndexValue { state.firstVisibleItemIndex }
    @JvmField val c = IndexValue { state.firstVisibleItemScrollOffset }
    @JvmField var e: Any? = null

    fun a(index: Int, offset: Int) = state.scrollBy(index - state.firstVisibleItemIndex)
}

class PrefetchState {
    @JvmField var b: Any? = null
    @JvmField var c = -1

    /** Cancels the prefetched item: none is prefetched here. */
    fun e() {}
}

interface Remeasurement {
    fun k()
}

/** A video's send over its hit-test node (cx.i: its body is not in the first commit). */
object cx {
    suspend fun i(node: eh1, value: Any?) {}
}

interface vw3 {
    suspend fun a()
}

class rn2(@JvmField val e: androidx.compose.animation.core.Animatable)

/** A node whose delayed block (n10 kind 1: its body is not in the first commit) runs in a scope. */
interface zn0

class n10(private val node: zn0, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = Unit
}

/** A long-press node (nd0) and what its timeout runs (R.a). */
interface PressTimeout {
    fun a()
}

interface nd0 {
    val R: PressTimeout?
}

/** currentValueOf(local) of a modifier node: no node provides a local here, so its default. */
object dy4 {
    @JvmStatic
    fun r(node: Any?, local: ProviderBase): Any? = local.defaultValue()
}

// MultiBodyCoroutine's bodies (nothing constructs them yet): a text field's input session (0), a gesture (2), a
// text layout's updates (3), the caret brought into view (4), navigation's predictive back (5), a scroll (6), the
// recomposer's runner (7), a seekable transition (9), a block run in a context (13).

class InputSessionHolder {
    @JvmField var session: TextInputSession? = null
}

interface TextInputHost {
    val view: android.view.View
    suspend fun startSession(session: TextInputSession)
}

object InputManagerDefaults {
    @JvmField var factory: Any? = Any()
}

class ViewInputManager(@JvmField val view: android.view.View)

class SessionParamsAdapter(@JvmField val params: SessionParams?)

interface SessionParams

class TextInputSession(@JvmField val view: android.view.View, @JvmField val params: SessionParamsAdapter, @JvmField val manager: ViewInputManager)

object InputFlags {
    @JvmField var isEnabled = false
}

/** The session's own coroutine (kind 2); its body is not in the first commit. */
class SessionLambda(private val holder: InputSessionHolder, private val manager: ViewInputManager, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

interface ValueCallback {
    fun accept(value: Any?)
}

interface PointerInput

interface PointerScope

interface NodeOwner {
    companion object {
        /** The node that the event reaches: the owner itself, as nothing is laid out. */
        @JvmStatic
        fun resolve(owner: NodeOwner, event: PointerInput): Any? = owner
    }
}

interface GestureSession {
    var current: Any?
    suspend fun run(onStart: Any, onEnd: Any)
}

class GestureStartHandler(@JvmField val owner: NodeOwner, @JvmField val session: GestureSession, @JvmField val job: kotlinx.coroutines.Job?, @JvmField val scope: PointerScope)

class GestureEndHandler(@JvmField val owner: NodeOwner, @JvmField val session: GestureSession, @JvmField val event: PointerInput, private val kind: Int)

class TextDelegate(@JvmField val style: Any?, @JvmField val density: Any?, @JvmField val fontResolver: Any?)

class TextLayoutHolder(@JvmField val textDelegate: TextDelegate)

/** Reads the state's value (snapshotFlow's block, kind 4). */
class ValueReader(private val source: androidx.compose.runtime.MutableState<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.value
}

interface InputServiceRef

interface EditBufferRef

interface ImeOptionsRef

/** Hands each layout to the input service (kind 2); what it sends is not in the first commit. */
class LayoutCollector(
    private val holder: TextLayoutHolder, private val service: InputServiceRef?, private val buffer: EditBufferRef?,
    private val options: ImeOptionsRef?, private val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

object LayoutCleanup {
    @JvmStatic
    fun release(holder: TextLayoutHolder) {}
}

interface BringIntoViewTarget {
    suspend fun bringIntoView(rect: BoundsRect)
}

class EditValue(@JvmField val selection: Long)

class RawText(@JvmField val rawText: String)

class LayoutInput(@JvmField val text: RawText)

interface TextLayoutRef {
    val layoutInput: LayoutInput
    fun cursorRect(offset: Int): BoundsRect
}

class LayoutResultHolder(@JvmField val layout: TextLayoutRef)

interface OffsetMap {
    fun originalToTransformed(offset: Int): Int
}

object TextRanges {
    /** A packed range's end (its low half). */
    @JvmStatic
    fun end(range: Long): Int = range.toInt()
}

class BoundsRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

object TextMeasure {
    /** A text's size with no text laid out: none here. */
    @JvmStatic
    fun computeSize(style: Any?, density: Any?, fontResolver: Any?): Long = 0L
}

/** Navigation's ComposeNavigator as predictive back uses it: an entry prepared for, and done with, its transition. */
interface TransitionHost {
    fun prepare(entry: androidx.navigation.NavBackStackEntry)
    fun complete(entry: androidx.navigation.NavBackStackEntry, popped: Boolean)
}

interface BackEventFlow {
    suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>)
}

/** Predictive back's progress: each event's progress while the gesture lasts. */
class BackProgressCollector(
    private val entries: androidx.compose.runtime.MutableState<List<*>>, private val inProgress: androidx.compose.runtime.MutableState<Boolean>,
    private val progress: androidx.compose.runtime.MutableFloatState,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (entries.value.size > 1) {
            inProgress.value = true
            progress.floatValue = (value as? Number)?.toFloat() ?: progress.floatValue
        }
    }
}

interface ScrollTargetNode

interface ScrollSpec

interface ScrollBehavior

class ScrollConfig(@JvmField val params: androidx.compose.runtime.State<*>)

/** A scroll of the node; nothing scrolls here. */
class ScrollSession(
    private val node: ScrollTargetNode, private val params: Any?, private val start: Int, private val target: ScrollTargetNode,
    private val spec: ScrollSpec?, private val behavior: ScrollBehavior?, private val listening: Boolean,
) {
    suspend fun run(): Any? = Unit
}

/** A seekable transition's state, its driver, frame clock and animation (SeekableTransitionState's animateTo). */
class Vector1(@JvmField val value: Float) : AnimationVector(floatArrayOf(value))

/** A component of the vector, set. */
fun AnimationVector.set(index: Int, value: Float) {
    values[index] = value
}

interface VelocitySpec {
    fun getVelocityFromNanos(playTimeNanos: Long, start: AnimationVector, target: Any?, initialVelocity: Any?): Any?
}

class AnimationData {
    @JvmField var animationSpec: VelocitySpec? = null
    @JvmField var playTimeNanos = 0L
    @JvmField val start = AnimationVector(FloatArray(1))
    @JvmField var initialVelocity: Vector1? = null
    @JvmField var durationNanos = 0L
    @JvmField var isComplete = false
    @JvmField var value = 0f
    @JvmField var animationSpecDuration = 0L
}

interface FractionState {
    fun floatValue(): Float
}

interface SeekState {
    val requestedState: androidx.compose.runtime.MutableState<Any?>
    val mutex: kotlinx.coroutines.sync.Mutex
    val targetState: Any?
    val totalDurationNanos: Long
    val frameCallback: Function1<Long, Any?>
    val currentState: androidx.compose.runtime.State<Any?>
    val fraction: FractionState
    var currentAnimation: AnimationData?
    val durationNanos: Long
    fun setFraction(fraction: Float)
    fun updateState(target: Any?)
    suspend fun runAnimations()

    companion object {
        @JvmField val TARGET_VECTOR = Vector1(1f)
        @JvmField val ZERO_VELOCITY = Vector1(0f)

        @JvmStatic
        fun endAnimations(state: SeekState) {
            state.currentAnimation = null
        }

        /** Composition has applied the state here already (the stand-in recomposes at once). */
        @JvmStatic
        suspend fun waitForComposition(state: SeekState) {}

        @JvmStatic
        suspend fun animateToTarget(state: SeekState) {
            state.setFraction(1f)
        }

        @JvmStatic
        suspend fun finishAnimation(state: SeekState) {
            state.currentAnimation = null
        }
    }
}

interface TransitionDriver {
    fun resetTarget(target: Any?)
    fun setPlayTimeNanos(nanos: Long)
}

object FrameClocks {
    @JvmStatic
    fun of(context: kotlin.coroutines.CoroutineContext) = FrameClockRef()
}

/** The recomposer as its runner reads it, its states, the snapshot registry's apply observers, the ordered set of
 * running recomposers (its links) and the runner's block. */
enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

interface CompositionRef {
    fun invalidateAll()
}

class LinkPair(@JvmField val previous: Any?, @JvmField val next: Any?)

class EndMarker private constructor() {
    companion object {
        @JvmField val INSTANCE = EndMarker()
    }
}

class LinkMap(private val map: Map<Any?, LinkPair> = emptyMap()) {
    fun containsKey(key: Any?) = map.containsKey(key)

    fun get(key: Any?): LinkPair? = map[key]

    fun put(key: Any?, value: LinkPair) = LinkMap(map + (key to value))
}

class LinkedPersistentSet(@JvmField val firstElement: Any?, @JvmField val lastElement: Any?, @JvmField val links: LinkMap) {
    fun isEmpty() = links == EMPTY_LINKS || firstElement === EndMarker.INSTANCE

    companion object {
        private val EMPTY_LINKS = LinkMap()
        @JvmField val EMPTY = LinkedPersistentSet(EndMarker.INSTANCE, EndMarker.INSTANCE, EMPTY_LINKS)
    }
}

abstract class RecomposerCore {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val stateFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>(RecomposerState.Inactive)
    @JvmField val state = StateCell(stateFlow)
    @JvmField var runnerJob: kotlinx.coroutines.Job? = null
    @JvmField var pendingWork: Any? = null
    abstract val recomposerInfo: Any
    abstract fun deriveState()
    abstract fun knownCompositionsLocked(): List<*>

    companion object {
        @JvmField val runningRecomposers = java.util.concurrent.atomic.AtomicReference(LinkedPersistentSet.EMPTY)
    }
}

object RecomposerRegistry {
    @JvmStatic
    fun removeRunning(info: Any) {}
}

object SnapshotRegistry {
    @JvmField val lock = Any()
    @JvmField var applyObservers: List<Any?> = emptyList()
    @JvmField val emptyCallback: (Any?) -> Unit = {}

    /** The global snapshot moves on: the stand-in's states have no snapshots, so nothing is applied. */
    @JvmStatic
    fun advanceGlobalSnapshot(callback: (Any?) -> Unit) {}
}

/** Removes the apply observer (kind 20). */
class ObserverHandle(private val observer: Any?, private val kind: Int) {
    fun dispose() {
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers - observer
        }
    }
}

interface RunnerBody

interface FrameClock

/** The runner's block (kind 1); its body, the recomposition loop, is the stand-in's own composer. */
class RunnerBlock(private val body: RunnerBody?, private val clock: FrameClock?, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = Unit
}

/** A block run in a context (body 13): its body hands the producer's values to the callback; not in the first commit. */
interface ProducerState

class ContextBlock(
    private val scope: kotlinx.coroutines.CoroutineScope, private val block: SuspendBlock?, private val callback: ValueCallback?,
    private val producer: ProducerState?, completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = block?.invoke(scope)
}

/** The exception of a call that returned where its type is Nothing (Kotlin's own is internal). */
class NothingValueException : RuntimeException()

// LambdaDispatch's cases (library lambdas that nothing constructs yet): what they read, with the first commit's
// spelling.

interface ItemLookup {
    fun lookup(index: Int?): Any?
}

/** A graphics layer's scale (case 1) and ContentScale's helpers. */
interface ScaleState {
    fun setScale(scale: Float)
    fun setOrigin(origin: Long)
}

object ScaleMath {
    @JvmField val ORIGIN = 0L

    @JvmStatic
    fun targetSize(scale: ScaleState, value: Float) = value

    @JvmStatic
    fun sourceSize(scale: ScaleState, value: Float) = value
}

/** A dialog shown while its content is (case 2), dismissed when it leaves. */
open class AppDialog(context: android.content.Context) : android.app.Dialog(context)

class DialogDismisser(private val dialog: android.app.Dialog, private val kind: Int) : DisposableEffectResult {
    override fun dispose() = dialog.dismiss()
}

/** Navigation's saved state of a NavController (case 4): its back stack, states and ids. */
class BackStackStore {
    @JvmField val backStackStates = LinkedHashMap<Any?, Any?>()
    @JvmField val backStackIds = LinkedHashMap<Int, String?>()
    @JvmField var navigatorState: android.os.Bundle? = null
    @JvmField var backStack: Array<android.os.Bundle>? = null
}

class CrossfadeState(@JvmField val context: android.content.Context) {
    @JvmField val store = BackStackStore()
    @JvmField var deepLinkHandled = false
}

object BundleErrors {
    @JvmStatic
    fun missingKey(key: String): Nothing = throw IllegalArgumentException("No saved value for the key $key")
}

object BundleLists {
    @JvmStatic
    fun getList(key: String, bundle: android.os.Bundle): java.util.ArrayList<*> =
        bundle.getParcelableArrayList<android.os.Parcelable>(key) ?: BundleErrors.missingKey(key)
}

class EntryDeque(capacity: Int) : java.util.ArrayDeque<Any?>(maxOf(capacity, 1))

class SavedEntryState(@JvmField val state: android.os.Bundle)

/** Navigation's resolution of a request to a destination (case 5). */
interface Destination {
    fun withDefaults(arguments: android.os.Bundle?): android.os.Bundle?
}

interface Arguments {
    fun toBundle(): android.os.Bundle?
}

class ResolveRequest(@JvmField val arguments: Arguments, @JvmField val destination: Destination?)

interface EntryFactory {
    fun createEntry(destination: Destination, arguments: android.os.Bundle?): Any?
}

interface Resolver {
    fun navigateTo(destination: Destination): Destination?
    fun getState(): EntryFactory
}

/** A slider's steps (case 6). */
interface SliderScroller {
    fun snapTo(step: Int)
}

abstract class SliderState(@JvmField val scroller: SliderScroller) {
    abstract fun stepSize(): Float
    abstract fun clampStep(step: Int): Int
    abstract fun currentStep(): Int
}

class Slider(@JvmField val state: SliderState)

/** A polymorphic serializer's base class (case 7) and a triple's serializers (the last case), and the descriptor
 * builder's element (its defaults written out). */
class SerializerHolder(@JvmField val baseClass: Class<*>)

class TripleHolder(
    @JvmField val first: kotlinx.serialization.KSerializer<*>, @JvmField val second: kotlinx.serialization.KSerializer<*>,
    @JvmField val third: kotlinx.serialization.KSerializer<*>,
)

object ElementEncoder {
    @JvmStatic
    fun addElement(builder: kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder, name: String, element: Any) =
        builder.element(name, if (element is kotlinx.serialization.KSerializer<*>) element.descriptor else element as kotlinx.serialization.descriptors.SerialDescriptor)
}

/** A border's stroke (case 8): not drawn here. */
interface Border {
    fun width(): Float
}

class Dash(@JvmField val interval: Float)

class StrokeStyle(@JvmField val width: Float, @JvmField val dash: Dash)

object Painter {
    @JvmStatic
    fun draw(scope: b11, style: StrokeStyle) {}
}

interface ErrorReporter {
    fun report(error: Any?)
}

/** The recomposer's state cell (case 10), and its close once the runner has ended. */
class StateCell(private val flow: kotlinx.coroutines.flow.MutableStateFlow<Any?>) {
    fun update(expected: Any?, value: Any?) {
        flow.value = value
    }
}

class CloseHandler(private val kind: Int, private val recomposer: RecomposerCore, private val cause: Throwable?) : (Throwable?) -> Unit {
    override fun invoke(reason: Throwable?) {
        synchronized(recomposer.stateLock) {
            recomposer.closeCause = cause ?: reason
            recomposer.state.update(null, RecomposerState.ShutDown)
        }
    }
}

interface Signal

interface Receiver {
    fun receive(signal: Signal)
}

interface ValueFilter {
    fun test(value: Any?): Boolean
}

class Filterable(@JvmField val filter: ValueFilter?)

/** A scroll's int value with the fraction its last delta left (case 13). */
interface ScrollBounds {
    fun getValue(): Float
}

class ScrollAnimator(@JvmField val action: androidx.compose.runtime.SnapshotMutableIntStateImpl, @JvmField val bounds: ScrollBounds) {
    @JvmField var carry = 0f
}

/** A popup's layout (case 14): its placement, and a refresh once the popup it finds changed. */
interface Popup

abstract class PopupLayout {
    @JvmField var placement: Placement? = null
    @JvmField var pending = false
    @JvmField var dirty = false
    @JvmField var current: Popup? = null
    abstract fun findPopup(): Popup?
    abstract fun isSame(popup: Popup, current: Popup?): Boolean
    abstract fun refresh()
}

class PopupHost(@JvmField val popup: PopupLayout)

/** A pointer's position mapped through a node (case 15). */
class PointerPosition(@JvmField val value: Long)

abstract class PositionMapper(@JvmField val size: Long, @JvmField val offset: Long) {
    abstract fun mapPosition(size: Long, position: Long, offset: Long): Long
}

interface ValueProvider {
    fun get(): Any?
}

interface MatchKey

class KeyedItem(@JvmField val key: Any?)

interface ItemConsumer {
    fun accept(item: Any?)
}

interface Flaggable {
    fun setFlag(flag: Int)
}

/** The snapshot state observer's read recording (case 19): the current scope's reads. */
class ReadSet

class ScopeReads {
    private val map = HashMap<Any, ReadSet>()

    fun set(scope: Any, reads: ReadSet) {
        map[scope] = reads
    }
}

class ScopeMap {
    @JvmField var currentScope: Any? = null
    @JvmField var currentToken = 0
    @JvmField var currentReads: ReadSet? = null
    @JvmField val scopeReads = ScopeReads()

    /** The read is not tracked: the stand-in recomposes from the root on any change. */
    fun recordRead(value: Any?, token: Int, scope: Any, reads: ReadSet) {}
}

class ReadObserver {
    @JvmField val lock = Any()
    @JvmField val currentMap = ScopeMap()
}

/** Each item of a list as text (case 20's content, kind 1). */
class ItemContentHolder(private val items: List<*>, private val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        androidx.compose.material3.Text(items[index as Int].toString())
        return Unit
    }
}

/** An animation frame's value and vector (case 21), and the offset converter it maps back with. */
class AnimationFrame(@JvmField val value: androidx.compose.runtime.State<*>, @JvmField val vector: Any?)

object Mappings {
    @JvmField val DEFAULT_MAPPING = TwoWayMapping(VectorFunctions.forward, VectorFunctions.backward)
}

/** A Compose canvas's Android canvas (case 22): the stand-in's canvas draws nothing, so a canvas of its own. */
object CanvasBridge {
    @JvmStatic
    fun toNative(canvas: z20): android.graphics.Canvas = android.graphics.Canvas()
}

/** A text context menu's nodes (case 24). */
interface Node

class DataNode(@JvmField val data: Any?) : Node

class OffsetLimit(@JvmField val offset: androidx.compose.runtime.MutableFloatState, @JvmField val limit: androidx.compose.runtime.MutableFloatState)
