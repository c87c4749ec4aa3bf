package app.milarel

import android.os.Looper
import android.view.ViewGroup
import app.milarel.data.OtpRequest
import app.milarel.data.OtpVerify
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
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

/** The home lists the signed-in user's chats from the server; a tap on one opens its chat route. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.shutdown()

    @Test
    fun homeShowsTheChatsAndOpensOne() {
        ConfigStore(RuntimeEnvironment.getApplication()).setServerUrl(server.url)
        val repo = AppRegistry.requireRepo()
        runBlocking {
            val api = repo.network.api()
            api.requestOtp(OtpRequest("+491700000002", "h1@example.com"))
            val auth = api.verifyOtp(OtpVerify("+491700000002", "h1@example.com", server.codeFor("h1@example.com")!!))
            repo.session.saveSession(auth.token, auth.userId)
            api.createChat(buildJsonObject { put("kind", "group"); put("title", "Team") })
            api.createChat(buildJsonObject { put("kind", "channel"); put("title", "News") })
            repo.refresh()
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        val driver = UiDriver(host) { shadowOf(Looper.getMainLooper()).idle() }
        driver.waitFor("Team")
        driver.find("News")
        driver.click("Team")
        driver.waitFor("chat/{id}")
    }
}
