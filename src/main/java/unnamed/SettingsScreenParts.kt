// The content and dialog parts that SettingsScreens.kt calls, in the same source form: the top bar, the bot list with
// its create and token dialogs, chat info with the member search, and the saved-messages list. Where the first commit
// holds a part's body (a label or icon of AccountSettingsItems, a load of ChatTask, a list of ChatScreenLambda), the
// part calls it.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.navigation.NavController
import app.milarel.data.BotInfo
import app.milarel.data.Chat
import app.milarel.data.Member
import app.milarel.data.User
import app.milarel.data.isGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.add

/** A label or icon of AccountSettingsItems, by its index. */
@Composable
private fun settingsItem(index: Int) {
    // Each call builds a fresh AccountSettingsItems for the given index and composes it at once
    // with the current composer and a changed mask of 0, so the label or icon appears exactly
    // where the caller placed settingsItem.
    AccountSettingsItems(index).invoke(currentComposer, 0)
}

/**
 * The title slot shows the given text, and the navigation slot shows a back arrow whose tap pops
 * one entry off the nav back stack. The remaining TopBars.topBar parameters get null, 0f or
 * Modifier, which leaves them at their plain settings.
 */
@Composable
fun ScreenTopBar(nav: NavController, title: String) = TopBars.topBar(
    { _: Any?, _: Any? -> Text(title) }, Modifier,
    { _: Any?, _: Any? ->
        IconButtons.iconButton({ nav.popBackStack() }, Modifier, true, null, null,
            { _: Any?, _: Any? -> IconViews.Icon(Icons.arrowBack(), "Back", null, 0L, currentComposer, 48, 12) }, currentComposer, 0, 0)
    },
    null, 0f, null, null, currentComposer, 0, 0,
)

// ── Bots ──────────────────────────────────────────────────────────────

@Composable
fun BotsContent(scope: CoroutineScope, showCreate: MutableState<Boolean>, bots: MutableState<List<Any>>, revealedToken: MutableState<String?>, chatSync: ChatSyncManager) {
    // The id of the bot whose options menu is open; one menu at a time.
    val menuFor = remember { mutableStateOf<String?>(null) }
    // The first row opens the create dialog only by setting showCreate; the dialog itself is
    // composed elsewhere from that state. After it comes one row per bot.
    Column {
        ListItem(
            headlineContent = { settingsItem(24) },
            modifier = Modifier.clickable { showCreate.value = true },
            leadingContent = { settingsItem(25) },
        )
        // bots.value is read during composition, so replacing the list (loadItems after a create
        // or delete) recomposes these rows. The list is typed List<Any>, so each entry is cast to
        // BotInfo; an entry of another type throws ClassCastException here.
        for (bot in bots.value) {
            bot as BotInfo
            ListItem(
                headlineContent = { Text(bot.displayName) },
                supportingContent = { Text("@" + bot.username) },
                leadingContent = { settingsItem(26) },
                trailingContent = {
                    Box {
                        // Tapping the icon stores this bot's id in menuFor. Because menuFor holds
                        // a single id, opening one bot's menu closes any other that was open.
                        IconButtons.iconButton({ menuFor.value = bot.id }, Modifier, true, null, null,
                            { _: Any?, _: Any? -> settingsItem(27) }, currentComposer, 0, 0)
                        // A menu is expanded only while menuFor equals its bot's id. Dismissing it
                        // resets menuFor to null, and each item also clears menuFor first, so the
                        // menu closes before its server call finishes.
                        DropdownMenu(expanded = menuFor.value == bot.id, onDismissRequest = { menuFor.value = null }) {
                            // A new token replaces the bot's old one on the server; it shows in the token dialog.
                            DropdownMenuItem(text = { settingsItem(29) }, onClick = {
                                menuFor.value = null
                                chatSync.sendSignal { api -> revealedToken.value = api.createBotToken(bot.id, JsonObject(emptyMap())).token }
                            })
                            // Delete runs through sendSignal and then reloads the bot list with
                            // loadItems, so the deleted bot's row goes away once the new list
                            // arrives.
                            DropdownMenuItem(text = { Text("Delete") }, onClick = {
                                menuFor.value = null
                                chatSync.sendSignal { api -> api.deleteBot(bot.id); loadItems(chatSync, bots) }
                            })
                        }
                    }
                },
            )
        }
    }
}

