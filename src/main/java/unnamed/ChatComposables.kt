// The chat's composables and the state they share (Java calls them through the facade ChatComposablesKt).
package unnamed

import android.speech.RecognizerIntent
import androidx.activity.compose.ActivityResultRegistryKt
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import android.graphics.Bitmap
import android.net.Uri
import androidx.navigation.NavController
import app.milarel.MainActivity
import app.milarel.data.Chat
import app.milarel.data.Message
import app.milarel.data.Topic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** The text typed in each chat and not sent yet, kept while the app runs. */
@JvmField val draftTexts: MutableMap<String, String> = HashMap()

/** The first pages of the PDFs shown in this chat, by media id (MediaFetchCoroutine kind 3 renders them). */
@JvmField val pdfPreviewCache: MutableMap<String, Bitmap> = HashMap()

/** A picked file sent to a chat as [kind]: a secret group's and a secret chat's encrypted, any other's as it is. */
fun sendMedia(chat: Chat?, sync: ChatSyncManager, chatId: String, uri: Uri, kind: String) {
    when (chat?.kind) {
        "sgroup" -> sync.sendSecretMediaFile(chatId, uri, kind, 0, null)
        "secret" -> chat.peer?.peerId?.let { sync.sendSecretMediaStream(chatId, it, uri, kind, 0, null) }
        else -> sync.sendMediaFile(chatId, uri, kind, null, null, null)
    }
}

/**
 * The chat route (ComposeScreenLambda kind 3): the first commit's top bar (ChatScaffoldContent) and body
 * (ChatScreenContent) in a scaffold, over the states they share; the message menu of a long-pressed message, the
 * forward picker and the delete question over it. On open it fetches the chat's new messages and marks them read,
 * loads its topics and, scrolled near the oldest, older messages; while text is typed MediaFetchCoroutine kind 2 keeps
 * it as a draft and sends typing.
 */
