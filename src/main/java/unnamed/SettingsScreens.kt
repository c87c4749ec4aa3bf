/*
 * Builds the Compose settings screens and their dialogs: the bot list with bot creation and a
 * token dialog, PIN setup, change and restore, contact-field entry, chat info with member search,
 * password confirmation, saved messages and privacy pickers. Each screen composable holds its
 * dialog and form state in remembered MutableState values and hands them to child composables that
 * read and write them, so a boolean or nullable value decides which dialog is shown. Lists are
 * loaded once by a LaunchedEffect into MutableState<List<Any>> holders. Every full screen goes
 * through showScreen, which supplies the Scaffold and top bar.
 */
@file:JvmName("SettingsScreens")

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
import app.milarel.data.Chat
import app.milarel.data.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.IOException
import java.util.Locale

/**
 * Pairs of a stored id and a visible label; showPrivacyRow shows the label in its menu but passes
 * only the id to onSelect.
 */
val PrivacyOptions = listOf(
    Pair("everyone", "Everyone"),
    Pair("contacts", "My contacts"),
    Pair("nobody", "Nobody"),
)

@Composable
fun showBots(nav: NavController) {
    val chatSync = AppRegistry.requireRepo()
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboardManager.current
    // Starts empty and keeps its own list until loadItems replaces it; a failed load leaves it
    // empty.
    val bots = remember { mutableStateOf<List<Any>>(emptyList()) }
    val showCreate = remember { mutableStateOf(false) }
    // The token dialog below is shown whenever this is non-null, and dismissing it sets the value
    // back to null.
    val revealedToken = remember { mutableStateOf<String?>(null) }

    // The Unit key runs the load once each time this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { loadItems(chatSync, bots) }

    showScreen("My bots", nav) {
        BotsContent(scope, showCreate, bots, revealedToken, chatSync)
    }

    if (showCreate.value) {
        // These fields are remembered inside the if, so they are forgotten when the dialog closes,
        // and each new create dialog starts blank.
        val botName = remember { mutableStateOf("") }
        val botUsername = remember { mutableStateOf("") }
        val error = remember { mutableStateOf<String?>(null) }
        AlertDialog(
            onDismissRequest = { showCreate.value = false },
            confirmButton = { CreateBotButton(scope, chatSync, botName, botUsername, showCreate, revealedToken, bots, error) },
            dismissButton = { CancelCreateBotButton(showCreate) },
            title = { CreateBotTitle() },
            text = { CreateBotFields(botUsername, botName, error) },
        )
    }

    revealedToken.value?.let { token ->
        AlertDialog(
            onDismissRequest = { revealedToken.value = null },
            confirmButton = { CopyTokenButton(clipboard, token, chatSync, revealedToken) },
            dismissButton = { CloseTokenButton(revealedToken) },
            title = { BotTokenTitle() },
            text = { Text(token) },
        )
    }
}

@Composable
fun ShowChatInfo(chatId: String, nav: NavController) {
    val chatSync = AppRegistry.requireRepo()
    val scope = rememberCoroutineScope()

    // Looked up again on every emission of chats; until a chat with this id is present, nothing is
    // drawn.
    val chat = chatSync.chats.collectAsState().value.find { it.id == chatId }
    if (chat == null) return

    val mediaItems = remember { mutableStateOf<List<Any>>(emptyList()) }
    var showMemberSearch = remember { mutableStateOf(false) }
    // Remembered without a key, so later title changes from sync do not overwrite text the user is
    // editing.
    val newTitle = remember { mutableStateOf(chat.title ?: "") }
    val myId = chatSync.session.currentUserId.collectAsState().value

    // Keyed on chatId, so the member load restarts if this screen is reused for another chat.
    LaunchedEffect(chatId) {
        loadChatMembers(chatSync, chatId, mediaItems)
    }

    // Only "group" and "channel" get their own headings; any other kind, including null, shows
    // "Info".
    val title = when (chat.kind) {
        "group" -> "Group info"
        "channel" -> "Channel info"
        else -> "Info"
    }

    showScreen(title, nav) {
        ChatInfoContent(chat, chatSync, chatId, scope, myId, nav, newTitle, mediaItems, showMemberSearch)
    }

    if (showMemberSearch.value) {
        val query = remember { mutableStateOf("") }
        val results = remember { mutableStateOf<List<Any>>(emptyList()) }
        // Every change to the query text cancels the running search and starts a new one, so
        // results follow the latest text.
        LaunchedEffect(query.value) {
            searchUsers(query, chatSync, results)
        }
        AlertDialog(
            onDismissRequest = { showMemberSearch.value = false },
            confirmButton = { MemberSearchConfirm() },
            title = { MemberSearchTitle() },
            text = { MemberSearchContent(chatSync, chatId, scope, query, results, showMemberSearch, mediaItems) },
        )
    }
}

