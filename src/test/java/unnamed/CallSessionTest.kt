/*
 * Tests a group voice call in CallSession between two signed-in apps that share a group chat. The
 * host, marked by isHost, starts the call and waits for ACTIVE. The member's startCall on the same
 * chat then joins it, and the test waits until the member is encrypted, listed among the host's
 * participants and has handled a key. Both ends must hold the same sharedKey. After leaving, the
 * member starts two more calls in a row, the second right after endCall, and each must reach
 * ACTIVE with cryptors in place.
 */
package unnamed

import app.milarel.GoopApp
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
        val b = secondDevice(app, server, "b")
        signIn(server, a, "1")
        val bId = signIn(server, b, "2")
        // B's id goes into userIds, so B is a member of the chat before either side connects.
        val chatId = runBlocking {
            a.network.api().createChat(buildJsonObject { put("kind", "group"); put("title", "Team"); put("userIds", buildJsonArray { add(bId) }) }).id
        }
        a.connect()
        b.connect()
        waitUntil { a.connectionStatus.value && b.connectionStatus.value }

        val host = a.callSession
        // Only the host's session gets isHost set; the member uses the same startCall on the same
        // chat id.
        host.isHost = true
        host.startCall(chatId, "Team", "Ann", false)
        waitUntil { host.callState.value?.status == CallStatus.ACTIVE }
        val member = b.callSession
        member.startCall(chatId, "Team", "Bea", false)
        // All three conditions are awaited together, since encryption, the host's participant list
        // and the member's handled keys can settle in any order.
        waitUntil { member.callState.value?.encrypted == true && host.callState.value!!.participants.isNotEmpty() && member.handledKeys.isNotEmpty() }
        assertArrayEquals(host.sharedKey, member.sharedKey)
        // The host's list holds exactly one entry, built from B's id in both places.
        assertEquals(listOf(Participant(bId, bId)), host.callState.value!!.participants)
        // The member handled exactly one key, named by the host's remoteSessionId followed by
        // ":mic".
        assertEquals(setOf("${host.remoteSessionId}:mic"), member.handledKeys)
        assertEquals(CallStatus.ACTIVE, member.callState.value!!.status)

        member.endCall()
        // Leaving must empty the host's list and clear the member's state.
        waitUntil { host.callState.value!!.participants.isEmpty() && member.callState.value == null }

        // The member's next calls, one begun at once after the last one ended, keep their state and encrypt their sound.
        member.startCall(chatId, "Team", "Bea", false)
        waitUntil { member.callState.value?.status == CallStatus.ACTIVE && member.cryptors.isNotEmpty() }
        member.endCall()
        // This call starts straight after endCall with no wait in between, and must still reach
        // ACTIVE with cryptors.
        member.startCall(chatId, "Team", "Bea", false)
        waitUntil { member.callState.value?.status == CallStatus.ACTIVE && member.cryptors.isNotEmpty() }
    }
}
