/*
 * Builds the stories tab with Jetpack Compose. storiesScreen loads stories through ChatSyncManager
 * into remembered state and groups them per author into StoryGroup values. It then separates the
 * signed-in user's group from the others and draws entries with storyThumb and storyAvatar.
 * Activity-result launchers for images, videos, camera capture and the camera permission fill
 * pickedImage and pendingVideo, and a non-null value in either opens a caption dialog;
 * checkPickedVideo and launchCamera are the helpers on the video and camera paths. A non-null
 * openViewer pair shows storyViewer, a dialog that keeps its own group and story indexes and one
 * ExoPlayer, with advanceStory stepping between stories. Each composable reads its remembered
 * slots in a fixed order, and afterwards registers a restart block that carries the same
 * arguments.
 */
@file:JvmName("StoriesKt")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.window.AndroidDialog_androidKt
import androidx.compose.ui.window.DialogProperties
import androidx.activity.compose.ActivityResultRegistryKt
import androidx.activity.result.ActivityResultLauncher
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import androidx.core.content.FileProvider
import androidx.media3.exoplayer.ExoPlayer
import app.milarel.data.Story
import app.milarel.data.User
import java.io.File

/** Background colours offered for text stories. */
@JvmField
val storyColors: List<qc0> = listOf(
    qc0(Palette.storyAccent),
    qc0(Palette.primary),
    qc0(ColorFactory.fromArgb(4279144324L)),
    qc0(ColorFactory.fromArgb(4293467747L)),
    qc0(ColorFactory.fromArgb(4294929242L)),
    qc0(ColorFactory.fromArgb(4281175295L)),
)

/** Gradient ring drawn around unseen stories. */
@JvmField
val borderBrush = LinearGradient(listOf(qc0(Palette.storyAccent), qc0(Palette.storyRingEnd)))

/** Small round badge laid over a story thumbnail. */
fun storyBadge(modifier: Modifier, composer: Composer, changed: Int) {
    // Opens a restartable group. Every path through the function must reach the matching
    // endRestartGroup below, or the composer's group stack goes out of step.
    composer.startRestartGroup(-145377069)
    // The modifier's change slot gets 4 if it differs from the last composition and 2 if not, ORed
    // with the caller's flags. For example, an unchanged modifier with changed = 0 gives dirty =
    // 2.
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    // The body may be skipped only when bit 1 is set and bit 0 is clear. With dirty = 2, (dirty
    // and 3) is 2, so the previous output can be reused.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // Draws a circular surface in black at 70% alpha with a 1.5 white border, and puts
        // badgeIcon inside it.
        Surfaces.surface(androidx.compose.foundation.layout.c.j(modifier, 20f), Shapes.circle, ColorValues.withAlpha(0.7f, ColorValues.black), 0L, 0.0f, 0.0f,
            BorderStroke(1.5f, ColorValues.white), StoryComposableSingletons.badgeIcon, composer, 14156160, 56)
    } else {
        // Nothing relevant changed, so the group's previous content is kept as it is.
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when the runtime needs no restart scope. Otherwise the block
    // stored on it is what the runtime invokes to recompose this group on its own.
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = RecomposeLambda(modifier, changed, 1)
    }
}

/** Avatar inside a ring: ringStyle 1 draws the gradient ring, 2 a faint one, anything else none. */
fun storyAvatar(name: String, userId: String, avatarUrl: String?, ringStyle: Int, size: Int, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1487688760)
    // Each parameter owns a three-bit slot in dirty. A slot is compared only when the caller left
    // it zero; otherwise the caller's bits are trusted. For name, 4 means changed and 2 means
    // unchanged.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(name)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(userId)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(avatarUrl)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(ringStyle)) 2048 else 1024)
    }
    // Skipping requires bit 0 clear and the "unchanged" bit set in the slots for name, userId,
    // avatarUrl and ringStyle, plus bit 8192. size is never compared here, so that bit can come
    // only from the caller's flags.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The outer box is size + 8. For the 56 that storyThumb passes, that makes 64.
        var modifier: Modifier = androidx.compose.foundation.layout.c.j(Modifier.Companion, (size + 8).toFloat())
        // ringStyle 1 adds a 2.5 gradient ring drawn with borderBrush, and 2 adds a 2 border in
        // gray at half alpha. Any other value leaves the box without a border.
        if (ringStyle != 1) {
            if (ringStyle == 2) {
                modifier = BorderModifiers.border(modifier, 2f, ColorValues.withAlpha(0.5f, ColorValues.gray), Shapes.circle)
            }
        } else {
            modifier = modifier.then(BorderModifierNodeElement(2.5f, borderBrush, Shapes.circle))
        }
        val padded = androidx.compose.foundation.layout.a.k(modifier, 4f)
        val boxPolicy = MeasurePolicies.boxMeasurePolicy(Alignments.center, false)
        // The layout node is set up the same way in every composable here. A new node is created
        // only while inserting, and otherwise the existing one is reused. The measure policy,
        // locals and modifier are then pushed into the node.
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, padded)
        val factory = NodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy)
        NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, locals)
        val setHash = NodeSetters.setCompositeKeyHash
        // The composite key hash is written only on first insert, or when the value remembered for
        // it differs from the current one.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            NodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setHash)
        }
        NodeUpdater.set(composer, NodeSetters.setModifier, materialized)
        Avatars.avatar(name, avatarUrl, size.toFloat(), userId, composer, (dirty and 0x7e) or ((dirty shl 3) and 0x1c00))
        // end(true) closes the node group opened by startReusableNode.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        // The restart block keeps every argument, including size and the caller's flags, so a
        // restart redraws the avatar as it was last called.
        restart.block = StoryAvatarRestart(name, userId, avatarUrl, ringStyle, size, changed)
    }
}