@Composable
fun showSavedMessages(nav: NavController) {
    val messages = remember { mutableStateOf<List<Any>>(emptyList()) }

    LaunchedEffect(Unit) {
        loadSavedMessages(messages)
    }

    // Despite its name this holds the whole first chat of kind "saved", or null when there is
    // none.
    val savedId = AppRegistry.requireRepo().chats.collectAsState().value
        .firstOrNull { it.kind == "saved" }

    showScreen("Saved messages", nav) {
        SavedMessagesContent(savedId, nav, messages)
    }
}

@Composable
fun showScreen(title: String, nav: NavController, content: @Composable () -> Unit) {
    // Applying the Scaffold padding keeps the content from being drawn beneath the top bar.
    Scaffold(
        topBar = { ScreenTopBar(nav, title) },
    ) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}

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
    val pinManager = AppRegistry.requireRepo().pinManager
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

// ── Settings screen ───────────────────────────────────────────────────

@Composable
fun showContactField(field: String, onDismiss: () -> Unit) {
    val chatSync = AppRegistry.requireRepo()
    val scope = rememberCoroutineScope()
    // The match is exact and case-sensitive; any other value of field gets the non-phone title and
    // fields.
    val isPhone = field == "phone"
    val input = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    // Shared by the confirm button and the fields, so both see the same value between the two
    // steps of the dialog.
    val pending = remember { mutableStateOf<String?>(null) }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ContactConfirmButton(scope, onDismiss, busy, error, input, code, pending, chatSync, field, isPhone) },
        dismissButton = { ContactDismissButton(onDismiss) },
        title = { ContactDialogTitle(isPhone) },
        text = { ContactFields(isPhone, error, input, code, pending) },
    )
}

@Composable
fun showConfirmation(onConfirmed: () -> Unit, onDismiss: () -> Unit) {
    val chatSync = AppRegistry.requireRepo()
    val scope = rememberCoroutineScope()
    val password = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val info = remember { mutableStateOf<String?>(null) }

    // Closing by outside tap or back is ignored while the password check is still running.
    AlertDialog(
        onDismissRequest = { if (!busy.value) onDismiss() },
        confirmButton = { ConfirmationButton(scope, chatSync, onConfirmed, busy, error, password, info) },
        dismissButton = { ConfirmationDismiss(onDismiss, busy) },
        icon = { ConfirmationIcon() },
        title = { ConfirmationTitle() },
        text = { ConfirmationFields(error, password, info) },
    )
}

