// Stand-ins for what the kinds of ChatRowContent, ChatComposableLambda, ChatUiLambda, PrefetchCollector and
// DispatchTask (moved back from their *Bodies files) name and that neither the first commit nor a served package
// holds: library internals under the first commit's spelling, the types of the values they cast and the composables
// of restart lambdas that nothing constructs. Each has only the members called; nothing is drawn, measured or animated.
package unnamed

// ChatRowContent's default kind, a bottom navigation item: material3's NavigationBarItem colours, text style, padding
// and shape, which the item does not draw.
class NavItemColors
class NavItemStyle
class NavItemPadding
class NavItemShape

/** The search results composable that ChatComposableLambda kind 2 hands its slots to (nothing constructs the kind): a
 *  node with the query as its text, its content and slots composed inside it. */
object GetSearchResults {
    @JvmStatic
    fun show(nav: androidx.navigation.NavController?, query: String?, modifier: androidx.compose.ui.Modifier?, content: ContentLambda2?,
             slot1: Function2<*, *, *>?, slot2: Function2<*, *, *>?, slot3: Function2<*, *, *>?, slot4: Function2<*, *, *>?,
             slot5: Function2<*, *, *>?, composer: Composer, changed: Int) =
        slotNode(composer, "SearchResults", modifier, query, null, content, slot1, slot2, slot3, slot4, slot5)
}

// DispatchTask's kinds that nothing constructs yet: app jobs whose bodies the first commit lacks, and library
// internals (foundation's bring-into-view, a cache, a lazy layout, panes, a pager) with only the members they read.

/** The jobs launched by kinds 0, 1, 7, 18 and 20; their bodies are not in the first commit. */
open class AbsentJob : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

class CallbackJob(callback: Function0<*>, state: androidx.compose.runtime.MutableState<*>, completion: Any?, kind: Int) : AbsentJob()
class CheckableJob(checkable: Checkable, completion: Any?, kind: Int) : AbsentJob()
class ChatRequestJob(sync: ChatSyncManager, chatId: String, completion: Any?, kind: Int) : AbsentJob()
class Collapse(target: SettingsHolder, completion: Any?, kind: Int) : AbsentJob()
class ResetJob(manager: SecretChatManager, completion: Any?, kind: Int) : AbsentJob()

interface Checkable {
    fun isChecked(): Boolean
}

/** Kind 2: foundation's bring-into-view responder over its scrolling node; the child's rectangle is none here, as
 *  nothing is laid out. */
class BringIntoViewNode(@JvmField val layoutState: ContentInViewNode) {
    companion object {
        @JvmStatic
        fun resolveRect(node: BringIntoViewNode, coordinates: LayoutCoordinates, bounds: Bounds): qi3? = null
    }
}

/** IntSize's equality of packed sizes. */
object ty1 {
    @JvmStatic
    fun a(first: Long, second: Long) = first == second
}

interface Removable {
    fun key(): Any?
}

// Kind 13: a value resolved by a provider's store for a request's key.
class Provider(@JvmField val store: Store)

interface Store {
    fun resolve(key: Any?, list: List<*>): Any?
}

interface Supplier {
    fun get(): List<*>
}

class RequestConfig(@JvmField val key: Any?)

// Kind 16: a layout's size, block and count.
interface Size

class Layout(@JvmField val size: Size?, @JvmField val block: Function1<*, *>?, @JvmField val count: Int)

// Kind 17: a combined scope over a source's owner.
interface Config
interface Owner
interface ContentScope

class SourceHost(@JvmField val ownerState: androidx.compose.runtime.State<*>)

class Combiner(@JvmField val owner: Owner?, @JvmField val config: Config?)

class Combined(@JvmField val source: DispatchTaskTypes.Source, @JvmField val config: Config?, @JvmField val scope: ContentScope?, @JvmField val combiner: Combiner)

// Kind 18: panes and their states.
enum class PanelState { Expanded }

class PanelStore(@JvmField val values: Collection<*>)

class SettingsHolder(@JvmField val store: PanelStore)

// Kind 19: a pager's items from its offset, merged with the items after the last one.
abstract class Pager {
    @JvmField var offset = 0
    abstract fun indexOf(anchor: DispatchTaskTypes.Anchor): Int
    abstract fun scrollBy(delta: Int)
}

interface Merger {
    fun itemsAfter(cursor: Int?): List<*>
}

class Item(@JvmField val value: Any?, @JvmField val key: Int?)

object Paging {
    /** The pager's items held from the offset: none is held here. */
    @JvmStatic
    fun itemsFrom(pager: Pager, from: Any?, offset: Int, to: Any?): List<Item> = emptyList()
}

/** DispatchTask's types whose first-commit names other classes of this package hold (DispatchTask imports them). */
object DispatchTaskTypes {
    class Request(@JvmField val config: RequestConfig)
    class Source(@JvmField val host: SourceHost)
    class Anchor
}

// ChatUiLambda's kinds that nothing constructs yet: restart lambdas of composables that no file of the first commit
// holds (a node with what they are given), the composer's slot release (kind 10), a lazy grid's columns (20) and
// measure (21), and a scroll by an absolute position (23).

/** Kind 0's listener of a value and the one before it. */
interface ValueListener {
    fun onValue(value: Float, previous: Float?)
}

object ChatRows {
    @JvmStatic
    fun actionWithContent(onClick: Function0<*>, content: Function3<*, *, *, *>, composer: Composer, changed: Int) {
        composer.node("ActionRow").onClick = onClick as Function0<Any?>
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(null, composer, 0)
        composer.end(true)
    }

