package unnamed

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import app.milarel.data.Chat
import app.milarel.data.Message
import app.milarel.data.SendBody
import app.milarel.data.Topic
import app.milarel.data.isGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant
import kotlin.jvm.internal.Ref

// The lambdas of the chat screen's body (ChatScreenContent), its top bar (ChatScaffoldContent) and its input row
// (SlideToCancelContent), each under the name its caller gives it.

/** Whether this device can read a secret chat: NEEDS_RESTORE while its keys are in a backup not restored here. */
enum class RestoreState { READY, NEEDS_RESTORE }

/**
 * A row of the message list: a message (its key is the message id, so a scroll finds it), a date or the unread
 * separator (their keys are their labels).
 */
class ListEntry(@JvmField val message: Message?, @JvmField val label: String?) {
    fun getKey(): Any = message?.messageId ?: label!!
}

/** The restore overlay's tap: the key backup's restore is in the settings. */
class OverlayClickAction(private val nav: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() = nav.navigate("settings")
}

/** A flag's dismiss: sets it false (the safety number dialog, the topic dialog, the send options menu). */
class DismissAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}

/** A menu's flag: 15 opens it, 16 closes it, 17 toggles it (the attach sheet). */
class ToggleStateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            15 -> true
            16 -> false
            else -> state.value != true
        }
    }
}

/** The send button's long press: the send options (silent, later), unless a message is being edited. */
class ExtraMenuAction(private val editTarget: MutableState<Any?>, private val showExtra: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (editTarget.value == null) showExtra.value = true
    }
}

/** A picked emoji goes to the end of the typed text. */
class ChatEffectLambda(private val input: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(emoji: Any?) {
        input.value = (input.value as String) + emoji
    }
}

/** Sets the input's text as it is typed. */
class TextChangeHandler(private val input: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        input.value = text
    }
}

/** The input's placeholder. */
class PlaceholderContent(private val chat: Chat?, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = Text("Message")
}

/** The send button's icon: the microphone while there is nothing to send, a check while a message is edited. */
class SendButtonIcon(private val canRecord: Boolean, private val editTarget: MutableState<Any?>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val (icon, label) = when {
            canRecord -> Icons.mic() to "Record voice message"
            editTarget.value != null -> Icons.check() to "Save"
            else -> Icons.send() to "Send"
        }
        IconViews.Icon(icon, label, null, ColorValues.white, composer as Composer, 0, 4)
    }
}

/** The emoji button's label (the code draws no icon): the keyboard's while the emoji sheet is open. */
class StateIconContent(private val sheetShown: MutableState<Any?>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) =
        Text(if (sheetShown.value == true) "Keyboard" else "Emoji")
}

/** A secret chat's attach menu item (ChatScreenLambda kind 0): closes the menu and opens its picker, 2 photos, 3 files. */
class TargetAction(private val picker: ActivityResultLauncher<Any?>, private val menuOpen: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        menuOpen.value = false
        picker.launch(if (kind == 2) "image/*" else "*/*")
    }
}

/**
 * The group of digits [kind] of a safety number: each of the twelve groups is five bytes of the hash, as a number
 * of five digits.
 */
class FingerprintGroupFormatter(private val hash: Ref.ObjectRef<*>, private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(group: Any?): CharSequence {
        val bytes = hash.element as ByteArray
        var n = 0L
        for (i in 0 until 5) n = (n shl 8) or (bytes[(group as Int) * 5 + i].toLong() and 0xff)
        return "%05d".format(n % 100000)
    }
}

/** The secret notice: the chat is end-to-end encrypted; its safety number is a tap away. */
@Suppress("UNUSED_PARAMETER")
class SecretNoticeContent(
    private val chat: Chat?, private val scope: CoroutineScope, private val repo: ChatSyncManager, private val chatId: String,
    private val showMenu: MutableState<Any?>,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = Row {
        IconViews.Icon(Icons.lock(), null, null, 0L, composer as Composer, 0, 4)
        Text("Messages and calls are end-to-end encrypted. Only you and ${chat?.title ?: "them"} can read them.")
        TextButton({ showMenu.value = true }) { Text("Safety number") }
    }
}