/** Stories tab: own and others' stories, pickers for new stories and the dialogs that post them. */
fun storiesScreen(padding: NavController, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1264672275)
    // Only the NavController instance is compared for this function's own slot.
    val dirty = changed or (if (composer.changedInstance(padding)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // chat is looked up on every composition. Callbacks below that capture it are rebuilt when
        // its instance changes.
        val chat: ChatSyncManager = AppRegistry.requireRepo()
        var slot = composer.rememberedValue()
        val empty = ComposerDefaults.empty
        // rememberedValue returns ComposerDefaults.empty on the first composition, so the new
        // value is created once and stored. Slots are positional, so the order of these remember
        // blocks must not change between compositions.
        if (slot === empty) {
            slot = Effects.createCompositionCoroutineScope(composer)
            composer.updateRememberedValue(slot)
        }
        val scope = slot as CoroutineScope
        // Collects the session's user as state, so a sign-in change recomposes the screen and
        // recomputes which group is "mine".
        val currentUser = collectAsState(chat.session.user, composer)
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(null)
            composer.updateRememberedValue(slot)
        }
        // A null value means stories have not loaded yet and shows the spinner. After loadUpdates
        // has run, it holds a list, which may be empty.
        val stories = slot as MutableState<Any?>
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            composer.updateRememberedValue(slot)
        }
        // Drives the pull-to-refresh indicator. It is handed to StoryRefresh from the list, but
        // not from the viewer.
        val refreshing = slot as MutableState<Any?>
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            composer.updateRememberedValue(slot)
        }
        val posting = slot as MutableState<Any?>
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            composer.updateRememberedValue(slot)
        }
        val showTextComposer = slot as MutableState<Any?>
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            composer.updateRememberedValue(slot)
        }
        val showNewStoryMenu = slot as MutableState<Any?>
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(null)
            composer.updateRememberedValue(slot)
        }
        // Holds a pair of group list and start index. The viewer below is shown while it is
        // non-null.
        val openViewer = slot as MutableState<Any?>
        val chatChanged = composer.changedInstance(chat)
        slot = composer.rememberedValue()
        // The load task is rebuilt when chat changes and is launched as an effect with Unit as its
        // key.
        if (chatChanged || slot === empty) {
            slot = StoryLoadTask(chat, stories)
            composer.updateRememberedValue(slot)
        }
        Effects.launchedEffect(composer, slot as Function2<*, *, *>, Unit)
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf("")
            composer.updateRememberedValue(slot)
        }
        val caption = slot as MutableState<Any?>
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(null)
            composer.updateRememberedValue(slot)
        }
        val pickedImage = slot as MutableState<Any?>
        // The image and video pickers use contracts built with the same argument.
        val imageContract = ResultContract(4)
        slot = composer.rememberedValue()
        if (slot === empty) {
            // The picker's result callback is created once and captures pickedImage, which the
            // photo dialog further down reads.
            slot = StateSetter(pickedImage, 11)
            composer.updateRememberedValue(slot)
        }
        val pickImage = ActivityResultRegistryKt.rememberLauncherForActivityResult(imageContract, slot as Function1<*, *>, composer, 48)
        // The Android Context comes from the composition local. Several launcher callbacks depend
        // on it and are rebuilt when its instance changes.
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(null)
            composer.updateRememberedValue(slot)
        }
        // Set by checkPickedVideo when a video passes the limits, and read by the video dialog
        // below.
        val pendingVideo = slot as MutableState<Any?>
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(null)
            composer.updateRememberedValue(slot)
        }
        // Holds the cache file that launchCamera creates, so the capture callback can find the
        // recording.
        val cameraFile = slot as MutableState<Any?>
        val videoContract = ResultContract(4)
        val pickVideoChanged = composer.changedInstance(context) or composer.changedInstance(chat)
        slot = composer.rememberedValue()
        if (pickVideoChanged || slot === empty) {
            // The video picker's callback captures the same context, chat and pendingVideo that
            // checkPickedVideo takes.
            slot = PickedVideoCheck(context, chat, pendingVideo)
            composer.updateRememberedValue(slot)
        }
        val pickVideo = ActivityResultRegistryKt.rememberLauncherForActivityResult(videoContract, slot as Function1<*, *>, composer, 0)
        val captureContract = ResultContract(0)
        val captureChanged = composer.changedInstance(context) or composer.changedInstance(chat)
        slot = composer.rememberedValue()
        if (captureChanged || slot === empty) {
            // The capture callback gets cameraFile and pendingVideo, so a finished recording can
            // be checked and offered like a picked video.
            val onCaptured = CameraResult(context, cameraFile, chat, pendingVideo, 11)
            composer.updateRememberedValue(onCaptured)
            slot = onCaptured
        }
        val captureVideo = ActivityResultRegistryKt.rememberLauncherForActivityResult(captureContract, slot as Function1<*, *>, composer, 0)
        // The permission callback captures the same four values that launchCamera takes. It is
        // rebuilt when context, the capture launcher or chat change.
        val permissionContract = ResultContract(6, false)
        val permissionChanged = composer.changedInstance(context) or composer.changedInstance(captureVideo) or composer.changedInstance(chat)
        slot = composer.rememberedValue()
        if (permissionChanged || slot === empty) {
            val onPermission = CameraResult(chat, context, cameraFile, captureVideo, 12)
            composer.updateRememberedValue(onPermission)
            slot = onPermission
        }
        val requestCamera = ActivityResultRegistryKt.rememberLauncherForActivityResult(permissionContract, slot as Function1<*, *>, composer, 0)

        // One group per author, newest-first ordering decided by the comparators
        val grouped = ((stories.value as List<Story>?) ?: emptyList()).groupBy { it.userId }
        val groups = grouped.map { (userId, list) ->
            val sorted = list.sortedWith(StoryOrder(21))
            // first() and last() always have an element, because groupBy never produces an empty
            // list. The name falls back from displayName to username to "Contact", while the
            // avatar comes from the last story after sorting.
            val name = sorted.first().displayName ?: sorted.first().username ?: "Contact"
            StoryGroup(userId, name, sorted.last().avatarMedia, sorted)
        }
        val sortedGroups = groups.sortedWith(StoryOrder(19))
        // Picks the signed-in user's group out of the sorted list. Other authors are filtered out
        // from the same list and sorted again with a separate comparator.
        val mine = sortedGroups.firstOrNull { it.userId == (currentUser.value as User?)?.id }
        val others = sortedGroups.filter { it.userId != (currentUser.value as User?)?.id }.sortedWith(StoryOrder(20))

        val fill = androidx.compose.foundation.layout.c.c
        // The column holds the top bar and then either the spinner or the refreshable list.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val columnModifier = ModifierMaterializer.materialize(composer, fill)
        val factory = NodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, setPolicy, columnPolicy)
        val setLocals = NodeSetters.setCompositionLocalMap
        NodeUpdater.set(composer, setLocals, locals)
        val setHash = NodeSetters.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            NodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setHash)
        }
        val setModifier = NodeSetters.setModifier
        NodeUpdater.set(composer, setModifier, columnModifier)
        // Each branch below opens a replace group with its own key, so switching between branches
        // replaces that content instead of reusing it.
        composer.startReplaceGroup(862999922)
        // The top-bar actions capture every launcher together with the camera and text-composer
        // state, so posting can start from there as well as from the menu dialog.
        TopBars.topBar(StoryComposableSingletons.title, null, null,
            ComposableLambdas.composableLambda(46283750, StoryTopBarActions(pickImage, pickVideo, context, captureVideo, chat, requestCamera, showTextComposer, cameraFile), composer),
            0.0f, null, null, composer, 3078, 246)
        // While stories is null, a centred circular spinner is shown in a box.
        if (stories.value == null) {
            composer.startReplaceGroup(863479367)
            val boxPolicy = MeasurePolicies.boxMeasurePolicy(Alignments.center, false)
            val boxHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap()
            val boxModifier = ModifierMaterializer.materialize(composer, fill)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setPolicy, boxPolicy)
            NodeUpdater.set(composer, setLocals, boxLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                NodeUpdater.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
            }
            NodeUpdater.set(composer, setModifier, boxModifier)
            ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 0)
            // end(true) closes the box node, the first end(false) closes this branch's group, and
            // the second closes the group opened before the top bar. The other branch closes that
            // outer group only once, after its list.
            composer.end(true)
            composer.end(false)
            composer.end(false)
        } else {
            composer.startReplaceGroup(853749707)
            composer.end(false)
            // The refresh callback is rebuilt when scope or chat change, and receives refreshing
            // so it can drive the indicator.
            val isRefreshing = refreshing.value as Boolean
            val refreshChanged = composer.changedInstance(scope) or composer.changedInstance(chat)
            slot = composer.rememberedValue()
            if (refreshChanged || slot === empty) {
                slot = StoryRefresh(scope, refreshing, chat, stories)
                composer.updateRememberedValue(slot)
            }
            val onRefresh = slot as Function0<*>
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill set lets the refreshable list take the column's height left
            // below the top bar.
            PullToRefresh.box(isRefreshing, onRefresh, LayoutWeightElement(1.0f, true), null, null, null,
                ComposableLambdas.composableLambda(-2039694819, StoryListContent(currentUser, mine, others, posting, openViewer, showNewStoryMenu), composer),
                composer, 1572864, 56)
            composer.end(false)
        }
        // Closes the column node. The dialogs after this point are drawn outside the column.
        composer.end(true)

        // The "add story" dialog is shown while the flag is set. Its dismiss callback is created
        // once and captures the flag.
        if (showNewStoryMenu.value as Boolean) {
            composer.startReplaceGroup(125890622)
            slot = composer.rememberedValue()
            if (slot === empty) {
                slot = StateResetter(showNewStoryMenu, 23)
                composer.updateRememberedValue(slot)
            }
            // The dialog's body receives the same launchers and state as the top-bar actions, plus
            // showNewStoryMenu.
            Dialogs.alertDialog(slot as Function0<*>, ComposableLambdas.composableLambda(-963786182, StoryMenuCancel(showNewStoryMenu), composer), null, null, null, StoryComposableSingletons.addTitle,
                ComposableLambdas.composableLambda(124013567, ChatComposableLambda(pickImage, pickVideo, context, captureVideo, chat, requestCamera, cameraFile, showTextComposer, showNewStoryMenu), composer),
                null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 16284)
        } else {
            composer.startReplaceGroup(-404355787)
        }
        composer.end(false)

        // A non-null picked image opens the photo dialog. Its cancel action captures both
        // pickedImage and caption.
        val image = pickedImage.value as Uri?
        if (image == null) {
            composer.startReplaceGroup(-391552602)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-391552601)
            slot = composer.rememberedValue()
            if (slot === empty) {
                slot = StateResetter(pickedImage, 20)
                composer.updateRememberedValue(slot)
            }
            // The photo and video dialogs use the same post action, which differs only in its
            // media value, its source state, and a last argument of 0 here and 1 for video.
            Dialogs.alertDialog(slot as Function0<*>, ComposableLambdas.composableLambda(-2018108850, MediaStoryPost(scope, chat, image, caption, pickedImage, posting, stories, 0), composer), null,
                ComposableLambdas.composableLambda(-86983216, StoryDialogCancel(pickedImage, caption, null), composer), null, StoryComposableSingletons.photoTitle,
                ComposableLambdas.composableLambda(-1485262061, CaptionContent(image, caption), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598,
                16276)
            composer.end(false)
        }

        // A non-null PickedVideo opens the video dialog. Its discard callback captures the
        // PickedVideo, pendingVideo and caption.
        val video = pendingVideo.value as PickedVideo?
        if (video == null) {
            composer.startReplaceGroup(-390383282)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-390383281)
            val videoChanged = composer.changedInstance(video)
            slot = composer.rememberedValue()
            // The discard callback is rebuilt whenever a different PickedVideo is pending, so it
            // always captures the current one.
            if (videoChanged || slot === empty) {
                val onDiscard = DiscardVideo(video, pendingVideo, caption)
                composer.updateRememberedValue(onDiscard)
                slot = onDiscard
            }
            val discard = slot as Function0<*>
            // The dismiss slot stores the discard callback itself, keyed on its identity.
            // Dismissing the dialog and pressing cancel therefore call the same object.
            val discardChanged = composer.changed(discard)
            var dismissSlot = composer.rememberedValue()
            if (discardChanged || dismissSlot === empty) {
                dismissSlot = discard
                composer.updateRememberedValue(dismissSlot)
            }
            Dialogs.alertDialog(dismissSlot as Function0<*>, ComposableLambdas.composableLambda(1669664872, MediaStoryPost(scope, chat, video, caption, pendingVideo, posting, stories, 1), composer), null,
                ComposableLambdas.composableLambda(2014493034, StoryDialogCancel(null, null, discard), composer), null, StoryComposableSingletons.videoTitle,
                ComposableLambdas.composableLambda(-1763232019, CaptionContent(video, caption), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592,
                16276)
            composer.end(false)
        }

        // The text composer is shown while its flag is set. The post callback captures scope,
        // posting, stories and chat, so a posted text story can update the list.
        if (showTextComposer.value as Boolean) {
            composer.startReplaceGroup(125996160)
            slot = composer.rememberedValue()
            if (slot === empty) {
                slot = StateResetter(showTextComposer, 21)
                composer.updateRememberedValue(slot)
            }
            val closeComposer = slot as Function0<*>
            val postChanged = composer.changedInstance(scope) or composer.changedInstance(chat)
            slot = composer.rememberedValue()
            if (postChanged || slot === empty) {
                slot = TextStoryPost(scope, showTextComposer, posting, stories, chat)
                composer.updateRememberedValue(slot)
            }
            textStoryComposer(closeComposer, slot as Function2<*, *, *>, composer, 6)
        } else {
            // This key is also used for the menu dialog's hidden branch. Each use opens a separate
            // group, and both are closed right after.
            composer.startReplaceGroup(-404355787)
        }
        composer.end(false)

        val viewer = openViewer.value as Pair<*, *>?
        if (viewer == null) {
            composer.startReplaceGroup(-388744405)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-388744404)
            // The pair's first value is the group list and its second is the start index, which is
            // stored as any Number and read as an Int.
            val viewerGroups = viewer.first as List<StoryGroup>
            val startIndex = (viewer.second as Number).toInt()
            val myUserId = (currentUser.value as User?)?.id
            slot = composer.rememberedValue()
            if (slot === empty) {
                slot = StateResetter(openViewer, 22)
                composer.updateRememberedValue(slot)
            }
            val closeViewer = slot as Function0<*>
            val reloadChanged = composer.changedInstance(scope) or composer.changedInstance(chat)
            slot = composer.rememberedValue()
            // The viewer's reload uses the same refresh as pull-to-refresh, but passes null where
            // that one passes the refreshing flag.
            if (reloadChanged || slot === empty) {
                slot = StoryRefresh(scope, null, chat, stories)
                composer.updateRememberedValue(slot)
            }
            // Forwards only the NavController's change bits from dirty, combined with fixed flags
            // for the remaining slots.
            storyViewer(padding, viewerGroups, startIndex, myUserId, closeViewer, slot as Function0<*>, composer, (dirty and 0xe) or 0x6000)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        // The restart block reruns the screen with the same NavController and caller flags.
        restart.block = RecomposeLambda(padding, changed, 4)
    }
}

