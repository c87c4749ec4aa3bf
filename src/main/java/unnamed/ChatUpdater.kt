/*
 * ChatUpdater turns chat and profile actions into ChatSyncManager calls, so it has no state of its
 * own and works only through the MutableState values passed to it and the repository's network,
 * refresh and toast members. Profile and setting changes follow the same path: updateMe with a
 * JSON object, then refresh.
 */
package unnamed

import androidx.compose.runtime.MutableState
import app.milarel.data.Chat
import app.milarel.data.Message
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class ChatUpdater(private val repository: ChatSyncManager) {
    suspend fun markRead(chats: MutableState<List<Chat>>, chatId: String, myId: String, oldestUnreadAt: MutableState<Long?>) {
        val unread = chats.value.firstOrNull { it.id == chatId }?.unread ?: 0
        // The unread count is read before syncChat; after the sync, the oldest of the last unread
        // messages from others that are not pending gives the mark. For example, unread 2 with
        // incoming seqs 5, 7, 9 stores 7, and unread 0 leaves oldestUnreadAt unchanged.
        repository.syncChat(chatId); if (unread > 0) oldestUnreadAt.value = repository.messagesFlow(chatId).value.filter { !it.pending && it.senderId != myId }.takeLast(unread).firstOrNull()?.seq
    }

    suspend fun saveProfile(displayName: MutableState<String>, bio: MutableState<String>) {
        // A failure other than cancellation posts an error notice instead, so "Saved" is posted only
        // when the update and the retry both complete without throwing.
        runCatching {
            // Both fields are always sent, taken from the current state values.
            repository.network.api().updateMe(JsonObject(
                LinkedHashMap<String, JsonElement>().also { put -> put["displayName"] = JsonPrimitive(displayName.value); put["bio"] = JsonPrimitive(bio.value) }
            ))
            repository.refresh()
            repository.toasts.show("Saved")
        }.onFailure { if (it !is CancellationException) repository.toasts.show("Could not save profile") }
    }

    /** Sends a single setting; failures are ignored. */
    suspend fun updateSetting(key: String, value: Any) {
        runCatching {
            // Booleans go out as JSON booleans and anything else as its toString text, so 5 is
            // sent as "5".
            repository.network.api().updateMe(JsonObject(LinkedHashMap<String, JsonElement>().also { it[key] = if (value is Boolean) JsonPrimitive(value) else JsonPrimitive(value.toString()) }))
            repository.refresh()
        }
    }
}
