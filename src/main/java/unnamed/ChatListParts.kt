package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The fixed contents of the "new message" row (`ChatScreenLambda` kind 6, which nothing constructs yet): its title,
 * icon and the dialog's title. The first commit gives no words for them: these are the plainest.
 */
object ChatListParts {
    @JvmField val newMessageTitle = ComposableLambda(0x6e6d74, { _: Any?, _: Any? -> Text("New message") }, false)
    @JvmField val newMessageIcon = ComposableLambda(0x6e6d69, { c: Any?, _: Any? -> IconViews.Icon(Icons.edit(), null, null, 0L, c as Composer, 48, 12) }, false)
    @JvmField val newMessageDialogTitle = ComposableLambda(0x6e6d64, { _: Any?, _: Any? -> Text("New message") }, false)
}

/** Opens (kind 8) or closes (kind 9) the new-message dialog. */
class StateToggle(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 8
    }
}

/** The new-message dialog's field (kind 18): a mobile number, e-mail or @username. */
class TextFieldLambda(private val input: MutableState<String>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        TextField(input.value, { input.value = it }, placeholder = { Text("Mobile number, email or @username") }, singleLine = true)
    }
}

/**
 * The new-message dialog's confirm button (kind 2): the first user the server finds for the text gets a direct chat,
 * which opens; none found leaves a notice.
 */
class SearchLambda(
    private val kind: Int,
    private val showDialog: MutableState<Boolean>,
    private val input: MutableState<String>,
    private val scope: CoroutineScope,
    private val manager: ChatSyncManager,
    private val nav: NavController,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        TextButton({
            showDialog.value = false
            scope.launch {
                runCatching {
                    val user = manager.network.api().searchUsers(input.value.trim().removePrefix("@")).firstOrNull()
                    if (user == null) {
                        manager.toasts.show("No one found")
                    } else {
                        val id = manager.network.api().createDirectChat(buildJsonObject { put("userId", user.id) }).id
                        manager.refresh()
                        nav.navigate("chat/$id")
                    }
                }.onFailure { manager.toasts.show("Couldn't start the chat: ${it.message}") }
            }
        }, enabled = input.value.isNotBlank()) { Text("Start") }
    }
}

// SwipeableChatItem's parts (nothing calls it: its box turns gestures off, and the list's rows are ChatListItem).

/** The swipe's confirmation (kind 0): a swipe from the start pins the chat, one from the end deletes it. */
class SwipeCallback(private val onPin: () -> Any?, private val onDelete: () -> Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (value) {
            SwipeToDismissBoxValue.StartToEnd -> onPin()
            SwipeToDismissBoxValue.EndToStart -> onDelete()
            else -> {}
        }
        // The row springs back: pinning and deleting act on the chat, not on the row's place.
        return false
    }
}

/** What a swipe uncovers (kind 3): the pin at the start and the delete at the end. */
class SwipeLambda(private val kind: Int, private val state: SwipeToDismissBoxState, private val chat: app.milarel.data.Chat) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        IconViews.Icon(Icons.pushPin(), "Pin", null, 0L, composer as Composer, 48, 12)
        IconViews.Icon(Icons.delete(), "Delete", null, 0L, composer, 48, 12)
    }
}

/** The swipeable row: the chat's title, a pin's mark, and its mute and archive buttons. */
class SwipeContent(private val onMute: () -> Any?, private val onArchive: () -> Any?, private val chat: app.milarel.data.Chat, private val isPinned: Boolean) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        Text(chat.title ?: "")
        if (isPinned) IconViews.Icon(Icons.pushPin(), null, null, 0L, c, 48, 12)
        IconButtons.iconButton(onMute, null, true, null, null, { cc: Any?, _: Any? -> IconViews.Icon(Icons.notificationsOff(), "Mute", null, 0L, cc as Composer, 48, 12) }, c, 0, 0)
        IconButtons.iconButton(onArchive, null, true, null, null, { cc: Any?, _: Any? -> IconViews.Icon(Icons.archive(), "Archive", null, 0L, cc as Composer, 48, 12) }, c, 0, 0)
    }
}

/** SwipeableChatItem's restart block. */
class SwipeableUpdate(
    private val chat: app.milarel.data.Chat, private val isMuted: Boolean, private val isPinned: Boolean, private val onArchive: () -> Any?,
    private val onMute: () -> Any?, private val onPin: () -> Any?, private val onDelete: () -> Any?, private val modifier: androidx.compose.ui.Modifier,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ChatListUiKt.SwipeableChatItem(chat, isMuted, isPinned, onArchive, onMute, onPin, onDelete, modifier, composer as Composer, ChangedFlags.update(changed or 1))
        return Unit
    }
}
