// The chat's composables and the state they share (Java calls them through the facade ChatComposablesKt).
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.clickable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import android.graphics.Bitmap
import android.net.Uri
import androidx.navigation.NavController
import app.milarel.MainActivity
import app.milarel.data.Chat
import app.milarel.data.Message
import app.milarel.data.SendBody
import app.milarel.data.copy
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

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
 * The chat route: on open it fetches the chat's new messages and marks them read; it shows the chat's header, its
 * messages (a pending copy until the server's takes its place) and the input row whose send button is
 * SendButtonClick; while text is typed, MediaFetchCoroutine kind 2 keeps it as a draft and sends typing. The header is ChatRowContent's kind 0. The first commit's body of this screen (ChatScreenContent
 * inside the scaffold, with the bubbles of MessageBubbleContent) waits for its missing lambdas; until it comes, the
 * messages and the input row are composed here from the same states.
 */
@Suppress("UNUSED_PARAMETER")
fun ChatScreen(chatId: String, nav: NavController, activity: MainActivity, sharedUri: MutableState<Any?>, composer: Composer, changed: Int) {
    val repo = AppRegistry.requireRepo()
    val chats = collectAsState(repo.chats, composer)
    val messages = repo.messagesFlow(chatId).collectAsState()
    val myId = repo.session.currentUserId.collectAsState().value
    val scope = rememberCoroutineScope()
    val inputText = remember { mutableStateOf(draftTexts[chatId] ?: "") }
    val editTarget = remember { mutableStateOf<Message?>(null) }
    val replyTarget = remember { mutableStateOf<Message?>(null) }
    val oldestUnreadAt = remember { mutableStateOf<Long?>(null) }
    val thinking = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf(false) }
    val nameField = remember { mutableStateOf("") }
    // The message menu's states: the long-pressed message, and the targets its items set.
    val pressed = remember { mutableStateOf<Message?>(null) }
    val forwardTarget = remember { mutableStateOf<Message?>(null) }
    val deleteTarget = remember { mutableStateOf<Message?>(null) }
    val selected = remember { SnapshotStateList<String>() }
    val chat: Chat? = chats.value.firstOrNull { it.id == chatId }
    LaunchedEffect(chatId) {
        runCatching { ChatUpdater(repo).markRead(chats, chatId, myId ?: "", oldestUnreadAt) }
        repo.markChatRead(chatId)
    }
    // Each change of the text keeps it as the chat's draft and tells the chat that one types.
    Effects.launchedEffect(composer, MediaFetchCoroutine(chatId, repo, inputText, null, 2), inputText.value)
    Scaffold(topBar = {
        // The header: the chat's avatar, title and subtitle; a tap opens the chat's info.
        TopBars.topBar(ChatRowContent(nav, chatId, editing, nameField, chat, false, null, thinking), Modifier, { c, _ -> iconButton(Icons.arrowBack(), "Back", { nav.popBackStack() }, c as Composer) },
            null, 0f, null, null, composer, 0, 0)
    }) {
        Column {
            Column {
                for (message in messages.value) {
                    composer.startMovableGroup(0x6d7367, message.clientId ?: message.messageId)
                    MessageRow(message, message.senderId == myId, message.messageId in selected, { pressed.value = message })
                    composer.end(false)
                }
            }
            // The bar over the input while a message is answered or edited (ComposeScreenLambda kind 1).
            (editTarget.value ?: replyTarget.value)?.let { quoted ->
                ComposeScreenLambda(quoted, editTarget, replyTarget, inputText, 1).invoke(composer, 0)
            }
            Row {
                TextField(inputText.value, { inputText.value = it }, placeholder = { Text("Message") })
                val send = remember(chat, chatId) {
                    SendButtonClick(null, chat, repo, chatId, scope, inputText as MutableState<*>, editTarget, replyTarget, thinking,
                        mutableStateOf(""), mutableStateOf(emptyList<Any>()))
                }
                iconButton(Icons.send(), "Send", { send.invoke() }, composer)
            }
        }
    }

    // The long-press menu (MessageActions in a sheet); Delete asks first.
    pressed.value?.let { message ->
        BottomSheets.modalBottomSheet({ pressed.value = null }, Modifier, null, 0f, true, null, 0L, 0L, 0f, 0L, null, null, null,
            MessageActions(message, LocalClipboardManager.current, repo, chat, message.senderId == myId, scope, myId, pressed as MutableState<*>,
                replyTarget, forwardTarget, selected, editTarget, inputText, deleteTarget, null, deleteTarget), composer, 0)
    }
    deleteTarget.value?.let { message ->
        AlertDialog({ deleteTarget.value = null }, confirmButton = {
            TextButton({
                deleteTarget.value = null
                repo.sendSignal { api -> MessageActionCoroutine(message, 1).invoke(api) }
            }) { Text("Delete") }
        }, dismissButton = { TextButton({ deleteTarget.value = null }) { Text("Cancel") } }, title = { Text("Delete message?") })
    }
}