@Suppress("UNUSED_PARAMETER")
fun ChatScreen(chatId: String, nav: NavController, activity: MainActivity, sharedUri: MutableState<Any?>, composer: Composer, changed: Int) {
    val repo = AppRegistry.requireRepo()
    val chats = collectAsState(repo.chats, composer)
    val messages = collectAsState(repo.messagesFlow(chatId), composer) as MutableState<Any?>
    val myId = repo.session.currentUserId.collectAsState().value
    val typing = repo.typingTimes.collectAsState().value[chatId]
    val chat: Chat? = chats.value.firstOrNull { it.id == chatId }
    val scope = rememberCoroutineScope()
    val haptics = composer.consume(CompositionLocalsKt.LocalHapticFeedback) as HapticFeedback
    val state = { value: Any? -> remember { mutableStateOf(value) } }
    val inputText = state(draftTexts[chatId] ?: "")
    val replyTarget = state(null)
    val editTarget = state(null)
    val pressed = state(null)
    val opened = state(null)
    val forwardList = state(emptyList<Message>())
    val deleteList = state(emptyList<Message>())
    val selection = remember { SnapshotStateList<Any?>() }
    val topic = state(null)
    val topics = state(emptyList<Topic>())
    val showPicker = state(false)
    val showSafety = state(false)
    val searching = state(false)
    val searchText = state("")
    val results = state(emptyList<Message>())
    val refreshing = state(false)
    val thinking = state(false)
    val pendingList = state(PickedMedia(repo, chatId, replyTarget, topic))
    val progress = collectAsState(repo.uploadProgress, composer)
    val recordStatus = state("")
    val showSheet = state(false)
    val gifTab = state(false)
    val attachShown = state(false)
    val showExtra = state(false)
    val menuOpen = state(false)
    val showTimer = state(false)
    val showPoll = state(false)
    val pollQuestion = state("")
    val pollMultiple = state(false)
    val pollOptions = remember { SnapshotStateList<Any?>().apply { add(""); add("") } }
    val editing = state(false)
    val nameField = state("")
    val oldestUnreadAt = remember { mutableStateOf<Long?>(null) }
    val lockState = state(RestoreState.READY)
    val noticeShown = state(emptyMap<String, Boolean>())
    val listState = rememberLazyListState()
    val unreadBelow = remember { SnapshotMutableIntStateImpl(0) }
    val atBottom = remember { derivedStateOf { (listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0) == 0 } }
    val recorder = remember { VoiceRecorder(activity) }
    val timer = remember { RecordingTimer() }
    val levels = remember { SnapshotStateList<Any?>() }
    val offsetX = remember { Animatable(0f) }
    val offsetY = remember { Animatable(0f) }
    val recorded = state(null)
    val waveform = state("")
    val player = remember { ExoPlayer.Builder(activity).setMediaSourceFactory(DefaultMediaSourceFactory(OkHttpDataSource.Factory(repo.network.httpClient))).build() }
    DisposableEffect(player) { onDispose { player.release() } }
    val photoUri = state(null)
    val photoFile = state(null)
    val photoTaken = state(null)
    // The pickers and permissions the input row launches: dictation's words go to the input, a photo or video (picked
    // or taken) to the preview, a file to the chat (DispatchTask3 kind 10); a granted camera takes the picture.
    val launcher = { kind: Int, onResult: (Any?) -> Any? ->
        ActivityResultRegistryKt.rememberLauncherForActivityResult(ResultContract(kind), onResult, composer, 0) as ActivityResultLauncher<Any?>
    }
    val picked = pendingList.value as PickedMedia
    val dictation = launcher(1) { result ->
        (result as ActivityResult).data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let { said ->
            inputText.value = listOf(inputText.value as String, said).filter { it.isNotBlank() }.joinToString(" ")
        }
    }
    val takePicture = launcher(2) { taken -> if (taken == true) picked.items.add(photoUri.value) }
    val requestCamera = launcher(6) { granted -> if (granted == true) takePicture.launch(photoUri.value) }
    val pickPhoto = launcher(4) { uri -> if (uri != null) picked.items.add(uri) }
    val pickFile = launcher(4, DispatchTask3(chat, repo, chatId)::invoke)
    val requestMic = launcher(6) { }
    val callPermissions = launcher(6) { }
    val secret = chat?.kind == "secret" || chat?.kind == "sgroup"
    val canPost = !(chat?.kind == "channel" && !chat.getOwnerOrAdmin())
    val shown = (messages.value as List<*>).filterIsInstance<Message>().filter { topic.value == null || it.topicId == topic.value }
    // Newest first: the list is laid out from the bottom, where the chat opens.
    val entries = messageEntries(shown, oldestUnreadAt.value).asReversed()

    LaunchedEffect(chatId) {
        runCatching { ChatUpdater(repo).markRead(chats, chatId, myId ?: "", oldestUnreadAt) }
        repo.markChatRead(chatId)
    }
    // The jump button's badge counts the messages that came while the list was scrolled up.
    val newestId = ((messages.value as List<*>).lastOrNull() as Message?)?.messageId
    val lastNewestId = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(newestId) {
        val list = (messages.value as List<*>).filterIsInstance<Message>()
        val before = list.indexOfFirst { it.messageId == lastNewestId.value }
        if (!atBottom.value && before >= 0) unreadBelow.intValue += list.size - 1 - before
        lastNewestId.value = newestId
    }
    LaunchedEffect(atBottom.value) { if (atBottom.value) unreadBelow.intValue = 0 }
    // Older messages load once the list is scrolled near its end, where the oldest are (PrefetchCollector kind 1).
    val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
    LaunchedEffect(lastVisible) { runCatching { PrefetchCollector(listState, repo, chatId, messages, 1).emit(lastVisible) } }
    // The secret notice shows once this device holds the chat's session (its safety number can then be compared).
    LaunchedEffect(messages.value) { noticeShown.value = mapOf(chatId to (repo.e2e.state.sessions[chatId] != null)) }
    // A secret chat waits for a restore while the server holds a key backup that this device has not taken.
    LaunchedEffect(chatId, chat?.kind) {
        if (secret && repo.e2e.state.archive == null && runCatching { repo.network.api().getKeyBackup() }.isSuccess) lockState.value = RestoreState.NEEDS_RESTORE
    }
    // A load that a topic made meanwhile overtook is dropped.
    LaunchedEffect(chatId, chat?.hasTopics) {
        val before = topics.value
        if (chat?.hasTopics == true) runCatching { repo.network.api().getTopics(chatId).let { if (topics.value === before) topics.value = it } }
    }
    LaunchedEffect(searchText.value) {
        val query = (searchText.value as String).trim()
        if (query.length >= 2) runCatching { results.value = repo.network.api().searchMessages(chatId, query) }
    }
    // Each change of the text keeps it as the chat's draft and tells the chat that one types.
    Effects.launchedEffect(composer, MediaFetchCoroutine(chatId, repo, inputText, null, 2), inputText.value)
    // While a voice message is recorded, its levels and length are counted and the chat sees "recording voice…".
    @Suppress("UNCHECKED_CAST")
    Effects.launchedEffect(composer, ChatTask(recorder, levels as MutableList<Float>, repo, chatId, recordStatus as MutableState<String>, timer)
        as Function2<Any?, Any?, Any?>, recordStatus.value)
    // Back clears the selection first, then closes the search.
    Effects.backHandler(selection.isNotEmpty() || searching.value == true, DispatchTask(selection, searchText, searching, 9), composer, 0)

    val typingLabel = typing?.takeIf { System.currentTimeMillis() - it < 6000 }?.let {
        if (repo.typingKinds.value[chatId] == "voice") "recording voice…" else "typing…"
    }
    ScaffoldLayouts.scaffold(Modifier, ChatScaffoldContent(selection, messages, scope, repo, replyTarget, forwardList, deleteList, nav, chatId, editing,
        nameField, chat, typingLabel != null, typingLabel, thinking, activity, callPermissions, null, chat?.getOwnerOrAdmin() == true, searching, searchText,
        scope, showSafety, showPicker, showTimer, showPoll, menuOpen), null, null, null, 0, 0L, 0L, null,
        ChatScreenContent(chat, nav, chatId, topic, canPost, lockState, noticeShown, scope, repo, showSafety, myId, topics, showPicker, messages, entries,
            listState, searching, searchText, results, refreshing, haptics, progress, player, selection, replyTarget, pressed, opened, atBottom, unreadBelow,
            thinking, pendingList, inputText, editTarget, recordStatus, recorder, secret, levels, offsetX, offsetY, timer, waveform, recorded, null,
            dictation, activity, takePicture, requestCamera, showSheet, pickPhoto, pickFile, attachShown, photoUri, photoFile, photoTaken, requestMic,
            showExtra, gifTab), composer, 0, 0)

    // The attach sheet (ShareContent, its cells AttachItems): photos or videos for the preview (one, view once), a file,
    // or a GIF (the emoji sheet's GIFs tab).
    if (attachShown.value == true) {
        BottomSheets.modalBottomSheet({ attachShown.value = false }, Modifier, null, 0f, true, null, 0L, 0L, 0f, 0L, null, null, null,
            ShareContent(scope, pickPhoto, pickFile, requestCamera, takePicture, attachShown, picked.viewOnce, showSheet, gifTab, photoUri, photoFile,
                repo, activity), composer, 0)
    }
    // An opened photo, video or GIF (MessageAction sets it), over the chat until closed.
    (opened.value as Message?)?.let { OpenedMedia(it, player, { opened.value = null }, composer, 0) }
    // The long-press menu (MessageActions in a sheet).
    (pressed.value as Message?)?.let { message ->
        BottomSheets.modalBottomSheet({ pressed.value = null }, Modifier, null, 0f, true, null, 0L, 0L, 0f, 0L, null, null, null,
            MessageActions(message, LocalClipboardManager.current, repo, chat, message.senderId == myId, scope, myId, pressed, replyTarget, forwardList,
                selection, editTarget, inputText, deleteList, null, deleteList), composer, 0)
    }
    // Forward: the chat the messages go to.
    (forwardList.value as List<*>).takeIf { it.isNotEmpty() }?.let {
        ChatPicker(ArrayList(chats.value.filter { it.id != chatId }), { forwardList.value = emptyList<Message>() }, DispatchTask3(repo, chat, forwardList, 9),
            composer, 0)
    }
    // The disappearing timer (ComposeScreenLambda kind 2's choices; a choice closes the dialog).
    if (showTimer.value == true) {
        AlertDialog({ showTimer.value = false }, confirmButton = { TextButton({ showTimer.value = false }) { Text("Cancel") } },
            title = { Text("Disappearing messages") }, text = { ComposeScreenLambda(repo, chatId, showTimer, chat, 2).invoke(composer, 0) })
    }
    // A new poll (ComposeLambda kind 4's form): its question and at least two options; empty options are left out.
    if (showPoll.value == true) {
        val options = pollOptions.map { (it as String).trim() }.filter { it.isNotEmpty() }
        AlertDialog({ showPoll.value = false }, confirmButton = {
            TextButton({
                ChatScreenLambda(repo, chatId, topic, 1).invoke((pollQuestion.value as String).trim(), options, pollMultiple.value)
                showPoll.value = false
                pollQuestion.value = ""
                pollMultiple.value = false
                pollOptions.clear(); pollOptions.add(""); pollOptions.add("")
            }, enabled = (pollQuestion.value as String).isNotBlank() && options.size >= 2) { Text("Send") }
        }, dismissButton = { TextButton({ showPoll.value = false }) { Text("Cancel") } }, title = { Text("New poll") },
            text = { ComposeLambda(pollOptions, pollMultiple, pollQuestion, 4).invoke(composer, 0) })
    }
    // Delete asks first.
    (deleteList.value as List<*>).takeIf { it.isNotEmpty() }?.let { list ->
        AlertDialog({ deleteList.value = emptyList<Message>() }, confirmButton = {
            TextButton({
                deleteList.value = emptyList<Message>()
                for (message in list) repo.sendSignal(suspendBlock(MessageActionCoroutine(message as Message, 1)))
            }) { Text("Delete") }
        }, dismissButton = { TextButton({ deleteList.value = emptyList<Message>() }) { Text("Cancel") } },
            title = { Text(if (list.size == 1) "Delete message?" else "Delete ${list.size} messages?") })
    }
}