/**
 * The dialog title reuses item 24, the same label the create row in BotsContent shows.
 */
@Composable
fun CreateBotTitle() = settingsItem(24)

@Composable
fun CreateBotFields(botUsername: MutableState<String>, botName: MutableState<String>, error: MutableState<String?>) {
    Column {
        // The display name field only updates botName; it has no rule of its own and does not
        // clear the error.
        OutlinedTextField(botName.value, { botName.value = it }, label = { settingsItem(10) }, singleLine = true)
        // Editing the username clears error, so a message left by a failed create disappears as
        // soon as the user changes the name.
        OutlinedTextField(botUsername.value, { botUsername.value = it; error.value = null }, label = { settingsItem(23) }, singleLine = true)
        // The error line is composed only while error is non-null, in the theme's error colour.
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}

@Composable
fun CreateBotButton(
    scope: CoroutineScope, chatSync: ChatSyncManager, botName: MutableState<String>, botUsername: MutableState<String>,
    showCreate: MutableState<Boolean>, revealedToken: MutableState<String?>, bots: MutableState<List<Any>>, error: MutableState<String?>,
) {
    // busy is remembered per composition of this button and set to true on click. It is also
    // passed to CreateBotCoroutine together with the dialog and token states.
    val busy = remember { mutableStateOf(false) }
    // The button is enabled only while not busy and while the username is not blank; a username
    // made only of spaces keeps it disabled.
    TextButton(onClick = {
        busy.value = true
        scope.launch {
            // invoke(this) runs the create step inside the launched coroutine and suspends until
            // it returns. loadItems therefore runs only after that, and only if the create step
            // did not throw.
            CreateBotCoroutine(chatSync, botUsername, botName, busy, revealedToken, showCreate, error).invoke(this)
            // The list is reloaded from the server rather than having the new bot added locally,
            // so the rows match what the server holds.
            loadItems(chatSync, bots)
        }
    }, enabled = !busy.value && botUsername.value.isNotBlank()) { Text("Create") }
}

/** The create dialog closes, so that the token dialog shows the new bot's token. */
fun onBotCreated(model: ChatSyncManager, createDialog: MutableState<Boolean>) {
    // Only showCreate changes here. revealedToken is left as it was, so the token dialog shows
    // whatever token the create step stored there.
    createDialog.value = false
}

/**
 * Cancel only hides the create dialog. The typed name, username and error stay in their states.
 */
@Composable
fun CancelCreateBotButton(showCreate: MutableState<Boolean>) = TextButton(onClick = { showCreate.value = false }) { Text("Cancel") }

@Composable
fun BotTokenTitle() = Text("Bot token")

/**
 * Copying delegates to ComposeScreenLambda kind 11, which receives the clipboard, the token and
 * revealedToken.
 */
@Composable
fun CopyTokenButton(clipboard: ClipboardManager, token: String, chatSync: ChatSyncManager, revealedToken: MutableState<String?>) =
    ComposeScreenLambda(clipboard, chatSync, token, revealedToken, 11).invoke(currentComposer, 0)

/**
 * Setting revealedToken to null is what closes the token dialog.
 */
@Composable
fun CloseTokenButton(revealedToken: MutableState<String?>) = TextButton(onClick = { revealedToken.value = null }) { Text("Close") }

// ── Chat info ─────────────────────────────────────────────────────────

/** Members of a group or channel; another chat keeps the list it has. */
@Suppress("UNCHECKED_CAST")
suspend fun loadChatMembers(chatSync: ChatSyncManager, chatId: String, members: MutableState<List<Any>>) {
    // The chat is looked up by id in the current value of chatSync.chats; if no chat matches,
    // ChatTask gets null. The members state is cast unchecked to List<Any?>, and the task runs in
    // the caller's coroutine with a null argument.
    ChatTask(chatSync.chats.value.find { it.id == chatId }, chatSync, chatId, members as MutableState<List<Any?>>).invoke(null)
}

@Composable
fun ChatInfoContent(
    chat: Chat, chatSync: ChatSyncManager, chatId: String, scope: CoroutineScope, myId: String?, nav: NavController,
    newTitle: MutableState<String>, members: MutableState<List<Any>>, showMemberSearch: MutableState<Boolean>,
) {
    Column {
        // A chat without a title shows an empty line.
        Text(chat.title ?: "")
        // Only an owner or admin may rename the chat and add members (the server refuses others).
        if (chat.ownerOrAdmin) {
            // The title field starts from newTitle's current value and edits only the local state;
            // nothing reaches the server until Save is tapped.
            OutlinedTextField(newTitle.value, { newTitle.value = it }, label = { settingsItem(11) }, singleLine = true)
            // Save sends the trimmed title through sendSignal and then refreshes, so chat.title
            // catches up. The button stays disabled while the title is blank or while its trimmed
            // form equals the current title; for example, "Team " against "Team" is disabled.
            TextButton(onClick = {
                chatSync.sendSignal { api ->
                    api.updateChat(chatId, buildJsonObject { put("title", newTitle.value.trim()) })
                    chatSync.refresh()
                }
            }, enabled = newTitle.value.isNotBlank() && newTitle.value.trim() != chat.title) { Text("Save") }
            // The add-members row needs both a group (chat.isGroup) and the owner-or-admin check
            // above it; it only opens the search dialog by setting showMemberSearch.
            if (chat.isGroup) {
                ListItem(
                    headlineContent = { settingsItem(15) },
                    modifier = Modifier.clickable { showMemberSearch.value = true },
                    leadingContent = { settingsItem(16) },
                )
            }
        }
        // Each entry is cast to Member. The headline falls back from the display name to the
        // username and then to the id.
        for (member in members.value) {
            member as Member
            // The supporting line shows "you" for the member whose id equals myId; for anyone else
            // it shows their role, or "member" when the role is null.
            ListItem(
                headlineContent = { Text(member.displayName ?: member.username ?: member.id) },
                supportingContent = { Text(if (member.id == myId) "you" else member.role ?: "member") },
            )
        }
        // The leave row needs myId because removeMember is called with it; without a known id the
        // row is not shown.
        if (chat.isGroup && myId != null) {
            ListItem(
                headlineContent = { settingsItem(18) },
                modifier = Modifier.clickable {
                    // On success the chat list is refreshed and the screen pops once. On failure a
                    // toast shows the exception's message, or its toString when the message is
                    // null.
                    scope.launch {
                        runCatching { chatSync.network.api().removeMember(chatId, myId) }
                            .onSuccess { chatSync.refresh(); nav.popBackStack() }
                            .onFailure { chatSync.toasts.show(it.message ?: it.toString()) }
                    }
                },
                leadingContent = { settingsItem(19) },
            )
        }
    }
}

/** People whose name matches the query; a blank query finds no one. */
suspend fun searchUsers(query: MutableState<String>, chatSync: ChatSyncManager, results: MutableState<List<Any>>) {
    // Trimming comes first, so a query of only spaces becomes empty and clears the results without
    // any network call.
    val text = query.value.trim()
    // A failed search also yields an empty list, so an error looks the same as finding no matches.
    results.value = if (text.isEmpty()) emptyList() else runCatching { chatSync.network.api().searchUsers(text) }.getOrDefault(emptyList())
}

@Composable
fun MemberSearchTitle() = settingsItem(22)

/** The dialog closes by a tap outside or back; a tap on a person adds them. */
@Composable
fun MemberSearchConfirm() = Text("Tap a person to add them")

@Composable
fun MemberSearchContent(
    chatSync: ChatSyncManager, chatId: String, scope: CoroutineScope, query: MutableState<String>, results: MutableState<List<Any>>,
    showMemberSearch: MutableState<Boolean>, members: MutableState<List<Any>>,
) {
    Column {
        // This field only updates query. The results change only when searchUsers writes them.
        OutlinedTextField(query.value, { query.value = it }, label = { Text("Name or @username") }, singleLine = true)
        for (result in results.value) {
            // Each result is cast to User, and its label is the headline.
            result as User
            ListItem(
                headlineContent = { Text(result.label) },
                modifier = Modifier.clickable {
                    // The dialog closes before the add call starts, so a failure shows up as a
                    // toast rather than inside the dialog.
                    showMemberSearch.value = false
                    scope.launch {
                        // The request body is {"userIds": [id]}, holding just the tapped person.
                        // On success the member list is reloaded through loadChatMembers, so the
                        // new member appears.
                        runCatching { chatSync.network.api().addMembers(chatId, buildJsonObject { putJsonArray("userIds") { add(result.id) } }) }
                            .onSuccess { loadChatMembers(chatSync, chatId, members) }
                            .onFailure { chatSync.toasts.show(it.message ?: it.toString()) }
                    }
                },
                supportingContent = { result.username?.let { Text("@$it") } },
            )
        }
    }
}

// ── Saved messages ────────────────────────────────────────────────────

/** A failed load leaves the list as it was. */
suspend fun loadSavedMessages(messages: MutableState<List<Any>>) {
    // The repository comes from AppRegistry.requireRepo rather than from a parameter. On failure
    // the list is left as it was.
    runCatching { AppRegistry.requireRepo().network.api().getSavedMessages() }.onSuccess { messages.value = it }
}

/**
 * Rendering is handed to ChatScreenLambda with kind -1, invoked on ColumnScopeInstance. savedChat
 * may be null.
 */
@Composable
fun SavedMessagesContent(savedChat: Chat?, nav: NavController, messages: MutableState<List<Any>>) =
    ChatScreenLambda(savedChat, nav, messages, -1).invoke(ColumnScopeInstance, currentComposer, 0)

// ── Key backup ────────────────────────────────────────────────────────

@Composable
private fun keyIcon() = IconViews.Icon(Icons.key(), null, null, 0L, currentComposer, 48, 12)

/** A backup code field: six letters or digits, as BackupCipher takes them. */
@Composable
private fun codeField(value: MutableState<String>, label: String, error: MutableState<String?>, busy: MutableState<Boolean>) =
    OutlinedTextField(value.value, { value.value = it.uppercase().filter { c -> c.isLetterOrDigit() }.take(6); error.value = null },
        enabled = !busy.value, label = { Text(label) }, singleLine = true)

/**
 * Nothing is composed while error is null.
 */
@Composable
private fun errorText(error: MutableState<String?>) = error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }

@Composable
fun PinItemTitle() = Text("Backup code")

@Composable
fun PinItemIcon() = keyIcon()

/**
 * needsRestore takes precedence over hasPin. For example, with both true the summary reads
 * "Restore your secret chats", not "On".
 */
@Composable
fun PinItemSummary(hasPin: State<Boolean>, needsRestore: Boolean) =
    Text(if (needsRestore) "Restore your secret chats" else if (hasPin.value) "On" else "Off: secret chats stay on this device only")

/** A backup to restore opens the restore dialog, one made here its status, none the dialog that sets a code. */
fun openPinDialog(needsRestore: Boolean, hasPin: State<Boolean>, mode: MutableState<String?>) {
    // The same precedence picks the dialog mode: "restore", then "status", then "set". Setting
    // mode to null closes the dialog, as PinStatusDismiss does.
    mode.value = if (needsRestore) "restore" else if (hasPin.value) "status" else "set"
}

/**
 * "change" switches from the status dialog to the code-change dialog.
 */
@Composable
fun PinStatusConfirm(mode: MutableState<String?>) = TextButton(onClick = { mode.value = "change" }) { Text("Change code") }

@Composable
fun PinStatusDismiss(mode: MutableState<String?>) = TextButton(onClick = { mode.value = null }) { Text("Close") }