/** The emojis a message menu offers as reactions. */
@JvmField val reactionEmojis = listOf("👍", "❤️", "😂", "😮", "😢", "🙏")

/** A message menu's item: closes the menu and runs its action. */
@Suppress("UNUSED_PARAMETER")
fun ActionMenuItem(dismiss: Function0<*>, label: String, icon: ImageVector, color: Long, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
    ListItem({ Text(label, color = color) }, Modifier.clickable { dismiss.invoke(); onClick.invoke() },
        leadingContent = { IconViews.Icon(icon, null, Modifier, color, composer, 0, 0) })

/** A message menu's server call: kind 0 reports the message, 1 saves it, 2 pins or unpins it (MessageActionCoroutine's 2, 0, pin). */
class ScopeMessageLambda(private val sync: ChatSyncManager, private val message: Message, private val kind: Int) : () -> Unit {
    override fun invoke() = sync.sendSignal { api -> MessageActionCoroutine(message, when (kind) { 0 -> 2; 1 -> 0; else -> 4 }).invoke(api) }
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

/** One message: its text, and for one's own its state (Sending, Failed, Sent) as MessageBubbleContent marks it. */
private fun MessageRow(message: Message, own: Boolean, isSelected: Boolean, onLongClick: () -> Unit) {
    Row(androidx.compose.foundation.a.f(Modifier, {}, onLongClick)) {
        Text(if (message.deleted) "Message deleted" else message.body ?: message.type)
        message.reactions?.forEach { Text((it as app.milarel.data.Reaction).emoji) }
        if (isSelected) IconViews.Icon(Icons.check(), "Selected", Modifier, 0L, Composer.current, 0, 0)
        if (own) {
            val (icon, label) = when {
                message.pending -> Icons.schedule() to "Sending"
                message.failed -> Icons.error() to "Failed"
                else -> Icons.done() to "Sent"
            }
            IconViews.Icon(icon, label, Modifier, 0L, Composer.current, 0, 0)
        }
    }
}

private fun iconButton(icon: ImageVector, label: String, onClick: () -> Unit, composer: Composer) =
    IconButtons.iconButton(onClick, Modifier, true, null, null, { c, _ -> IconViews.Icon(icon, label, Modifier, 0L, c as Composer, 0, 0) }, composer, 0, 0)

/** Saves new text for one's own message (the edit that SendButtonClick sends while a message is being edited). */
fun editText(repo: ChatSyncManager, messageId: String, text: String) =
    repo.sendSignal { api -> repo.upsertMessage(api.editMessage(messageId, buildJsonObject { put("body", text) })) }

/** A secret chat's text: sealed for the peer, sent, and kept with its plain text in place of the envelope. */
fun sendSecretText(repo: ChatSyncManager, chatId: String, peerId: String, text: String, replyTo: String?) =
    repo.sendSignal { repo.sendText(chatId, peerId, text, replyTo) }

/** A secret group's text, sealed with the group's sender key. */
fun sendGroupText(repo: ChatSyncManager, chatId: String, text: String, replyTo: String?) =
    repo.scope.launch { sendEncryptedGroupMessage(repo, chatId, ChatSyncManager.newUuid(), text, replyTo) }

/** The value of a flag state (the chat header's editing flag). */
fun readBoolean(state: MutableState<*>): Boolean = state.value as Boolean
