/*
 * Exercises making chats from home. Each test gives a first user a display name and the username
 * bobby over the API, signs a second user in and launches MainActivity. The test then finds the
 * first user through the search field and starts a direct, secret or group chat, or joins a group
 * by its public username. Both users sign in through one repository, so the later saveSession
 * replaces the earlier one and the app starts as the second user. Results are checked on
 * repo.chats after the screen has opened the chat.
 */
package app.milarel

import android.os.Looper
import android.view.ViewGroup
import java.time.Duration
import app.milarel.data.OtpRequest
import app.milarel.data.OtpVerify
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import unnamed.AppRegistry
import unnamed.ComposeHostView
import unnamed.ConfigStore
import unnamed.UiDriver

/** The new-chat route (new?mode=...): a direct chat with a found user, and a new group, made on the server and opened. */
@RunWith(RobolectricTestRunner::class)
class NewChatTest {
    private val server = StandInServer.start(0)
    private val repo by lazy { AppRegistry.requireRepo() }
    private lateinit var driver: UiDriver
    /**
     * Set by each home call to the first user's id, which the peer of the new chat is checked
     * against.
     */
    private lateinit var bobId: String

    @After
    fun stop() = server.shutdown()

    /**
     * n is appended to a fixed prefix so each user gets its own number. The code is read from the
     * server by email.
     */
    private fun signIn(n: Int, email: String) = runBlocking {
        val api = repo.network.api()
        api.requestOtp(OtpRequest("+49170000030$n", email))
        val auth = api.verifyOtp(OtpVerify("+49170000030$n", email, server.codeFor(email)!!))
        repo.session.saveSession(auth.token, auth.userId)
        auth.userId
    }

    /** Bob (@bobby) exists; Ann is signed in and the app starts at home with no chats but the assistant's. */
    private fun home(asBob: () -> Unit = {}) {
        ConfigStore(RuntimeEnvironment.getApplication()).setServerUrl(server.url)
        bobId = signIn(1, "bob@example.com")
        runBlocking { repo.network.api().updateMe(buildJsonObject { put("displayName", "Bob"); put("username", "bobby") }) }
        // The hook runs while the first user is still signed in, so anything it creates belongs to
        // that user.
        asBob()
        signIn(2, "ann@example.com")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        // The looper's clock moves on with each wait, so the search's debounce (a delay on the main thread) ends.
        driver = UiDriver(host) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        // The assistant's chat is listed for a new user, so its row shows that home has loaded.
        driver.waitFor("AI assistant")
    }

    @Test
    fun thePencilFindsAUserAndOpensTheDirectChatWithThem() {
        home()
        driver.click("New message")
        driver.find("New chat")
        driver.type("Mobile number, email or @username", "@bobby")
        driver.waitFor("Bob")
        driver.click("Bob")
        driver.waitFor("Message")
        // single also proves that exactly one direct chat exists after the click.
        val chat = repo.chats.value.single { it.kind == "direct" }
        assertEquals(bobId, chat.peer!!.peerId)
        // Back from the chat goes home, where it is listed.
        driver.back()
        driver.waitFor("Bob")
    }

    @Test
    fun theMenuStartsASecretChatWithAFoundUser() {
        home()
        driver.click("More options")
        driver.click("New secret chat")
        driver.find("End-to-end encrypted. Only you two can read it.")
        driver.type("Mobile number, email or @username", "@bobby")
        // Clicks by the found node's full text, not by the searched word.
        driver.click(driver.waitFor("Bob").text)
        driver.waitFor("\uD83D\uDD12 End-to-end encrypted")
        val chat = repo.chats.value.single { it.peer?.peerId == bobId }
        assertEquals("secret", chat.kind)
    }

    @Test
    fun aNewGroupWithANameTopicsAndAMemberIsMadeAndListed() {
        home()
        driver.click("More options")
        driver.click("New group")
        driver.type("Name", "Team")
        driver.click("Topics")
        driver.type("Mobile number, email or @username", "bob")
        driver.waitFor("@bobby")
        driver.click("Bob")
        driver.click("Create")
        driver.waitFor("Message")
        val team = repo.chats.value.single { it.title == "Team" }
        assertEquals("group", team.kind)
        // Two members: the creator and the one picked in the search.
        assertEquals(2, team.memberCount)
        assertEquals(true, team.hasTopics)
        driver.back()
        driver.waitFor("Team")
    }

    @Test
    fun aPublicLinkJoinsItsGroupWhereAnUnknownOneIsRefused() {
        home { runBlocking { repo.network.api().createChat(buildJsonObject { put("kind", "group"); put("title", "Hikers"); put("username", "hikers") }) } }
        driver.click("New message")
        driver.click("Join group or channel")
        // No chat has the username walkers, so the join is refused with a message naming the link.
        // hikers was created with that username by the first user in home's hook.
        driver.type("chat.example/@", "walkers")
        driver.click("Join")
        driver.waitFor("No group or channel has the link chat.example/@walkers")
        driver.type("chat.example/@", "hikers")
        driver.click("Join")
        driver.waitFor("Message")
        driver.find("Hikers")
        // Only the joined group is among the user's groups.
        assertEquals(listOf("Hikers"), repo.chats.value.filter { it.kind == "group" }.map { it.title })
    }
}
