package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

// The rest of PrefetchCollector as the first commit wrote it: kind 1, older messages loaded once the chat's list is
// scrolled near its end. It waits for the chat's message list (its ListScrollState, ChatSyncManager.loadOlderMessages;
// issue 10). This file is out of the build; the kind joins the class in PrefetchCollector.kt when its names resolve
// (README).
class PrefetchCollector(
    private val holder: Any,
    private val scope: Any,
    private val owner: Any,
    private val target: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> prefetchIfNeeded(value as Int?)
        }
    }

    // Loads older messages once the list is scrolled close to its end and holds at least 50 items.
    private suspend fun prefetchIfNeeded(index: Int?) {
        // With 100 items in total, any index of 97 or higher counts as near the end.
        if (index != null && index >= (holder as ListScrollState).layoutInfo().totalItemsCount - 3) {
            val messages = (target as State<*>).value as List<*>
            if (messages.size >= 50) {
                val chat = scope as ChatSyncManager
                val chatId = owner as String
                chat.loadOlderMessages(chatId)
            }
        }
    }
}
