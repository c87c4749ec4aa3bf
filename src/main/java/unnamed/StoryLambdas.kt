package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import app.milarel.data.Story
import app.milarel.data.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

// The lambdas of the stories screens (StoriesKt.kt, StoryItemContent, ChatComposableLambda kind 3,
// SelectableListContent), each under the name of what it does.

/** One author's stories, in the order the viewer plays them. */
class StoryGroup(@JvmField val userId: String, @JvmField val name: String, @JvmField val avatarUrl: String?, @JvmField val list: List<Story>) {
    /** True while any story of the group is unseen: its avatar gets the gradient ring. */
    fun hasUnseen(): Boolean = list.any { !it.seen }
}

/**
 * The orders of the stories tab: 21 plays a group's stories oldest first, 19 puts the group with the newest story
 * first, 20 puts the groups with unseen stories before the seen ones, each part newest first.
 */
class StoryOrder(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        21 -> (a as Story).createdAt.compareTo((b as Story).createdAt)
        19 -> newest(b as StoryGroup).compareTo(newest(a as StoryGroup))
        else -> {
            val unseenFirst = (!(a as StoryGroup).hasUnseen()).compareTo(!(b as StoryGroup).hasUnseen())
            if (unseenFirst != 0) unseenFirst else newest(b).compareTo(newest(a))
        }
    }

    private fun newest(group: StoryGroup) = group.list.maxOf { it.createdAt }
}

/** The stories tab's first load. */
class StoryLoadTask(private val chat: ChatSyncManager, private val stories: MutableState<Any?>) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = loadUpdates(chat, stories)
}

/** Pull to refresh (with its flag) and the reload after the viewer changed a story (without). */
class StoryRefresh(
    private val scope: CoroutineScope, private val refreshing: MutableState<Any?>?, private val chat: ChatSyncManager,
    private val stories: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        refreshing?.value = true
        scope.launch {
            loadUpdates(chat, stories)
            refreshing?.value = false
        }
    }
}

/** Closes what a state holds open: a flag (21, 23, 28, 29) goes false, a held value (20, 22) null. */
class StateResetter(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = if (kind == 20 || kind == 22) null else false
    }
}

/** A video picked from the gallery is checked before it is offered (a cancelled pick hands null). */
class PickedVideoCheck(private val context: Context, private val chat: ChatSyncManager, private val pendingVideo: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(uri: Any?) {
        if (uri != null) checkPickedVideo(context, chat, pendingVideo, uri as Uri, null)
    }
}

/**
 * The camera's results: 11 the recording (checked, or its empty file deleted when nothing was recorded), 12 the
 * camera permission (granted starts the camera).
 */
class CameraResult(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        if (kind == 11) {
            val cameraFile = second as MutableState<Any?>
            val file = cameraFile.value as java.io.File? ?: return
            cameraFile.value = null
            if (result == true && file.length() > 0) {
                checkPickedVideo(first as Context, third as ChatSyncManager, fourth as MutableState<Any?>, Uri.fromFile(file), file)
            } else {
                file.delete()
            }
        } else if (result == true) {
            launchCamera(second as Context, third as MutableState<Any?>, fourth as ActivityResultLauncher<Any?>, first as ChatSyncManager)
        } else {
            (first as ChatSyncManager).toasts.show("Camera permission is needed to record a story")
        }
    }
}

/** The option buttons of the type chooser: 6 picks a photo, 7 a video. */
class ChoiceLambda(private val launcher: ActivityResultLauncher<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() = launcher.launch(if (kind == 6) "image/*" else "video/*")
}

/** Records a story with the camera, asking for the camera permission first when it is not granted. */
class RecordLambda(
    private val context: Context, private val requestCamera: ActivityResultLauncher<Any?>, private val cameraFile: MutableState<Any?>,
    private val captureVideo: ActivityResultLauncher<Any?>, private val chat: ChatSyncManager, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            launchCamera(context, cameraFile, captureVideo, chat)
        } else {
            requestCamera.launch(Manifest.permission.CAMERA)
        }
    }
}

/** Opens the text story composer. */
class TextLambda2(private val showTextComposer: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        showTextComposer.value = true
    }
}

/** An option of the type chooser: closes the chooser, then does the option. */
class ClickLambda(private val action: Function0<*>, private val showMenu: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
        action.invoke()
    }
}

/** A button's label. */
class MenuText(private val label: String, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        Text.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 262142)
}

