package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Pull to refresh on the chat list: reloads the chats from the server while the indicator shows. */
class SelectAllAction(private val scope: CoroutineScope, private val refreshing: MutableState<Boolean>, private val manager: ChatSyncManager) :
    () -> Unit {
    override fun invoke() {
        scope.launch {
            refreshing.value = true
            runCatching { manager.refresh() }.onFailure { manager.toasts.show(it.message ?: it.toString()) }
            refreshing.value = false
        }
    }
}
