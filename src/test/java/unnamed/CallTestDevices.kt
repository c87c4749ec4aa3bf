package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.os.Looper
import app.milarel.data.OtpRequest
import app.milarel.data.OtpVerify
import java.io.File
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** A second device in the same process: an app state with its own settings and key files (the call tests' peer). */
fun secondDevice(app: Context, server: StandInServer, name: String): ChatSyncManager {
    val context = object : ContextWrapper(app) {
        override fun getSharedPreferences(file: String, mode: Int): SharedPreferences = super.getSharedPreferences("$name-$file", mode)
        override fun getFilesDir() = File(super.getFilesDir(), name).apply { mkdirs() }
    }
    ConfigStore(context).setServerUrl(server.url)
    return ChatSyncManager(context, ConfigStore(context), ApiEndpoints(ConfigStore(context)))
}

/** Signs user n in on the server through the app's own API and saves the session; gives the user's id. */
fun signIn(server: StandInServer, repo: ChatSyncManager, n: String): String = runBlocking {
    val api = repo.network.api()
    api.requestOtp(OtpRequest("+49170000000$n", "u$n@example.com"))
    val auth = api.verifyOtp(OtpVerify("+49170000000$n", "u$n@example.com", server.codeFor("u$n@example.com")!!))
    repo.session.saveSession(auth.token, auth.userId)
    auth.userId
}

/** Runs the main looper until done holds. */
fun waitUntil(done: () -> Boolean) = UiDriver.waitUntil({ shadowOf(Looper.getMainLooper()).idle() }, done)