/** The stories tab's top bar actions: a photo, a video from the gallery, a recorded video and a text story. */
class StoryTopBarActions(
    private val pickImage: ActivityResultLauncher<Any?>, private val pickVideo: ActivityResultLauncher<Any?>, private val context: Context,
    private val captureVideo: ActivityResultLauncher<Any?>, private val chat: ChatSyncManager, private val requestCamera: ActivityResultLauncher<Any?>,
    private val showTextComposer: MutableState<Any?>, private val cameraFile: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?) {
        val composer = composerArg as Composer
        IconButtons.iconButton(ChoiceLambda(pickImage, 6), null, true, null, null, StoryComposableSingletons.photoIcon, composer, 0, 0)
        IconButtons.iconButton(ChoiceLambda(pickVideo, 7), null, true, null, null, StoryComposableSingletons.videoIcon, composer, 0, 0)
        IconButtons.iconButton(RecordLambda(context, requestCamera, cameraFile, captureVideo, chat, 1), null, true, null, null,
            StoryComposableSingletons.recordIcon, composer, 0, 0)
        IconButtons.iconButton(TextLambda2(showTextComposer, 26), null, true, null, null, StoryComposableSingletons.textIcon, composer, 0, 0)
    }
}

/**
 * The stories tab's list: my story first (with its add button, and a spinner while a story posts), then the others'
 * groups, each opening the viewer on its own list.
 */
class StoryListContent(
    private val currentUser: State<*>, private val mine: StoryGroup?, private val others: List<StoryGroup>, private val posting: MutableState<Any?>,
    private val openViewer: MutableState<Any?>, private val showNewStoryMenu: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?) {
        val composer = composerArg as Composer
        val me = currentUser.value as User?
        val mineList = listOfNotNull(mine)
        val onAdd = StoryMenuOpen(showNewStoryMenu)
        UiKit.lazyColumn(null, null, null, false, null, null, null, true, null, { lazy: Any? ->
            (lazy as LazyScope).items(1, null, null, ComposableLambda(0x6d79, { _: Any?, _: Any?, c: Any?, _: Any? ->
                val itemComposer = c as Composer
                val label = if (mine == null) "Add to your story" else "My story"
                storyThumb(me?.displayName ?: "Me", me?.id ?: "", me?.avatarMedia, label, if (mine?.hasUnseen() == true) 1 else 2,
                    true, posting.value == true, false, if (mine == null) onAdd else OpenStoryGroup(mineList, mine, openViewer, 0), onAdd,
                    itemComposer, 0, 0)
            }, false))
            lazy.items(others.size, null, null, StoryItemContent(others, others, openViewer, 0))
        }, composer, 0, 0)
    }
}

/** Opens the new-story chooser. */
class StoryMenuOpen(private val showNewStoryMenu: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        showNewStoryMenu.value = true
    }
}

/** Opens the viewer on [list] at [group]. */
class OpenStoryGroup(private val list: List<*>, private val group: StoryGroup, private val openViewer: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        openViewer.value = Pair(list, list.indexOf(group))
    }
}

/** A group's row: 0 the name, 1 how many stories, 2 the avatar in its ring. */
class StoryGroupSlot(private val group: StoryGroup, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changed: Any?) {
        val composer = composerArg as Composer
        when (kind) {
            0 -> Text.text(group.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            1 -> Text.text(if (group.list.size == 1) "1 story" else "${group.list.size} stories", null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            else -> storyAvatar(group.name, group.userId, group.avatarUrl, if (group.hasUnseen()) 1 else 2, 40, composer, 0)
        }
    }
}

/** The chooser's dismiss button. */
class StoryMenuCancel(private val showNewStoryMenu: MutableState<Any?>) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) =
        Buttons.text(StateResetter(showNewStoryMenu, 23), null, true, null, null, null, MenuText("Cancel", 8), composer as Composer, 0, 0)
}

/** A media story dialog's dismiss button: clears the picked image and the caption, or discards the video. */
class StoryDialogCancel(private val picked: MutableState<Any?>?, private val caption: MutableState<Any?>?, private val discard: Function0<*>?) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        Buttons.text({
            if (discard != null) {
                discard.invoke()
            } else {
                picked!!.value = null
                caption!!.value = ""
            }
        }, null, true, null, null, null, MenuText("Cancel", 8), composer as Composer, 0, 0)
    }
}

/** Drops a pending video: its recording is deleted and the caption cleared. */
class DiscardVideo(private val video: PickedVideo, private val pendingVideo: MutableState<Any?>, private val caption: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        video.temp?.delete()
        pendingVideo.value = null
        caption.value = ""
    }
}