@Composable
fun PinStatusIcon() = keyIcon()

@Composable
fun PinStatusTitle() = Text("Backup code")

/**
 * When status is null, the default confirmation text is shown.
 */
@Composable
fun PinStatusText(status: State<String?>) = Text(status.value ?: "Your keys are backed up under your backup code.")

/**
 * Restore: the code opens the server's backup (BackupCodeVerifier). Set: step 1 takes a code that BackupCipher finds
 * strong enough, step 2 the same code again, which then encrypts the backup.
 */
fun submitPin(
    isRestore: Boolean, scope: CoroutineScope, step: MutableState<Int>, code: MutableState<String>, error: MutableState<String?>,
    confirmCode: MutableState<String>, busy: MutableState<Boolean>, pinManager: PinManager, mode: MutableState<String?>,
) {
    // In the set flow, step 1 only validates the code and makes no network call.
    // BackupCipher.validateCode returns null for an acceptable code, which moves the flow to step
    // 2; otherwise the returned message becomes the error.
    if (!isRestore && step.value == 1) {
        error.value = BackupCipher.validateCode(code.value)
        if (error.value == null) step.value = 2
        return
    }
    // The repeat is compared exactly. codeField upper-cases both entries, so typing "ab12cd" and
    // then "AB12CD" still matches.
    if (!isRestore && confirmCode.value != code.value) {
        error.value = "The codes don't match"
        return
    }
    // busy disables the code fields, the submit button and the back button until the verification
    // clears it.
    busy.value = true
    error.value = null
    @Suppress("UNCHECKED_CAST")
    scope.launch {
        // Restore and set share BackupCodeVerifier, and isRestore chooses between the two paths.
        // The mode state is cast to MutableState<Any?> for it.
        BackupCodeVerifier(isRestore, AppRegistry.requireRepo().e2e, code, busy, mode as MutableState<Any?>, error).verifyBackupCode()
        // refresh runs only after verification returns, and a failure in it is ignored.
        runCatching { pinManager.refresh() }
    }
}

