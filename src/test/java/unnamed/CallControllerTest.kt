package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.os.Looper
import app.milarel.GoopApp
import app.milarel.data.OtpRequest
import app.milarel.data.OtpVerify
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        // B's device: a second app state with its own settings and key files.
        val bContext = object : ContextWrapper(app) {
            override fun getSharedPreferences(name: String, mode: Int): SharedPreferences = super.getSharedPreferences("b-$name", mode)
            override fun getFilesDir() = File(super.getFilesDir(), "b").apply { mkdirs() }
        }
        ConfigStore(bContext).setServerUrl(server.url)
        val b = ChatSyncManager(bContext, ConfigStore(bContext), ApiEndpoints(ConfigStore(bContext)))
        signIn(a, "1")
        val bId = signIn(b, "2")
        a.connect()
        b.connect()
        waitUntil { a.connectionStatus.value && b.connectionStatus.value }

        val caller = a.getCallManager()
        val callee = b.getCallManager()
        caller.placeCall("Bea", bId, null, false)
        // The caller's signature of the call's DTLS fingerprint checks out against its identity key.
        waitUntil { callee._state.value?.status == CallStatus2.INCOMING && callee._state.value!!.identityVerified }
        val ringing = callee._state.value!!
        assertEquals(caller._state.value!!.callId, ringing.callId)
        assertEquals(a.session.currentUserId.value, ringing.remotePubHex)
        assertFalse(ringing.isVideoEnabled)
        // A hang-up for another call leaves this one ringing.
        a.sendSignal(JsonObject(emptyMap()), "end", bId, "another-call", null)
        callee.connectToPeer()
        waitUntil { caller._state.value?.status == CallStatus2.ACTIVE && callee._state.value?.status == CallStatus2.ACTIVE && caller._state.value!!.identityVerified }

        caller.toggleMicrophone()
        assertTrue(caller._state.value!!.isMuted)
        assertFalse(caller.audioTrack!!.enabled())
        callee.toggleSpeakerphone()
        assertTrue(callee._state.value!!.isSpeakerOn)

        caller.endCall()
        assertEquals(CallStatus2.ENDED, caller._state.value!!.status)
        waitUntil { callee._state.value == null && caller._state.value == null }
        assertEquals(null, callee.peerConnection)
    }

    private fun signIn(repo: ChatSyncManager, n: String): String = runBlocking {
        val api = repo.network.api()
        api.requestOtp(OtpRequest("+49170000000$n", "u$n@example.com"))
        val auth = api.verifyOtp(OtpVerify("+49170000000$n", "u$n@example.com", server.codeFor("u$n@example.com")!!))
        repo.session.saveSession(auth.token, auth.userId)
        auth.userId
    }

    private fun waitUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > until) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
