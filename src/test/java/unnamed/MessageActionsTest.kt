package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import app.milarel.GoopApp
import app.milarel.MainActivity
import app.milarel.data.SendBody
import kotlinx.coroutines.runBlocking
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

/** Jobs 25-33: a long-pressed message's menu (MessageActions) in a chat opened from MainActivity; forward picks a chat (ChatPicker). */
@RunWith(RobolectricTestRunner::class)
class MessageActionsTest {
    private val server = StandInServer.start(0)
    private val app = RuntimeEnvironment.getApplication() as GoopApp
    /**
     * Set by openMenu and read by messages(), so openMenu must run first in every test.
     */
    private lateinit var chatId: String

    @After
    fun stop() = server.shutdown()

    /** A direct chat with Bob's message, opened by its user, and the message's menu opened. */
    private fun openMenu(text: String, ownText: String? = null): UiDriver {
        ConfigStore(app).setServerUrl(server.url)
        val repo = AppRegistry.requireRepo()
        val api = repo.network.api()
        // The repo holds one session at a time. It signs in as user "2" only to learn that id,
        // then as "1" to create the chat and post the optional own message, then as "2" again to
        // post the other user's message. It ends as "1", the device's viewer.
        chatId = runBlocking {
            val bob = signIn(server, repo, "2")
            signIn(server, repo, "1")
            val id = api.createDirectChat(buildJsonObject { put("userId", bob) }).id
            ownText?.let { api.sendMessage(id, SendBody(clientId = ChatSyncManager.newUuid(), body = it, e2e = null)) }
            signIn(server, repo, "2")
            api.sendMessage(id, SendBody(clientId = ChatSyncManager.newUuid(), body = "Hello from Bob", e2e = null))
            signIn(server, repo, "1")
            id
        }
        val intent = Intent(app, MainActivity::class.java).putExtra("chatId", chatId)
        // The chatId extra opens the chat directly; setup() runs the activity through create,
        // start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The idle lambda drains the main looper, so queued UI work runs between driver steps.
        val driver = UiDriver(content.getChildAt(0) as ComposeHostView) { shadowOf(Looper.getMainLooper()).idle() }
        // Long-clicks by the text of the node that was found, once that node has appeared.
        driver.longClick(driver.waitFor(text).text)
        return driver
    }


    /**
     * Reads through the repo's current session, which openMenu leaves as user "1".
     */
    private fun messages() = runBlocking { AppRegistry.requireRepo().network.api().getMessages(chatId) }

    @Test
    fun replySendsTheQuotedMessagesId() {
        val driver = openMenu("Hello from Bob")
        driver.click("Reply")
        driver.find("Replying")
        driver.type("Message", "Hi Bob")
        driver.click("Send")
        driver.waitFor("Sent")
        val sent = messages()
        // The reply's replyTo must be the quoted message's server id.
        assertEquals(sent.single { it.body == "Hello from Bob" }.messageId, sent.single { it.body == "Hi Bob" }.replyTo)
    }

    @Test
    fun editSavesTheNewText() {
        val driver = openMenu("Mine", ownText = "Mine")
        driver.click("Edit")
        driver.find("Edit message")
        driver.type("Message", "Mine, edited")
        driver.click("Save")
        driver.waitFor("Mine, edited")
        // An edit keeps the message but sets editedAt.
        assertTrue(messages().any { it.body == "Mine, edited" && it.editedAt != null })
    }

    @Test
    fun deleteAsksThenDeletes() {
        val driver = openMenu("Mine", ownText = "Mine")
        driver.click("Delete")
        driver.find("Delete message?")
        // The menu's Delete is gone by now, so this click hits the confirmation dialog's button.
        driver.click("Delete")
        driver.waitUntil { driver.findOrNull("Mine") == null }
        assertTrue(messages().first().deleted)
    }

    @Test
    fun copyPutsTheTextOnTheClipboard() {
        val driver = openMenu("Hello from Bob")
        driver.click("Copy")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Hello from Bob", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun pinPinsTheMessage() {
        val driver = openMenu("Hello from Bob")
        driver.click("Pin")
        // Polls the server until the pin is stored.
        driver.waitUntil { messages().single().pinned }
    }

    @Test
    fun reactionShowsOnTheMessage() {
        val driver = openMenu("Hello from Bob")
        driver.click("👍")
        driver.waitFor("👍")
        // Reactions come back untyped, so each one is cast to Reaction to read its emoji.
        assertEquals("👍", messages().single().reactions!!.single().let { (it as app.milarel.data.Reaction).emoji })
    }

    @Test
    fun forwardSendsToThePickedChat() {
        val driver = openMenu("Hello from Bob")
        driver.click("Forward")
        // Nothing is forwarded until a chat is picked.
        assertFalse(driver.clickable("Forward").enabled)
        driver.click("AI assistant")
        driver.click("Forward")
        // `single` requires exactly one chat of kind "ai" in the repo's list.
        val ai = AppRegistry.requireRepo().chats.value.single { it.kind == "ai" }.id
        driver.waitUntil { runBlocking { AppRegistry.requireRepo().network.api().getMessages(ai) }.any { it.body == "Hello from Bob" } }
        // The picker closes once the forward is sent.
        assertEquals(null, driver.findOrNull("Forward to…"))
    }

    @Test
    fun selectMarksTheMessage() {
        val driver = openMenu("Hello from Bob")
        driver.click("Select")
        driver.find("Selected")
        // The top bar turns to the selection's: its count and actions; Copy copies the selected texts.
        driver.find("1 selected")
        driver.click("Copy")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Hello from Bob", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Selection mode ends after Copy, and the count leaves the top bar.
        driver.waitUntil { driver.findOrNull("1 selected") == null }
    }
}
