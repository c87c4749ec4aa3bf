// Stand-in for Compose foundation's lazy grids in their source form: a lazy list whose cells are not laid out.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class GridCells private constructor() {
    companion object {
        @Suppress("FunctionName")
        fun Fixed(count: Int) = GridCells()
    }
}

class LazyGridScope internal constructor() : LazyListScope()

fun <T> LazyGridScope.items(items: List<T>, key: ((T) -> Any)? = null, itemContent: @Composable LazyItemScope.(T) -> Unit) =
    items(items.size, key?.let { { index: Int -> it(items[index]) } }) { itemContent(items[it]) }

class LazyGridState internal constructor() : LazyListState()

@Composable
fun rememberLazyGridState() = remember { LazyGridState() }

/**
 * columns and contentPadding are ignored, unlike Compose, where they set the column count and the
 * content padding; the items are composed as one lazy list window.
 */
@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0f),
    content: LazyGridScope.() -> Unit,
) = state.compose("LazyVerticalGrid", modifier, LazyGridScope().apply(content))
