// The lambdas of the settings screen (ProfileScreenLambda variant 1 and the parts it calls): its field updates, privacy
// choices, device rows, save, log out and device sign-out.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.navigation.NavOptionsBuilder
import app.milarel.data.DeviceInfo
import app.milarel.data.Peer
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A text field's change: the state takes the new text (4 the name, 5 the bio). */
class StateUpdateLambda(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        state.value = text
    }
}

/** A privacy row's choice goes to the server: 1 who may add me to groups, 2 see my number, 3 see my last seen. */
class PrivacyLambda(private val scope: CoroutineScope, private val sync: ChatSyncManager, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(choice: Any?) {
        val key = when (kind) {
            1 -> "groupAdd"
            2 -> "phone"
            else -> "lastSeen"
        }
        updatePreference(scope, sync, key, choice)
    }
}

/** The read-receipts switch (kind 0). */
class PrivacyToggle(private val scope: CoroutineScope, private val sync: ChatSyncManager, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(checked: Any?) = updatePreference(scope, sync, "readReceipts", checked)
}

/** A signed-in device's row: 0 its name, 1 when it was last active (and whether it is this one). */
class DeviceLambda(private val device: DeviceInfo, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val text = if (kind == 0) device.name else if (device.current) "This device" else "Last active " + device.lastActive
        Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 262142)
    }
}

/** Save: the display name and bio go to the server (ChatUpdater.saveProfile). */
class SaveLambda(
    private val scope: CoroutineScope, private val sync: ChatSyncManager, private val name: MutableState<String>, private val bio: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { ChatUpdater(sync).saveProfile(name, bio) }
    }
}

/** Kind 9, log out: the server ends the session, then this device forgets it (a failed call still signs out here). */
class LoginJob(private val sync: ChatSyncManager, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    // The settings screen's scope ends as login takes its place: the job finishes regardless.
    override suspend fun invoke(scope: CoroutineScope) = withContext(NonCancellable) {
        runCatching { sync.network.api().logout() }
        sync.signOut()
    }
}

/** Kind 11: the screens behind go (a sign-out leaves none to go back to). */
class NavigationLambda(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo("home") { inclusive = true }
    }
}

/**
 * Server calls run through sendSignal or launched: kind 22, a device's sign-out (the server drops it, and the list is
 * loaded again); kind 3, a chat request accepted (its sender becomes a contact, which accepts the chat); kind 6, a
 * chat's disappearing timer (null turns it off); kind 2, a chat's new title.
 */
class ChatActionCoroutine private constructor(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    suspend (Any?) -> Unit {
    constructor(device: DeviceInfo, sync: ChatSyncManager, devices: MutableState<List<Any>>, completion: Any?, kind: Int) : this(device, sync, devices, kind)

    constructor(peer: Peer, chatId: String, sync: ChatSyncManager, completion: Any?, kind: Int) : this(peer, sync, chatId, kind)

    constructor(chatId: String, sync: ChatSyncManager, seconds: Int?, completion: Any?, kind: Int) : this(chatId, sync, seconds, kind)

    constructor(title: String, sync: ChatSyncManager, chat: app.milarel.data.Chat, completion: Any?, kind: Int) : this(title, sync, chat, kind)

    constructor(chatId: String, sync: ChatSyncManager, state: MutableState<*>, completion: Any?, kind: Int) : this(chatId, sync, state, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        val sync = second as ChatSyncManager
        val api = sync.network.api()
        when (kind) {
            3 -> {
                api.updateContact((first as Peer).peerId, buildJsonObject { put("contact", true) })
                sync.refresh()
            }
            6 -> {
                api.updateChat(first as String, buildJsonObject { put("disappearingSeconds", third as Int?) })
                sync.refresh()
            }
            // 2 (UiActionTask kind 7, which nothing constructs yet): the chat's new title, from its details dialog.
            2 -> {
                api.updateChat((third as app.milarel.data.Chat).id, buildJsonObject { put("title", first as String) })
                sync.refresh()
            }
            // 20 (DispatchTask kind 23, which nothing constructs yet): a chat and a state; its body is not in the first commit.
            20 -> {}
            else -> runCatching { api.deleteDevice((first as DeviceInfo).id) }
                .onSuccess { loadDevices(sync, third as MutableState<List<Any>>) }
                .onFailure { sync.toasts.show(it.message ?: it.toString()) }
        }
    }
}