@Composable
fun showSettings(nav: NavController) {
    val chatSync: ChatSyncManager = AppRegistry.requireRepo()
    val chatRepo: ChatSyncManager.Session = chatSync.session
    val scope = rememberCoroutineScope()

    val user = chatRepo.user.collectAsState()
    val preferences = chatRepo.preferences.collectAsState()
    val accountLabel = chatRepo.accountLabel.collectAsState()
    // Keyed on user.value, so a new user object from sync resets the display-name and bio
    // fields and discards unsaved edits.
    val label = remember(user.value) { mutableStateOf(user.value?.displayName ?: "") }
    val value = remember(user.value) { mutableStateOf(user.value?.bio ?: "") }
    val showInputDialog = remember { mutableStateOf(false) }
    val showLogoutConfirm = remember { mutableStateOf(false) }
    val showGenerated = remember { mutableStateOf(false) }
    val contactField = remember { mutableStateOf<String?>(null) }
    val showUserDialog = remember { mutableStateOf(false) }
    val items = remember { mutableStateOf<List<Any>>(emptyList()) }

    // Runs once when the screen enters composition, filling items with the signed-in devices.
    LaunchedEffect(Unit) { loadDevices(chatSync, items) }

    showScreen("Settings", nav) {
        SettingsContent(
            label, value, scope, chatSync, preferences, nav, user,
            showUserDialog, contactField, showInputDialog, items, showLogoutConfirm,
        )
    }

    if (showLogoutConfirm.value) {
        // Once the account is deleted, login takes the place of every screen; cancelling only hides the
        // dialog.
        showConfirmation({ nav.navigate("login", NavigationLambda(11)) }, { showLogoutConfirm.value = false })
    }
    if (showInputDialog.value) {
        // Remembered inside the if, so the text is cleared each time the dialog is reopened.
        val input = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { showInputDialog.value = false },
            confirmButton = { InputDialogConfirm(scope, chatSync, input, showInputDialog) },
            title = { InputDialogTitle() },
            text = { InputDialogField(input) },
        )
    }
    if (showGenerated.value) {
        AccountLabelDialog(accountLabel.value, { showGenerated.value = false })
    }
    // A non-null field opens the contact dialog for that field; its dismiss callback resets the
    // value to null.
    contactField.value?.let { field ->
        showContactField(field, { contactField.value = null })
    }
    if (showUserDialog.value) {
        UserIdDialog(user.value?.id, { showUserDialog.value = false })
    }
}

/**
 * Starts the write without waiting; the job belongs to the caller's scope and stops if that scope
 * is cancelled.
 */
fun updatePreference(scope: CoroutineScope, chatSync: ChatSyncManager, key: String, value: Any?) {
    scope.launch { ChatUpdater(chatSync).updateSetting(key, value!!) }
}

/**
 * The supporting text shows current exactly as passed, without looking it up in PrivacyOptions.
 */
@Composable
fun showPrivacyRow(title: String, current: String, onSelect: (String) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    Box {
        ListItem(
            headlineContent = { Text(title) },
            modifier = Modifier.clickable { expanded.value = true },
            supportingContent = { Text(current) },
        )
        // Placed in the same Box as the row, so the menu opens anchored to it; picking an option
        // sends its id and closes the menu.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            PrivacyOptions.forEach { (id, optionLabel) ->
                DropdownMenuItem(text = { Text(optionLabel) }, onClick = {
                    onSelect(id)
                    expanded.value = false
                })
            }
        }
    }
}

/**
 * Any exception from the service call leaves items empty instead of reaching the caller.
 */
suspend fun loadItems(chatSync: ChatSyncManager, items: MutableState<List<Any>>) {
    // A failed request leaves the list empty
    val result = runCatching { chatSync.network.api().getBots() }
    items.value = result.getOrDefault(emptyList())
}

/**
 * The keys section (ComposeLambda kind 17's restart lambda, which nothing constructs yet): this device's public key,
 * and its private key with a Save that hands the text on.
 */
@Composable
fun KeysSection(privateKey: String, publicKey: String, onSaveKeys: (String) -> Unit, composer: Composer, changed: Int) {
    val edited = remember(privateKey) { mutableStateOf(privateKey) }
    Text("Public key")
    Text(publicKey)
    androidx.compose.material3.OutlinedTextField(edited.value, { edited.value = it }, label = { Text("Private key") })
    androidx.compose.material3.TextButton({ onSaveKeys(edited.value) }) { Text("Save") }
}
