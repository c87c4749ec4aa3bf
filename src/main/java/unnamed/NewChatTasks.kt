package unnamed

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.milarel.data.User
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
