package unnamed

import androidx.compose.foundation.clickable

/** A GIF of the search results (GifService's search): the picker shows its small rendition (previewUrl), the
 * chat sends the medium one (url) with that one's size. */
class GifItem(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val slug: String,
    @JvmField val previewUrl: String,
    @JvmField val url: String,
    @JvmField val title: String,
) {
    val id: String get() = slug
}

/** A GIF of the picker's grid: its preview, named by its title, which a tap sends. */
@androidx.compose.runtime.Composable
fun GifThumbnail(gif: GifItem, onClick: () -> Unit) {
    RemoteImage.show(gif.previewUrl, gif.title, androidx.compose.ui.Modifier.clickable(onClick), ImageScales.crop,
        Composer.current, 0, 0)
}
