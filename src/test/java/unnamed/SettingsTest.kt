package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import java.time.Duration
import app.milarel.MainActivity
import app.milarel.data.AuthResult
import app.milarel.data.OtpRequest
import app.milarel.data.OtpVerify
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import stubs.server.StandInServer

/** The settings route, opened from the home's menu (More options, Settings), against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = StandInServer.start(0)
    private val repo = AppRegistry.requireRepo()
    private val api get() = repo.network.api()
    private val config = ConfigStore(RuntimeEnvironment.getApplication())
    /**
     * Set by settings(); the app-lock test pauses and resumes the activity through it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stop() = server.shutdown()

    /**
     * Verifies the OTP but saves nothing, so a call that skips settings() only leaves an extra
     * server session.
     */
    private fun signIn(): AuthResult = runBlocking {
        config.setServerUrl(server.url)
        api.requestOtp(OtpRequest("+491700000001", "s1@example.com"))
        api.verifyOtp(OtpVerify("+491700000001", "s1@example.com", server.codeFor("s1@example.com")!!))
    }

    private fun settings(): UiDriver {
        val auth = signIn()
        runBlocking { repo.session.saveSession(auth.token, auth.userId) }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        val calls = repo.network.httpClient.dispatcher
        // Busy while any HTTP call other than the websocket is running.
        val driver = UiDriver(host, { shadowOf(Looper.getMainLooper()).idle() }, { calls.runningCalls().any { !it.request().url.encodedPath.endsWith("/ws") } })
        driver.waitFor("More options")
        driver.click("More options")
        driver.click("Settings")
        // Log out only shows on the settings screen, so the navigation has finished.
        driver.waitFor("Log out")
        driver.waitForBackground()
        return driver
    }

    @Test
    fun logOutEndsTheSessionAndReturnsToLogin() {
        val driver = settings()
        // Kept before logging out, because logout clears the token.
        val token = config.token
        driver.click("Log out")
        driver.waitFor("Mobile number")
        assertSessionGone(driver, token)
    }

    /** This device forgot its session, and the server refuses the token. */
    private fun assertSessionGone(driver: UiDriver, token: String) {
        driver.waitForBackground()
        assertNull(config.token)
        // Restores the old token locally, so the next call is sent with it.
        config.saveSession(token, "")
        val refused = runCatching { runBlocking { api.getMe() } }.exceptionOrNull()
        // The cast fails the test if the call did not throw an HTTP error.
        assertEquals(401, (refused as HttpException).code())
    }

    @Test
    fun deletedAccountTakesAnEmailCode() {
        val driver = settings()
        val token = config.token
        driver.click("Delete account")
        driver.click("Send code")
        driver.waitFor("Enter the code sent to s1@example.com")
        driver.type("Code", server.codeFor("s1@example.com")!!)
        driver.click("Delete")
        driver.waitFor("Mobile number")
        assertSessionGone(driver, token)
    }

    @Test
    fun changedMobileNumberTakesItsCode() {
        val driver = settings()
        driver.click("Change")
        driver.type("New mobile number", "+491700000009")
        driver.click("Send code")
        driver.type("Code", driver.waitFor("Enter the code sent to +491700000009").let { server.codeFor("+491700000009")!! })
        driver.click("Confirm")
        // The field and the dialog show the number already: wait for the server's copy.
        driver.waitUntil { runBlocking { api.getMe() }.phone == "+491700000009" }
    }

    @Test
    fun savedDisplayNameReachesTheServer() {
        val driver = settings()
        driver.type("Name", "Ann Lee")
        driver.type("Bio", "Tea first")
        driver.click("Save")
        driver.waitFor("Ann Lee")
        driver.waitForBackground()
        val me = runBlocking { api.getMe() }
        assertEquals("Ann Lee" to "Tea first", me.displayName to me.bio)
    }

    @Test
    fun editedUsernameIsCheckedThenSaved() {
        val driver = settings()
        driver.click("Edit username")
        driver.type("Username", "ab")
        driver.waitFor("Use 5 to 32 characters")
        // Save stays disabled while the username is invalid.
        assertEquals(false, driver.clickable("Save").enabled)
        driver.type("Username", "annlee_1")
        // The check waits 400 ms of the main looper's clock before it asks the server.
        UiDriver.waitUntil({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }) { driver.findOrNull("\u2713 @annlee_1 is available") != null }
        driver.click("Save")
        // The local session's user updates before the server is checked.
        driver.waitUntil { repo.session.user.value?.username == "annlee_1" }
        assertEquals("annlee_1", runBlocking { api.getMe() }.username)
        driver.waitFor("@annlee_1")
    }

    @Test
    fun privacyChoiceReachesTheServer() {
        val driver = settings()
        driver.click("Who can see my phone number")
        driver.click("Nobody")
        driver.waitForBackground()
        assertEquals("nobody", runBlocking { api.getMe() }.privacy.phone)
        // The read-receipts switch, beside its label in the row.
        driver.find("Read receipts").parent.children.first { it.kind == "Switch" }.onClick.invoke()
        driver.waitForBackground()
        assertEquals(false, runBlocking { api.getMe() }.privacy.readReceipts)
    }

    @Test
    fun signedOutDeviceDisappears() {
        signIn()
        // The earlier signIn left a second server session, which shows as another device with a
        // Sign out button.
        val driver = settings()
        driver.waitFor("Sign out")
        driver.click("Sign out")
        driver.waitForBackground()
        // Only the current device's session remains.
        assertEquals(listOf(true), runBlocking { api.getDevices() }.map { it.current })
        assertTrue(driver.findOrNull("Sign out") == null)
    }

    @Test
    fun myBotsCreatesABotRenewsItsTokenAndDeletesIt() {
        val driver = settings()
        driver.click("My bots")
        driver.click("Create a bot")
        driver.type("Name", "Weather")
        driver.type("@username", "weatherbot")
        driver.click("Create")
        driver.waitFor("Bot token")
        // Holds all text on screen, so the copied token can be checked against it.
        val shown = driver.dump()
        driver.click("Copy")
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(clip.length > 8 && shown.contains(clip))
        driver.waitFor("@weatherbot")
        driver.click("Bot options")
        driver.click("New token (old one stops)")
        driver.waitFor("Bot token")
        // The old token is no longer shown after renewal.
        assertTrue(driver.findOrNull(clip.toString()) == null)
        driver.click("Close")
        driver.click("Bot options")
        driver.click("Delete")
        driver.waitForBackground()
        assertNull(driver.findOrNull("@weatherbot"))
        assertEquals(emptyList<Any>(), runBlocking { api.getBots() })
    }

    @Test
    fun appLockAsksItsPinWhenTheAppComesBack() {
        val driver = settings()
        driver.click("App lock")
        // This PIN is refused, so Turn on stays disabled.
        driver.type("PIN", "24a")
        assertEquals(false, driver.clickable("Turn on").enabled)
        driver.type("PIN", "2468")
        driver.click("Turn on")
        // Pausing and resuming stands in for the app coming back, which brings up the lock.
        controller.pause().resume()
        driver.waitFor("Enter your PIN")
        driver.type("PIN", "1357")
        // A wrong PIN leaves the lock prompt up.
        driver.find("Enter your PIN")
        driver.type("PIN", "2468")
        driver.waitFor("Log out")
        // The switch beside App lock turns the lock off.
        driver.find("App lock").parent.children.first { it.kind == "Switch" }.onClick.invoke()
        driver.waitForBackground()
        // Turning the lock off clears the stored PIN.
        assertNull(config.appLockPin)
    }

    /**
     * Polls until the latest toast shows the text.
     */
    private fun UiDriver.waitForToast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    /**
     * True when the code decrypts the backup stored on the server.
     */
    private fun opens(code: String) = runBlocking { BackupCipher.decrypt2(api.getKeyBackup().blob, code) != null }

    @Test
    fun backupCodeIsSetAfterAWeakOneAndChangedAfterAWrongOne() {
        val driver = settings()
        driver.click("Backup code")
        driver.type("Code", "123456")
        driver.click("Next")
        // The all-digit code is refused with this hint, and the flow stays on the code step.
        driver.find("Mix letters and digits, for example K7P2QX.")
        driver.type("Code", "T4M9RW")
        driver.click("Next")
        driver.type("Repeat the code", "T4M9RW")
        driver.click("Back up")
        driver.waitForToast("Backup code saved")
        assertTrue(opens("T4M9RW"))
        driver.click("Backup code")
        driver.click("Change code")
        driver.type("Current code", "H8K3VZ")
        driver.click("Next")
        // A wrong current code stops the change.
        driver.waitFor("Wrong code")
        driver.type("Current code", "T4M9RW")
        driver.click("Next")
        // Types into the field that was found by its label.
        driver.type(driver.waitFor("New code").text, "H8K3VZ")
        driver.click("Next")
        driver.type("Repeat the code", "H8K3VZ")
        driver.click("Save new code")
        driver.waitForToast("Backup code changed")
        assertTrue(opens("H8K3VZ"))
    }

    @Test
    fun aNewDeviceRestoresTheBackupAfterAWrongCode() {
        // The account's first device backs its keys up; this device then signs in with keys of its own.
        val old = secondDevice(RuntimeEnvironment.getApplication(), server, "old")
        // The old device signs in to the same account and backs up its keys; the test keeps its
        // identity's public key.
        val identity = runBlocking {
            val oldApi = old.network.api()
            oldApi.requestOtp(OtpRequest("+491700000001", "s1@example.com"))
            val auth = oldApi.verifyOtp(OtpVerify("+491700000001", "s1@example.com", server.codeFor("s1@example.com")!!))
            old.session.saveSession(auth.token, auth.userId)
            old.e2e.createBackup("T4M9RW")
            old.e2e.state.identity.dhPublic
        }
        val driver = settings()
        // A device without that identity is offered a restore.
        driver.find("Restore your secret chats")
        driver.click("Backup code")
        driver.type("Code", "H8K3VZ")
        driver.click("Restore")
        driver.waitFor("Wrong code")
        driver.type("Code", "T4M9RW")
        driver.click("Restore")
        driver.waitForToast("Secret chats restored")
        // After the restore, this device holds the old device's identity.
        assertEquals(identity, repo.e2e.state.identity.dhPublic)
    }
}