/** The emojis a message menu offers as reactions, and the emoji sheet. */
@JvmField val reactionEmojis = listOf("👍", "❤️", "😂", "😮", "😢", "🙏")

/** A message menu's item: closes the menu and runs its action. */
@Suppress("UNUSED_PARAMETER")
fun ActionMenuItem(dismiss: Function0<*>, label: String, icon: ImageVector, color: Long, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
    ListItem({ Text(label, color = color) }, Modifier.clickable { dismiss.invoke(); onClick.invoke() },
        leadingContent = { IconViews.Icon(icon, null, Modifier, color, composer, 0, 0) })

/** A message menu's server call: kind 0 reports the message, 1 saves it, 2 pins or unpins it (MessageActionCoroutine's 2, 0, pin). */
class ScopeMessageLambda(private val sync: ChatSyncManager, private val message: Message, private val kind: Int) : () -> Unit {
    override fun invoke() = sync.sendSignal(suspendBlock(MessageActionCoroutine(message, when (kind) { 0 -> 2; 1 -> 0; else -> 4 })))
}

/** A reaction's tap in the message menu: closes the menu and sets the emoji (the server takes one's same emoji back). */
@Suppress("UNUSED_PARAMETER")
class ChatLambda(
    private val sync: ChatSyncManager, private val onLongPress: MutableState<Any?>, private val message: Message, private val userEmoji: String?,
    private val emoji: String, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onLongPress.value = null
        sync.sendSignal { api -> api.reactToMessage(message.messageId, buildJsonObject { put("emoji", emoji) }) }
    }
}