/**
 * The label follows the mode: "Restore" when restoring, "Next" at set step 1, and "Back up" at
 * step 2.
 */
@Composable
fun PinSubmitButton(submit: () -> Unit, canSubmit: Boolean, busy: MutableState<Boolean>, isRestore: Boolean, step: MutableState<Int>) =
    TextButton(onClick = submit, enabled = canSubmit && !busy.value) { Text(if (isRestore) "Restore" else if (step.value == 1) "Next" else "Back up") }

/** Restore: a lost code can start fresh. Set: step 2 goes back to step 1, step 1 cancels. */
@Composable
fun PinBackButton(
    isRestore: Boolean, step: MutableState<Int>, confirmCode: MutableState<String>, error: MutableState<String?>, mode: MutableState<String?>,
    busy: MutableState<Boolean>,
) = TextButton(onClick = {
    error.value = null
    if (isRestore) {
        // "fresh" opens the confirmation to start fresh, which is the way out when the code has
        // been lost.
        mode.value = "fresh"
    } else if (step.value == 2) {
        // Going back to step 1 clears only the repeat, so the first code stays in its field.
        step.value = 1
        confirmCode.value = ""
    } else {
        // Cancelling at step 1 sets mode to null, which closes the dialog.
        mode.value = null
    }
}, enabled = !busy.value) { Text(if (isRestore) "Start fresh" else if (step.value == 2) "Back" else "Cancel") }

@Composable
fun PinIcon() = keyIcon()

@Composable
fun PinDialogTitle(isRestore: Boolean, step: MutableState<Int>) =
    Text(if (isRestore) "Restore secret chats" else if (step.value == 1) "Set a backup code" else "Repeat the backup code")

@Composable
fun PinCodeFields(
    isRestore: Boolean, submit: () -> Unit, useRecoveryKey: MutableState<Boolean>, step: MutableState<Int>, code: MutableState<String>,
    error: MutableState<String?>, busy: MutableState<Boolean>, confirmCode: MutableState<String>, mode: MutableState<String?>,
) = Column {
    // Restore shows a single code field. The set flow shows the code field at step 1 and the
    // repeat field at step 2.
    if (isRestore) {
        Text("Enter the backup code you set on your other device.")
        codeField(code, "Code", error, busy)
    } else if (step.value == 1) {
        Text("Six letters and digits. You'll need them to restore your secret chats on a new device.")
        codeField(code, "Code", error, busy)
    } else {
        codeField(confirmCode, "Repeat the code", error, busy)
    }
    // The error line sits below whichever field is shown.
    errorText(error)
}

/** Starting fresh: this device keeps its new keys, and a new code is set, which replaces the server's backup. */
@Composable
fun FreshPinConfirm(scope: CoroutineScope, pinManager: PinManager, mode: MutableState<String?>) = TextButton(onClick = {
    pinManager.startFresh()
    mode.value = "set"
}) { Text("Start fresh") }

