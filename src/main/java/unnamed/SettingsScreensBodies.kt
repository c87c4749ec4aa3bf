// The rest of SettingsScreens.kt as the first commit wrote it: the key-backup PIN dialogs and the settings screen with
// its dialogs, whose names (PinManager, SettingsContent, ...) don't resolve yet. This file is out of the build; each
// function goes back into SettingsScreens.kt when its names resolve (README).
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.navigation.NavController
import app.milarel.GoopApp
import app.milarel.data.Chat
import app.milarel.data.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.IOException
import java.util.Locale

@Composable
fun showChangePin(pinManager: PinManager, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Runs from 1 to 3: current PIN, new PIN, then confirmation; entered below follows it.
    val step = remember { mutableStateOf(1) }
    val currentPin = remember { mutableStateOf("") }
    val newPin = remember { mutableStateOf("") }
    val confirmPin = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    // Every way of closing goes through closePinDialog instead of calling onDismiss directly.
    val close = { closePinDialog(pinManager, onDismiss) }

    // The field being edited depends on the current step
    val entered = when (step.value) {
        1 -> currentPin.value
        2 -> newPin.value
        else -> confirmPin.value
    }
    // The lambda captures entered as it was in this composition, so it always submits the field
    // for the step shown.
    val submit = {
        submitPinChange(entered, scope, busy, step, error, pinManager, currentPin, newPin, confirmPin, onDismiss)
    }

    // While busy is true, tapping outside or pressing back cannot close the dialog during a
    // pending PIN call.
    AlertDialog(
        onDismissRequest = { if (!busy.value) close() },
        confirmButton = { PinChangeConfirm(submit, entered, busy, step) },
        dismissButton = { PinChangeDismiss(close, step, confirmPin, error, busy) },
        icon = { PinChangeIcon() },
        title = { PinChangeTitle(step) },
        text = { PinChangeFields(entered, submit, step, error, currentPin, newPin, confirmPin, busy) },
    )
}

@Composable
fun showPinItem() {
    val pinManager = GoopApp.chatSync.pinManager
    val scope = rememberCoroutineScope()
    val pinState = pinManager.state.collectAsState()
    val hasPin = pinManager.hasPin.collectAsState()
    val mode = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    // Worked out on every recomposition from the current PIN state, so the click handler and
    // summary always see the latest value.
    val needsRestore = pinState.value == PinState.NEEDS_RESTORE
    val status = pinManager.status.collectAsState()

    ListItem(
        headlineContent = { PinItemTitle() },
        modifier = Modifier.clickable { openPinDialog(needsRestore, hasPin, mode) },
        supportingContent = { PinItemSummary(hasPin, needsRestore) },
        leadingContent = { PinItemIcon() },
    )

    // Each mode value picks one dialog; null or any unknown string shows none, and every dialog
    // clears mode to close.
    when (mode.value) {
        "change" -> showChangePin(pinManager, { mode.value = null })
        "status" -> AlertDialog(
            onDismissRequest = { mode.value = null },
            confirmButton = { PinStatusConfirm(mode) },
            dismissButton = { PinStatusDismiss(mode) },
            icon = { PinStatusIcon() },
            title = { PinStatusTitle() },
            text = { PinStatusText(status) },
        )
        "set", "restore" -> {
            // Kept while mode stays "set" or "restore" and forgotten once it leaves them, so
            // reopening starts at step 1 with empty codes.
            val code = remember { mutableStateOf("") }
            val confirmCode = remember { mutableStateOf("") }
            val step = remember { mutableStateOf(1) }
            val useRecoveryKey = remember { mutableStateOf(false) }
            val error = remember { mutableStateOf<String?>(null) }
            val isRestore = mode.value == "restore"
            // Restoring with a recovery key takes 6 or more characters, every other entry exactly 6
            val canSubmit = if (isRestore) {
                if (useRecoveryKey.value) code.value.length >= 6 else code.value.length == 6
            } else if (step.value == 1) {
                code.value.length == 6
            } else {
                confirmCode.value.length == 6
            }
            // Rebuilt on every recomposition, so it always works with the latest isRestore and
            // step.
            val submit = { submitPin(isRestore, scope, step, code, error, confirmCode, busy, pinManager, mode) }
            AlertDialog(
                onDismissRequest = { if (!busy.value) mode.value = null },
                confirmButton = { PinSubmitButton(submit, canSubmit, busy, isRestore, step) },
                dismissButton = { PinBackButton(isRestore, step, confirmCode, error, mode, busy) },
                icon = { PinIcon() },
                title = { PinDialogTitle(isRestore, step) },
                text = { PinCodeFields(isRestore, submit, useRecoveryKey, step, code, error, busy, confirmCode, mode) },
            )
        }
        "fresh" -> AlertDialog(
            onDismissRequest = { mode.value = null },
            confirmButton = { FreshPinConfirm(scope, pinManager, mode) },
            dismissButton = { FreshPinDismiss(mode) },
            title = { FreshPinTitle() },
            text = { FreshPinText() },
        )
        else -> {}
    }
}

// The account label and user id dialogs of showSettings, which wait for their setting (the username, job 3):
//  val accountLabel = chatRepo.accountLabel.collectAsState()
//  val showGenerated = remember { mutableStateOf(false) }
    if (showGenerated.value) {
        AccountLabelDialog(accountLabel.value, { showGenerated.value = false })
    }
    if (showUserDialog.value) {
        UserIdDialog(user.value?.id, { showUserDialog.value = false })
    }
