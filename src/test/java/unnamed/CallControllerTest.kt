/*
 * Runs two ChatSyncManager instances in one process, the app's own and one from secondDevice,
 * signs each in as a different user and connects both to the realtime channel before any call. The
 * caller places a voice call to the callee's user id. The test then polls each side's _state
 * through ringing and active, toggles mute and speakerphone, and checks that ending on one side
 * clears the state on both and drops the callee's peerConnection.
 */
package unnamed

import app.milarel.GoopApp
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/** A 1:1 call between two apps through the server's realtime channel: placed, rung, answered, muted and ended. */
@RunWith(RobolectricTestRunner::class)
class CallControllerTest {
    private val server = StandInServer.start(0)
    private val app = RuntimeEnvironment.getApplication() as GoopApp

    @After
    fun stop() = server.shutdown()

    @Test
    fun callIsAnsweredConnectsMutesAndEndsOnBothSides() {
        ConfigStore(app).setServerUrl(server.url)
        val a = AppRegistry.requireRepo()
        // secondDevice gives b its own preferences and files, so two users can be signed in within
        // one process.
        val b = secondDevice(app, server, "b")
        signIn(server, a, "1")
        val bId = signIn(server, b, "2")
        a.connect()
        b.connect()
        // Both realtime connections must be up before placeCall, since signalling travels over
        // them.
        waitUntil { a.connectionStatus.value && b.connectionStatus.value }

        val caller = a.getCallManager()
        val callee = b.getCallManager()
        caller.placeCall("Bea", bId, null, false)
        // The caller's signature of the call's DTLS fingerprint checks out against its identity key.
        waitUntil { callee._state.value?.status == DirectCallStatus.INCOMING && callee._state.value!!.identityVerified }
        val ringing = callee._state.value!!
        assertEquals(caller._state.value!!.callId, ringing.callId)
        // On the callee, remotePubHex equals the caller's user id.
        assertEquals(a.session.currentUserId.value, ringing.remotePubHex)
        assertFalse(ringing.isVideoEnabled)
        // A hang-up for another call leaves this one ringing.
        a.sendSignal(JsonObject(emptyMap()), "end", bId, "another-call", null)
        callee.connectToPeer()
        waitUntil { caller._state.value?.status == DirectCallStatus.ACTIVE && callee._state.value?.status == DirectCallStatus.ACTIVE && caller._state.value!!.identityVerified }

        caller.toggleMicrophone()
        assertTrue(caller._state.value!!.isMuted)
        // Muting shows both in the state flag and in the disabled audio track.
        assertFalse(caller.audioTrack!!.enabled())
        callee.toggleSpeakerphone()
        assertTrue(callee._state.value!!.isSpeakerOn)

        caller.endCall()
        // The caller is ENDED at once, while clearing to null on both sides happens later and is
        // waited for.
        assertEquals(DirectCallStatus.ENDED, caller._state.value!!.status)
        waitUntil { callee._state.value == null && caller._state.value == null }
        assertEquals(null, callee.peerConnection)
    }
}
