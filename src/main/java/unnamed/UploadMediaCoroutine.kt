/*
 * Uploads a chat attachment in three stages: it creates a media record to get an id and chunk
 * size, PUTs the content from the resolver in chunks at growing offsets while publishing
 * fractional progress, then sends the message that references the media id. A failure in either
 * stage releases the uri and drops the upload entry, and cancellation returns quietly.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import app.milarel.data.MediaCreate
import app.milarel.data.SendBody
import app.milarel.data.copy
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ChatSyncManager.uploadMedia(
    mimeType: String, size: Long, fileName: String?,
    resolver: ContentResolver, uri: Uri, chatId: String,
    encrypted: Boolean, messageKey: String, kind: String,
    topicId: String?, replyToId: String?, caption: String?,
    meta: MediaCreate?, viewOnce: Boolean
) {
    val media = try {
        val api = network.api()
        // Without meta, width, height, duration and waveform stay null, and fileName always comes
        // from the parameter.
        val m = meta ?: MediaCreate(mimeType, size, null, null, null, null, null)
        val createMeta = MediaCreate(mimeType, size, fileName, m.width, m.height, m.durationMs, m.waveform)
        api.createMedia(createMeta)
    } catch (e: Exception) {
        releaseUri(uri)
        uploads.remove(messageKey)
        // Cancellation returns without marking the message failed.
        if (e is CancellationException) return
        failUpload(chatId, messageKey, e); return
    }
    try {
        val chunkSize = media.chunkSize.toInt()
        val buf = ByteArray(chunkSize)
        var offset = 0L
        resolver.openInputStream(uri)!!.use { stream ->
            // Each chunk is PUT at its byte offset until the whole file is sent
            while (offset < size) {
                var n = 0
                // Keeps reading until the buffer is full or the stream ends, since read may return
                // fewer bytes, e.g. reads of 1000 and 3096 fill a 4096-byte chunk.
                while (n < chunkSize) {
                    val r = stream.read(buf, n, chunkSize - n)
                    if (r < 0) break
                    n += r
                }
                // A stream shorter than size ends the loop here.
                if (n == 0) break
                // Cancellation is checked before each chunk's network call.
                coroutineContext.ensureActive()
                val request = Request.Builder()
                request.url(network.mediaUrl(media.id) + "?offset=$offset")
                request.method("PUT", buf.toRequestBody("application/octet-stream".toMediaType(), 0, n))
                network.httpClient.newCall(request.build()).execute().use { resp ->
                    if (!resp.isSuccessful)
                        throw IllegalStateException("upload ${resp.code}")
                }
                offset += n
                // Progress is offset over size, e.g. 8192 of 20000 bytes gives 0.4096.
                uploadProgress.update { it + (messageKey to offset.toFloat() / size) }
            }
        }
        uploadProgress.update { it - messageKey }
        val api = network.api()
        val sendMeta = buildJsonObject {
        if (fileName != null) put("fileName", fileName)
        put("size", size)
        put("mime", mimeType)
        meta?.durationMs?.let { put("durationMs", it) }
        meta?.waveform?.let { put("waveform", it) }
        }
        val body = SendBody(
            clientId = messageKey,
            type = kind,
            topicId = topicId,
            mediaId = media.id,
            meta = sendMeta,
            body = caption,
            replyTo = replyToId,
            e2e = if (encrypted) true else null,
            viewOnce = if (viewOnce) true else null
        )
        val server = api.sendMessage(chatId, body)
        // The server's copy of the message is merged into local state before the upload entry and
        // uri are released.
        upsertMessage(server, answer = true)
        uploads.remove(messageKey)
        releaseUri(uri)
    } catch (e: Exception) {
        releaseUri(uri)
        uploads.remove(messageKey)
        if (e is CancellationException) return
        failUpload(chatId, messageKey, e)
    }
}

// Drops the upload's progress entry, marks the local message failed and reports the error
private fun ChatSyncManager.failUpload(chatId: String, messageKey: String, e: Exception) {
    uploadProgress.update { it - messageKey }
    // Only a still-pending message whose clientId matches is flipped to failed.
    messagesFlow(chatId).update { list ->
        list.map { if (it.clientId == messageKey && it.pending) it.copy(pending = false, failed = true) else it }
    }
    toasts.show("Upload failed: ${e.message}")
}
