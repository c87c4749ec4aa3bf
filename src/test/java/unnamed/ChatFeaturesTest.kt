package unnamed

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import app.milarel.GoopApp
import app.milarel.MainActivity
import app.milarel.data.OtpRequest
import app.milarel.data.OtpVerify
import app.milarel.data.SendBody
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The in-chat jobs of the chat screen's top bar and input row, each in a chat opened from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ChatFeaturesTest {
    private val server = StandInServer.start(0)
    private val app = RuntimeEnvironment.getApplication() as GoopApp
    private val repo get() = AppRegistry.requireRepo()
    private val api get() = repo.network.api()
    private lateinit var chatId: String
    private lateinit var bob: String

    @After
    fun stop() = server.shutdown()

    private suspend fun signIn(n: Int): String {
        api.requestOtp(OtpRequest("+49170000000$n", "u$n@example.com"))
        val auth = api.verifyOtp(OtpVerify("+49170000000$n", "u$n@example.com", server.codeFor("u$n@example.com")!!))
        repo.session.saveSession(auth.token, auth.userId)
        return auth.userId
    }

    /** Ann's chat made by [make] (a direct chat with Bob by default), opened as a notification opens it. */
    private fun open(make: suspend () -> String = { api.createDirectChat(buildJsonObject { put("userId", bob) }).id }): UiDriver {
        ConfigStore(app).setServerUrl(server.url)
        chatId = runBlocking {
            bob = signIn(2)
            signIn(1)
            make().also { repo.refresh() }
        }
        val intent = Intent(app, MainActivity::class.java).putExtra("chatId", chatId)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The votes and expiries come back as realtime events: the socket is open first.
        return UiDriver(content.getChildAt(0) as ComposeHostView) { shadowOf(Looper.getMainLooper()).idle() }.also { it.waitUntil { repo.connectionStatus.value } }
    }

    private fun messages() = runBlocking { api.getMessages(chatId) }

    @Test
    fun pollIsSentAndVotedFor() {
        val driver = open()
        driver.click("More options")
        driver.click("Poll")
        driver.type("Question", "Lunch?")
        driver.type("Option 1", "Pizza")
        // An empty option is left out, and a poll needs two.
        assertFalse(driver.clickable("Send").enabled)
        driver.type("Option 2", "Soup")
        driver.click("Send")
        // A vote goes to the server's copy of the poll, once it is sent.
        driver.waitFor("Sent")
        driver.click("Pizza")
        driver.waitFor("1 vote")
        val poll = messages().single()
        assertEquals("poll", poll.type)
        assertEquals(1, (poll.meta["votes"] as JsonObject).size)
    }

    @Test
    fun sendLaterReachesTheChatWhenItsTimeComes() {
        val driver = open()
        driver.type("Message", "See you at noon")
        driver.longClick("Send")
        driver.click("Send in 1 hour")
        driver.waitFor("scheduled · ")
        val peer = secondDevice(app, server, "bob").also { signIn(server, it, "2") }
        val seen = { runBlocking { peer.network.api().getMessages(chatId) }.any { it.body == "See you at noon" } }
        assertFalse(seen())
        server.advanceClock(3601)
        driver.waitUntil(seen)
        driver.waitUntil { driver.findOrNull("scheduled · ") == null }
    }

    @Test
    fun disappearingMessagesVanishAfterTheTimer() {
        val driver = open()
        driver.click("More options")
        driver.click("Disappearing messages")
        driver.click("24 hours")
        driver.waitFor("⏱ Disappearing messages on")
        driver.type("Message", "Gone tomorrow")
        driver.click("Send")
        driver.waitFor("Disappearing")
        // The server times the message from when it takes it.
        driver.waitUntil { messages().any { it.body == "Gone tomorrow" } }
        server.advanceClock(86401)
        driver.waitUntil { driver.findOrNull("Gone tomorrow") == null }
    }

    @Test
    fun searchFindsAMessageAndGoesToIt() {
        val driver = open {
            api.createDirectChat(buildJsonObject { put("userId", bob) }).id.also { id ->
                for (text in listOf("Lunch at noon?", "Movie tonight")) api.sendMessage(id, SendBody(clientId = ChatSyncManager.newUuid(), body = text, e2e = null))
            }
        }
        driver.waitFor("Movie tonight")
        driver.click("Search in chat")
        driver.type("Search in chat", "lunch")
        driver.waitUntil { driver.findOrNull("Movie tonight") == null }
        driver.waitFor("Lunch at noon?")
        driver.click("Lunch at noon?")
        // The search closes and the list scrolls to the message; the newer one is back a tap on Jump to latest away.
        driver.waitFor("Jump to latest")
        assertEquals(null, driver.findOrNull("Close search"))
        driver.click("Jump to latest")
        driver.waitFor("Movie tonight")
    }
}