    @JvmStatic
    fun listRow(list: List<*>, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) =
        slotNode(composer, "ListRow", modifier, list.joinToString(", "), null)

    @JvmStatic
    fun messageRow(message: app.milarel.data.Message, onClick: Function1<*, *>, composer: Composer, changed: Int) =
        slotNode(composer, "MessageRow", null, message.body, null)

    @JvmStatic
    fun labelRow(label: String, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) =
        slotNode(composer, "LabelRow", modifier, label, null)
}

/** Kind 10: the composer's release of a removed group's slots: observers queued, remembered values forgotten, scopes
 *  released. */
class RememberDispatcher {
    @JvmField val releasing = ArrayList<ReleaseObserver>()
    @JvmField val forgotten = ArrayList<RememberedEntry>()

    fun forget(entry: RememberedEntry) {
        forgotten.add(entry)
    }
}

interface ReleaseObserver
interface ReusableObserver

class RememberedEntry(@JvmField val observer: Any?)

interface ScopeHandle {
    fun release()
}

object SlotRemoval {
    /** Clears the slot at the index when it still holds the value. */
    @JvmStatic
    fun remove(editor: SlotEditor, index: Int, value: Any?) {
        if (editor.slots.getOrNull(index) === value) editor.slots[index] = ComposerDefaults.empty
    }
}

/** Kinds 11, 13, 14, 15: a view that renders its model. */
interface ElementModel
interface ElementView {
    fun render(model: ElementModel, composer: Composer, changed: Int)
}

interface PanelModel
interface PanelView {
    fun render(model: PanelModel, composer: Composer, changed: Int)
}

interface RowModel
interface RowView {
    fun render(model: RowModel, composer: Composer, changed: Int)
}

interface CardModel
interface CardView {
    fun render(model: CardModel, composer: Composer, changed: Int)
}

object LayoutViews {
    @JvmStatic
    fun layout(spec: LayoutSpec, content: Function2<*, *, *>, composer: Composer, changed: Int) = slotNode(composer, "Layout", null, null, null, content)
}

interface SurfaceStyle

object SurfaceViews {
    @JvmStatic
    fun surface(style: SurfaceStyle, content: SurfaceContent, composer: Composer, changed: Int) = slotNode(composer, "Surface", null, null, null, content)
}

object CoreUtils {
    /** Kind 17: the items of a list, those in the collection selected. */
    @JvmStatic
    fun selectionList(list: List<*>, selected: Collection<*>, composer: Composer, changed: Int) {
        composer.node("SelectionList")
        for (item in list) {
            composer.node("Item").apply { text = item.toString(); this.selected = item in selected }
            composer.end(true)
        }
        composer.end(true)
    }
}

/** Kind 20: a fixed count of grid columns, and the columns' sizes and positions (the first argument is not read). */
class FixedCells(@JvmField val count: Int)

class IntArrayPair(kind: Int, @JvmField val sizes: IntArray, @JvmField val positions: IntArray)

/** Kind 21: a lazy layout's measure of its items in a subcomposition. */
interface SubcomposeArea

class ItemScope(@JvmField val provider: ItemProvider, @JvmField val area: SubcomposeArea)

interface ItemMeasurer {
    fun measure(scope: ItemScope, constraints: Long): Any?
}

interface MediaModel

object MediaViews {
    @JvmStatic
    fun content(model: MediaModel, content: Function2<*, *, *>, composer: Composer, changed: Int) = slotNode(composer, "Media", null, null, null, content)
}

interface DialogModel

object DialogViews {
    @JvmStatic
    fun dialog(model: DialogModel, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        composer.node("Dialog").onClick = onDismiss as Function0<Any?>
        composer.end(true)
    }

    /** Kind 26: a dialog's two buttons; their words are not in the first commit. */
    @JvmStatic
    fun twoActions(first: Function0<*>, second: Function0<*>, composer: Composer, changed: Int) {
        for (action in listOf(first, second)) {
            composer.node("Button").onClick = action as Function0<Any?>
            composer.end(true)
        }
    }
}

object ListViews {
    @JvmStatic
    fun list(list: List<*>, onClick: Function0<*>, composer: Composer, changed: Int) {
        composer.node("List").onClick = onClick as Function0<Any?>
        for (item in list) {
            composer.node("Item").text = item.toString()
            composer.end(true)
        }
        composer.end(true)
    }
}

/** Kind 25's click: the button's callback. */
class CallbackWrapper(private val onClick: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}

/** Kind 25's button label, and kinds 27 and 28's caption placeholders (their words are not in the first commit). */
object ModifierExtras {
    @JvmField val sendIcon: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ -> IconViews.Icon(Icons.send(), "Send", null, 0L, composer as Composer, 0, 0) }
}

object InputViews {
    @JvmField val captionPlaceholder: Function2<Any?, Any?, Any?> = { composer, _ -> slotNode(composer as Composer, "Text", null, "Caption", null) }
    @JvmField val videoCaptionPlaceholder: Function2<Any?, Any?, Any?> = { composer, _ -> slotNode(composer as Composer, "Text", null, "Caption", null) }
}

/** ChatUiLambda's types whose first-commit names other classes of this package hold (ChatUiLambda imports them). */
object ChatUiLambdaTypes {
    /** Kind 23: a scroll target and the scroll scope that consumes a delta. */
    class ScrollTarget(@JvmField val scroller: Scroller)

    interface Scroller {
        fun scrollBy(delta: Float): Float
    }
}