/**
 * Back returns to the restore dialog without touching any keys.
 */
@Composable
fun FreshPinDismiss(mode: MutableState<String?>) = TextButton(onClick = { mode.value = "restore" }) { Text("Back") }

@Composable
fun FreshPinTitle() = Text("Start fresh?")

@Composable
fun FreshPinText() = Text("The secret chats of your backup can't be read here. A new backup code replaces the old backup.")

/**
 * Only onDismiss runs; pinManager is not used.
 */
fun closePinDialog(pinManager: PinManager, onDismiss: () -> Unit) = onDismiss()

/** Step 1 checks the current code against the server's backup, step 2 takes a strong new code, step 3 repeats it. */
fun submitPinChange(
    entered: String, scope: CoroutineScope, busy: MutableState<Boolean>, step: MutableState<Int>, error: MutableState<String?>,
    pinManager: PinManager, currentPin: MutableState<String>, newPin: MutableState<String>, confirmPin: MutableState<String>, onDismiss: () -> Unit,
) {
    // The step number drives the change flow: 1 checks the current code, 2 validates the new one,
    // and any other value confirms it and saves.
    when (step.value) {
        1 -> {
            busy.value = true
            scope.launch {
                // Both a thrown exception and a result other than true keep the flow at step 1. An
                // exception's message is shown when present; otherwise the error reads "Wrong
                // code". For example, checkCode returning false shows "Wrong code".
                val right = runCatching { pinManager.checkCode(entered) }
                busy.value = false
                if (right.getOrNull() == true) step.value = 2 else error.value = right.exceptionOrNull()?.message ?: "Wrong code"
            }
        }
        2 -> {
            // The new code must pass the same validation as in the set flow before step 3.
            error.value = BackupCipher.validateCode(entered)
            if (error.value == null) step.value = 3
        }
        else -> if (entered != newPin.value) {
            error.value = "The codes don't match"
        } else {
            busy.value = true
            scope.launch {
                // ChatTask receives the e2e component, the new code, busy, onDismiss and error.
                // pinManager.refresh runs after it returns, and a refresh failure is ignored.
                ChatTask(AppRegistry.requireRepo().e2e, newPin, busy, onDismiss, error).invoke(null)
                runCatching { pinManager.refresh() }
            }
        }
    }
}

/**
 * The button needs exactly 6 characters. codeField drops non-letters and non-digits, so "ab-12"
 * becomes "AB12" and keeps the button disabled.
 */
@Composable
fun PinChangeConfirm(submit: () -> Unit, entered: String, busy: MutableState<Boolean>, step: MutableState<Int>) =
    TextButton(onClick = submit, enabled = entered.length == 6 && !busy.value) { Text(if (step.value == 3) "Save new code" else "Next") }

/**
 * Back goes one step down and clears the repeat when leaving step 3. At step 1 the close callback
 * runs instead.
 */
@Composable
fun PinChangeDismiss(close: () -> Unit, step: MutableState<Int>, confirmPin: MutableState<String>, error: MutableState<String?>, busy: MutableState<Boolean>) =
    TextButton(onClick = {
        error.value = null
        if (step.value == 3) confirmPin.value = ""
        if (step.value > 1) step.value -= 1 else close()
    }, enabled = !busy.value) { Text(if (step.value > 1) "Back" else "Cancel") }

@Composable
fun PinChangeIcon() = keyIcon()

@Composable
fun PinChangeTitle(step: MutableState<Int>) = Text(when (step.value) { 1 -> "Current backup code"; 2 -> "New backup code"; else -> "Repeat the new code" })

@Composable
fun PinChangeFields(
    entered: String, submit: () -> Unit, step: MutableState<Int>, error: MutableState<String?>, currentPin: MutableState<String>,
    newPin: MutableState<String>, confirmPin: MutableState<String>, busy: MutableState<Boolean>,
) = Column {
    // The else branch covers step 3 and any higher value, so some field is always shown.
    when (step.value) {
        1 -> codeField(currentPin, "Current code", error, busy)
        2 -> codeField(newPin, "New code", error, busy)
        else -> codeField(confirmPin, "Repeat the code", error, busy)
    }
    errorText(error)
}

