// The app lock: the lock screen that takes the routes' place while the lock is up (the biometric prompt of
// MediaFetchCoroutine kind 1, whose "Use PIN" leaves the PIN entry of DispatchTask3 kind 0), and the coroutines of the
// settings' App lock row and switch.
package unnamed

import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

/** The lock screen's PIN entry: the PIN unlocks, a wrong one leaves the lock up. */
@Composable
fun AppLockScreen(pin: String, onUnlock: () -> Unit) {
    val code = remember { mutableStateOf("") }
    Column {
        IconViews.Icon(Icons.lock(), "Locked", null, 0L, currentComposer, 48, 12)
        Text("Enter your PIN")
        OutlinedTextField(code.value, { DispatchTask3(pin, onUnlock, code, 0).invoke(it) }, label = { Text("PIN") }, singleLine = true)
    }
}

/** The biometric prompt's answer: a recognised user unlocks; an error (none enrolled, "Use PIN") leaves the PIN entry. */
class UnlockCallback(private val onUnlock: () -> Unit) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        onUnlock()
    }
}

/** Kind 7, the App lock row's tap while the lock is on: the lock screen comes up now. */
class SaveCoroutine(private val sync: ChatSyncManager, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sync.session.locked.value = true
    }
}

/** Kind 8, the App lock switch turned off: the PIN is forgotten and the lock is off. */
class ManagerLaunchLambdas(private val sync: ChatSyncManager, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sync.session.setAppLockPin(null)
    }
}
