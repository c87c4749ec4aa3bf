package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.text.DateFormat
import java.util.Date

/** Where the key backup stands on this device: none on the server, one made or restored here, or one to restore. */
enum class PinState { NONE, SET, NEEDS_RESTORE }

/**
 * The key backup's state for the settings' backup item: the server's backup (v1/me/key-backup, under a 6-character
 * backup code, BackupCipher) against this device's keys (SecretChatManager).
 */
class PinManager(private val e2e: SecretChatManager, private val network: ApiEndpoints) {
    @JvmField val state = MutableStateFlow(PinState.NONE)
    @JvmField val hasPin = MutableStateFlow(false)
    @JvmField val status = MutableStateFlow<String?>(null)

    /** Asks the server whether a backup exists; one that this device neither made nor restored is to be restored. */
    suspend fun refresh() {
        val exists = try {
            network.api().getKeyBackup()
            true
        } catch (e: HttpException) {
            if (e.code() != 404) throw e
            false
        }
        val s = e2e.state
        set(if (!exists) PinState.NONE else if (s.backupSet) PinState.SET else PinState.NEEDS_RESTORE)
        status.value = if (s.backupSet && s.backupAt > 0) "Backed up " + DateFormat.getDateInstance().format(Date(s.backupAt)) else null
    }

    /** A restore given up: this device keeps its own keys, and a new code replaces the server's backup. */
    fun startFresh() = set(PinState.NONE)

    /** Whether the code opens the server's backup (BackupCipher's key derivation runs off the main thread). */
    suspend fun checkCode(code: String): Boolean {
        val blob = network.api().getKeyBackup().blob
        return withContext(Dispatchers.Default) { BackupCipher.decrypt2(blob, code) != null }
    }

    private fun set(value: PinState) {
        state.value = value
        hasPin.value = value != PinState.NONE
    }
}

/** The backup under a new code (ChatTask kind 11): the keys are encrypted again and replace the server's backup. */
suspend fun uploadBackupCode(e2e: SecretChatManager, code: MutableState<String>) = e2e.createBackup(code.value)
