/*
 * Sends one media file to a secret group. It first distributes the sender key to the group's
 * current server member list, then encrypts the bytes with SecretMediaCrypto and uploads the
 * ciphertext from a cache file. Next it sends a "file" message whose body is the group-encrypted
 * serialized key, and stores the result locally with the plain key string as its body. Any failure
 * in these steps clears the pending flag on local messages with this client id and shows a toast.
 * Once written, the temp file is deleted afterwards whether or not the send succeeded.
 */
package unnamed

import android.net.Uri
import app.milarel.data.SendBody
import app.milarel.data.copy
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SecretGroupMediaSender(
    private val appContext: ChatSyncManager,
    private val groupId: String,
    private val contentResolver: android.content.ContentResolver,
    private val mediaUri: android.net.Uri,
    private val mediaType: String,
    private val fileName: String,
    private val encryptionKey: String,
    private val mediaTimestamp: Long,
    private val senderKey: String,
    private val localUserId: String,
) {
    suspend fun send() {
        var encryptedFile: File? = null
        runCatching {
            val e2e = appContext.e2e
            val serverMembers = appContext.network.api().getMembers(groupId).map { it.id }
            e2e.distributeSenderKey(groupId, ArrayList(serverMembers))

            // The !! throws if the resolver returns no stream, and that error reaches onFailure
            // like any other.
            val rawBytes = contentResolver.openInputStream(mediaUri)!!.use { it.readBytes() }
            val (secretMedia, encryptedBytes) = SecretMediaCrypto.encrypt(
                rawBytes,
                mediaType,
                fileName,
                encryptionKey,
                mediaTimestamp,
                senderKey,
            )

            if (mediaType == "voice" && mediaUri.scheme == "file") {
                File(mediaUri.path!!).delete()
            }

            val tempFile = File(appContext.app.cacheDir, "sm-$localUserId")
            tempFile.writeBytes(encryptedBytes)
            // Recorded so the cleanup after runCatching removes the file on success and on later
            // failures.
            encryptedFile = tempFile

            // Upload lambda (selector 8) for the encrypted temp file, run on the IO dispatcher
            @Suppress("UNCHECKED_CAST")
            val upload = MultiBodyCoroutine(appContext, Uri.fromFile(tempFile), null, null, 8)
                as suspend CoroutineScope.() -> String
            val uploadedPath = withContext(Dispatchers.IO, upload)
            val keyString = SecretMediaCrypto.serialize(secretMedia)
            val ciphertext = appContext.e2e.encryptGroupMessage(groupId, localUserId, keyString)

            val sent = appContext.network.api().sendMessage(
                groupId,
                SendBody(
                    clientId = localUserId,
                    type = "file",
                    body = ciphertext,
                    mediaId = uploadedPath,
                ),
            )
            appContext.e2e.resolveCachedKey(sent)
            // The local copy keeps the plaintext key string, not the ciphertext that was sent to
            // the server.
            appContext.upsertMessage(sent.copy(body = keyString))
        }.onFailure { error ->
            val flow = appContext.messagesFlow(groupId)
            flow.update { list ->
                list.map {
                    if (it.clientId == localUserId && it.pending) it.copy(pending = false) else it
                }
            }
            appContext.toasts.show("Secret group send failed: ${error.message}")
        }
        encryptedFile?.delete()
    }
}
