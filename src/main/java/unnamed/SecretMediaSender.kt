/*
 * Sends a media URI as an encrypted message. It reads and encrypts the bytes, writes them to a
 * cache file, and transfers that file. It then sends a message carrying a stored key and saves the
 * message locally with the serialized descriptor as its body. A failure anywhere in these steps
 * clears the pending flag on the matching local message and shows a toast, and the cache file is
 * removed afterwards in every case.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri

import app.milarel.data.SendBody
import app.milarel.data.copy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

import java.io.File

class SecretMediaSender(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val mediaKind: String,
    private val fileHolder: Ref.ObjectRef<String>,
    private val conversationId: String,
    private val timestamp: Long,
    private val extra: String,
    private val sender: ChatSyncManager,
    private val mediaFileName: String,
    private val conversationKey: String,
    private val senderName: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var cacheFile: File? = null
        // Because runCatching captures any throwable from these steps, a failure at any step skips
        // all later steps.
        val result = runCatching {
            // 1. Read the file bytes
            val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }

            // 2. Encrypt; the result is the SecretMedia descriptor and the encrypted bytes
            val (media, encrypted) = SecretMediaCrypto.encrypt(
                bytes, mediaKind, fileHolder.element, conversationId, timestamp, extra
            )

            // 3. Voice notes stored as "file" URIs are deleted once encrypted
            if (mediaKind == "voice" && uri.scheme == "file") {
                File(uri.path!!).delete()
            }

            // 4. Save encrypted bytes to a cache file
            val outFile = File(sender.app.cacheDir, "sm-$mediaFileName")
            outFile.writeBytes(encrypted)
            // This is assigned only after the write succeeds, so an earlier failure leaves nothing
            // for the final delete.
            cacheFile = outFile
            val fileUri = Uri.fromFile(outFile)

            // 5. Hand the cache file over and send the message
            val remotePath = withContext(Dispatchers.IO) { sender.transferFile(fileUri) }
            val secret = SecretMediaCrypto.serialize(media)
            val storedKey = sender.e2e.store(conversationKey, senderName, mediaFileName, secret)
            // The server body carries the stored key and the remote path; the serialized secret
            // itself only reaches the local copy.
            val body = SendBody(mediaFileName, "file", storedKey, remotePath)
            val message = sender.network.api().sendMessage(conversationKey, body)
            sender.e2e.resolveCachedKey(message)
            // The local entry keeps the descriptor as its body, so it differs from what the server
            // holds.
            sender.upsertMessage(message.copy(body = secret))
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            sender.messagesFlow(conversationKey).update { messages ->
                messages.map { message ->
                    if (message.clientId == mediaFileName && message.pending) {
                        message.copy(pending = false)
                    } else {
                        message
                    }
                }
            }
            sender.toasts.show("Secret send failed: " + error.message)
        }
        // This runs after both success and failure.
        cacheFile?.delete()
    }
}
