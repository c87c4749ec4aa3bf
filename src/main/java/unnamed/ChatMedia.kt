// The chat's media pieces that the chat screen's first-commit files construct: the picked photos' and videos' preview
// (ChatRowContent kind 1 and its lambdas), the camera button, and the voice recording's bars and actions.
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.milarel.data.Chat
import app.milarel.data.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The photos and videos picked for a chat (the value of the chat's pending list), shown in the preview
 * (ChatRowContent kind 1) until they are sent or dropped, with the preview's HD and view-once choices.
 */
class PickedMedia(
    private val repo: ChatSyncManager, private val chatId: String, private val replyTarget: MutableState<Any?>, private val topic: MutableState<Any?>,
) : AbstractList<Any?>() {
    @JvmField val items = SnapshotStateList<Any?>()
    @JvmField val hd: MutableState<Any?> = mutableStateOf(false)
    @JvmField val viewOnce: MutableState<Any?> = mutableStateOf(false)

    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]

    fun dismiss() {
        items.clear()
        hd.value = false
        viewOnce.value = false
    }

    /**
     * Sends each item as a photo or video message, the caption with the last; in standard quality a photo goes as a
     * smaller JPEG. A secret chat's or group's go encrypted (sendMedia), without caption.
     */
    fun send(caption: String, hd: Boolean) {
        val chat = repo.chats.value.firstOrNull { it.id == chatId }
        val list = items.map { it as Uri }
        val once = viewOnce.value == true
        val replyTo = (replyTarget.value as Message?)?.messageId
        val topicId = topic.value as String?
        dismiss()
        replyTarget.value = null
        repo.scope.launch {
            list.forEachIndexed { i, picked ->
                val video = repo.app.contentResolver.getType(picked)?.startsWith("video/") == true
                val uri = if (hd || video) picked else withContext(Dispatchers.IO) { standardQuality(repo.app, picked) }
                val kind = if (video) "video" else "photo"
                if (chat?.kind == "secret" || chat?.kind == "sgroup") sendMedia(chat, repo, chatId, uri, kind)
                else repo.sendMediaFile(chatId, uri, kind, null, replyTo, topicId, caption.takeIf { i == list.lastIndex && it.isNotBlank() }, once)
            }
        }
    }

    /** A photo in standard quality: at most 1280 pixels on its longer side, a JPEG of quality 80 in the cache. */
    private fun standardQuality(context: Context, uri: Uri): Uri {
        val photo = context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) } ?: return uri
        val scale = minOf(1f, 1280f / maxOf(photo.width, photo.height))
        val scaled = Bitmap.createScaledBitmap(photo, maxOf(1, (photo.width * scale).toInt()), maxOf(1, (photo.height * scale).toInt()), true)
        val out = File(context.cacheDir, "photo-${System.nanoTime()}.jpg")
        out.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return Uri.fromFile(out)
    }
}

/** The picked media's preview over the input row (ChatRowContent kind 1); its caption is the input's text. */
@Suppress("UNUSED_PARAMETER")
class AttachmentPreviewContent(private val kind: Int, private val pending: MutableState<Any?>, private val input: MutableState<Any?>) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        val picked = pending.value as PickedMedia
        val pager = remember { MediaPagerState(0) { picked.items.size } }
        val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context
        ChatRowContent(pager, picked.items, picked::dismiss, picked.viewOnce.value == true, picked.hd, context, { _: Any?, caption: Any?, hd: Any? ->
            picked.send(caption as String, hd as Boolean)
            input.value = ""
        }, input).invoke(c, 0)
    }
}

/** A pointer input with no gesture of its own: what lies under it (the preview's chat) gets no taps. */
@Suppress("UNUSED_PARAMETER")
class PointerLambda(kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
    }
}

/** Flips a flag (12: the preview's HD chip). */
@Suppress("UNUSED_PARAMETER")
class ToggleLambda(private val state: MutableState<Any?>, kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = state.value != true
    }
}

/** A page of the preview: the picked photo, or the video's first frame. */
@Suppress("UNUSED_PARAMETER")
class PageContent(kind: Int, private val items: List<*>, private val context: Context) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?) {
        val uri = items[page as Int] as Uri
        val video = context.contentResolver.getType(uri)?.startsWith("video/") == true
        RemoteImage.show(uri.toString(), if (video) "Video ${page + 1}" else "Photo ${page + 1}", Modifier, ImageScales.crop, composer as Composer, 0, 0)
    }
}

/** The preview's thumbnails: a tap shows that item. */
@Suppress("UNUSED_PARAMETER")
class ListLambda(kind: Int, private val items: List<*>, private val pager: MediaPagerState) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as LazyScope).items(items.size, null, null, ComposableLambda(0x746862, { _: Any?, index: Any?, c: Any?, _: Any? ->
            RemoteImage.show(items[index as Int].toString(), "Thumbnail ${index + 1}", Modifier.clickable { pager.scrollToPage(index) }, ImageScales.crop,
                c as Composer, 0, 0)
        }, false))
    }
}

