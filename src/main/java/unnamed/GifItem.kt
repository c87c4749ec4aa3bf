package unnamed

/** A GIF of the search results (SuspendTaskLambda's GIF search), as the picker shows it and the chat sends it. */
class GifItem(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val slug: String,
    @JvmField val url: String,
    @JvmField val previewUrl: String?,
    @JvmField val title: String,
) {
    val id: String get() = slug
}