/** Checks a picked or recorded video against the 30 s / 30 MB limits before it is offered for posting. */
fun checkPickedVideo(context: Context, chat: ChatSyncManager, pendingVideo: MutableState<Any?>, uri: Uri, file: File?) {
    // Any failure, missing metadata or text that does not parse yields 0. The retriever is
    // released in finally even when setDataSource throws.
    val durationMs = runCatching {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } finally {
            retriever.release()
        }
    }.getOrDefault(0L)
    // A file URI is measured from its path directly. Other URIs go through the content resolver,
    // and a null descriptor or any exception gives 0.
    val size = if (uri.scheme == "file") {
        File(uri.path!!).length()
    } else {
        try {
            context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: 0L
        } catch (_: Throwable) {
            0L
        }
    }
    // Checks run in order, so an unreadable duration is reported before the size. 30500 ms gives
    // half a second of slack over 30 s, and 31457280 is 30 × 1024 × 1024 bytes. For example, 30400
    // ms and 20 MB passes, while 31000 ms gets the 30-second message.
    val error = when {
        durationMs <= 0L -> "Couldn't read this video"
        durationMs > 30500L -> "Stories can be up to 30 seconds"
        size > 31457280L -> "Stories can be up to 30 MB"
        else -> null
    }
    // A rejected video shows a toast and deletes its file when one was passed; picked videos pass
    // null. Only an accepted video sets pendingVideo, which opens the video dialog.
    if (error != null) {
        chat.toasts.show(error)
        file?.delete()
    } else {
        pendingVideo.value = PickedVideo(uri, durationMs, file)
    }
}