/**
 * The forward picker: the chats to forward to; Forward hands the picked one to [onConfirm] and stays off until one is
 * picked.
 */
@Suppress("UNUSED_PARAMETER")
fun ChatPicker(chats: ArrayList<*>, onDismiss: Function0<*>, onConfirm: Function1<Any?, *>, composer: Composer, changed: Int) {
    val picked = remember { mutableStateOf<Chat?>(null) }
    AlertDialog({ onDismiss.invoke() }, confirmButton = {
        TextButton({ picked.value?.let { onConfirm.invoke(it) } }, enabled = picked.value != null) { Text("Forward") }
    }, dismissButton = { TextButton({ onDismiss.invoke() }) { Text("Cancel") } }, title = { Text("Forward to…") }, text = {
        Column {
            for (chat in chats.filterIsInstance<Chat>()) {
                ListItem({ Text(chat.title ?: "Chat") }, Modifier.clickable { picked.value = chat },
                    trailingContent = if (picked.value?.id == chat.id) ({ IconViews.Icon(Icons.check(), "Picked", Modifier, 0L, composer, 0, 0) }) else null)
            }
        }
    })
}

/**
 * A poll's bubble: the question, and each option with its votes; a tap on an option votes for it (the server's
 * realtime event brings the new counts).
 */
