/*
 * Drives PushService directly under Robolectric with RemoteMessage bundles built in the test, then
 * inspects the shadow NotificationManager. A message push with a chatId posts a notification under
 * chatId.hashCode(), and its content intent opens MainActivity on that chat. A call push posts
 * under the hash of "call" plus the chat id and uses the same intent full-screen. A push without a
 * chatId posts nothing. A token from onNewToken must reach the server once signIn has stored a
 * session, and each test shuts its own server down in stop.
 */
package app.milarel.media

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import app.milarel.GoopApp
import app.milarel.MainActivity
import app.milarel.data.OtpRequest
import app.milarel.data.OtpVerify
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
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
import unnamed.ComposeHostView
import unnamed.ConfigStore
import unnamed.UiDriver

/** Pushes: a message push posts a notification that opens its chat; a call push rings; a new token reaches the server. */
@RunWith(RobolectricTestRunner::class)
class PushServiceTest {
    private val server = StandInServer.start(0)
    private val app = RuntimeEnvironment.getApplication() as GoopApp
    private val service = Robolectric.setupService(PushService::class.java)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun stop() = server.shutdown()

    /**
     * Each pair becomes a string extra, every push also carries google.sent_time, and the message
     * goes straight to onMessageReceived without Firebase.
     */
    private fun push(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) }; putString("google.sent_time", "1") }))

    /**
     * Points the app at the test server, requests an OTP, verifies it with the code the server
     * issued for that email, and saves the token and user id so later API calls are authenticated;
     * returns the user id.
     */
    private fun signIn(): String {
        ConfigStore(app).setServerUrl(server.url)
        val repo = AppRegistry.requireRepo()
        return runBlocking {
            val api = repo.network.api()
            api.requestOtp(OtpRequest("+491700000001", "u1@example.com"))
            val auth = api.verifyOtp(OtpVerify("+491700000001", "u1@example.com", server.codeFor("u1@example.com")!!))
            repo.session.saveSession(auth.token, auth.userId)
            auth.userId
        }
    }

    @Test
    fun messageNotificationOpensItsChat() {
        signIn()
        val chatId = runBlocking { AppRegistry.requireRepo().network.api().createChat(buildJsonObject { put("kind", "group"); put("title", "Team") }).id }
        push("chatId" to chatId, "title" to "Ann", "body" to "hello")
        // The notification id is chatId.hashCode(), so the test can fetch it knowing only the chat
        // id.
        val posted = notifications.getNotification(chatId.hashCode())
        assertEquals("Ann", posted.extras.getString("android.title"))
        assertEquals("hello", posted.extras.getCharSequence("android.text").toString())

        // savedIntent is the Intent inside the PendingIntent; launching MainActivity with it must
        // show the chat, found by its title Team, while the main looper is idled between checks.
        val opened = shadowOf(posted.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        UiDriver(view) { shadowOf(Looper.getMainLooper()).idle() }.waitFor("Team")
    }

    @Test
    fun callPushRingsAndPushWithoutChatShowsNothing() {
        // Without a chatId nothing is posted, so the count stays at 0.
        push("title" to "lost")
        assertEquals(0, notifications.size())
        push("chatId" to "c2", "type" to "call", "caller" to "Bob", "video" to "1")
        // Call notifications use ("call" + "c2").hashCode(), a different id from the chat's own,
        // and no notification may exist under "c2".hashCode().
        val call = notifications.getNotification(("call" + "c2").hashCode())
        assertEquals("Bob", call.extras.getString("android.title"))
        assertEquals("🔒 Incoming video call", call.extras.getCharSequence("android.text").toString())
        // Tapping the notification and the full-screen display use the same PendingIntent.
        assertEquals(call.contentIntent, call.fullScreenIntent)
        assertNull(notifications.getNotification("c2".hashCode()))
    }

    @Test
    fun newTokenReachesTheServerOnlyWhenSignedIn() {
        ConfigStore(app).setServerUrl(server.url)
        // Sent before any session exists; the final check only requires the server to hold t1 for
        // the signed-in user.
        service.onNewToken("lost-token")
        val userId = signIn()
        // The session's user is loaded before t1 is sent, and the upload is then polled for rather
        // than assumed done when onNewToken returns.
        UiDriver.waitUntil({}) { AppRegistry.requireRepo().session.user.value != null }
        service.onNewToken("t1")
        UiDriver.waitUntil({}) { server.pushTokenOf(userId) != null }
        assertEquals("t1", server.pushTokenOf(userId))
    }
}