/**
 * Writes a Boolean into a state that is typed as Any?.
 */
fun setFlag(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

/** Starts the camera app to record a story into a fresh cache file. */
fun launchCamera(context: Context, cameraFile: MutableState<Any?>, captureVideo: ActivityResultLauncher<Any?>, chat: ChatSyncManager) {
    // The name uses the current time in milliseconds, so each recording gets its own file in the
    // cache directory.
    val file = File(context.cacheDir, "story-" + System.currentTimeMillis() + ".mp4")
    // Stored before launching, so the capture callback can find the file once the camera returns.
    cameraFile.value = file
    val result = runCatching {
        // FileProvider.getUriForFile throws if no provider is registered for this authority, and
        // launch throws when no activity handles the request. Both cases land in the failure
        // branch.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
        captureVideo.launch(uri)
    }
    // On failure, the empty file is removed and cameraFile is cleared so no stale file is left
    // behind, and the user is told that no camera app was found.
    if (result.exceptionOrNull() != null) {
        file.delete()
        cameraFile.value = null
        chat.toasts.show("No camera app found")
    }
}

/** One entry of the stories row: avatar (or spinner), optional badge or add button, and a label. */
fun storyThumb(
    name: String,
    userId: String,
    avatarUrl: String?,
    label: String,
    ringStyle: Int,
    canAdd: Boolean,
    loading: Boolean,
    showBadge: Boolean,
    onClick: Function0<*>,
    onAdd: Function0<*>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The badge and the add button share the bottom-end corner. The badge is drawn only when
    // canAdd is false, so the two never appear together.
    val cornerAlignment = Alignments.bottomEnd
    composer.startRestartGroup(-1379018197)
    // The first five parameters are always compared. loading is compared only when the caller left
    // its slot zero, and canAdd and onAdd are never compared here.
    var dirty = changed or (if (composer.changed(name)) 4 else 2) or (if (composer.changed(userId)) 32 else 16) or
        (if (composer.changed(avatarUrl)) 256 else 128) or (if (composer.changed(label)) 2048 else 1024) or
        (if (composer.changed(ringStyle)) 16384 else 8192)
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(loading)) 1048576 else 524288)
    }
    // Bit 0x80 of defaults means showBadge was omitted. Its slot is then marked with 0xc00000
    // instead of being compared, and badge is forced to false before use.
    val badgeDefault = defaults and 0x80
    val withBadge = if (badgeDefault != 0) dirty or 0xc00000 else dirty or (if (composer.changed(showBadge)) 8388608 else 4194304)
    val allDirty = (if (composer.changedInstance(onClick)) 67108864 else 33554432) or withBadge
    var badge = showBadge
    // Skipping needs every slot's "unchanged" bit, including canAdd's bit 65536 and onAdd's bit
    // 268435456. Those two can come only from the caller's flags.
    if (composer.shouldExecute(allDirty and 1, (0x12492493 and allDirty) != 306783378)) {
        if (badgeDefault != 0) {
            badge = false
        }
        val width = 72f
        val base = Modifier.Companion
        // onClick is attached to the 72-wide column's modifier. The column centres its children
        // horizontally.
        val clickable = androidx.compose.foundation.a.e(androidx.compose.foundation.layout.c.n(base, width), false, null, onClick, 15)
        val centerHorizontally = Alignments.centerHorizontally
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val columnModifier = ModifierMaterializer.materialize(composer, clickable)
        val factory = NodeSetters.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, setPolicy, columnPolicy)
        val setLocals = NodeSetters.setCompositionLocalMap
        NodeUpdater.set(composer, setLocals, locals)
        val setHash = NodeSetters.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            NodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setHash)
        }
        val setModifier = NodeSetters.setModifier
        NodeUpdater.set(composer, setModifier, columnModifier)
        // The inner box stacks the avatar or spinner with whichever corner overlay applies.
        val boxPolicy = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, false)
        val boxHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentCompositionLocalMap()
        val boxModifier = ModifierMaterializer.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setPolicy, boxPolicy)
        NodeUpdater.set(composer, setLocals, boxLocals)
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            NodeUpdater.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
        }
        NodeUpdater.set(composer, setModifier, boxModifier)
        // While loading, a 48 spinner sits in a 64 box in place of the avatar, matching the 56 + 8
        // size of storyAvatar's ring box.
        if (loading) {
            composer.startReplaceGroup(1823016131)
            val spinnerArea = androidx.compose.foundation.layout.c.j(base, 64f)
            val spinnerPolicy = MeasurePolicies.boxMeasurePolicy(Alignments.center, false)
            val spinnerHash = composer.compoundKeyHash.hashCode()
            val spinnerLocals = composer.currentCompositionLocalMap()
            val spinnerModifier = ModifierMaterializer.materialize(composer, spinnerArea)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setPolicy, spinnerPolicy)
            NodeUpdater.set(composer, setLocals, spinnerLocals)
            if (composer.inserting || composer.rememberedValue() != spinnerHash) {
                NodeUpdater.setCompositeKeyHash(spinnerHash, composer, spinnerHash, setHash)
            }
            NodeUpdater.set(composer, setModifier, spinnerModifier)
            ProgressIndicators.circular(androidx.compose.foundation.layout.c.j(base, 48f), 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 0)
            composer.end(true)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1823018967)
            // The name, userId and avatarUrl slots pass through unchanged. The ringStyle slot
            // moves down three bits, so a changed ringStyle (16384) becomes 2048, which is
            // storyAvatar's bit for that. 0x6000 fills storyAvatar's size slot for the constant
            // 56, which lets it skip.
            storyAvatar(name, userId, avatarUrl, ringStyle, 56, composer,
                (allDirty and 0xe) or 0x6000 or (allDirty and 0x70) or (allDirty and 0x380) or ((allDirty shr 3) and 0x1c00))
            composer.end(false)
        }
        if (badge && !canAdd) {
            composer.startReplaceGroup(1823021309)
            storyBadge(androidx.compose.foundation.layout.b.a(base, cornerAlignment), composer, 0)
        } else {
            composer.startReplaceGroup(662095315)
        }
        composer.end(false)
        if (canAdd) {
            composer.startReplaceGroup(1823023763)
            // The add button is a 22 circle in storyAccent with a 2 border in the colour scheme's
            // surface, and it calls onAdd when clicked.
            Surfaces.surface(androidx.compose.foundation.a.e(androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.b.a(base,
                cornerAlignment), 22f), false, null, onAdd, 15), Shapes.circle, Palette.storyAccent, 0L, 0.0f, 0.0f, BorderStroke(2f, (composer.consume(LocalColorScheme) as ColorScheme).surface),
                StoryComposableSingletons.addIcon, composer, 12582912, 56)
        } else {
            composer.startReplaceGroup(662095315)
        }
        composer.end(false)
        // Closes the inner box, so the label is placed below the avatar area in the column.
        composer.end(true)
        val labelSize = TextUnits.sp(12)
        // The label is 12 sp with 4 of top padding. Its slot is shifted from bits 10–12 down to
        // the first slot, so a changed label (2048) arrives as 4.
        Text.text(label, androidx.compose.foundation.layout.a.o(base, 0.0f, 4f, 0.0f, 0.0f, 13), 0L, labelSize, null, null, null, 0L,
            null, null, 0L, 2, false, 1, 0, null, composer, ((allDirty shr 9) and 0xe) or 0x6030, 24960, 241644)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        // The restart block passes badge after the default has been applied, along with the
        // original defaults mask.
        restart.block = StoryThumbRestart(name, userId, avatarUrl, label, ringStyle, canAdd, loading, badge, onClick, onAdd, changed, defaults)
    }
}

