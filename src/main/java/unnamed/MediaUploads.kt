// Sending a picked or recorded file (Java calls these through the facade MediaUploadsKt).
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.milarel.data.MediaCreate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * A file sent to a chat: it shows at once as a pending message, goes up to the media store in chunks and is sent
 * (uploadMedia); a tap on the pending message cancels its upload. The meta given for a recording names its type,
 * size, name and length; a picked file's come from the content resolver.
 */
fun ChatSyncManager.sendMediaFile(
    chatId: String, uri: Uri, kind: String, meta: MediaCreate?, replyTo: String?, topicId: String?, caption: String? = null,
    viewOnce: Boolean = false,
) {
    val resolver = app.contentResolver
    val name = meta?.fileName ?: fileName(uri)
    val size = meta?.size ?: if (uri.scheme == "file") File(uri.path!!).length() else runCatching {
        resolver.openAssetFileDescriptor(uri, "r")!!.use { it.length }
    }.getOrDefault(0L)
    val mime = meta?.mime ?: resolver.getType(uri) ?: "application/octet-stream"
    val clientId = pendingMedia(chatId, uri, kind)
    uploads[clientId] = scope.launch(Dispatchers.IO) {
        uploadMedia(mime, size, name, resolver, uri, chatId, false, clientId, kind, topicId, replyTo, caption, meta, viewOnce)
    }
}

/** Uploads a picked file on its own and puts its media id in [mediaId] (an avatar, say); a failure is shown. */
@Suppress("UNUSED_PARAMETER")
fun uploadPickedMedia(context: Context, sync: ChatSyncManager, mediaId: MutableState<Any?>, uri: Uri, durationMs: Int?) {
    sync.scope.launch {
        runCatching { mediaId.value = withContext(Dispatchers.IO) { sync.transferFile(uri, durationMs) } }
            .onFailure { sync.toasts.show("Upload failed: ${it.message}") }
    }
}
