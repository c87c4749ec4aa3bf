/*
 * Each test builds its case inline on the app's one repository. It sets the server URL and signs
 * accounts "1" and "2" in by turns, so the chat and any messages come from the right side. It ends
 * signed in as "1" before starting MainActivity on the chat. Checks read the screen through
 * UiDriver and the server's stored copy through the API. The server is started per test instance
 * and shut down after each test.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import app.milarel.GoopApp
import app.milarel.MainActivity
import app.milarel.data.SendBody
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 24: a chat opened from MainActivity shows its messages in bubbles under their date and unread separators, and a
 * typed text is sent through the input row's send button, marked as sent, then read, and stored (sealed in a secret
 * chat and a secret group); a group's bubbles name their sender.
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.shutdown()

    /** MainActivity started for the chat, as a notification starts it. */
    private fun open(app: GoopApp, chatId: String): UiDriver {
        val intent = Intent(app, MainActivity::class.java).putExtra("chatId", chatId)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        return UiDriver(content.getChildAt(0) as ComposeHostView) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun openChatShowsMessagesAndSendsTypedText() {
        val app = RuntimeEnvironment.getApplication() as GoopApp
        ConfigStore(app).setServerUrl(server.url)
        val repo = AppRegistry.requireRepo()
        val api = repo.network.api()
        val chatId = runBlocking {
            // Bob signs in only to give his id. Ann makes the chat, Bob writes into it, and Ann
            // signs back in, so the message is someone else's and unread for her.
            val bob = signIn(server, repo, "2")
            signIn(server, repo, "1")
            val id = api.createDirectChat(buildJsonObject { put("userId", bob) }).id
            signIn(server, repo, "2")
            api.sendMessage(id, SendBody(clientId = ChatSyncManager.newUuid(), body = "Hello from Bob", e2e = null))
            signIn(server, repo, "1")
            id
        }

        val driver = open(app, chatId)
        driver.waitFor("Hello from Bob")
        // Bob's message came after the chat was last read, today.
        driver.find("Unread messages")
        driver.find("Today")

        driver.type("Message", "Hi Bob")
        // The typed text is held as the chat's draft in draftTexts, keyed by chat id, before it is
        // sent.
        assertEquals("Hi Bob", draftTexts[chatId])
        driver.click("Send")
        driver.waitFor("Sent")
        driver.find("Hi Bob")
        // last is the newest message, the one just sent.
        val sent = runBlocking { api.getMessages(chatId) }.last()
        assertEquals("Hi Bob", sent.body)
        // Bob reads it on his phone: the mark turns to Read.
        val bob = secondDevice(app, server, "bob").also { signIn(server, it, "2") }
        // Marking the chat read up to the sent message's seq is what turns Ann's mark to Read.
        runBlocking { bob.network.api().markChatRead(chatId, buildJsonObject { put("seq", sent.seq) }) }
        driver.waitFor("Read")
    }

    @Test
    fun groupMessageShowsItsSender() {
        val app = RuntimeEnvironment.getApplication() as GoopApp
        ConfigStore(app).setServerUrl(server.url)
        val repo = AppRegistry.requireRepo()
        val api = repo.network.api()
        val chatId = runBlocking {
            val bob = signIn(server, repo, "2")
            // Bob's display name is set so his bubbles can be recognised by it.
            api.updateMe(buildJsonObject { put("displayName", "Bob") })
            signIn(server, repo, "1")
            val id = api.createChat(buildJsonObject { put("kind", "group"); put("title", "Team"); put("userIds", buildJsonArray { add(bob) }) }).id
            signIn(server, repo, "2")
            api.sendMessage(id, SendBody(clientId = ChatSyncManager.newUuid(), body = "Hi team", e2e = null))
            signIn(server, repo, "1")
            id.also { repo.refresh() }
        }
        val driver = open(app, chatId)
        driver.waitFor("Hi team")
        driver.find("Bob")
    }

    @Test
    fun olderMessagesLoadWhenTheListIsScrolledToItsEnd() {
        val app = RuntimeEnvironment.getApplication() as GoopApp
        ConfigStore(app).setServerUrl(server.url)
        val repo = AppRegistry.requireRepo()
        val chatId = runBlocking {
            signIn(server, repo, "1")
            // A group with Ann alone, since no other member is needed to fill its history.
            val id = repo.network.api().createChat(buildJsonObject { put("kind", "group"); put("title", "Team") }).id
            // Sixty messages, from "#1 of 60", the oldest, to "#60 of 60", the newest.
            for (n in 1..60) repo.network.api().sendMessage(id, SendBody(clientId = ChatSyncManager.newUuid(), body = "#$n of 60", e2e = null))
            id.also { repo.refresh() }
        }
        // The chat opens on its newest page of 50; the oldest ten come as the list reaches its end.
        val driver = open(app, chatId)
        driver.waitFor("#60 of 60")
        // The first page holds 50 of the 60, messages #11 to #60.
        driver.waitUntil { repo.messagesFlow(chatId).value.size == 50 }
        driver.scroll("#60 of 60", 60)
        driver.waitFor("#1 of 60")
        // After scrolling, the repository holds all 60.
        assertEquals(60, repo.messagesFlow(chatId).value.size)
    }

    @Test
    fun secretGroupSendsTheTextSealed() {
        val app = RuntimeEnvironment.getApplication() as GoopApp
        ConfigStore(app).setServerUrl(server.url)
        val repo = AppRegistry.requireRepo()
        val api = repo.network.api()
        val chatId = runBlocking {
            val bob = signIn(server, repo, "2")
            // Bob publishes his keys so Ann can seal the group's text for him.
            repo.e2e.publishKeys()
            signIn(server, repo, "1")
            api.createChat(buildJsonObject { put("kind", "sgroup"); put("title", "Inner"); put("userIds", buildJsonArray { add(bob) }) }).id.also { repo.refresh() }
        }
        val driver = open(app, chatId)
        driver.type("Message", "Sealed for the group")
        driver.click("Send")
        driver.waitFor("Sealed for the group")
        // Waits until the server stores the message, then checks that it holds only ciphertext.
        driver.waitUntil { runBlocking { api.getMessages(chatId) }.isNotEmpty() }
        val stored = runBlocking { api.getMessages(chatId) }.single()
        // The stored copy is flagged e2e and has none of the plaintext's words in its body.
        assertTrue(stored.e2e && !stored.body!!.contains("Sealed"))
    }

    @Test
    fun assistantsChatAnswers() {
        val app = RuntimeEnvironment.getApplication() as GoopApp
        ConfigStore(app).setServerUrl(server.url)
        val repo = AppRegistry.requireRepo()
        runBlocking { signIn(server, repo, "1") }
        // The ai chat is in Ann's list right after sign-in, with no setup; exactly one is
        // expected.
        val driver = open(app, repo.chats.value.single { it.kind == "ai" }.id)
        driver.type("Message", "Hello")
        driver.click("Send")
        // The reply counts "Hello" as 1 word and 5 characters.
        driver.waitFor("You wrote 1 word(s), 5 characters. Backwards: Hello")
    }

    @Test
    fun secretChatSendsTheTextSealed() {
        val app = RuntimeEnvironment.getApplication() as GoopApp
        ConfigStore(app).setServerUrl(server.url)
        val repo = AppRegistry.requireRepo()
        val chatId = runBlocking {
            val bob = signIn(server, repo, "2")
            signIn(server, repo, "1")
            repo.network.api().createDirectChat(buildJsonObject { put("userId", bob); put("secret", true) }).id.also { repo.refresh() }
        }
        val driver = open(app, chatId)
        driver.type("Message", "Only for Bob")
        driver.click("Send")
        driver.waitFor("Sent")
        driver.find("Only for Bob")
        val stored = runBlocking { repo.network.api().getMessages(chatId) }.single()
        // The stored copy is sealed, with no trace of the typed words.
        assertTrue(stored.e2e && !stored.body!!.contains("Only for Bob"))
    }
}