/** Full-screen story player over the given groups, starting at [startIndex]. */
fun storyViewer(
    padding: NavController,
    groups: List<StoryGroup>,
    startIndex: Int,
    myUserId: String?,
    onClose: Function0<*>,
    onStoriesChanged: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(866032025)
    // onClose is not compared here. Its slot's bit 8192 must come from the caller for a skip,
    // while onStoriesChanged is compared with 131072/65536.
    val dirty = changed or (if (composer.changedInstance(padding)) 4 else 2) or (if (composer.changedInstance(groups)) 32 else 16) or
        (if (composer.changed(startIndex)) 256 else 128) or (if (composer.changed(myUserId)) 2048 else 1024) or
        (if (composer.changedInstance(onStoriesChanged)) 131072 else 65536)
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val chat: ChatSyncManager = AppRegistry.requireRepo()
        var slot = composer.rememberedValue()
        val empty = ComposerDefaults.empty
        if (slot === empty) {
            slot = Effects.createCompositionCoroutineScope(composer)
            composer.updateRememberedValue(slot)
        }
        val scope = slot as CoroutineScope
        slot = composer.rememberedValue()
        if (slot === empty) {
            // groupIndex takes startIndex only on the first composition. A later startIndex does
            // not reset it, because the remember has no key.
            slot = SnapshotMutableIntStateImpl(startIndex)
            composer.updateRememberedValue(slot)
        }
        val groupIndex = slot as SnapshotMutableIntStateImpl
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = SnapshotMutableIntStateImpl(0)
            composer.updateRememberedValue(slot)
        }
        val storyIndex = slot as SnapshotMutableIntStateImpl
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            composer.updateRememberedValue(slot)
        }
        val pressed = slot as MutableState<Any?>
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            composer.updateRememberedValue(slot)
        }
        val replyFocused = slot as MutableState<Any?>
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf("")
            composer.updateRememberedValue(slot)
        }
        val replyText = slot as MutableState<Any?>
        slot = composer.rememberedValue()
        if (slot === empty) {
            // Progress animation value for the current story. It starts at 0 and is captured by
            // the view and playback effects.
            slot = Animatable(0.0f)
            composer.updateRememberedValue(slot)
        }
        val progress = slot as Animatable
        val group = groups.getOrNull(groupIndex.intValue)
        // If the index runs past the last group, a close effect is launched. The restart group is
        // ended and its block registered before the early return, keeping the group stack
        // balanced.
        if (group == null) {
            composer.startReplaceGroup(92096535)
            slot = composer.rememberedValue()
            if (slot === empty) {
                slot = CloseEffect(onClose)
                composer.updateRememberedValue(slot)
            }
            Effects.launchedEffect(composer, slot as Function2<*, *, *>, Unit)
            composer.end(false)
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = StoryViewerRestart(padding, groups, startIndex, myUserId, onClose, onStoriesChanged, changed, 0)
            }
            return
        }
        val stories = group.list
        composer.startReplaceGroup(-966861213)
        composer.end(false)
        // An out-of-range storyIndex falls back to the group's first story instead of failing.
        val story = stories.getOrNull(storyIndex.intValue) ?: stories.first()
        val isMine = group.userId == myUserId
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(null)
            composer.updateRememberedValue(slot)
        }
        val viewers = slot as MutableState<Any?>
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            composer.updateRememberedValue(slot)
        }
        val viewersOpen = slot as MutableState<Any?>
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            composer.updateRememberedValue(slot)
        }
        val menuOpen = slot as MutableState<Any?>
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val kind = story.kind
        val storyId = story.id
        // A story is played as video only when its kind is "video" and it has a mediaId. Anything
        // else counts as non-video for loading and timing.
        val isVideo = kind == "video" && story.mediaId != null
        // One ExoPlayer is created per viewer and reused on recomposition. Its media is fetched
        // through chat's shared OkHttp client.
        slot = composer.rememberedValue()
        if (slot === empty) {
            // Player whose media is loaded through the app's own HTTP client
            val sourceFactory = DefaultMediaSourceFactory(OkHttpDataSource.Factory(chat.network.httpClient))
            val created = ExoPlayer.Builder(context).setMediaSourceFactory(sourceFactory).build()
            composer.updateRememberedValue(created)
            slot = created
        }
        val player = slot as ExoPlayer
        val releaseChanged = composer.changedInstance(player)
        slot = composer.rememberedValue()
        if (releaseChanged || slot === empty) {
            slot = PlayerRelease(player)
            composer.updateRememberedValue(slot)
        }
        // This disposable effect is keyed on Unit and holds the player's cleanup. Its dispose runs
        // when the viewer leaves composition.
        Effects.disposableEffect(Unit, slot as Function1<*, *>, composer)
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            composer.updateRememberedValue(slot)
        }
        val muted = slot as MutableState<Any?>
        slot = composer.rememberedValue()
        if (slot === empty) {
            slot = mutableStateOf(false)
            composer.updateRememberedValue(slot)
        }
        val videoReady = slot as MutableState<Any?>
        val mutedValue = muted.value as Boolean
        val muteChanged = composer.changedInstance(player)
        slot = composer.rememberedValue()
        if (muteChanged || slot === empty) {
            slot = PlayerMute(player, muted)
            composer.updateRememberedValue(slot)
        }
        // Keyed on the mute value, so the effect reruns each time mute is toggled.
        Effects.launchedEffect(composer, slot as Function2<*, *, *>, mutedValue)
        val viewChanged = composer.changedInstance(progress) or composer.changed(isMine) or composer.changedInstance(chat) or composer.changed(story)
        slot = composer.rememberedValue()
        if (viewChanged || slot === empty) {
            slot = StoryViewer(progress, isMine, story, chat, viewers)
            composer.updateRememberedValue(slot)
        }
        // Keyed on storyId, so moving to another story restarts the view effect. It captures
        // progress, isMine and the viewers state.
        Effects.launchedEffect(composer, slot as Function2<*, *, *>, storyId)
        // Playback is held while the story is pressed, the reply field has focus, the viewers
        // sheet is open or the menu is open.
        val isPaused = (pressed.value as Boolean) || (replyFocused.value as Boolean) ||
            (viewersOpen.value as Boolean) || (menuOpen.value as Boolean)
        val playbackChanged = composer.changed(isVideo) or composer.changedInstance(player) or composer.changedInstance(chat) or composer.changed(story)
        slot = composer.rememberedValue()
        if (playbackChanged || slot === empty) {
            slot = StoryMediaLoad(isVideo, player, chat, story)
            composer.updateRememberedValue(slot)
        }
        Effects.launchedEffect(composer, slot as Function2<*, *, *>, storyId)
        val timerChanged = composer.changed(isVideo) or composer.changedInstance(player) or composer.changed(isPaused) or composer.changedInstance(chat) or
            composer.changedInstance(progress) or composer.changedInstance(group) or composer.changedInstance(groups)
        slot = composer.rememberedValue()
        if (timerChanged || slot === empty) {
            slot = PlaybackPoller(isVideo, player, isPaused, chat, progress, videoReady, group, groups, onClose, storyIndex, groupIndex)
            composer.updateRememberedValue(slot)
        }
        // Keyed on storyId and isPaused, so pausing cancels the running effect and resuming starts
        // a new one. It captures storyIndex, groupIndex, the groups and onClose, the same values
        // advanceStory works on.
        Effects.launchedEffect(storyId, isPaused, slot as Function2<*, *, *>, composer)
        // The page content receives every piece of viewer state, including scope, the
        // NavController and the reply fields.
        AndroidDialog_androidKt.Dialog(onClose, DialogProperties(false),
            ComposableLambdas.composableLambda(-257475742,
                StoryPage(story, onClose, group, groups, storyIndex, pressed, groupIndex, isVideo, player, chat, isMine, videoReady,
                    progress, muted, menuOpen, viewersOpen, viewers, scope, padding, replyText, replyFocused, onStoriesChanged),
                composer),
            composer, 438)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup() ?: return
    // The restart block carries the same arguments, with a last value of 1 here and 0 on the
    // early-return path.
    restart.block = StoryViewerRestart(padding, groups, startIndex, myUserId, onClose, onStoriesChanged, changed, 1)
}