/** The topic chips over the messages: all messages, each topic, and the new topic's button. */
class SuggestionRowContent(
    private val chat: Chat, private val topic: MutableState<Any?>, private val topics: MutableState<Any?>, private val showPicker: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = topics.value as List<*>
        (scope as LazyScope).items(list.size + 2, { i: Any? -> i as Int }, null, ComposableLambda(0x746f70, { _: Any?, index: Any?, c: Any?, _: Any? ->
            val composer = c as Composer
            when (val i = index as Int) {
                0 -> Chips.toggleChip(topic.value == null, { topic.value = null }, ChatScreenSingletons.allTopicsLabel, null, true, null, null, null, null, null, composer, 0, 0)
                list.size + 1 -> Chips.toggleChip(false, { showPicker.value = true }, ChatScreenSingletons.newTopicLabel, null, true, ChatScreenSingletons.addIcon,
                    null, null, null, null, composer, 0, 0)
                else -> {
                    val t = list[i - 1] as Topic
                    Chips.toggleChip(topic.value == t.id, { topic.value = t.id }, { _: Any?, _: Any? -> Text("# " + t.title) }, null, true, null, null, null, null,
                        null, composer, 0, 0)
                }
            }
        }, false))
    }
}

/** The new topic dialog's Create: makes the topic, shows it in the chips and picks it. An empty name makes nothing. */
class CreateConfirmButton(
    private val scope: CoroutineScope, private val repo: ChatSyncManager, private val chatId: String, private val topic: MutableState<Any?>,
    private val showPicker: MutableState<Any?>, private val name: MutableState<Any?>, private val topics: MutableState<Any?>,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = TextButton({
        val title = (name.value as String).trim()
        if (title.isNotEmpty()) {
            showPicker.value = false
            name.value = ""
            scope.launch {
                runCatching { repo.network.api().createTopic(chatId, buildJsonObject { put("title", title) }) }
                    .onSuccess { created -> topics.value = topics.value as List<*> + created; topic.value = created.id }
                    .onFailure { repo.toasts.show("Couldn't create the topic: ${it.message}") }
            }
        }
    }, enabled = (name.value as String).isNotBlank()) { Text("Create") }
}

/** The bar of the newest pinned message. */
class PinnedMessageContent(private val message: Message, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = Row {
        IconViews.Icon(Icons.pushPin(), null, null, 0L, composer as Composer, 0, 4)
        Column {
            Text("Pinned message")
            Text(messagePreview(message))
        }
    }
}

/** The search's results: each found message; a tap closes the search and scrolls to it. */
class SearchResultsContent(
    private val results: MutableState<Any?>, private val searchText: MutableState<Any?>, private val entries: List<*>, private val scope: CoroutineScope,
    private val listState: LazyListState, private val searching: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(lazyScope: Any?) {
        val found = results.value as List<*>
        if (found.isEmpty()) {
            (lazyScope as LazyScope).items(1, null, null, ComposableLambda(0x736e66, { _: Any?, _: Any?, _: Any?, _: Any? ->
                Text("No messages found")
            }, false))
            return
        }
        (lazyScope as LazyScope).items(found.size, { i: Any? -> (found[i as Int] as Message).messageId }, null, ComposableLambda(0x737263, { _: Any?, index: Any?, c: Any?, _: Any? ->
            val message = found[index as Int] as Message
            ListItems.listItem({ _: Any?, _: Any? -> Text(messagePreview(message)) }, Modifier.clickable {
                searching.value = false
                searchText.value = ""
                UiActionTask(entries, scope, message, listState, 9).invoke()
            }, null, { _: Any?, _: Any? -> Text(ChatListUiKt.formatTimestamp(message.createdAt)) }, null, null, 0f, 0f, c as Composer, 0, 0)
        }, false))
    }
}

/**
 * The messages: the rows of the chat (messages, date and unread separators), newest at the bottom. A tap on a message
 * runs MessageAction mode 0 (select, retry, open); a long press opens the message menu.
 */
