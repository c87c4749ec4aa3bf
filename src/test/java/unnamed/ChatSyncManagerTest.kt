/*
 * Exercises the repository's send and sync rules without any screen. A message shows pending
 * before the server answers, a refused send stays as failed, and a sign-out leaves nothing behind.
 * The harder cases hold the server's answers back, with synchronized(server) or the server.answers
 * lock. A sign-out or a realtime deletion then lands while a request is in flight, and the test
 * checks what the late answer leaves. Waiting is done with UiDriver.waitUntil, idling the main
 * looper between polls.
 */
package unnamed

import android.os.Looper
import app.milarel.GoopApp
import app.milarel.data.Message
import app.milarel.data.SendBody
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import kotlinx.coroutines.launch
import kotlinx.coroutines.job
import kotlin.concurrent.withLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** A sent message shows pending at once and is replaced by the server's copy; a send the server refuses is marked failed. */
@RunWith(RobolectricTestRunner::class)
class ChatSyncManagerTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.shutdown()

    @Test
    fun sendMessageShowsPendingThenTheServersCopyOrFailed() {
        val app = RuntimeEnvironment.getApplication() as GoopApp
        ConfigStore(app).setServerUrl(server.url)
        val repo = AppRegistry.requireRepo()
        val chatId = runBlocking {
            val api = repo.network.api()
            signIn(server, repo, "1")
            api.createChat(buildJsonObject { put("kind", "group"); put("title", "Team") }).id
        }

        val clientId = ChatSyncManager.newUuid()
        repo.sendMessage(chatId, SendBody(clientId = clientId, body = "hi", e2e = null))
        // There is no wait first: sendMessage puts the pending copy into messagesFlow before
        // returning.
        val pending = repo.messagesFlow(chatId).value.single()
        assertTrue(pending.pending)
        assertEquals("hi", pending.body)
        val sent = waitFor { repo.messagesFlow(chatId).value.singleOrNull()?.takeIf { !it.pending } }
        assertEquals(clientId, sent.clientId)
        // The server's copy keeps the client id but gets its own message id.
        assertTrue(sent.messageId != clientId && !sent.failed)

        // The server refuses a send to a chat it does not have, and the message stays with its
        // body, marked failed.
        repo.sendMessage("no-such-chat", SendBody(clientId = ChatSyncManager.newUuid(), body = "lost", e2e = null))
        assertTrue(waitFor { repo.messagesFlow("no-such-chat").value.single().takeIf { it.failed } }.body == "lost")
    }

    @Test
    fun aFailedSendLeavesTheChatSyncing() {
        val app = RuntimeEnvironment.getApplication() as GoopApp
        ConfigStore(app).setServerUrl(server.url)
        val owner = AppRegistry.requireRepo()
        val reader = secondDevice(app, server, "b")
        signIn(server, owner, "1")
        val readerId = signIn(server, reader, "2")
        val channelId = runBlocking {
            owner.network.api().createChat(buildJsonObject { put("kind", "channel"); put("title", "News"); put("userIds", buildJsonArray { add(readerId) }) }).id
        }
        // Only a channel's admins post: the reader's message fails.
        reader.sendMessage(channelId, SendBody(clientId = ChatSyncManager.newUuid(), body = "mine", e2e = null))
        waitFor { reader.messagesFlow(channelId).value.singleOrNull()?.takeIf { it.failed } }
        runBlocking {
            owner.network.api().sendMessage(channelId, SendBody(clientId = ChatSyncManager.newUuid(), body = "news", e2e = null))
            // A sync after the failure still brings the owner's post.
            reader.syncChat(channelId)
        }
        assertTrue(reader.messagesFlow(channelId).value.any { it.body == "news" })
    }

    @Test
    fun aReloadBegunBeforeASignOutIsDropped() {
        ConfigStore(RuntimeEnvironment.getApplication()).setServerUrl(server.url)
        val repo = AppRegistry.requireRepo()
        signIn(server, repo, "1")
        val idle = Runnable { shadowOf(Looper.getMainLooper()).idle() }
        // The server holds the reload's first answer until the user has signed out.
        val reload = synchronized(server) {
            // The request count before the reload, so the wait below knows when the reload's first
            // request has reached the server.
            val before = server.requests
            repo.scope.launch { runCatching { repo.refresh() } }.also {
                UiDriver.waitUntil(idle) { server.requests > before }
                // Signed out while that request is held.
                repo.signOut()
            }
        }
        // Leaving the synchronized block lets the answer through, so the reload finishes after the
        // sign-out.
        UiDriver.waitUntil(idle) { reload.isCompleted }
        assertNull(repo.session.user.value)
        // Neither the user nor the chats the reload fetched came back.
        assertTrue(repo.chats.value.isEmpty())
    }

    @Test
    fun signOutDropsTheMessagesHeld() {
        ConfigStore(RuntimeEnvironment.getApplication()).setServerUrl(server.url)
        val repo = AppRegistry.requireRepo()
        val ai = runBlocking {
            val api = repo.network.api()
            signIn(server, repo, "1")
            // The ai chat is in the account's list from sign-in, so no chat needs making.
            api.getChats().single { it.kind == "ai" }.id
        }
        repo.sendMessage(ai, SendBody(clientId = ChatSyncManager.newUuid(), body = "Mine", e2e = null))
        // Signed out straight after sending, without waiting for the answer.
        repo.signOut()
        // The next account to sign in on this device does not see them.
        assertTrue(repo.messagesFlow(ai).value.isEmpty())
    }

    @Test
    fun aSendsLateAnswerBringsBackNoMessageDeletedMeanwhile() {
        ConfigStore(RuntimeEnvironment.getApplication()).setServerUrl(server.url)
        val repo = AppRegistry.requireRepo()
        val chatId = runBlocking {
            val api = repo.network.api()
            signIn(server, repo, "1")
            // A 60-second disappearing timer, so the clock can be moved past it below.
            api.createChat(buildJsonObject { put("kind", "group"); put("title", "Team"); put("disappearingSeconds", 60) }).id
        }
        val idle = Runnable { shadowOf(Looper.getMainLooper()).idle() }
        // The message and its deletion must come over the realtime channel, so it is connected
        // first.
        repo.connect()
        UiDriver.waitUntil(idle) { repo.connectionStatus.value }
        // The realtime channel brings the message, then its deletion, before the send's answer comes.
        server.answers.withLock {
            repo.sendMessage(chatId, SendBody(clientId = ChatSyncManager.newUuid(), body = "Soon gone", e2e = null))
            UiDriver.waitUntil(idle) { repo.messagesFlow(chatId).value.any { !it.pending } }
            // 61 seconds is one past the 60-second timer.
            server.advanceClock(61)
            UiDriver.waitUntil(idle) { repo.messagesFlow(chatId).value.isEmpty() }
        }
        // Once the lock is released the send's answer arrives, and the wait lasts until no child
        // job is left in the repository's scope.
        UiDriver.waitUntil(idle) { repo.scope.coroutineContext.job.children.none() }
        assertTrue(repo.messagesFlow(chatId).value.isEmpty())
    }

    /**
     * Polls with the main looper idled until value gives a message, then returns value's result.
     */
    private fun waitFor(value: () -> Message?): Message {
        UiDriver.waitUntil({ shadowOf(Looper.getMainLooper()).idle() }) { value() != null }
        return value()!!
    }
}