/** A media story dialog's caption field. */
class CaptionContent(private val media: Any, private val caption: MutableState<Any?>) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val placeholder = if (media is PickedVideo) StoryComposableSingletons.videoCaption else StoryComposableSingletons.photoCaption
        TextFields.outlined(caption.value as String, StateSetter(caption, 14), null, true, null, null, placeholder, null, null, null, null,
            false, null, null, null, false, 3, 1, null, null, composer as Composer, 0, 0, 0)
    }
}

/**
 * A media story dialog's Post button: 0 posts the picked image, 1 the pending video (ChatSendContinuation branches 3 and
 * 2, StoryMediaSender). The file goes up to the media store, then the story names it; the stories are reloaded either
 * way.
 */
class MediaStoryPost(
    private val scope: CoroutineScope, private val chat: ChatSyncManager, private val media: Any, private val caption: MutableState<Any?>,
    private val picked: MutableState<Any?>, private val posting: MutableState<Any?>, private val stories: MutableState<Any?>, private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val post = if (kind == 0) ChatSendContinuation(scope, caption, picked, posting, chat, media as Uri, stories)
            else ChatSendContinuation(scope, caption, picked, posting, media as PickedVideo, chat, stories)
        Buttons.text(post, null, true, null, null, null, MenuText("Post", 8), composer as Composer, 0, 0)
    }
}

/** The text composer's post: closes it and posts the text on its colour (ChatTask kind 12). */
class TextStoryPost(
    private val scope: CoroutineScope, private val showTextComposer: MutableState<Any?>, private val posting: MutableState<Any?>,
    private val stories: MutableState<Any?>, private val chat: ChatSyncManager,
) : (Any?, Any?) -> Unit {
    override fun invoke(text: Any?, color: Any?) {
        showTextComposer.value = false
        posting.value = true
        // The background goes as #RRGGBB, which the viewer parses back.
        val bg = "#%06x".format(((color as Long) ushr 32).toInt() and 0xffffff)
        val post = ChatTask(chat, text as String, bg, posting, stories, 12)
        scope.launch { post.invoke(this) }
    }
}

/** The viewer's close when its group list ran out. */
class CloseEffect(private val onClose: Function0<*>) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        onClose.invoke()
    }
}

/** Releases the story player when the viewer leaves. */
class PlayerRelease(private val player: ExoPlayer) : (Any?) -> DisposableEffectResult {
    override fun invoke(scope: Any?) = DisposableEffectResult { player.release() }
}

/** Follows the mute flag. */
class PlayerMute(private val player: ExoPlayer, private val muted: MutableState<Any?>) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        player.volume = if (muted.value == true) 0f else 1f
    }
}

/** Loads a video story's media into the player; other stories stop it. */
class StoryMediaLoad(private val isVideo: Boolean, private val player: ExoPlayer, private val chat: ChatSyncManager, private val story: Story) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        if (isVideo) {
            player.setMediaItem(MediaItem.fromUri(chat.network.mediaUrl(story.mediaId)))
            player.prepare()
        } else {
            player.stop()
        }
    }
}

/** The viewers sheet's content: how many saw the story, then one row each. */
class StoryViewerRows(private val viewers: List<*>) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?) {
        val composer = composerArg as Composer
        Text.text("Viewed by " + viewers.size, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        for (viewer in viewers) {
            val v = viewer as app.milarel.data.StoryViewer
            val name = v.displayName ?: v.username ?: "Contact"
            composer.startMovableGroup(0x7677, v.userId)
            ListItems.listItem({ c: Any?, _: Any? ->
                Text.text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 262142)
            }, null, null, null, { c: Any?, _: Any? -> storyAvatar(name, v.userId, v.avatarMedia, 0, 40, c as Composer, 0) }, null, 0f, 0f,
                composer, 0, 0)
            composer.end(false)
        }
    }
}

/** The restart lambdas: each composes its function again with the arguments it was given. */
class StoryAvatarRestart(private val name: String, private val userId: String, private val avatarUrl: String?, private val ringStyle: Int, private val size: Int, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, force: Any?) = storyAvatar(name, userId, avatarUrl, ringStyle, size, composer as Composer, ChangedFlags.update(changed or 1))
}

class StoryThumbRestart(
    private val name: String, private val userId: String, private val avatarUrl: String?, private val label: String, private val ringStyle: Int,
    private val canAdd: Boolean, private val loading: Boolean, private val showBadge: Boolean, private val onClick: Function0<*>, private val onAdd: Function0<*>,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, force: Any?) = storyThumb(name, userId, avatarUrl, label, ringStyle, canAdd, loading, showBadge, onClick, onAdd,
        composer as Composer, ChangedFlags.update(changed or 1), defaults)
}