/** Dialog for writing a text story on one of [storyColors]. */
fun textStoryComposer(onDismiss: Function0<*>, onPost: Function2<*, *, *>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-638130503)
    // Only onPost is compared. For a skip, onDismiss's bit 2 has to come from the caller.
    val dirty = (if (composer.changedInstance(onPost)) 32 else 16) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var slot = composer.rememberedValue()
        val empty = ComposerDefaults.empty
        if (slot === empty) {
            slot = mutableStateOf("")
            composer.updateRememberedValue(slot)
        }
        val text = slot as MutableState<Any?>
        slot = composer.rememberedValue()
        if (slot === empty) {
            // The colour index starts at 0, so a new text story opens on the first entry of
            // storyColors.
            slot = SnapshotMutableIntStateImpl(0)
            composer.updateRememberedValue(slot)
        }
        val colorIndex = slot as SnapshotMutableIntStateImpl
        // The index must stay within storyColors' six entries, or this lookup throws.
        val background = storyColors[colorIndex.intValue].a
        // The dialog content captures the background, both callbacks, the text and the colour
        // index, so picking a colour recomposes with a new background.
        AndroidDialog_androidKt.Dialog(onDismiss, DialogProperties(false), ComposableLambdas.composableLambda(534188930, SelectableListContent(background, onDismiss, onPost, text, colorIndex), composer), composer, 438)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = TextStoryComposerRestart(onDismiss, changed, onPost)
    }
}

