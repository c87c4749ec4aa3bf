/*
 * In mode 0, saves the held string as the app-lock PIN and then calls back; otherwise it calls
 * back after 350 ms, only when the held Boolean is true.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedCallbackTask(
    private val mode: Int,
    private val callback: () -> Unit,
    private val stateHolder: MutableState<*>
) {

    suspend fun run() {
        if (mode == 0) {
            AppRegistry.requireRepo().session.setAppLockPin(stateHolder.value as String)
            callback.invoke()
        } else if (stateHolder.value as Boolean) {
            delay(350L)
            callback.invoke()
        }
    }

}
