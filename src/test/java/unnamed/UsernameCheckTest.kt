package unnamed

import androidx.compose.runtime.mutableStateOf
import app.milarel.GoopApp
import app.milarel.data.OtpRequest
import app.milarel.data.OtpVerify
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/** The username check (ChatTask kind 14): the name's own rules first, the user's own name, then the server's answer. */
@RunWith(RobolectricTestRunner::class)
class UsernameCheckTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.shutdown()

    /**
     * The saved session decides which user the later requests act as. The last signIn wins.
     */
    private fun signIn(mobile: String, email: String) = runBlocking {
        val repo = AppRegistry.requireRepo()
        repo.network.api().requestOtp(OtpRequest(mobile, email))
        val auth = repo.network.api().verifyOtp(OtpVerify(mobile, email, server.codeFor(email)!!))
        repo.session.saveSession(auth.token, auth.userId)
    }

    private fun check(name: String): Pair<Boolean?, String> {
        val available = mutableStateOf<Boolean?>(null)
        val status = mutableStateOf("")
        // reported starts as true, so for the false and null answers the assertion below shows the
        // callback ran and reported the same value the state holds.
        var reported: Boolean? = true
        // "mine_now" is passed as the caller's current username, which is how check("mine_now")
        // gets the null answer.
        runBlocking { ChatTask({ it: Boolean? -> reported = it }, name, "mine_now", available, status, 14).invoke(null) }
        assertEquals(available.value, reported)
        return available.value to status.value
    }

    @Test
    fun checkGivesRulesOwnNameTakenAndFree() {
        // The cast fails unless the test application is a GoopApp.
        ConfigStore(RuntimeEnvironment.getApplication() as GoopApp).setServerUrl(server.url)
        signIn("+491700000002", "u2@example.com")
        runBlocking { AppRegistry.requireRepo().network.api().updateMe(buildJsonObject { put("username", "taken_one") }) }
        signIn("+491700000003", "u3@example.com")

        // "abc" has three characters, under the minimum of five, so the length rule answers before
        // the others.
        assertEquals(false to "Use 5 to 32 characters", check("abc"))
        assertEquals(false to "Start with a letter", check("1abcde"))
        assertEquals(false to "Use only letters, digits and _", check("ab-cde"))
        // null means neither free nor taken: the name is the caller's own.
        assertEquals(null to "This is your current username", check("mine_now"))
        // The stored name is lowercase, yet "Taken_One" is reported taken, and the message echoes
        // the typed case.
        assertEquals(false to "\u2717 @Taken_One is already taken. Try another.", check("Taken_One"))
        assertEquals(true to "\u2713 @free_one is available", check("free_one"))
    }
}
