// The rest of SettingsScreens.kt as the first commit wrote it: the settings screen's account label and user id dialogs,
// whose names (accountLabel, AccountLabelDialog, UserIdDialog) don't resolve yet. This file is out of the build; they
// go back into SettingsScreens.kt when their names resolve (README).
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

// The account label and user id dialogs of showSettings, which wait for their setting (the username, job 3):
//  val accountLabel = chatRepo.accountLabel.collectAsState()
//  val showGenerated = remember { mutableStateOf(false) }
    if (showGenerated.value) {
        AccountLabelDialog(accountLabel.value, { showGenerated.value = false })
    }
    if (showUserDialog.value) {
        UserIdDialog(user.value?.id, { showUserDialog.value = false })
    }