/** Bottom sheet listing who viewed a story. */
fun storyViewersSheet(viewers: List<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-731039061)
    // Only the viewers list is compared. onDismiss's slot bit has to come from the caller for a
    // skip.
    val dirty = changed or (if (composer.changedInstance(viewers)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The sheet closes through onDismiss and lists the viewers as rows.
        BottomSheets.modalBottomSheet(onDismiss, null, null, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null, null,
            ComposableLambdas.composableLambda(-257728883, StoryViewerRows(viewers), composer), composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = StoryViewersSheetRestart(viewers, changed, onDismiss)
    }
}

/** Reloads the stories; on failure tells the user and keeps what was already shown. */
suspend fun loadUpdates(chat: ChatSyncManager, stories: MutableState<Any?>) {
    // runCatching also catches CancellationException.
    val result = runCatching { chat.network.api().getStories() }
    (result.exceptionOrNull() as? CancellationException)?.let { throw it }
    if (result.exceptionOrNull() != null) {
        // Any other failure shows a toast, but the state is still written below.
        chat.toasts.show("Couldn't load updates")
    }
    // On success the fetched list replaces the state. On failure the current list is kept, and a
    // still-null state becomes an empty list, which turns the spinner off.
    stories.value = result.getOrElse { (stories.value as List<*>?) ?: emptyList<Story>() }
}

/** Moves to the next story of the group, then to the next group, and closes after the last one. */
fun advanceStory(group: StoryGroup, groups: List<StoryGroup>, onClose: Function0<*>, storyIndex: SnapshotMutableIntStateImpl, groupIndex: SnapshotMutableIntStateImpl) {
    val next: Int
    // With 3 stories in the group, indexes 0 and 1 step forward, and index 2 moves on to the next
    // group.
    if (storyIndex.intValue < group.list.size - 1) {
        next = storyIndex.intValue + 1
    } else {
        // On the last group, onClose is called and both indexes keep their values.
        if (groupIndex.intValue >= groups.size - 1) {
            onClose.invoke()
            return
        }
        // The group index moves first, and then the story index is reset to 0 for the new group.
        groupIndex.intValue = groupIndex.intValue + 1
        next = 0
    }
    storyIndex.intValue = next
}
