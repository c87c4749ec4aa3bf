package unnamed

import android.content.ContentResolver
import android.net.Uri
import app.milarel.data.MediaCreate
import app.milarel.data.SendBody
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.update

private suspend fun ChatSyncManager.uploadMedia(
    mimeType: String, size: Long, fileName: String?,
    resolver: ContentResolver, uri: Uri, chatId: String,
    encrypted: Boolean, messageKey: String, senderId: String,
    recipientId: String, replyToId: String?, gif: String?,
    meta: MediaCreate?
) {
    // A createMedia failure releases the uri and drops the upload entry; cancellation returns
    // without marking the message failed.
    val media = try {
        val api = network.api()
        val m = meta ?: MediaCreate(mimeType, size)
        val createMeta = MediaCreate(mimeType, size, fileName, m.width, m.height, m.durationMs, m.waveform)
        api.createMedia(createMeta)
    } catch (e: Exception) {
        releaseUri(uri)
        uploads.remove(messageKey)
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
                // read may return fewer bytes than asked, so keep reading until the chunk is full
                // or the stream ends.
                while (n < chunkSize) {
                    val r = stream.read(buf, n, chunkSize - n)
                    if (r < 0) break
                    n += r
                }
                // The stream ended before size bytes were read; stop rather than PUT an empty
                // chunk.
                if (n == 0) break
                dy4.v(coroutineContext)
                val request = hm(6)
                request.G(network.mediaUrl(media.id) + "?offset=$offset")
                request.z("PUT", tb1.g(n, o52.z("application/octet-stream"), buf))
                gh3(network.httpClient as zy2, ql3(request), false).g().use { resp ->
                    if (!resp.q)
                        throw IllegalStateException("upload ${resp.d}")
                }
                offset += n
                // With size 10000 and chunk 4096, progress goes 0.41, 0.82, 1.0.
                uploadProgress.update { it + (messageKey to offset.toFloat() / size) }
            }
        }
        // The progress entry is dropped once the chunk loop ends, before the message is sent.
        uploadProgress.update { it - messageKey }
        val api = network.api()
        val metaBuilder = oa0(2)
        if (fileName != null) ga.K(metaBuilder, "fileName", fileName)
        ga.J(metaBuilder, "size", size)
        ga.K(metaBuilder, "mime", mimeType)
        meta?.durationMs?.let { ga.J(metaBuilder, "durationMs", it) }
        meta?.waveform?.let { ga.K(metaBuilder, "waveform", it) }
        val sendMeta = metaBuilder.d()
        // e2e is sent as null, not false, for unencrypted messages.
        val body = SendBody(
            id = messageKey,
            senderId = senderId,
            recipientId = recipientId,
            mediaId = media.id,
            body = sendMeta,
            replyTo = replyToId,
            e2e = if (encrypted) true else null,
            gifUrl = gif
        )
        val server = api.sendMessage(chatId, body)
        upsertMessage(server)
        uploads.remove(messageKey)
        releaseUri(uri)
    } catch (e: Exception) {
        releaseUri(uri)
        uploads.remove(messageKey)
        // Cancellation skips failUpload, so the message keeps its sending state and no error is
        // reported.
        if (e is CancellationException) return
        failUpload(chatId, messageKey, e)
    }
}

// Drops the upload's progress entry, resets the local message and reports the error
private fun ChatSyncManager.failUpload(chatId: String, messageKey: String, e: Exception) {
    uploadProgress.update { it - messageKey }
    messagesFor(chatId).update { list ->
        list.map { if (it.localId == messageKey) it.copy(sending = false) else it }
    }
    errors.report("Upload failed: ${e.message}")
}
