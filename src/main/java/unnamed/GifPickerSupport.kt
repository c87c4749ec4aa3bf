/*
 * Renders a searchable, paged GIF grid with category chips, keeping all paging state in remembered
 * Compose state. The active query (typed text, else the selected chip's search term) keys an
 * effect that resets state and fetches the first page, and a derived flag watching the grid's last
 * visible item drives further pages. Both paths go through loadMoreGifs, whose isLoading and
 * hasMore guards keep one fetch at a time and stop fetching after the last page or an error.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Pairs of chip label and search term; a null term is passed to GifService.search as the query,
 * and index 0 is selected at start.
 */
val gifCategories = listOf(
    "🇮🇳 Trending" to null,
    "Bollywood" to "bollywood",
    "Cricket" to "cricket india",
    "Desi memes" to "desi meme",
    "Festivals" to "diwali holi festival india",
    "Reactions" to "hindi reaction",
)

@Composable
fun GifPickerContent(onGifSelected: (GifItem) -> Unit) {
    val scope = rememberCoroutineScope()
    val selectedCategory = remember { mutableIntStateOf(0) }
    val query = remember { mutableStateOf("") }
    val gifs = remember { mutableStateListOf<GifItem>() }
    val page = remember { mutableIntStateOf(0) }
    val hasMore = remember { mutableStateOf(true) }
    val isLoading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val gridState = rememberLazyGridState()
    // A typed query wins over the selected category
    val activeQuery = query.value.trim().ifEmpty { null } ?: gifCategories[selectedCategory.intValue].second

    // Runs again whenever the active query changes, cancelling the prior fetch. isLoading is
    // cleared because a fetch for the old query may have left it true, which would make the guard
    // in loadMoreGifs skip the first page.
    LaunchedEffect(activeQuery) {
        gifs.clear()
        page.intValue = 0
        hasMore.value = true
        isLoading.value = false
        error.value = null
        loadMoreGifs(isLoading, hasMore, error, activeQuery, page, gifs)
    }

    // True once the last visible index reaches the last loaded GIF, e.g. 30 GIFs with index 29
    // visible gives 29 >= 29. An empty list gives false, so only the effect above loads a first
    // page.
    val shouldLoadMore = remember {
        derivedStateOf {
            val lastVisible = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            gifs.isNotEmpty() && lastVisible >= gifs.size - 1
        }
    }

    // Keyed on gifs.size too, so the check repeats after each page is added; if the grid still
    // shows its end, another page loads until the grid is filled or hasMore turns false.
    LaunchedEffect(shouldLoadMore.value, gifs.size) {
        if (shouldLoadMore.value) {
            loadMoreGifs(isLoading, hasMore, error, activeQuery, page, gifs)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(320.dp)
            .background(MaterialTheme.colorScheme.surface)
    ) {
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            placeholder = { Text("Search GIFs") },
            singleLine = true,
            shape = RoundedCornerShape(24.dp),
        )
        // Chips show only while the search box is blank, which is exactly when the category
        // decides the query.
        if (query.value.isBlank()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                itemsIndexed(gifCategories) { index, category ->
                    FilterChip(
                        selected = selectedCategory.intValue == index,
                        onClick = { selectedCategory.intValue = index },
                        label = { Text(category.first) },
                    )
                }
            }
        }
        Box(modifier = Modifier.weight(1f)) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxSize(),
                state = gridState,
                contentPadding = PaddingValues(4.dp),
            ) {
                items(gifs, key = { it.id }) { gif ->
                    GifThumbnail(gif = gif, onClick = { scope.launch { onGifSelected(gif) } })
                }
            }
            // The spinner covers only the first page; later pages load with no indicator.
            if (isLoading.value && gifs.isEmpty()) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            error.value?.let { message ->
                Text(
                    text = message,
                    modifier = Modifier.align(Alignment.Center).padding(16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                )
            }
        }
        Text(
            text = "Powered by KLIPY",
            modifier = Modifier.align(Alignment.End).padding(end = 10.dp, bottom = 2.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 10.sp,
        )
    }
}

suspend fun loadMoreGifs(
    isLoading: MutableState<Boolean>,
    hasMore: MutableState<Boolean>,
    error: MutableState<String?>,
    query: String?,
    page: MutableIntState,
    gifs: SnapshotStateList<GifItem>,
) {
    // Drops calls while a fetch runs or after the last page or an error; the effect keyed on
    // activeQuery resets both flags.
    if (isLoading.value || !hasMore.value) return
    isLoading.value = true
    error.value = null
    // Setting hasMore false here stops scroll-triggered retries until the query changes.
    if (!GifService.isConfigured()) {
        error.value = "GIFs aren't set up yet."
        isLoading.value = false
        hasMore.value = false
        return
    }
    val result = runCatching {
        // page counts pages already loaded, so the first request asks for page 1.
        val nextPage = page.intValue + 1
        withContext(Dispatchers.IO) { GifService.search(query, nextPage) }
    }
    // The page advances even when every result was a duplicate, so the next call asks for the
    // following page.
    result.onSuccess { (results, more) ->
        // Skip GIFs that are already in the list
        gifs.addAll(results.filter { gif -> gifs.none { it.id == gif.id } })
        page.intValue = page.intValue + 1
        hasMore.value = more
    }
    result.onFailure {
        // runCatching also catches cancellation; it is rethrown, after clearing isLoading, so the
        // effect's coroutine ends.
        if (it is CancellationException) {
            isLoading.value = false
            throw it
        }
        error.value = "Couldn't load GIFs. Pull again in a moment."
        // Stops further automatic loads after a failure until the query changes.
        hasMore.value = false
    }
    isLoading.value = false
}
