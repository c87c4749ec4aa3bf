/*
 * Replies to a story by creating a secret direct chat with the story's owner and sending a text
 * that quotes the caption or names the media kind. It then navigates to that chat, and any failure
 * becomes a toast instead.
 */
package unnamed

import androidx.navigation.NavController
import app.milarel.data.IdResult
import app.milarel.data.Story
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class StoryReplySender(private val messenger: ChatSyncManager, private val story: Story, private val isVideo: Boolean, private val user: StoryGroup, private val replyText: String, private val onSent: () -> Unit, private val navigator: NavController) {
    suspend fun invoke(scope: CoroutineScope): Unit {
        val outcome = runCatching {
            val api = messenger.network.api()
            val map = LinkedHashMap<String, JsonElement>()
            map["userId"] = JsonPrimitive(user.userId)
            map["secret"] = JsonPrimitive(true)
            val result: IdResult = api.createDirectChat(JsonObject(map))
            val name = story.caption
            // For example, a null or blank caption with isVideo false and a non-null mediaId gives
            // "photo", while a 100-character caption becomes its first 80 characters inside curly
            // quotes.
            val kind: String = when {
                name == null -> if (isVideo) "video" else if (story.mediaId != null) "photo" else "story"
                name.isBlank() -> if (isVideo) "video" else if (story.mediaId != null) "photo" else "story"
                else -> buildString {
                    append('\u201c')
                    append(name.take(80))
                    append('\u201d')
                }
            }
            messenger.sendText(result.id, user.userId, "Replying to your story (" + kind + "):\n" + replyText, null)
            result.id
        }
        // The chat id returned from runCatching is the success value; onSent runs before
        // navigating to "chat/<id>".
        outcome.onSuccess { replyBody ->
            onSent()
            navigator.navigate("chat/" + replyBody)
        }
        outcome.exceptionOrNull()?.let { e ->
            messenger.toasts.show("Reply failed: " + e.message)
        }
    }
}
