// Stand-in for Compose foundation's lazy lists in their source form: the content declares its items, and the items in
// view (a window of VISIBLE_ITEMS from the first visible one) are composed, each in a movable group of its key, so
// an item keeps its state when others come or go. The driver's scroll moves the window.
package androidx.compose.foundation.lazy

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.node
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import unnamed.LazyScope
import unnamed.UiNode

const val VISIBLE_ITEMS = 20

interface LazyItemScope

/** The items that a lazy list's content declares: each one's key and body. */
open class LazyListScope internal constructor() : LazyItemScope {
    internal val items = ArrayList<Pair<Any?, @Composable () -> Unit>>()

    fun items(count: Int, key: ((Int) -> Any)? = null, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        for (index in 0 until count) items += key?.invoke(index) to { itemContent(index) }
    }
}

fun <T> LazyListScope.itemsIndexed(items: List<T>, key: ((Int, T) -> Any)? = null, itemContent: @Composable LazyItemScope.(Int, T) -> Unit) =
    items(items.size, key?.let { { index: Int -> it(index, items[index]) } }) { itemContent(it, items[it]) }

class LazyListItemInfo internal constructor(@JvmField val index: Int)

class LazyListLayoutInfo internal constructor(@JvmField val visibleItemsInfo: List<LazyListItemInfo>, @JvmField val totalItemsCount: Int)

/** The scroll position of a lazy list and the item count of its last layout. */
open class LazyListState internal constructor() {
    private val first = mutableStateOf(0)
    private val laidOut = mutableStateOf(0)

    val layoutInfo: LazyListLayoutInfo get() = LazyListLayoutInfo(window(laidOut.value).map(::LazyListItemInfo), laidOut.value)

    val firstVisibleItemIndex: Int get() = first.value

    /** Items are not laid out, so the first one is never scrolled partly out of view. */
    val firstVisibleItemScrollOffset: Int get() = 0

    /** The animator of its items' placement (LazyLayoutItemAnimator, the first commit's `b`), which the first commit's
     * measured item provider hands on. */
    val itemAnimator = androidx.compose.foundation.lazy.layout.b()

    /** The items kept composed while out of view (none: only the items in view are composed). */
    @JvmField val pinnedItems = unnamed.PinnedItemList()

    /** Its scroll position (d), prefetch state (m) and remeasurement (j), as snapToItemIndex reads them
     * (SuspendTaskLambda.runCallFlow). */
    @JvmField val d = unnamed.ScrollPosition(this)
    @JvmField val m = unnamed.PrefetchState()
    @JvmField var j: unnamed.Remeasurement? = null

    private fun window(count: Int) = first.value until minOf(first.value + VISIBLE_ITEMS, count)

    fun scrollBy(items: Int) {
        first.value = (first.value + items).coerceIn(0, maxOf(laidOut.value - 1, 0))
    }

    suspend fun animateScrollToItem(index: Int) = scrollBy(index - first.value)

    /** Composes the items in view as the children of a node of the given kind, which takes the driver's scroll. */
    internal fun compose(kind: String, modifier: Modifier, scope: LazyListScope) = node(kind, modifier) {
        val count = scope.items.size
        // Compose lays out after the pass, once the effects it started have run: the layout info follows then.
        // A list that shrinks below its first visible item shows its end.
        if (count != laidOut.value) Handler(Looper.getMainLooper()).post {
            laidOut.value = count
            first.value = minOf(first.value, maxOf(count - 1, 0))
        }
        // A list at its top hands a scroll back on to the node around it that scrolls (a pull to refresh).
        it.onScroll = { items: Int -> if (items < 0 && first.value == 0) pull(it, items) else scrollBy(items) }
        val composer = currentComposer
        for (index in window(count)) {
            composer.startMovableGroup(0x6c617a, scope.items[index].first ?: index)
            scope.items[index].second()
            composer.end(false)
        }
    }
}

private fun pull(node: UiNode, items: Int) =
    generateSequence(node.parent) { it.parent }.firstOrNull { it.onScroll != null }?.onScroll?.invoke(items)

/** A lazy list of the Java screens (UiKit): the items that their content declared on a LazyScope. */
fun LazyListState.compose(kind: String, modifier: Modifier, declared: LazyScope) = compose(kind, modifier, LazyListScope().also { scope ->
    for (item in declared.items) scope.items += item.key to { item.content.invoke(scope, item.index, currentComposer, 0); Unit }
})

@Composable
fun rememberLazyListState() = remember { LazyListState() }

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0f),
    horizontalArrangement: Arrangement.HorizontalOrVertical = Arrangement.Start,
    content: LazyListScope.() -> Unit,
) = state.compose("LazyRow", modifier, LazyListScope().apply(content))
