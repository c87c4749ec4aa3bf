package unnamed

import android.content.ContextWrapper
import android.content.SharedPreferences
import android.os.Looper
import app.milarel.GoopApp
import app.milarel.data.OtpRequest
import app.milarel.data.OtpVerify
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** A group voice call: the host starts it, a member joins, gets the call key and hears the host; leaving reaches the host. */
@RunWith(RobolectricTestRunner::class)
class CallSessionTest {
    private val server = StandInServer.start(0)
    private val app = RuntimeEnvironment.getApplication() as GoopApp

    @After
    fun stop() = server.shutdown()

    @Test
    fun memberJoinsGetsTheKeySubscribesAndLeaves() {
        ConfigStore(app).setServerUrl(server.url)
        val a = AppRegistry.requireRepo()
        val bContext = object : ContextWrapper(app) {
            override fun getSharedPreferences(name: String, mode: Int): SharedPreferences = super.getSharedPreferences("b-$name", mode)
            override fun getFilesDir() = File(super.getFilesDir(), "b").apply { mkdirs() }
        }
        ConfigStore(bContext).setServerUrl(server.url)
        val b = ChatSyncManager(bContext, ConfigStore(bContext), ApiEndpoints(ConfigStore(bContext)))
        signIn(a, "1")
        val bId = signIn(b, "2")
        val chatId = runBlocking {
            a.network.api().createChat(buildJsonObject { put("kind", "group"); put("title", "Team"); put("userIds", buildJsonArray { add(bId) }) }).id
        }
        a.connect()
        b.connect()
        waitUntil { a.connectionStatus.value && b.connectionStatus.value }

        val host = a.callSession
        host.isHost = true
        host.startCall(chatId, "Team", "Ann", false)
        waitUntil { host.callState.value?.status == CallStatus.ACTIVE }
        val member = b.callSession
        member.startCall(chatId, "Team", "Bea", false)
        waitUntil { member.callState.value?.encrypted == true && host.callState.value!!.participants.isNotEmpty() && member.handledKeys.isNotEmpty() }
        assertArrayEquals(host.sharedKey, member.sharedKey)
        assertEquals(listOf(Participant(bId, bId)), host.callState.value!!.participants)
        assertEquals(setOf("${host.remoteSessionId}:mic"), member.handledKeys)
        assertEquals(CallStatus.ACTIVE, member.callState.value!!.status)

        member.endCall()
        waitUntil { host.callState.value!!.participants.isEmpty() && member.callState.value == null }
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
