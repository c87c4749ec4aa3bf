package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A cell of the GIF picker's grid (kind 1): the GIF, shown by its title until images are drawn; a tap sends it through
 * the picker's callback, launched on the picker's scope as GifPickerSupport.kt's grid does.
 */
class GridItemContent(
    @JvmField val items: List<GifItem>,
    @JvmField val scope: CoroutineScope,
    @JvmField val onClick: (GifItem) -> Unit,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val gif = items[index as Int]
        val cell = androidx.compose.foundation.a.e(Modifier, false, null, { scope.launch { onClick(gif) }; Unit }, 15)
        Text.text(gif.title, cell, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 131070)
    }
}