@Suppress("UNUSED_PARAMETER")
fun PollMessage(message: Message, onVote: Function1<Any?, *>, composer: Composer, changed: Int) = Column {
    val meta = message.meta
    Text(meta?.get("question")?.let { (it as kotlinx.serialization.json.JsonPrimitive).content } ?: message.body ?: "")
    val votes = (meta?.get("votes") as kotlinx.serialization.json.JsonObject?)?.values?.flatMap { (it as kotlinx.serialization.json.JsonArray).map { v -> (v as kotlinx.serialization.json.JsonPrimitive).content.toInt() } }
        ?: emptyList()
    (meta?.get("options") as kotlinx.serialization.json.JsonArray?)?.forEachIndexed { index, option ->
        val count = votes.count { it == index }
        Row(Modifier.clickable { onVote.invoke(index) }) {
            Text((option as kotlinx.serialization.json.JsonPrimitive).content)
            Text(if (count == 1) "1 vote" else "$count votes")
        }
    }
}

/** A group message's sender, over its bubble. */
@Suppress("UNUSED_PARAMETER")
fun Avatar(name: String, modifier: Modifier, composer: Composer, changed: Int) = Text(name, modifier)

/** A file's size in B, KB or MB. */
fun formatFileSize(bytes: Long): String = when {
    bytes < 1024 -> "$bytes B"
    bytes < 1024 * 1024 -> "${bytes / 1024} KB"
    else -> "%.1f MB".format(bytes / (1024.0 * 1024.0))
}

/**
 * A voice message's player on the chat's one player: play or pause (UiActionTask kind 5, its face ChatUiLambda kind 5
 * with the upload's progress), which follows the player (DispatchTask3 kind 8), the length, and the speed (DispatchTask
 * kind 8: 1×, 1.5×, 2×).
 */
@Suppress("UNUSED_PARAMETER")
fun AudioPlayer(url: String?, durationMs: Int, waveform: String, player: ExoPlayer?, modifier: Modifier, progress: Float?, composer: Composer, changed: Int,
    defaults: Int) = Row(modifier) {
    val playing = remember(url) { mutableStateOf<Any?>(false) }
    val speed = remember { mutableFloatStateOf(1f) }
    if (player != null && url != null) Effects.disposableEffect(url, DispatchTask3(url, player, playing, 8), composer)
    IconButtons.iconButton(UiActionTask(player, url, playing, speed, 5), null, player != null && url != null, null, null,
        ComposableLambda(0x706c79, ChatUiLambda(5, progress, playing), false), composer, 0, 0)
    Text("${durationMs / 60000}:%02d".format(durationMs / 1000 % 60))
    TextButton({ DispatchTask(player, speed, playing, 8).invoke() }) { Text("${speed.floatValue}×") }
}

/**
 * A secret chat's photo, video, file or voice message, encrypted under a key of its own: a voice message is fetched and
 * decrypted into the cache for its player (downloadSecretMedia); a tap on any other decrypts it and opens it in
 * another app (openSecretMedia).
 */