@Suppress("UNUSED_PARAMETER")
class MessageListContent(
    private val scope: CoroutineScope, private val haptics: HapticFeedback?, private val listState: LazyListState, private val messages: MutableState<Any?>,
    private val replyTarget: MutableState<Any?>, private val pressed: MutableState<Any?>, private val opened: MutableState<Any?>,
    private val repo: ChatSyncManager, private val selection: SnapshotStateList<Any?>, private val progress: State<Any?>, private val player: ExoPlayer?,
    private val chat: Chat?, private val myId: String?, private val chatId: String, private val entries: List<*>,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(box: Any?, composer: Any?, changed: Any?) {
        val all = messages.value as List<*>
        val context = (composer as Composer).consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as Context
        // The rows come newest first (a reversed list: the bottom of the chat is the list's start, where it opens).
        val rows = entries
        UiKit.lazyColumn(null, listState, null, true, null, null, null, true, null, { lazyScope: Any? ->
            (lazyScope as LazyScope).items(rows.size, { i: Any? -> (rows[i as Int] as ListEntry).getKey() }, null, ComposableLambda(0x6d7367, { _: Any?, index: Any?, c: Any?, _: Any? ->
                val entry = rows[index as Int] as ListEntry
                val message = entry.message
                if (message == null) {
                    Text(entry.label!!)
                } else {
                    val own = message.senderId == myId
                    val quoted = message.replyTo?.let { id -> all.firstOrNull { (it as Message).messageId == id } } as Message?
                    val onTap = MessageAction(selection, message, repo, chatId, own, progress, opened)
                    Row(androidx.compose.foundation.a.f(Modifier, { pressed.value = message }, onTap)) {
                        Surfaces.surface(null, Shapes.rounded(16f), 0L, 0L, 0f, 0f, null, ComposableLambdas.composableLambda(0x62626c,
                            MessageBubbleContent(false, own, chat, message, quoted, player, (progress.value as Map<*, *>)[message.clientId] as Float?, context,
                                { option: Any? -> vote(message, option as Int) }, { id: Any? -> jumpTo(id as String) }, repo), c as Composer), c, 0, 0)
                        if (message.messageId in selection) IconViews.Icon(Icons.check(), "Selected", null, 0L, c, 0, 4)
                    }
                }
            }, false))
            Unit
        }, composer, 0, 0)
    }

    // The server's realtime event brings the poll's new votes.
    private fun vote(message: Message, option: Int) = repo.sendSignal { api ->
        api.voteMessage(message.messageId, buildJsonObject { put("options", buildJsonArray { add(JsonPrimitive(option)) }) })
    }

    private fun jumpTo(messageId: String) =
        UiActionTask(entries, scope, (messages.value as List<*>).first { (it as Message).messageId == messageId }, listState, 9).invoke()
}

/** The jump button's badge: how many messages came while the list was scrolled up. */
class TitleLambda(private val kind: Int, private val unread: SnapshotMutableIntStateImpl) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        if (unread.intValue > 0) Text(unread.intValue.toString())
    }
}

/** Jump to latest: scrolls the messages to the newest. */
class ActionsLambda(private val kind: Int, private val scope: CoroutineScope, private val listState: LazyListState) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(row: Any?, composer: Any?, changed: Any?) = IconButtons.iconButton({ scope.launch { listState.animateScrollToItem(0) } }, null, true,
        null, null, ChatScreenSingletons.jumpIcon, composer as Composer, 0, 0)
}

/** The recording lock over the microphone, raised as the finger slides up. */
class LockOffset(private val progress: State<Any?>, private val kind: Int) : (Any?) -> Any {
    override fun invoke(density: Any?): Any = IntOffset((-(progress.value as Float) * 60).toLong() and 0xffffffffL)
}

class LockIndicatorContent(private val progress: State<Any?>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = IconViews.Icon(Icons.lock(), "Slide up to lock", null, 0L, composer as Composer, 0, 4)
}

/** The slide-to-cancel hint follows the finger. */
class DragOffset(private val offset: Animatable, private val kind: Int) : (Any?) -> Any {
    override fun invoke(density: Any?): Any = IntOffset(offset.value.toLong() shl 32)
}

/** A photo's or video's upload progress, for its indicator. */
class ProgressSupplier(private val kind: Int, private val progress: Float) : () -> Float {
    override fun invoke() = progress
}

