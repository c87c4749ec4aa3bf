package unnamed

import android.os.Looper
import android.view.ViewGroup
import app.milarel.GoopApp
import app.milarel.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.webrtc.SurfaceViewRenderer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Jobs 48-51: user B's app calls A from their chat; it rings with A's call over its routes, Accept connects, Mute
 * toggles the mic, End ends both sides; a video call shows full-screen with its camera's preview, switch and off
 * buttons; a group call that A starts in their chat rings at B, who joins, mutes and leaves.
 */
@RunWith(RobolectricTestRunner::class)
class CallScreenTest {
    private val server = StandInServer.start(0)
    private val app = RuntimeEnvironment.getApplication() as GoopApp

    @After
    fun stop() = server.shutdown()

    @Test
    fun incomingCallIsAcceptedMutedAndEnded() {
        val (a, b, driver) = twoUsers()
        val caller = a.getCallManager()
        caller.placeCall("Bea", b.session.currentUserId.value!!, null, false)
        driver.waitFor("Incoming voice call")
        driver.click("Accept")
        waitUntil { caller._state.value?.status == DirectCallStatus.ACTIVE }
        driver.waitFor("0:00")

        driver.click("Mute")
        assertTrue(b.getCallManager()._state.value!!.isMuted)
        assertFalse(b.getCallManager().audioTrack!!.enabled())
        driver.waitFor("Unmute")

        driver.click("End")
        waitUntil { caller._state.value == null && b.getCallManager()._state.value == null }
        assertEquals(null, driver.findOrNull("Unmute"))
    }

    @Test
    fun videoCallFromTheChatCallsThePeerByName() {
        val (a, b, driver) = twoUsers { a, bId ->
            a.network.api().updateMe(buildJsonObject { put("displayName", "Ann") })
            // B sets no display name: Ann is told B's @username.
            AppRegistry.requireRepo().network.api().updateMe(buildJsonObject { put("username", "beatrix") })
            a.network.api().createDirectChat(buildJsonObject { put("userId", bId) })
        }
        // B opens the chat with Ann (a request: Ann is not in B's contacts) and taps the top bar's Video call.
        runBlocking { b.refresh() }
        driver.click("Requests")
        driver.click(driver.waitFor("Ann").text)
        driver.click("Video call")
        driver.waitFor("Calling\u2026")
        waitUntil { a.getCallManager()._state.value?.status == DirectCallStatus.INCOMING }
        assertTrue(b.getCallManager()._state.value!!.isVideoEnabled)
        // Each side shows the other one, ringing and once answered.
        assertEquals("Ann", b.getCallManager()._state.value!!.peerName)
        assertEquals("@beatrix", a.getCallManager()._state.value!!.peerName)
        a.getCallManager().connectToPeer()
        waitUntil { a.getCallManager()._state.value?.status == DirectCallStatus.ACTIVE && b.getCallManager()._state.value?.status == DirectCallStatus.ACTIVE }
        assertEquals("Ann", b.getCallManager()._state.value!!.peerName)
        assertEquals("@beatrix", a.getCallManager()._state.value!!.peerName)
        driver.click("End")
        waitUntil { a.getCallManager()._state.value == null && b.getCallManager()._state.value == null }
    }

    @Test
    fun videoCallShowsFullScreenWithTheCameraAndSwitchesIt() {
        // The phone has a front and a back camera, and the app may use them.
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_FRONT, "1" to CameraCharacteristics.LENS_FACING_BACK)) {
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
            cameras.addCamera(id, characteristics)
        }
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val (a, b, driver) = twoUsers()
        b.getCallManager().placeCall("Ann", a.session.currentUserId.value!!, null, true)
        // Full-screen: the peer's name, the local camera's preview (mirrored: the front camera), the camera controls.
        driver.waitFor("Switch camera")
        driver.find("Ann")
        waitUntil { b.getCallManager()._state.value?.isCameraOn == true }
        val local = b.getCallManager()._localVideoTrack.value!!
        driver.waitForIdle()
        // (Each composition that shows the call has a view of its own: an earlier test's activity may still be up.)
        assertTrue(local.sinks.isNotEmpty() && local.sinks.all { (it as SurfaceViewRenderer).mirror })
        driver.click("Switch camera")
        assertFalse(b.getCallManager()._state.value!!.isFrontCamera)
        driver.waitForIdle()
        assertTrue(local.sinks.none { (it as SurfaceViewRenderer).mirror })
        driver.click("Camera off")
        assertFalse(local.enabled())
        driver.waitFor("Camera on")
        // The preview leaves with the camera.
        assertTrue(local.sinks.isEmpty())
        driver.click("End")
        waitUntil { a.getCallManager()._state.value == null && b.getCallManager()._state.value == null }
    }

    @Test
    fun groupCallRingsIsJoinedMutedAndLeft() {
        var chatId = ""
        val (a, b, driver) = twoUsers { a, bId ->
            chatId = a.network.api().createChat(buildJsonObject { put("kind", "group"); put("title", "Team"); put("userIds", buildJsonArray { add(bId) }) }).id
        }
        waitUntil { b.chats.value.any { it.id == chatId } }
        val host = a.callSession
        host.isHost = true
        host.startCall(chatId, "Team", "Ann", false)
        driver.waitFor("Group call")
        driver.click("Join")
        waitUntil { host.callState.value!!.participants.isNotEmpty() && b.callSession.callState.value?.encrypted == true }
        // In the call: the timer and the in-call controls replace Join.
        driver.waitFor("0:00 \u00b7 1 in call")

        driver.click("Mute")
        assertTrue(b.callSession.callState.value!!.muted)
        driver.click("Leave")
        waitUntil { host.callState.value!!.participants.isEmpty() && b.callSession.callState.value == null }
        assertEquals(null, driver.findOrNull("Leave"))
    }

    /** A on a second app state of its own, B in MainActivity at home; both on the realtime channel. */
    private fun twoUsers(before: suspend (ChatSyncManager, String) -> Unit = { _, _ -> }): Triple<ChatSyncManager, ChatSyncManager, UiDriver> {
        ConfigStore(app).setServerUrl(server.url)
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val a = secondDevice(app, server, "a")
        val b = AppRegistry.requireRepo()
        signIn(server, a, "1")
        val bId = signIn(server, b, "2")
        runBlocking { before(a, bId) }
        a.connect()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val driver = UiDriver(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        waitUntil { a.connectionStatus.value && b.connectionStatus.value }
        return Triple(a, b, driver)
    }
}