@Suppress("UNUSED_PARAMETER")
fun SecretMediaMessage(message: Message, media: app.milarel.e2e.SecretMedia, player: ExoPlayer?, composer: Composer, changed: Int) {
    val repo = AppRegistry.requireRepo()
    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as android.content.Context
    if (media.kind == "voice") {
        val file = remember(message.messageId) { mutableStateOf<java.io.File?>(null) }
        val failed = remember(message.messageId) { mutableStateOf(false) }
        LaunchedEffect(message.mediaId) { if (message.mediaId != null) repo.downloadSecretMedia(message, media, context, file, failed) }
        AudioPlayer(file.value?.let { Uri.fromFile(it).toString() }, media.durationMs.toInt(), media.waveform, player, Modifier, null, composer, 0, 0)
        if (failed.value) Text("Couldn't decrypt this voice message")
    } else {
        val opening = remember { mutableStateOf(false) }
        Row(Modifier.clickable {
            if (message.mediaId != null && !opening.value) {
                opening.value = true
                repo.scope.launch { repo.openSecretMedia(message, media, context, opening) }
            }
        }) {
            IconViews.Icon(Icons.lock(), null, Modifier, 0L, composer, 0, 0)
            Text("${media.name} · ${formatFileSize(media.size)}")
        }
    }
}

/** A file's bubble: its name and size, a PDF's first page above them; a tap opens it. */
@Suppress("UNUSED_PARAMETER")
fun DocumentMessage(message: Message, progress: Float?, onOpen: Function0<*>, composer: Composer, changed: Int) {
    val meta = message.meta
    val name = (meta?.get("fileName") as kotlinx.serialization.json.JsonPrimitive?)?.content ?: "File"
    val size = (meta?.get("size") as kotlinx.serialization.json.JsonPrimitive?)?.content?.toLongOrNull()
    val mime = (meta?.get("mime") as kotlinx.serialization.json.JsonPrimitive?)?.content
    Column(Modifier.clickable { onOpen.invoke() }) {
        if (mime == "application/pdf" && message.mediaId != null) PdfPreview(name, message.mediaId!!, onOpen, composer, 0)
        Row {
            IconViews.Icon(Icons.insertDriveFile(), null, Modifier, 0L, composer, 0, 0)
            Text(if (size != null) "$name · ${formatFileSize(size)}" else name)
        }
    }
}

/**
 * A PDF's first page (MediaFetchCoroutine kind 3 renders the media [mediaId] once, pdfPreviewCache keeps it), whose tap
 * opens the whole file; nothing while it can't. Its restart lambda is ComposeLambda kind 7.
 */
@Suppress("UNUSED_PARAMETER")
fun PdfPreview(filename: String, mediaId: String, onOpenFull: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1604383466)
    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as android.content.Context
    val page = remember(mediaId) { mutableStateOf(pdfPreviewCache[mediaId]) }
    LaunchedEffect(mediaId) {
        @Suppress("UNCHECKED_CAST")
        if (page.value == null) page.value = withContext(Dispatchers.IO, MediaFetchCoroutine(context, mediaId, null, 3) as suspend CoroutineScope.() -> Bitmap?)
    }
    page.value?.let { Text("First page · ${it.width}×${it.height}", Modifier.clickable { onOpenFull.invoke() }) }
    composer.endRestartGroup()?.let { it.block = ComposeLambda(mediaId, onOpenFull, filename, 7) }
}

/**
 * An opened photo, video or GIF, full screen over the chat until closed (a video plays in the chat's player); a
 * view-once message's media is gone once it has been opened, so there is nothing to open again.
 */
@Suppress("UNUSED_PARAMETER")
fun OpenedMedia(message: Message, player: ExoPlayer?, onClose: () -> Unit, composer: Composer, changed: Int) {
    val repo = AppRegistry.requireRepo()
    val meta = message.meta
    val url = (meta?.get("localUri") as kotlinx.serialization.json.JsonPrimitive?)?.content
        ?: (meta?.get("url") as kotlinx.serialization.json.JsonPrimitive?)?.content?.takeIf { message.type == "gif" }
        ?: message.mediaId?.let { repo.network.mediaUrl(it) }
    if (url == null || message.type !in listOf("photo", "video", "gif")) return
    androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onClose, null, { _: Any?, _: Any? ->
        Column {
            iconButton(Icons.close(), "Close", onClose, composer)
            RemoteImage.show(url, "Opened ${message.type}", Modifier, ImageScales.crop, composer, 0, 0)
            if (message.type == "video" && player != null) AudioPlayer(url, 0, "", player, Modifier, null, composer, 0, 0)
            message.body?.takeIf { it.isNotBlank() }?.let { Text(it) }
        }
    }, composer, 0)
}