class StoryViewerRestart(
    private val padding: NavController, private val groups: List<StoryGroup>, private val startIndex: Int, private val myUserId: String?,
    private val onClose: Function0<*>, private val onStoriesChanged: Function0<*>, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, force: Any?) =
        storyViewer(padding, groups, startIndex, myUserId, onClose, onStoriesChanged, composer as Composer, ChangedFlags.update(changed or 1))
}

class TextStoryComposerRestart(private val onDismiss: Function0<*>, private val changed: Int, private val onPost: Function2<*, *, *>) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, force: Any?) = textStoryComposer(onDismiss, onPost, composer as Composer, ChangedFlags.update(changed or 1))
}

class StoryViewersSheetRestart(private val viewers: List<*>, private val changed: Int, private val onDismiss: Function0<*>) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, force: Any?) = storyViewersSheet(viewers, onDismiss, composer as Composer, ChangedFlags.update(changed or 1))
}

/** A colour swatch of the text composer: selects its index. */
class SelectIndexAction(private val index: Int, private val selection: SnapshotMutableIntStateImpl) : () -> Unit {
    override fun invoke() {
        selection.intValue = index
    }
}

/** How far (px) a drag goes sideways to count as a swipe, not a tap. */
private const val SWIPE_DISTANCE = 100f

/** The story page's tap input: a tap that no swipe took closes the page through [onBack]; a longer hold only pauses. */
class GestureHandler(@JvmField val onBack: Function0<*>, private val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = awaitEachGesture {
        awaitFirstDown(false)
        if (withTimeoutOrNull(ViewConfiguration.getLongPressTimeout().toLong()) { waitForUpOrCancellation() } != null) onBack.invoke()
    }
}

/**
 * The story page's swipe and hold input: holding pauses ([pressed]), and a swipe to the left steps [storyIndex] and
 * [groupIndex] on through [groups] or closes the page after the last, one to the right steps back. It takes (consumes)
 * the moves once they are that far, so that a swipe is no tap.
 */
class StorySwipeHandler(
    @JvmField val pressed: MutableState<Any?>, @JvmField val storyIndex: SnapshotMutableIntStateImpl, @JvmField val groupIndex: SnapshotMutableIntStateImpl,
    @JvmField val group: StoryGroup, @JvmField val groups: List<*>, @JvmField val onBack: Function0<*>,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() = awaitEachGesture {
        val down = awaitFirstDown(false)
        pressed.value = true
        var moved = 0f
        val released = horizontalDrag(down.id) {
            moved = it.position.x - down.position.x
            if (abs(moved) > SWIPE_DISTANCE) it.consume()
        }
        pressed.value = false
        if (!released || abs(moved) <= SWIPE_DISTANCE) return@awaitEachGesture
        if (moved < 0) {
            advanceStory(group, groups as List<StoryGroup>, onBack, storyIndex, groupIndex)
        } else if (storyIndex.intValue > 0) {
            storyIndex.intValue = storyIndex.intValue - 1
        } else if (groupIndex.intValue > 0) {
            groupIndex.intValue = groupIndex.intValue - 1
        }
    }
}

/** Makes the view a video story plays in; with no media engine, a plain view. */
class PlayerViewFactory(private val player: ExoPlayer, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = android.view.View(context as Context).also { it.tag = player }
}

/** A progress bar's stop indicator: nothing is drawn. */
class SimpleLambdas(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(drawScope: Any?) {
    }
}

/**
 * Contents that follow a flag: 4 the mute button's icon, 3 a dialog's Cancel (which clears the flag: the story delete
 * dialog's, the safety number's, the new topic's); 5 the new topic's name field over its state, 2 the chat sheet's
 * Emoji and GIF tabs (the state is true on the GIF tab).
 */
class StateContent(private val state: MutableState<Any?>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changed: Any?) {
        val composer = composerArg as Composer
        when (kind) {
            4 -> {
                val muted = state.value == true
                IconViews.Icon(if (muted) Icons.volumeOff() else Icons.volumeUp(), if (muted) "Unmute" else "Mute", null, ColorValues.white, composer, 0, 4)
            }
            5 -> TextFields.textField(state.value as String, StateSetter(state, 17), null, true, null, ChatScreenSingletons.topicNameLabel, null, null,
                null, null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0)
            2 -> for ((index, label) in listOf("Emoji", "GIF").withIndex()) {
                Chips.navItem({ state.value = index == 1 }, null, (state.value == true) == (index == 1), LabelContent(label, 0), null, null, null, null, composer, 0)
            }
            else -> Buttons.text(StateResetter(state, 29), null, true, null, null, null, MenuText("Cancel", 8), composer, 0, 0)
        }
    }
}

