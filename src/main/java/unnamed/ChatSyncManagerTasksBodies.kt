// downloadSecretMedia of ChatSyncManagerTasks.kt as the first commit wrote it: it waits for fetchMedia and decryptMedia
// (a secret message's media). Not in the build; it goes back into ChatSyncManagerTasks.kt when its names resolve.
package unnamed

/**
 * Exactly one of result or failed is set. A null mediaId throws at the !! and ends up as failed.
 */
suspend fun ChatSyncManager.downloadSecretMedia(message: Message, media: SecretMedia, context: Context, result: MutableState<File?>, failed: MutableState<Boolean>) {
    val file = runCatching {
        val mediaId = message.mediaId!!
        val ciphertext = withContext(Dispatchers.IO) { fetchMedia(mediaId, media) }
        withContext(Dispatchers.IO) { decryptMedia(context, ciphertext, message) }
    }
    file.onSuccess { result.value = it }
    if (file.exceptionOrNull() != null) {
        failed.value = true
    }
}

