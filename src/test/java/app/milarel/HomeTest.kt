/*
 * Drives MainActivity's home through UiDriver against a local test server. Each test first calls
 * home, which signs a user in over the API, creates the named chats, refreshes the repository and
 * then launches the activity. The driver counts any running HTTP call other than the realtime
 * socket as busy, so its waits also cover server round trips. Assertions read the server's state
 * back over the same API, so each action is checked for what it did on the server and not only for
 * what the screen shows.
 */
package app.milarel

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import app.milarel.data.OtpRequest
import app.milarel.data.OtpVerify
import app.milarel.data.SendBody
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import unnamed.AppRegistry
import unnamed.ChatSyncManager
import unnamed.ComposeHostView
import unnamed.ConfigStore
import unnamed.UiDriver

/** The home lists the signed-in user's chats from the server: a tap opens one, search narrows them, a pull reloads them. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val server = StandInServer.start(0)
    /**
     * Lazy, so the repository is first built inside home after setServerUrl and talks to this
     * test's server.
     */
    private val repo by lazy { AppRegistry.requireRepo() }
    private lateinit var driver: UiDriver

    @After
    fun stop() = server.shutdown()

    /**
     * Kind defaults to group. home passes channel only for its channel argument.
     */
    private fun createChat(title: String, kind: String = "group") = runBlocking {
        repo.network.api().createChat(buildJsonObject { put("kind", kind); put("title", title) })
    }

    /** Signs a new user in with the given group chats (and a channel) and launches the app, which starts at home. */
    private fun home(vararg titles: String, channel: String? = null, share: Uri? = null) {
        ConfigStore(RuntimeEnvironment.getApplication()).setServerUrl(server.url)
        runBlocking {
            val api = repo.network.api()
            api.requestOtp(OtpRequest("+491700000002", "h1@example.com"))
            val auth = api.verifyOtp(OtpVerify("+491700000002", "h1@example.com", server.codeFor("h1@example.com")!!))
            repo.session.saveSession(auth.token, auth.userId)
        }
        // The chats are created and refreshed into the repository before the activity starts, so
        // the first screen already has them.
        titles.forEach { createChat(it) }
        channel?.let { createChat(it, "channel") }
        runBlocking { repo.refresh() }
        // With a share uri the activity starts from a SEND intent that carries it as EXTRA_STREAM.
        // Without one the intent is null.
        val send = share?.let { Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, send).setup().get()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        // Busy while a call other than the realtime socket's (which stays open) runs.
        val client = repo.network.httpClient
        driver = UiDriver(host, { shadowOf(Looper.getMainLooper()).idle() }) {
            client.dispatcher.runningCalls().any { !it.request().url.encodedPath.endsWith("/ws") }
        }
        // Waits for the first title, so every call needs at least one title. With none, first()
        // throws.
        driver.waitFor(titles.first())
    }

    @Test
    fun homeShowsTheChatsAndOpensOne() {
        home("Team", channel = "News")
        driver.click("Channels")
        driver.find("News")
        // The Channels filter keeps News, which is of kind channel, and hides the group Team.
        assertNull(driver.findOrNull("Team"))
        driver.click("All")
        driver.click("Team")
        // The chat route: the chat's screen under its title.
        driver.waitFor("Message")
        driver.find("Team")
    }

    @Test
    fun searchKeepsTheMatchingChatsUntilBack() {
        home("Team", "News")
        driver.click("Search")
        driver.type("Search", "tea")
        driver.find("Team")
        assertNull(driver.findOrNull("News"))
        // Back closes the search, so News, which tea did not match, is listed again.
        driver.back()
        driver.find("News")
    }

    @Test
    fun theBottomBarSwitchesToTheStoriesAndBack() {
        home("Team")
        driver.click("Updates")
        // The stories tab: the user's own entry offers to add one.
        driver.waitFor("Add to your story")
        assertNull(driver.findOrNull("Team"))
        driver.click("Chats")
        driver.waitFor("Team")
    }

    @Test
    fun selectedChatsArePinnedAndMutedOnTheServer() {
        home("Team", "News")
        // The long click starts a selection that the next plain click extends, so Pin applies to
        // both chats. Mute later applies to Team alone.
        driver.longClick("Team")
        driver.click("News")
        driver.click("Pin")
        driver.waitFor("Pinned")
        driver.longClick("Team")
        driver.click("Mute")
        driver.waitFor("Muted")
        val chats = runBlocking { repo.network.api().getChats() }
        // Both selected chats come back pinned, and Team is the only chat with a mute time.
        assertEquals(listOf(true, true), chats.filter { it.title in setOf("Team", "News") }.map { it.pinned })
        assertEquals(listOf("Team"), chats.filter { it.mutedUntil != null }.map { it.title })
    }

    @Test
    fun pullToRefreshLoadsAChatMadeWhileOffline() {
        home("Team")
        // Offline, the server's new chat reaches the list only through a pull (once the reload on connecting ended).
        driver.waitUntil { repo.connectionStatus.value }
        driver.waitForBackground()
        // Once disconnected, the chat created next is not listed even after the driver idles.
        repo.disconnect()
        createChat("Later")
        driver.waitForIdle()
        assertNull(driver.findOrNull("Later"))
        // Scrolling the list that shows Team by -1 item is the pull that reloads it.
        driver.scroll("Team", -1)
        driver.waitFor("Later")
    }

    @Test
    fun markAllReadFromTheMenuClearsTheUnreadChats() {
        home("Team")
        val api = repo.network.api()
        runBlocking {
            // The user's chat of kind ai is messaged so it has unread messages for the Unread
            // filter.
            val ai = api.getChats().first { it.kind == "ai" }.id
            api.chatWithAi(buildJsonObject { put("chatId", ai); put("text", "hello"); put("clientId", "c1") })
            repo.refresh()
        }
        driver.click("Unread")
        driver.waitFor("AI assistant")
        driver.click("More options")
        driver.click("Mark all read")
        driver.waitFor("You're all caught up")
        // distinct collapses every chat's unread count, so a single 0 means none is left unread.
        assertEquals(listOf(0), runBlocking { api.getChats() }.map { it.unread }.distinct())
    }

    @Test
    fun theMenuOpensTheSavedMessages() {
        home("Team")
        runBlocking {
            val api = repo.network.api()
            val team = api.getChats().first { it.title == "Team" }.id
            // Each send needs its own client id, which newUuid gives.
            val message = api.sendMessage(team, SendBody(clientId = ChatSyncManager.newUuid(), body = "remember the milk", e2e = null))
            api.saveMessage(message.messageId, buildJsonObject { put("saved", true) })
        }
        driver.click("More options")
        driver.click("Saved messages")
        driver.waitFor("remember the milk")
        assertNull(driver.findOrNull("Team"))
    }

    @Test
    fun selectedChatIsArchivedAndUnarchivedInTheArchivedView() {
        home("Team", "News")
        driver.longClick("Team")
        driver.click("Archive")
        // The label carries the archived count: 1 after Team is archived, and the empty text once
        // it is unarchived.
        driver.waitFor("Archived (1)")
        assertNull(driver.findOrNull("Team"))
        driver.click("Archived (1)")
        driver.longClick("Team")
        driver.click("Unarchive")
        driver.waitFor("No archived chats")
        assertEquals(listOf(false), runBlocking { repo.network.api().getChats() }.map { it.archived }.distinct())
    }

    @Test
    fun aSharedFileGoesToTheChatPickedForIt() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "notes.txt").apply { writeText("shared notes") }
        home("Team", "News", share = Uri.fromFile(file))
        driver.find("Choose a chat to share to")
        // The picker's row: the dialog covers the list behind it.
        driver.click("News")
        driver.click("Forward")
        driver.waitFor("Message")
        val news = repo.chats.value.single { it.title == "News" }.id
        // The upload runs after the chat opens, so the test polls the server until a News message
        // carries notes.txt as its fileName in meta.
        driver.waitUntil { runBlocking { repo.network.api().getMessages(news) }.any { it.meta?.get("fileName")?.jsonPrimitive?.content == "notes.txt" } }
        assertNull(driver.findOrNull("Choose a chat to share to"))
    }
}
