package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.database.Cursor
import android.net.Uri
import app.milarel.data.MediaCreate
import app.milarel.data.Story
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.InputStream

/**
 * Suspend lambda shared by several coroutine bodies; [bodyId] selects the body that runs. The bodies still out of
 * the build are in MultiBodyCoroutineBodies.kt.
 */
class MultiBodyCoroutine(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val bodyId: Int,
    private val receiver: Any? = null, private val label: Int = 0,
) : suspend (Any?) -> Any? {

    /** Body 1 keeps the category's index in label. */
    constructor(store: Any?, index: Int, context: Context?, array: TypedArray?, ids: IntArray, names: Array<String>) :
        this(context, array, ids, names, 1, store, index)

    override suspend fun invoke(receiver: Any?): Any? = when (bodyId) {
        8 -> {
            val model = first as ChatSyncManager
            val api = model.network
            val uri = second as Uri
            val resolver = model.app.contentResolver
            var size = 0L
            // File URIs take their size from the file length. Other URIs take it from
            // the _size column. A missing column gives 0. A null cursor or an empty
            // cursor leaves the holder's initial value.
            if (uri.scheme == "file") {
                size = File(uri.path!!).length()
            } else {
                val cursor: Cursor? = resolver.query(uri, null, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        val column = it.getColumnIndex("_size").takeIf { index -> index >= 0 }
                        size = if (column != null) it.getLong(column) else 0L
                    }
                }
            }
            val type = resolver.getType(uri)
            val created = api.api().createMedia(MediaCreate(type ?: "application/octet-stream", size, null, third as Int?, null, 92))
            val chunkSize = created.chunkSize.toInt()
            val mediaId = created.id
            val buffer = ByteArray(chunkSize)
            val stream: InputStream = resolver.openInputStream(uri)!!
            var offset = 0L
            // Upload the file chunk by chunk until its size is reached or the stream ends
            stream.use {
                // Each pass keeps reading until the buffer is full or the stream ends, because
                // read may return fewer bytes than asked. With a size of 2500 and a chunk size
                // of 1000, PUTs go to offsets 0, 1000 and 2000 with 1000, 1000 and 500 bytes.
                while (offset < size) {
                    var filled = 0
                    while (filled < chunkSize) {
                        val read = stream.read(buffer, filled, chunkSize - filled)
                        if (read < 0) {
                            break
                        }
                        filled += read
                    }
                    // If the stream ended exactly at a chunk boundary, no empty PUT is sent.
                    if (filled == 0) {
                        break
                    }
                    val builder = Request.Builder()
                    builder.url(api.mediaUrl(mediaId) + "?offset=" + offset)
                    builder.method("PUT", buffer.toRequestBody("application/octet-stream".toMediaType(), 0, filled))
                    val response = api.httpClient.newCall(builder.build()).execute()
                    response.use {
                        // A response that is not successful throws "upload <code>" after the
                        // response is closed. The offset is not advanced and the remaining
                        // chunks are skipped.
                        check(response.isSuccessful) { "upload " + response.code }
                    }
                    offset += filled.toLong()
                }
            }
            // The media id is returned only after every chunk has been accepted.
            mediaId
        }

        12 -> {
            val model = first as ChatSyncManager
            val story = second as Story
            val outcome = runCatching { model.network.api().deleteStory(story.id) }
            val onDeleted = third as Function0<*>
            val onClose = fourth as Function0<*>
            // Both callbacks run, onDeleted first, only after a successful delete. On failure,
            // only the message is shown.
            if (outcome.isSuccess) {
                onDeleted.invoke()
                onClose.invoke()
            }
            val error = outcome.exceptionOrNull()
            if (error != null) {
                model.toasts.show("Couldn't delete: " + error.message)
            }
            Unit
        }

        1 -> {
            val store = this.receiver as EmojiCacheStore
            val index = label
            val cacheKey = "emoji.v1." + (if (EmojiFlags.enabled) 1 else 0) + "." + index + "." +
                (if (GlyphSupport.hasGlyph("\ud83e\udd71")) 1 else 0)
            val loader = EmojiLoader(first as Context?, second as TypedArray?, label)
            val emojis: List<*>?
            synchronized(store.lock) {
                val dir = File(store.cacheDir as File, store.cacheName as String)
                // A missing cache folder means the old caches are stale
                if (!dir.exists()) {
                    // listFiles returns null if cacheDir is missing or is not a directory, and
                    // then nothing is deleted.
                    val files = (store.cacheDir as File).listFiles()
                    if (files != null) {
                        for (file in files) {
                            file.deleteRecursively()
                        }
                    }
                    dir.mkdirs()
                }
                val file = File(dir, cacheKey)
                var cached = EmojiCacheStore.readCached(file)
                if (cached == null) {
                    // The loader runs only on a cache miss, and the result is written to the
                    // file.
                    cached = EmojiCacheStore.writeCache(file, loader)
                }
                emojis = cached
            }
            val ids = third as IntArray
            val names = fourth as Array<String>
            // ids and names must both have more than label entries, or indexing throws.
            EmojiCategory(ids[label], names[label], emojis)
        }

        else -> throw IllegalArgumentException("body $bodyId")
    }
}