/** The red dot of a recording. */
@Suppress("UNUSED_PARAMETER")
fun PulsingDot(changed: Int, composer: Composer) = Text("●")

/** A recording's sound levels (the toolkit draws no shapes). */
@Suppress("UNUSED_PARAMETER")
fun Waveform(levels: SnapshotStateList<*>, modifier: Modifier, composer: Composer, changed: Int) = Unit

/** The emoji sheet: a tap hands the emoji on. */
@Suppress("UNUSED_PARAMETER")
fun EmojiPicker(onPick: Function1<Any?, *>, composer: Composer, changed: Int) = Row {
    for (emoji in reactionEmojis) TextButton({ onPick.invoke(emoji) }) { Text(emoji) }
}

/** The emoji sheet's GIFs tab: GifPickerSupport.kt's picker, a picked GIF going to [onSelected] (DispatchTask3 kind 5). */
@Suppress("UNUSED_PARAMETER")
fun GifPicker(onSelected: Function1<Any?, *>, composer: Composer, changed: Int) = GifPickerContent { onSelected.invoke(it) }

/** A message in one line, as a quote, a pinned bar or a search result shows it. */
fun messagePreview(message: Message): String = when {
    message.deleted -> "Message deleted"
    message.type == "text" || message.type == "poll" -> message.body ?: ""
    else -> message.body?.takeIf { it.isNotEmpty() } ?: message.type
}

/**
 * The rows of the message list in order: a date separator before each day's first message, and "Unread messages"
 * before the oldest unread one (its seq, [unreadFrom], as the chat's opening found it).
 */
fun messageEntries(messages: List<Message>, unreadFrom: Long?): List<ListEntry> {
    val rows = ArrayList<ListEntry>()
    var day: LocalDate? = null
    for (message in messages) {
        val date = runCatching { Instant.parse(message.createdAt).atZone(ZoneId.systemDefault()).toLocalDate() }.getOrNull()
        if (date != null && date != day) {
            day = date
            rows += ListEntry(null, if (date == LocalDate.now()) "Today" else if (date == LocalDate.now().minusDays(1)) "Yesterday" else date.toString())
        }
        if (message.seq == unreadFrom) rows += ListEntry(null, "Unread messages")
        rows += ListEntry(message, null)
    }
    return rows
}

/** Saves new text for one's own message (the edit that SendButtonClick sends while a message is being edited). */
fun editText(repo: ChatSyncManager, messageId: String, text: String) =
    repo.sendSignal { api -> repo.upsertMessage(api.editMessage(messageId, buildJsonObject { put("body", text) })) }

/** A secret chat's text: sealed for the peer, sent, and kept with its plain text in place of the envelope. */
fun sendSecretText(repo: ChatSyncManager, chatId: String, peerId: String, text: String, replyTo: String?) =
    repo.sendSignal { repo.sendText(chatId, peerId, text, replyTo) }

/** A secret group's text, sealed with the group's sender key. */
fun sendGroupText(repo: ChatSyncManager, chatId: String, text: String, replyTo: String?) =
    repo.scope.launch { sendEncryptedGroupMessage(repo, chatId, ChatSyncManager.newUuid(), text, replyTo) }

/** A server call written as the Java code passes it to sendSignal (a suspend function's compiled form). */
@Suppress("UNCHECKED_CAST")
fun suspendBlock(block: Function2<ApiService, kotlin.coroutines.Continuation<Unit>, Any?>) = block as suspend (ApiService) -> Unit

/** The value of a flag state (the chat header's editing flag). */
fun readBoolean(state: MutableState<*>): Boolean = state.value as Boolean