/** The preview's send: the items, the caption and whether they go in HD, to [onSend]. */
@Suppress("UNUSED_PARAMETER")
class SendLambda(
    private val onSend: Function3<Any?, Any?, Any?, Any?>, private val items: List<*>, private val caption: MutableState<Any?>,
    private val hd: State<Any?>, kind: Int,
) : () -> Unit {
    override fun invoke() {
        onSend.invoke(items.toList(), caption.value, hd.value)
    }
}

/** The preview's fixed contents. */
object ChatLambdas {
    @JvmField val closeIcon = ComposableLambda(-1100, { c: Any?, _: Any? -> IconViews.Icon(Icons.close(), "Close", null, ColorValues.white, c as Composer, 0, 4) }, false)
    @JvmField val removeIcon = ComposableLambda(-1101, { c: Any?, _: Any? -> IconViews.Icon(Icons.delete(), "Remove", null, ColorValues.white, c as Composer, 0, 4) }, false)
    @JvmField val hdLabel = ComposableLambda(-1102, { c: Any?, _: Any? -> Text.text("HD", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 0) }, false)
    @JvmField val captionPlaceholder = ComposableLambda(-1103, { c: Any?, _: Any? ->
        Text.text("Add a caption…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 0)
    }, false)
}

/**
 * The camera button: a photo taken with the camera into the cache, where [photoUri] and [photoFile] keep it for the
 * picture's result (to the preview); without the camera permission it is asked for first.
 */
@Suppress("UNUSED_PARAMETER")
class ExtraActionHandler(
    private val context: Context, private val photoUri: MutableState<Any?>, private val photoFile: MutableState<Any?>,
    private val requestCamera: ActivityResultLauncher<Any?>, private val takePicture: ActivityResultLauncher<Any?>, taken: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        val file = File(context.cacheDir, "camera/photo-${System.currentTimeMillis()}.jpg").apply { parentFile!!.mkdirs() }
        photoFile.value = file
        photoUri.value = FileProvider.getUriForFile(context, context.packageName + ".files", file)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) takePicture.launch(photoUri.value)
        else requestCamera.launch(Manifest.permission.CAMERA)
    }
}

/** How long the voice message being recorded runs, in milliseconds (ChatTask kind 2 counts it). */
class RecordingTimer : MutableLongState by mutableLongStateOf(0L) {
    val elapsed: Long get() = longValue
}

/** The locked recording bar's buttons and the end of a held recording: 0 discards the recording, 1 sends it. */
@Suppress("UNUSED_PARAMETER")
class RecordingBarAction(
    private val recorder: VoiceRecorder, secret: Boolean, private val chat: Chat?, private val repo: ChatSyncManager, private val chatId: String,
    private val status: MutableState<Any?>, private val offsetX: Animatable, private val offsetY: Animatable, private val replyTarget: MutableState<Any?>,
    private val topic: MutableState<Any?>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        offsetX.floatValue = 0f
        offsetY.floatValue = 0f
        if (kind == 0) {
            recorder.stop(true)
            status.value = "idle"
        } else {
            val waveform = recorder.waveform()
            VoiceMessageAction(recorder.stop(false), chat, repo, chatId, mutableStateOf(waveform), replyTarget, topic, mutableStateOf(null), status).invoke()
        }
    }
}

/** A held recording's end (VoiceNoteHoldCoroutine): sent when [send], else discarded. */
fun finishRecording(
    recorder: VoiceRecorder, secret: Boolean, chat: Chat?, repo: ChatSyncManager, chatId: String, status: MutableState<Any?>, offsetX: Animatable,
    offsetY: Animatable, replyTarget: MutableState<Any?>, topic: MutableState<Any?>, send: Boolean,
) = RecordingBarAction(recorder, secret, chat, repo, chatId, status, offsetX, offsetY, replyTarget, topic, if (send) 1 else 0).invoke()

/** The review bar's discard (kind 0): the stopped recording's file goes, and the input row comes back. */
@Suppress("UNUSED_PARAMETER")
class CaptureAction(private val recorded: MutableState<Any?>, private val status: MutableState<Any?>, kind: Int) : () -> Unit {
    override fun invoke() {
        ((recorded.value as kotlin.Pair<*, *>?)?.first as File?)?.delete()
        recorded.value = null
        status.value = "idle"
    }
}

/** A recording started at once (VoiceMessageAction's start): straight to the locked bar, which stops or sends it. */
@Suppress("UNUSED_PARAMETER")
class RecordVoiceJob(
    private val repo: ChatSyncManager, replyTarget: MutableState<*>, topic: MutableState<*>, recorded: MutableState<*>, private val status: MutableState<Any?>,
    private val recorder: VoiceRecorder, waveform: MutableState<*>, private val starting: MutableState<Any?>, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            recorder.start()
            status.value = "locked"
        }.onFailure { repo.toasts.show("Mic error: " + it.message) }
        starting.value = false
    }
}