/** The send options' silent send: the typed text goes without a notification. */
class ProfileActionLambda(
    private val scope: CoroutineScope, private val haptics: HapticFeedback?, private val showExtra: MutableState<Any?>, private val input: MutableState<Any?>,
    private val editTarget: MutableState<Any?>, private val replyTarget: MutableState<Any?>, private val loading: MutableState<Any?>,
    private val topic: MutableState<Any?>, private val pending: MutableState<Any?>, private val repo: ChatSyncManager, private val chat: Chat?,
    private val chatId: String,
) : () -> Unit {
    override fun invoke() {
        showExtra.value = false
        sendTyped(repo, chatId, input, replyTarget, topic, silent = true, scheduledAt = null)
    }
}

/** A send-later option: the typed text reaches the chat [minutes] from now. */
class ScheduleLambda(
    private val minutes: Long, private val showExtra: MutableState<Any?>, private val haptics: HapticFeedback?, private val chat: Chat?,
    private val repo: ChatSyncManager, private val chatId: String, private val scope: CoroutineScope, private val input: MutableState<Any?>,
    private val editTarget: MutableState<Any?>, private val replyTarget: MutableState<Any?>, private val loading: MutableState<Any?>,
    private val topic: MutableState<Any?>, private val pending: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        showExtra.value = false
        sendTyped(repo, chatId, input, replyTarget, topic, silent = false, scheduledAt = Instant.now().plusSeconds(minutes * 60).toString())
    }
}

/** The typed text sent with the options of the send menu; nothing when it is blank. */
private fun sendTyped(repo: ChatSyncManager, chatId: String, input: MutableState<Any?>, replyTarget: MutableState<Any?>, topic: MutableState<Any?>,
    silent: Boolean, scheduledAt: String?) {
    val text = (input.value as String).trim()
    if (text.isEmpty()) return
    repo.sendMessage(chatId, SendBody(clientId = ChatSyncManager.newUuid(), type = "text", body = text, replyTo = (replyTarget.value as Message?)?.messageId,
        silent = silent, scheduledAt = scheduledAt, topicId = topic.value as String?, e2e = null))
    replyTarget.value = null
    input.value = ""
    draftTexts.remove(chatId)
}

/** A send option's label. */
class LabelContent(private val label: String, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = Text(label)
}

/** The top bar while messages are selected: 0 how many, 1 the clear button. */
class ListItemLambda(private val selection: SnapshotStateList<Any?>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        if (kind == 0) Text("${selection.size} selected")
        else IconButtons.iconButton({ selection.clear() }, null, true, null, null, ChatScreenSingletons.cancelIcon, composer as Composer, 0, 0)
    }
}

/** The selected messages' actions: reply, forward, copy, save and delete. */
class ChatListLambda(
    private val selected: ArrayList<Any?>, private val scope: CoroutineScope, private val repo: ChatSyncManager, private val selection: SnapshotStateList<Any?>,
    private val replyTarget: MutableState<Any?>, private val forwardList: MutableState<Any?>, private val deleteList: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(row: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        if (selected.size == 1) iconButton(Icons.reply(), "Reply", ListStateUpdater(selected, selection, replyTarget, 0), c)
        IconButtons.iconButton(ListStateUpdater(selected, selection, forwardList, 1), null, true, null, null, ChatScreenSingletons.forwardIcon, c, 0, 0)
        iconButton(Icons.contentCopy(), "Copy", UiActionTask(repo, androidx.compose.ui.platform.LocalClipboardManager.current, selected, selection, 1), c)
        iconButton(Icons.bookmark(), "Save", DispatchTask(selected, selection, repo, 5), c)
        IconButtons.iconButton(ListStateUpdater(selected, selection, deleteList, 1), null, true, null, null, ChatScreenSingletons.deleteIcon, c, 0, 0)
    }
}

/**
 * The chat's top bar actions: the calls, the search, and the menu (safety number, new topic, disappearing messages,
 * poll); while the title is renamed, its save.
 */
