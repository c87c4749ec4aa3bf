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