// ── Settings ──────────────────────────────────────────────────────────

/** The settings body: ProfileScreenLambda's profile column (variant 1), in a column of its own. */
@Composable
fun SettingsContent(
    name: MutableState<String>, bio: MutableState<String>, scope: CoroutineScope, chatSync: ChatSyncManager, appLock: State<String?>,
    nav: NavController, user: State<User?>, showUserDialog: MutableState<Boolean>, contactField: MutableState<String?>,
    showInputDialog: MutableState<Boolean>, devices: MutableState<List<Any>>, showDeleteConfirm: MutableState<Boolean>,
) = Column {
    // ProfileScreenLambda takes MutableState, so the appLock and user State arguments are cast to
    // it; the column of profile rows comes entirely from that lambda.
    ProfileScreenLambda(
        name, bio, scope, chatSync, appLock as MutableState<*>, nav, user as MutableState<*>, showUserDialog, contactField, showInputDialog,
        devices, showDeleteConfirm,
    ).invoke(ColumnScopeInstance, currentComposer, 0)
    // The route "bots" (showBots) is reached from here.
    ListItem(
        headlineContent = { Text("My bots") },
        modifier = Modifier.clickable { nav.navigate("bots") },
        leadingContent = { settingsItem(26) },
    )
}

/** The app lock's PIN dialog: a PIN of 4 to 8 digits turns the lock on. */
@Composable
fun InputDialogConfirm(scope: CoroutineScope, chatSync: ChatSyncManager, input: MutableState<String>, showInputDialog: MutableState<Boolean>) =
    TextButton(onClick = {
        chatSync.session.setAppLockPin(input.value)
        showInputDialog.value = false
    }, enabled = input.value.length in 4..8) { Text("Turn on") }

/**
 * The title reuses item 7 of AccountSettingsItems.
 */
@Composable
fun InputDialogTitle() = settingsItem(7)

/**
 * Only digits are kept, up to 8 of them. For example, "12a345678" becomes "12345678", and the
 * confirm button enables at 4 to 8 digits.
 */
@Composable
fun InputDialogField(input: MutableState<String>) =
    OutlinedTextField(input.value, { input.value = it.filter { c -> c.isDigit() }.take(8) }, label = { Text("PIN") }, singleLine = true)

/** The devices signed in to this account; a failed load leaves the list as it was. */
suspend fun loadDevices(chatSync: ChatSyncManager, devices: MutableState<List<Any>>) {
    // A load error leaves the earlier list on screen, with no toast.
    runCatching { chatSync.network.api().getDevices() }.onSuccess { devices.value = it }
}

/** Account deletion: the first tap sends a code to the account's e-mail, the second deletes with that code. */
@Composable
fun ConfirmationButton(
    scope: CoroutineScope, chatSync: ChatSyncManager, onConfirmed: () -> Unit, busy: MutableState<Boolean>, error: MutableState<String?>,
    code: MutableState<String>, sentTo: MutableState<String?>,
) = TextButton(onClick = {
    busy.value = true
    error.value = null
    scope.launch { chatSync.verifyOtp(onConfirmed, sentTo, code, error, busy) }
}, enabled = !busy.value && (sentTo.value == null || code.value.length == 6)) { Text(if (sentTo.value == null) "Send code" else "Delete") }

/**
 * Cancel stays disabled while a send or delete is running.
 */
@Composable
fun ConfirmationDismiss(onDismiss: () -> Unit, busy: MutableState<Boolean>) = TextButton(onClick = onDismiss, enabled = !busy.value) { Text("Cancel") }

@Composable
fun ConfirmationIcon() = settingsItem(6)

@Composable
fun ConfirmationTitle() = Text("Delete your account?")