@Suppress("UNUSED_PARAMETER")
class ChatHeaderLambda(
    private val chat: Chat?, context: Context, callPermissions: ActivityResultLauncher<Any?>, private val repo: ChatSyncManager, private val chatId: String,
    extra: ActivityResultLauncher<Any?>?, private val canManage: Boolean, private val searching: MutableState<Any?>, private val editing: MutableState<Any?>,
    private val searchText: MutableState<Any?>, scope: CoroutineScope, nav: NavController, private val showSafety: MutableState<Any?>,
    thinking: MutableState<Any?>, private val showPicker: MutableState<Any?>, private val showTimer: MutableState<Any?>,
    private val showPoll: MutableState<Any?>, private val menuOpen: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(row: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        when {
            editing.value == true -> {}
            searching.value == true -> {
                TextField(searchText.value as String, { searchText.value = it }, placeholder = { Text("Search in chat") })
                iconButton(Icons.close(), "Close search", { searching.value = false; searchText.value = "" }, c)
            }
            else -> {
                val kind = chat?.kind
                val peerId = chat?.peer?.peerId
                if ((kind == "direct" || kind == "secret") && peerId != null) {
                    IconButtons.iconButton({
                        // The person called is the chat's peer, whose name is the chat's title.
                        UiActionTask(chat!!.title, peerId, repo, chat, 6).invoke()
                    }, null, true, null, null, ChatScreenSingletons.videoCallIcon, c, 0, 0)
                } else if (chat != null && chat.isGroup) {
                    IconButtons.iconButton({
                        repo.callSession.startCall(chatId, chat.title ?: "Call", repo.session.user.value?.getLabel() ?: "", false)
                    }, null, true, null, null, ChatScreenSingletons.groupCallIcon, c, 0, 0)
                }
                IconButtons.iconButton({ searching.value = true }, null, true, null, null, ChatScreenSingletons.searchIcon, c, 0, 0)
                iconButton(Icons.moreVert(), "More options", { menuOpen.value = true }, c)
                DropdownMenu(menuOpen.value == true, { menuOpen.value = false }) {
                    if (kind == "secret") DropdownMenuItem({ Text("Safety number") }, { menuOpen.value = false; showSafety.value = true })
                    if (chat?.hasTopics == true && canManage) DropdownMenuItem({ Text("New topic") }, { menuOpen.value = false; showPicker.value = true })
                    if (canManage || kind == "direct" || kind == "secret") DropdownMenuItem({ Text("Disappearing messages") }, { menuOpen.value = false; showTimer.value = true })
                    if (kind != "secret" && kind != "ai") DropdownMenuItem({ Text("Poll") }, { menuOpen.value = false; showPoll.value = true })
                }
            }
        }
    }
}

/** An icon button with its icon's description, as the chat's bars show them. */
internal fun iconButton(icon: ImageVector, label: String, onClick: () -> Any?, composer: Composer) =
    IconButtons.iconButton({ onClick() }, Modifier, true, null, null, { c, _ -> IconViews.Icon(icon, label, Modifier, 0L, c as Composer, 0, 0) }, composer, 0, 0)

/** Messages in the order they were sent (the selection's copy and forward). */
class ComparatorLambda(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as Message).seq.compareTo((b as Message).seq)
}

/** Pull to refresh: fetches the chat's new messages, then lowers the flag. */
class ManagerTaskCoroutine(private val repo: ChatSyncManager, private val chatId: String, private val refreshing: MutableState<Any?>, completion: Any?,
    private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        runCatching { repo.syncChat(chatId) }
        refreshing.value = false
    }
}

/** Scrolls a list to an item (a quote's or a search result's message). */
class ScrollToItemTask(private val listState: LazyListState, private val index: Int, completion: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = listState.animateScrollToItem(index)
}

/** The poll form: a typed option's text. */
class OptionUpdater(private val options: SnapshotStateList<Any?>, private val index: Int, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        options[index] = text
    }
}

/** The poll form: an option field's label. */
class OptionLabel(private val index: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = Text("Option ${index + 1}")
}

/** The poll form: an option's remove button, while more than two are left. */
class OptionTrailing(private val options: SnapshotStateList<Any?>, private val index: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        if (options.size > 2) iconButton(Icons.close(), "Remove option ${index + 1}", { options.removeAt(index) }, composer as Composer)
    }
}

/** The poll form: another option. */
class OptionAdder(private val options: SnapshotStateList<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        options.add("")
    }
}
