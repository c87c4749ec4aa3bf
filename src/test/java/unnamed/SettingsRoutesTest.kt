package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import androidx.navigation.compose.NavHostKt
import app.milarel.MainActivity
import app.milarel.data.AuthResult
import app.milarel.data.OtpRequest
import app.milarel.data.OtpVerify
import kotlinx.coroutines.runBlocking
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

/** The bots and info routes of MainActivity's nav graph, for a signed-in user, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsRoutesTest {
    private val server = StandInServer.start(0)
    private val repo = AppRegistry.requireRepo()
    private val api get() = repo.network.api()

    @After
    fun stop() = server.shutdown()

    /**
     * Creates or signs in the account through OTP and returns its token and id without saving a
     * session.
     */
    private fun account(n: Int): AuthResult = runBlocking {
        val phone = "+49170000000$n"
        api.requestOtp(OtpRequest(phone, "u$n@example.com"))
        api.verifyOtp(OtpVerify(phone, "u$n@example.com", server.codeFor("u$n@example.com")!!))
    }

    private fun signIn() {
        ConfigStore(RuntimeEnvironment.getApplication()).setServerUrl(server.url)
        val auth = account(1)
        // Only account 1's session is saved, so the repo acts as that user.
        runBlocking { repo.session.saveSession(auth.token, auth.userId) }
    }

    /** MainActivity with the app's nav graph (DispatchTask3 case 21) started at route: no tap leads to every route yet. */
    private fun open(route: String): UiDriver {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        // A new controller and session state stand in for MainActivity's own, so the graph can
        // start at any route.
        val nav = NavController()
        val session = mutableStateOf(repo.session.currentUserId.value)
        host.setContent { composer: Any?, _: Any? -> NavHostKt.NavHost(nav, route, DispatchTask3(nav, activity, session, 21), composer as Composer) }
        val calls = repo.network.httpClient.dispatcher
        // Each route loads its list when it opens: the driver starts once that load is back.
        return UiDriver(host, { shadowOf(Looper.getMainLooper()).idle() }, { calls.runningCalls().any { !it.request().url.encodedPath.endsWith("/ws") } })
            .also { it.waitForBackground() }
    }

    private fun createBot(driver: UiDriver, name: String, username: String) {
        driver.click("Create a bot")
        driver.type("Name", name)
        driver.type("@username", username)
        driver.click("Create")
    }

    @Test
    fun refusedBotNamesSayWhy() {
        signIn()
        // The username is taken before the UI tries it.
        runBlocking { api.createBot(buildJsonObject { put("username", "newsbot"); put("displayName", "News") }) }
        val driver = open("bots")
        createBot(driver, "News", "newsbot")
        driver.waitFor("Username taken")
        // A name that is too short and lacks the bot ending gets the format message instead.
        driver.type("@username", "news")
        driver.click("Create")
        driver.waitFor("Username must be 5–32 letters and end with bot")
    }

    @Test
    fun infoShowsTitleAndMembersAndAddsOne() {
        signIn()
        val other = account(2)
        // Refreshing puts the new chat in the repo's list before the route opens.
        val chatId = runBlocking { api.createChat(buildJsonObject { put("kind", "group"); put("title", "Team") }).id.also { repo.refresh() } }
        val driver = open("info/$chatId")
        driver.waitFor("Group info")
        driver.find("Team")
        driver.waitFor("you")
        driver.click("Add members")
        // The search matches part of account 2's number.
        driver.type("Name or @username", "0000002")
        driver.click(driver.waitFor("User").text)
        // The added member shows up in the list by user id.
        driver.waitFor(other.userId)
    }

    @Test
    fun directChatInfoListsNoMembers() {
        signIn()
        val other = account(2)
        // A direct chat, not a group, so the route has no member list to load.
        val chatId = runBlocking { api.createDirectChat(buildJsonObject { put("userId", other.userId) }).id.also { repo.refresh() } }
        val driver = open("info/$chatId")
        driver.waitFor("Info")
        // Only groups, secret groups and channels load their members (ChatTask kind 3) or can be left.
        assertTrue(driver.findOrNull("you") == null && driver.findOrNull("Leave") == null)
    }
}
