/*
 * Checks the app's start under Robolectric against a local test server. A session saved through
 * the first repository, which AppRegistry builds once the server url is set, must be read back by
 * the new repository that a second onCreate makes. That repository's connectionStatus must be true
 * while an activity is started and false once the activity stops.
 */
package app.milarel

import android.app.Activity
import android.os.Looper
import app.milarel.data.OtpRequest
import app.milarel.data.OtpVerify
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import unnamed.AppRegistry
import unnamed.ConfigStore
import unnamed.UiDriver

/** GoopApp's start: a signed-in user stays signed in on the next start, and the realtime channel is open while an
 * activity is started. */
@RunWith(RobolectricTestRunner::class)
class GoopAppTest {
    /**
     * Port 0 lets the server take a free port, and its url reaches ConfigStore before any
     * repository is asked for.
     */
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.shutdown()

    @Test
    fun nextStartRestoresTheSessionAndConnectsInTheForeground() {
        val app = RuntimeEnvironment.getApplication() as GoopApp
        ConfigStore(app).setServerUrl(server.url)
        val first = AppRegistry.requireRepo()
        val userId = runBlocking {
            val api = first.network.api()
            api.requestOtp(OtpRequest("+491700000001", "u1@example.com"))
            val auth = api.verifyOtp(OtpVerify("+491700000001", "u1@example.com", server.codeFor("u1@example.com")!!))
            first.session.saveSession(auth.token, auth.userId)
            auth.userId
        }

        // Runs the application's start again, so assertNotSame shows the repository was replaced
        // and the user id has to come through the new one.
        app.onCreate()
        val repo = AppRegistry.requireRepo()
        assertNotSame(first, repo)
        assertEquals(userId, repo.session.currentUserId.value)

        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        // Idles the main looper over and over until the realtime channel reports that it is
        // connected.
        UiDriver.waitUntil({ shadowOf(Looper.getMainLooper()).idle() }) { repo.connectionStatus.value }
        activity.stop()
        assertFalse(repo.connectionStatus.value)
    }
}
