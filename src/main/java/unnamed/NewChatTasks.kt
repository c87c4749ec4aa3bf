package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.milarel.data.User
import kotlinx.coroutines.launch
import retrofit2.HttpException
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * A user picked on the new-chat route in mode "direct" or "secret": makes (or finds) the 1:1 chat with them, secret in
 * mode "secret", reloads the chat list and opens
 * the chat in the route's place.
 */
class OpenDirectChat(
    private val manager: ChatSyncManager,
    private val user: User,
    private val nav: NavController,
    private val mode: String,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        runCatching {
            val id = manager.network.api().createDirectChat(buildJsonObject {
                put("userId", user.id)
                put("secret", mode == "secret")
            }).id
            manager.refresh()
            id
        }.onSuccess {
            // The chat takes the new-chat route's place: back from it goes home.
            nav.popBackStack()
            nav.navigate("chat/$it")
        }
            .onFailure { manager.toasts.show("Couldn't start the chat: ${it.message}") }
        return Unit
    }
}

/**
 * The new-chat route's create button (ChatInfoLambda) in mode "group", "sgroup" or "channel": makes the chat with the
 * name, the picked members, the public link (its username) and, for a group, topics; then reloads the list and opens
 * it in the route's place. [busy] keeps a second tap from making a second chat.
 */
class CreateChatTask(
    private val manager: ChatSyncManager,
    private val mode: String,
    private val name: String,
    private val members: List<User>,
    private val link: String,
    private val topics: Boolean,
    private val busy: MutableState<Boolean>,
    private val nav: NavController,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        busy.value = true
        runCatching {
            val id = manager.network.api().createChat(buildJsonObject {
                put("kind", mode)
                put("title", name.trim())
                putJsonArray("userIds") { members.forEach { add(JsonPrimitive(it.id)) } }
                if (link.isNotBlank()) put("username", link.trim())
                if (mode == "group") put("hasTopics", topics)
            }).id
            manager.refresh()
            id
        }.onSuccess {
            // The chat takes the new-chat route's place: back from it goes home.
            nav.popBackStack()
            nav.navigate("chat/$it")
        }
            .onFailure { manager.toasts.show("Couldn't create the chat: ${it.message}") }
        busy.value = false
        return Unit
    }
}

/**
 * The new-chat route's "Join group or channel" row (its labels and link icon are SwitchLambda 17, 14 and 16) and its
 * dialog: the public link's name after "chat.example/@" joins that group or channel, which opens in the route's place.
 */
@Composable
fun JoinChatRow(manager: ChatSyncManager, nav: NavController) {
    val open = remember { mutableStateOf(false) }
    ListItem(
        headlineContent = { SwitchLambda(17).invoke(currentComposer, 0) },
        modifier = Modifier.clickable { open.value = true },
        supportingContent = { SwitchLambda(14).invoke(currentComposer, 0) },
        leadingContent = { SwitchLambda(16).invoke(currentComposer, 0) },
    )
    if (open.value) {
        val scope = rememberCoroutineScope()
        val link = remember { mutableStateOf("") }
        val error = remember { mutableStateOf<String?>(null) }
        val busy = remember { mutableStateOf(false) }
        AlertDialog(
            onDismissRequest = { open.value = false },
            confirmButton = {
                TextButton(onClick = {
                    busy.value = true
                    scope.launch { joinChat(manager, nav, link.value.trim(), error, busy) }
                }, enabled = !busy.value && link.value.isNotBlank()) { Text("Join") }
            },
            dismissButton = { TextButton(onClick = { open.value = false }) { Text("Cancel") } },
            title = { SwitchLambda(17).invoke(currentComposer, 0) },
            text = {
                Column {
                    OutlinedTextField(link.value, { link.value = it; error.value = null }, label = { SwitchLambda(4).invoke(currentComposer, 0) }, singleLine = true)
                    error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
            },
        )
    }
}

/** Joins by the link (ApiService.joinChat); the server's refusal, as for a link that no chat has, stays in [error]. */
suspend fun joinChat(manager: ChatSyncManager, nav: NavController, link: String, error: MutableState<String?>, busy: MutableState<Boolean>) {
    runCatching {
        val id = manager.network.api().joinChat(buildJsonObject { put("link", "chat.example/@" + link.substringAfterLast('@')) }).id
        manager.refresh()
        id
    }.onSuccess {
        nav.popBackStack()
        nav.navigate("chat/$it")
    }.onFailure {
        error.value = if ((it as? HttpException)?.code() == 404) "No group or channel has the link chat.example/@${link.substringAfterLast('@')}" else it.message ?: it.toString()
    }
    busy.value = false
}
