/*
 * Drives the chat screen's features end to end. Each test signs two accounts into a server started
 * for that test instance, then makes a chat through the API as Ann, account "1". It then starts
 * MainActivity with a "chatId" extra and works the screen through a UiDriver. The UiDriver idles
 * the Robolectric main looper between steps. Checks read either the screen's text or the server's
 * copy through api, and timed features are driven by advancing the server's clock rather than by
 * waiting. JUnit builds a new instance per test, so every test gets its own server, which @After
 * shuts down.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import app.milarel.GoopApp
import app.milarel.MainActivity
import app.milarel.data.SendBody
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
    /**
     * Both getters run on every access, so the registry is first read inside open, after the
     * server URL has been set.
     */
    private val repo get() = AppRegistry.requireRepo()
    private val api get() = repo.network.api()
    /**
     * Set by open: chatId holds the chat that make returned, and bob holds the id signIn gave
     * account "2", which the default make reads.
     */
    private lateinit var chatId: String
    private lateinit var bob: String

    @After
    fun stop() = server.shutdown()

    /** Ann's chat made by [make] (a direct chat with Bob by default), opened as a notification opens it. */
    private fun open(make: suspend () -> String = { api.createDirectChat(buildJsonObject { put("userId", bob) }).id }): UiDriver {
        ConfigStore(app).setServerUrl(server.url)
        chatId = runBlocking {
            // Bob signs in first only to give his id. Ann signs in last, so make and every later
            // api call run as her, and refresh loads the new chat into the repo before the
            // activity starts.
            bob = signIn(server, repo, "2")
            signIn(server, repo, "1")
            make().also { repo.refresh() }
        }
        val intent = Intent(app, MainActivity::class.java).putExtra("chatId", chatId)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The votes and expiries come back as realtime events: the socket is open first.
        return UiDriver(content.getChildAt(0) as ComposeHostView) { shadowOf(Looper.getMainLooper()).idle() }.also { it.waitUntil { repo.connectionStatus.value } }
    }

    /**
     * Ann's view of the chat on the server, fetched blocking so tests can assert on it directly.
     */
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
        // single fails unless exactly one message reached the server, so the poll went out once
        // and nothing else went with it.
        val poll = messages().single()
        assertEquals("poll", poll.type)
        // One click made one entry in the poll's votes map.
        assertEquals(1, (poll.meta["votes"] as JsonObject).size)
    }

    @Test
    fun sendLaterReachesTheChatWhenItsTimeComes() {
        val driver = open()
        driver.type("Message", "See you at noon")
        // A long press on Send opens the schedule choices instead of sending.
        driver.longClick("Send")
        driver.click("Send in 1 hour")
        driver.waitFor("scheduled · ")
        // Bob's own device reads the chat, so the check sees what he gets rather than Ann's local
        // copy.
        val peer = secondDevice(app, server, "bob").also { signIn(server, it, "2") }
        val seen = { runBlocking { peer.network.api().getMessages(chatId) }.any { it.body == "See you at noon" } }
        assertFalse(seen())
        // 3601 seconds is one hour and one second, just past the hour chosen above.
        server.advanceClock(3601)
        driver.waitUntil(seen)
        // Once delivered, the bubble loses its scheduled label.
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
        // 86401 seconds is 24 hours and one second, one past the timer chosen above.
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
        // The lower-case query still finds "Lunch at noon?", so matching ignores case, while the
        // other message is filtered out.
        driver.type("Search in chat", "lunch")
        driver.waitUntil { driver.findOrNull("Movie tonight") == null }
        driver.waitFor("Lunch at noon?")
        driver.click("Lunch at noon?")
        // The search closes and the list scrolls to the message; the newer one is back a tap on Jump to latest away.
        driver.waitFor("Jump to latest")
        // A null find means the search bar's close button is gone.
        assertEquals(null, driver.findOrNull("Close search"))
        driver.click("Jump to latest")
        driver.waitFor("Movie tonight")
    }

    @Test
    fun topicIsMadeAndHoldsItsMessages() {
        val driver = open {
            // hasTopics makes a group with topics, which gives the All tab awaited below.
            api.createChat(buildJsonObject { put("kind", "group"); put("title", "Team"); put("hasTopics", true); put("userIds", buildJsonArray { add(bob) }) }).id
        }
        driver.waitFor("All")
        driver.click("New topic")
        // An empty name makes no topic.
        assertFalse(driver.clickable("Create").enabled)
        driver.type("Topic name", "Plans")
        driver.click("Create")
        driver.waitFor("# Plans")
        driver.type("Message", "Friday?")
        driver.click("Send")
        driver.waitFor("Sent")
        // The message typed under # Plans carries the id of the only topic on the server.
        assertEquals(runBlocking { api.getTopics(chatId) }.single().id, messages().single().topicId)
        driver.click("All")
        driver.type("Message", "Hi all")
        driver.click("Send")
        driver.waitFor("Hi all")
        driver.click("# Plans")
        // Filtering by the topic hides the message sent under All while keeping the topic's own
        // message.
        driver.waitUntil { driver.findOrNull("Hi all") == null }
        driver.find("Friday?")
    }

    @Test
    fun secretChatShowsItsNoticeAndSafetyNumber() {
        val driver = open { api.createDirectChat(buildJsonObject { put("userId", bob); put("secret", true) }).id }
        driver.type("Message", "Only for Bob")
        driver.click("Send")
        driver.waitFor("Sent")
        driver.waitFor("Messages and calls are end-to-end encrypted")
        driver.click("Safety number")
        driver.waitFor("Compare this number with")
        // Twelve groups of five digits, from both identities.
        assertTrue(Regex("\\d{5}( \\d{5}){11}").containsMatchIn(driver.dump()))
        driver.click("Cancel")
        // A secret chat's attachments go through its own menu (ChatScreenLambda kind 0).
        driver.click("Attach (encrypted)")
        driver.find("File (encrypted)")
    }

    @Test
    fun secretChatWaitsForTheBackupsRestore() {
        val driver = open {
            // A key backup stored before the chat is made leads the screen to ask for a restore
            // instead of showing the secret chat.
            api.updateKeyBackup(buildJsonObject { put("blob", "sealed keys") })
            api.createDirectChat(buildJsonObject { put("userId", bob); put("secret", true) }).id
        }
        // The prompt is clicked by the text of the node waitFor found, and it leads to Settings.
        driver.click(driver.waitFor("Restore your secret chats to read this chat").text)
        driver.waitFor("Settings")
    }

    /** Bob, not in Ann's contacts, writes to her first: her chat is a request. */
    private fun openRequest() = open {
        // make runs after Ann's sign-in in open, so this is her id.
        val ann = repo.session.currentUserId.value!!
        signIn(server, repo, "2")
        // Bob makes the chat and writes first, so Ann, signed in again before the id is returned,
        // sees a request.
        val id = api.createDirectChat(buildJsonObject { put("userId", ann) }).id
        api.sendMessage(id, SendBody(clientId = ChatSyncManager.newUuid(), body = "Hi, it's Bob", e2e = null))
        signIn(server, repo, "1")
        id
    }

    @Test
    fun acceptedRequestLeavesTheRequests() {
        val driver = openRequest()
        driver.waitFor("Not in your contacts")
        driver.click("Accept")
        // Accepting changes the chat's status in Ann's chat list to "accepted".
        driver.waitUntil { repo.chats.value.single { it.id == chatId }.status == "accepted" }
    }

    @Test
    fun deletedRequestLeavesTheChats() {
        val driver = openRequest()
        driver.waitFor("Not in your contacts")
        driver.click("Delete")
        // Deleting drops the request from Ann's chat list entirely.
        driver.waitUntil { repo.chats.value.none { it.id == chatId } }
    }
}
