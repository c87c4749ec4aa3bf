package unnamed

import android.os.Looper
import android.view.ViewGroup
import app.milarel.MainActivity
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

/** The update check on start against the server stand-in: a newer release shows the update screen, a failed check Retry. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    /**
     * This is a var because the retry test replaces it with a restarted server. stop then shuts
     * down whichever one is current.
     */
    private var server = StandInServer.start(0)
    private val config = ConfigStore(RuntimeEnvironment.getApplication())
    private lateinit var activity: MainActivity

    @After
    fun stop() = server.shutdown()

    private fun start(): UiDriver {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity's first content child has to be the ComposeHostView, or the cast throws.
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        return UiDriver(host) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aNewerReleaseOffersUpdateExitAndLater() {
        config.setServerUrl(server.url)
        // Release number 53 at 0.6.0 brings up the update screen, while 52 in the retry test leads
        // straight on to sign-in.
        server.publishRelease(UpdateCheck.CHANNEL, 53, "0.6.0", byteArrayOf(1, 2, 3), null)
        val driver = start()
        driver.waitFor("Update required")
        driver.find("A new version of MilaRel (0.6.0) is available.")
        driver.click("Update")
        // The Update button starts an activity whose data points at the server's file path, so
        // server.url must end in a slash.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith(server.url + "v1/app/files/"))
        driver.click("Exit")
        assertTrue(activity.isFinishing)
        // Later still dismisses the screen: with no saved session, the sign-in screen asking for a
        // mobile number follows.
        driver.click("Later")
        driver.waitFor("Mobile number")
    }

    @Test
    fun aFailedCheckRetriesAndTheSameVersionGoesOn() {
        // The server is down at the start: the check fails; it is back for the retry.
        config.setServerUrl(server.url)
        server.shutdown()
        val driver = start()
        driver.waitFor("Can't check for updates")
        // The restart reuses the old port, so the URL already stored in the config reaches the new
        // server.
        server = StandInServer.start(server.port)
        server.publishRelease(UpdateCheck.CHANNEL, 52, "0.5.2", byteArrayOf(1), null)
        driver.click("Retry")
        driver.waitFor("Mobile number")
        assertEquals(null, driver.findOrNull("Update required"))
    }
}