/**
 * The viewers button's label: how many viewed my story, once loaded. Kinds 24 to 27 are the settings' contact rows:
 * 24 my mobile number and 26 my e-mail (the state holds the user), 25 and 27 their Change buttons (the state the
 * field whose dialog opens). Kind 29 (a message menu's dismiss) clears the state; kind 6 is the media preview's HD
 * chip's check, shown while HD is on.
 */
class StateLambda(private val viewers: MutableState<Any?>, private val kind: Int) : (Any?, Any?, Any?) -> Unit, (Any?, Any?) -> Unit, () -> Unit {
    override fun invoke() {
        viewers.value = null
    }

    override fun invoke(composer: Any?, changed: Any?) {
        if (kind == 6) {
            if (viewers.value == true) IconViews.Icon(Icons.check(), null, null, 0L, composer as Composer, 0, 12)
        } else if (kind == 24 || kind == 26) {
            val user = viewers.value as User?
            val text = (if (kind == 24) user?.phone else user?.email) ?: "Not set"
            Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 262142)
        } else {
            val field = if (kind == 25) "phone" else "email"
            Buttons.text({ viewers.value = field }, null, true, null, null, null, MenuText("Change", 8), composer as Composer, 0, 0)
        }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val list = viewers.value as List<*>?
        val label = if (list == null) "Viewers" else if (list.size == 1) "1 viewer" else "${list.size} viewers"
        Text.text(label, null, ColorValues.white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 262142)
    }
}

/** Hands a focus change on as whether the field has focus. */
class FocusCallback(private val onFocus: Function1<Any?, *>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(focusState: Any?) {
        onFocus.invoke((focusState as FocusState).isFocused)
    }
}

/** The delete dialog's text. */
class FlagContent(private val kind: Int, private val isVideo: Boolean) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) =
        Text.text(if (isVideo) "This video story will be deleted." else "This story will be deleted.", null, 0L, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 262142)
}

/** The delete dialog's Delete: closes the dialog and deletes the story (MultiBodyCoroutine body 12). */
class DialogButtons(
    private val scope: CoroutineScope, private val chat: ChatSyncManager, private val story: Story, private val onDeleted: Function0<*>,
    private val onClose: Function0<*>, private val dialogOpen: MutableState<Any?>, private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        Buttons.text({
            dialogOpen.value = false
            val delete = MultiBodyCoroutine(chat, story, onDeleted, onClose, 12)
            scope.launch { delete.invoke(this) }
        }, null, true, null, null, null, MenuText("Delete", 8), composer as Composer, 0, 0)
    }
}

/**
 * Submits what a field holds: the text composer's done (content, colour, text) posts a text that is not blank on its
 * colour; the story page's send replies to the story (StoryReplySender).
 */
class SubmitAction private constructor(private val args: Array<Any?>) : () -> Unit {
    constructor(content: Function2<*, *, *>, color: Long, text: MutableState<Any?>) : this(arrayOf(content, color, text))

    constructor(
        scope: CoroutineScope, replyText: MutableState<Any?>, replyFocused: MutableState<Any?>, chat: ChatSyncManager, story: Story,
        isVideo: Boolean, group: StoryGroup, onBack: Function0<*>, nav: NavController,
    ) : this(arrayOf(scope, replyText, replyFocused, chat, story, isVideo, group, onBack, nav))

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (args.size == 3) {
            val text = (args[2] as MutableState<Any?>).value as String
            if (text.isNotBlank()) {
                (args[0] as Function2<Any?, Any?, Any?>).invoke(text.trim(), args[1])
            }
            return
        }
        val replyText = args[1] as MutableState<Any?>
        val text = replyText.value as String
        if (text.isBlank()) return
        val onBack = args[7] as Function0<*>
        // Once sent, the field clears and the viewer closes before the chat opens.
        val sender = StoryReplySender(args[3] as ChatSyncManager, args[4] as Story, args[5] as Boolean, args[6] as StoryGroup, text.trim(), {
            replyText.value = ""
            (args[2] as MutableState<Any?>).value = false
            onBack.invoke()
        }, args[8] as NavController)
        (args[0] as CoroutineScope).launch { sender.invoke(this) }
    }
}