@Composable
fun ConfirmationFields(error: MutableState<String?>, code: MutableState<String>, sentTo: MutableState<String?>) {
    Column {
        // The state is read once, so both branches below use the same value.
        val where = sentTo.value
        // No code field appears until a code has been sent; at that point sentTo holds where it
        // went.
        if (where == null) {
            Text("We'll send a code to your email to confirm.")
        } else {
            Text("Enter the code sent to $where")
            // The field keeps digits only, at most 6, which matches the 6-digit length
            // ConfirmationButton requires before Delete is enabled.
            OutlinedTextField(code.value, { code.value = it.filter { c -> c.isDigit() }.take(6) }, label = { Text("Code") }, singleLine = true)
        }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}

/** A new mobile number or e-mail: the first tap sends a code to it, the second confirms it (ContactChangeCoroutine). */
@Composable
fun ContactConfirmButton(
    scope: CoroutineScope, onDismiss: () -> Unit, busy: MutableState<Boolean>, error: MutableState<String?>, input: MutableState<String>,
    code: MutableState<String>, pending: MutableState<String?>, chatSync: ChatSyncManager, field: String, isPhone: Boolean,
) = TextButton(onClick = {
    busy.value = true
    error.value = null
    scope.launch { ContactChangeCoroutine(chatSync, isPhone, onDismiss, pending, field, input, code, error, busy).invoke(this) }
}, enabled = !busy.value && input.value.isNotBlank()) { Text(if (pending.value == null) "Send code" else "Confirm") }

@Composable
fun ContactDismissButton(onDismiss: () -> Unit) = TextButton(onClick = onDismiss) { Text("Cancel") }

@Composable
fun ContactDialogTitle(isPhone: Boolean) = Text(if (isPhone) "Change mobile number" else "Change email")

@Composable
fun ContactFields(isPhone: Boolean, error: MutableState<String?>, input: MutableState<String>, code: MutableState<String>, pending: MutableState<String?>) {
    Column {
        // Once a code is pending, the new number or e-mail can no longer be edited, so the code
        // always matches the target it was sent to.
        OutlinedTextField(input.value, { input.value = it }, enabled = pending.value == null,
            label = { Text(if (isPhone) "New mobile number" else "New email") }, singleLine = true)
        pending.value?.let { sentTo ->
            Text("Enter the code sent to $sentTo")
            // The code field, unlike the deletion dialog's, does not filter or cap its input.
            OutlinedTextField(code.value, { code.value = it }, label = { Text("Code") }, singleLine = true)
        }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}

/**
 * The settings' username dialog (its Edit username button): the first commit's username form
 * (`ComposeScreenLambda`'s last kind), whose status line tells whether the typed name can be had (`ChatTask` kind 14),
 * and Save, which the profile form's save (`SaveProfileAction`) does once the name is free.
 */
@Composable
fun UserIdDialog(userId: String?, onDismiss: () -> Unit) {
    // The repository comes from AppRegistry.requireRepo, and the current username (or "" when
    // there is no user) seeds the field.
    val chatSync = AppRegistry.requireRepo()
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val current = chatSync.session.user.value?.username ?: ""
    // These states are remembered under userId, so a different userId resets the name to the
    // current username and clears the status, availability and event.
    val name = remember(userId) { mutableStateOf(current) }
    val status = remember(userId) { mutableStateOf<String?>(null) }
    val available = remember(userId) { mutableStateOf<Boolean?>(null) }
    val event = remember(userId) { mutableStateOf<Any?>(null) }
    // The effect restarts on every change to the name, cancelling the previous check. ChatTask
    // kind 14 compares the trimmed name with the current one and writes the results into available
    // and status.
    androidx.compose.runtime.LaunchedEffect(name.value) {
        ChatTask({ _: Boolean? -> }, name.value.trim(), current, available, status, 14).invoke(null)
    }
    // Save is enabled only when available is exactly true; null (not checked yet) and false both
    // disable it. SaveProfileAction is given a fresh empty state in place of a bio.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(SaveProfileAction(scope, chatSync, name, mutableStateOf(""), onDismiss, status), enabled = available.value == true) { Text("Save") }
        },
        title = { Text("Edit username") },
        text = { ComposeScreenLambda("Username", name, status, event, -1).invoke(currentComposer, 0) },
    )
}

/** The account label's dialog (nothing in the first commit opens it): the label, and OK. */
@Composable
fun AccountLabelDialog(label: String?, onDismiss: () -> Unit) {
    // A null label shows an empty text. OK and dismissal both call onDismiss.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onDismiss) { Text("OK") } },
        text = { Text(label ?: "") },
    )
}
