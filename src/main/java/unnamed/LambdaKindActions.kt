package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.put

// Actions and contents of lambda kinds that nothing constructs yet (moved back from the *Bodies files), written from
// what they capture. Where the first commit tells neither the body nor a caller that shows it, the class only keeps
// what it was given.

/** The second and third buttons (kinds 4 and 5): flip their toggle. */
class ToggleAction(private val toggle: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        toggle.value = !toggle.value
    }
}

/** The first button (kind 25), over the username; its body is not in the first commit. */
class StateAction(private val username: MutableState<String>, private val kind: Int) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("StateAction $kind")
}

/** The fourth button (kind 0), over the phone number and two toggles; its body is not in the first commit. */
class MenuAction(
    private val context: Context,
    private val first: MutableState<Boolean>,
    private val phone: MutableState<String>,
    private val second: MutableState<Boolean>,
    private val manager: ChatSyncManager,
    private val kind: Int,
) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("MenuAction $kind")
}

/** `ComposeScreenLambda` kind 8's Mark all read: the unread chats of the list are marked read, as the menu's does. */
class MarkReadAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val chats: MutableState<List<app.milarel.data.Chat>>,
    private val manager: ChatSyncManager,
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        DispatchTask(chats, manager, expanded, 15).invoke()
    }
}

/** The username form's field (kind 2): the new text, with the hint under it cleared. */
class ValueChangeAction(private val value: MutableState<String>, private val hint: MutableState<String?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        value.value = text as String
        hint.value = null
    }
}

/** The username form's field event (kind 19): its value is kept. */
class ClickAction(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        state.value = event
    }
}

/** The label of `ComposeScreenLambda` kind 7's button (kind 9); its words are not in the first commit. */
class SelectionAction(private val state: MutableState<*>, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Text.text("Confirm", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 262142)
    }
}

/** `ComposeLambda` kind 19's switch: the chat's lock in one's membership, as the server keeps it. */
class ChatToggle(private val kind: Int, private val manager: ChatSyncManager, private val chatId: String) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        manager.sendSignal(SendAction(chatId, kotlinx.serialization.json.buildJsonObject { put("locked", checked as Boolean) }))
    }
}

/** `ComposeLambda` kind 9's list (kind 7): each generated option, whose tap applies it. */
class ListContent(
    private val options: java.util.ArrayList<*>,
    private val prompt: MutableState<String>,
    private val apply: (Any?) -> Any?,
    private val kind: Int,
    private val marker: Boolean,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as LazyScope).items(options.size, null, null, ComposableLambda(0x6c6374, { _: Any?, index: Any?, composer: Any?, _: Any? ->
            val option = options[index as Int]
            ListItems.listItem({ c: Any?, _: Any? ->
                Text.text(option.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 262142)
            }, androidx.compose.ui.Modifier.clickable { apply(option) }, null, null, null, null, 0f, 0f, composer as Composer, 0, 0)
        }, false))
    }
}

/**
 * The username form's field (`ComposeScreenLambda`'s last kind): the value with its placeholder. Its fourth argument
 * takes the field's other events, which do not come under the host.
 */
object SetFactory {
    @JvmStatic
    fun TextField(value: String, placeholder: String, onValueChange: (Any?) -> Any?, onEvent: (Any?) -> Any?, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) =
        TextFields.textField(value, onValueChange, modifier ?: androidx.compose.ui.Modifier, true, null, null, { c: Any?, _: Any? ->
            Text.text(placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 262142)
        }, null, null, null, null, false, null, null, null, true, Int.MAX_VALUE, 1, null, null, composer, changed, 0, 0)
}

/** MultiBodyCoroutine body 10's navigation home (kind 13): the sign-in route leaves the back stack. */
class NavOptionsLambda(private val kind: Int) : (androidx.navigation.NavOptionsBuilder) -> Unit {
    override fun invoke(options: androidx.navigation.NavOptionsBuilder) {
        options.popUpTo("login") { inclusive = true }
    }
}
