/*
 * Runs chat media actions on ChatSyncManager: opening a decrypted secret attachment in another
 * app, and posting image, video or text stories. Each action wraps its IO and network work in
 * runCatching and shows a toast on failure. It then lowers its loading flag whether the work
 * succeeded or failed. The image and video posters upload with transferFile, send the returned
 * media id to createStory and reload through loadUpdates. StoryMediaSender, SendTextOperation and
 * SendCallbackOperation are suspend function objects that bind their arguments so a caller can
 * launch them as coroutine bodies.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import app.milarel.data.Message
import app.milarel.e2e.SecretMedia
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun ChatSyncManager.openSecretMedia(
    message: Message,
    media: SecretMedia,
    context: Context,
    isLoading: MutableState<Boolean>,
) {
    runCatching {
        // message.mediaId!! throws when the message has no media id, and runCatching turns that
        // into the failure toast.
        val plaintext = withContext(Dispatchers.IO) { e2e.decryptMedia(message.mediaId!!, media) }
        // MediaFetchCoroutine receives the context, the media and the decrypted bytes, and runs on
        // IO as a block that yields the File to share.
        val file = withContext(Dispatchers.IO, MediaFetchCoroutine(context, media, plaintext, null, 5) as suspend CoroutineScope.() -> File)
        // The authority is the package name plus ".files", so a FileProvider must be declared
        // under exactly that authority or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.files", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, media.mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and the
        // chooser is titled with the media name.
        context.startActivity(Intent.createChooser(intent, media.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }.onFailure { toasts.show("Can't open: ${it.message}") }
    // This runs after runCatching, so the spinner clears on success and on failure alike.
    isLoading.value = false
}

/**
 * A story's media post, as ChatSendContinuation launches it: kind 1 a picked image (sendMediaFile), 2 a picked video
 * (sendVideo); [sending] is the posting flag and [stories] the stories, reloaded after.
 */
@Suppress("UNUSED_PARAMETER")
class StoryMediaSender private constructor(
    private val sync: ChatSyncManager, private val media: Any, private val caption: String, private val sending: MutableState<Any?>,
    private val stories: MutableState<Any?>, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(file: PickedVideo, sync: ChatSyncManager, caption: String, sending: MutableState<Any?>, stories: MutableState<Any?>, completion: Any?, kind: Int) :
        this(sync, file, caption, sending, stories, kind)

    constructor(sync: ChatSyncManager, uri: Uri, caption: String, sending: MutableState<Any?>, stories: MutableState<Any?>, completion: Any?, kind: Int) :
        this(sync, uri, caption, sending, stories, kind)

    /**
     * With kind 1, media is cast to Uri, and any other kind casts it to PickedVideo, so kind must
     * match the constructor used.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        if (kind == 1) sync.sendMediaFile(media as Uri, caption, sending, stories) else sync.sendVideo(media as PickedVideo, caption, sending, stories)
}

/**
 * isError is never written here; it is only passed on to loadUpdates.
 */
internal suspend fun ChatSyncManager.sendMediaFile(uri: Uri, caption: String, isLoading: MutableState<Any?>, isError: MutableState<Any?>) {
    runCatching {
        // The second argument is null here, whereas sendVideo passes the clip duration.
        val mediaId = withContext(Dispatchers.IO) { transferFile(uri, null) }
        network.api().createStory(buildJsonObject { put("mediaId", mediaId); if (caption.isNotEmpty()) put("caption", caption) })
    }.onFailure { if (it !is CancellationException) toasts.show("Couldn't post: ${it.message}") }
    isLoading.value = false
    loadUpdates(this, isError)
}

internal suspend fun ChatSyncManager.sendVideo(story: PickedVideo, caption: String, isLoading: MutableState<Any?>, isError: MutableState<Any?>) {
    runCatching {
        val mediaId = withContext(Dispatchers.IO) { transferFile(story.uri, story.durationMs.toInt()) }
        // Unlike the image post, the body also carries kind "video".
        network.api().createStory(buildJsonObject { put("mediaId", mediaId); put("kind", "video"); if (caption.isNotEmpty()) put("caption", caption) })
    }.onFailure { if (it !is CancellationException) toasts.show("Couldn't post: ${it.message}") }
    // The temporary file, if there is one, is deleted after the attempt whether or not the post
    // succeeded.
    story.temp?.delete()
    isLoading.value = false
    loadUpdates(this, isError)
}

/** ChatSendContinuation branch 0's job: [caption] posted as a text story; [pending] cleared, [sending] lowered, [stories] reloaded. */
@Suppress("UNUSED_PARAMETER")
class SendTextOperation(
    private val sync: ChatSyncManager, private val caption: String, private val pending: MutableState<Any?>,
    private val sending: MutableState<Any?>, private val stories: MutableState<Any?>, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { sync.network.api().createStory(buildJsonObject { put("kind", "text"); put("caption", caption) }) }
            .onFailure { if (it !is CancellationException) sync.toasts.show("Couldn't post: ${it.message}") }
        // pending is cleared even when the post failed.
        pending.value = null
        sending.value = false
        loadUpdates(sync, stories)
    }
}

/** ChatSendContinuation branch 1's job: the post that [post] makes, then [sending] lowered and [stories] reloaded. */
@Suppress("UNUSED_PARAMETER")
class SendCallbackOperation(
    private val sync: ChatSyncManager, private val post: Function0<*>, private val sending: MutableState<Any?>,
    private val stories: MutableState<Any?>, pending: MutableState<Any?>, input: MutableState<Any?>, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every failure is toasted here, cancellation included, unlike in the other posters.
        runCatching { post.invoke() }.onFailure { sync.toasts.show("Couldn't post: ${it.message}") }
        sending.value = false
        loadUpdates(sync, stories)
    }
}
