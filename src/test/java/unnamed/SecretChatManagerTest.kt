package unnamed

import android.content.ContextWrapper
import app.milarel.data.MediaCreate
import app.milarel.data.OtpRequest
import app.milarel.data.OtpVerify
import app.milarel.data.SendBody
import app.milarel.e2e.Envelope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer
import java.io.File

/** Signed-in users, each with its own settings, key state and manager, talking through the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SecretChatManagerTest {
    private val server = StandInServer.start(0)

    /**
     * Pairs one sign-in's endpoints with its key manager; id needs a saved session, or the `!!`
     * throws.
     */
    private class User(val network: ApiEndpoints, val e2e: SecretChatManager) {
        val id: String get() = network.config.getUserId()!!
        val api get() = network.api()
    }

    // device keeps two sign-ins of one account apart
    private fun user(n: Int, device: String = "") = runBlocking {
        val base = RuntimeEnvironment.getApplication()
        val context = object : ContextWrapper(base) {
            // Prefixing both the files directory and every preferences name keeps key state and
            // settings from mixing between users.
            override fun getFilesDir() = File(base.filesDir, "$n$device").apply { mkdirs() }
            override fun getSharedPreferences(name: String, mode: Int) = base.getSharedPreferences("$n$device-$name", mode)
        }
        val network = ApiEndpoints(ConfigStore(context).apply { setServerUrl(server.url) })
        val phone = "+4917000000$n"
        val email = "u$n@example.com"
        network.api().requestOtp(OtpRequest(phone, email))
        val auth = network.api().verifyOtp(OtpVerify(phone, email, server.codeFor(email)!!))
        network.config.saveSession(auth.token, auth.userId)
        // Publishing keys right away lets any other user encrypt to this one.
        User(network, SecretChatManager(context, network)).apply { e2e.publishKeys() }
    }

    /**
     * Hands the server's returned copy to resolveCachedKey and returns that copy.
     */
    private suspend fun User.send(chatId: String, clientId: String, body: String, mediaId: String? = null) =
        api.sendMessage(chatId, SendBody(clientId, "text", body, mediaId, null, null, null, null, null, null, null, true, 0x7f0)).also { e2e.resolveCachedKey(it) }

    // as ChatTask.kt opens a call key: the signed prekey, no one-time prekey
    private fun User.openCallKey(blob: String): String {
        // The blob is Base64 of an envelope in JSON: it is decoded from Base64 first, then parsed.
        val envelope = Base64Strings.lazyDefault.decodeFromString(Envelope.Companion.serializer(), String(Base64Strings.decodeBase64(blob)))
        val st = e2e.state
        // Opens the session from the identity, signed prekey and post-quantum signed prekey, then
        // decrypts the envelope with it.
        return SessionCrypto.receive(SessionCrypto.acceptSession(st.identity, st.spk, null, envelope.x3dhHeader, st.pqSpk), envelope)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun secretChatCarriesTextAndMediaBothWays() = runBlocking {
        val (alice, bob) = listOf(user(1), user(2))
        val chatId = alice.api.createDirectChat(buildJsonObject { put("userId", bob.id); put("secret", true) }).id
        val photo = "not really a photo".toByteArray()
        // Returns the descriptor that opens the media, plus the sealed bytes that go to the
        // server.
        val (media, sealed) = SecretMediaCrypto.encrypt(photo, "photo", "p.jpg", "image/jpeg", 0, "")
        // The media record is sized for the ciphertext, not for the photo.
        val mediaId = alice.api.createMedia(MediaCreate("image/jpeg", sealed.size.toLong(), "p.jpg", null, null, null, null)).id
        // One PUT at offset 0 uploads the whole ciphertext.
        alice.network.httpClient.newCall(Request.Builder().url(alice.network.mediaUrl(mediaId) + "?offset=0").put(sealed.toRequestBody()).build()).execute().close()
        val descriptor = SecretMediaCrypto.serialize(media)
        // store encrypts the descriptor for the other user; its result is the message body.
        alice.send(chatId, "c1", alice.e2e.store(chatId, bob.id, "c1", descriptor), mediaId)

        val got = bob.api.getMessages(chatId).single()
        val text = bob.e2e.decrypt(got)
        assertEquals(descriptor, text)
        // decryptMedia fetches the media by id and opens it with the decoded descriptor.
        assertArrayEquals(photo, bob.e2e.decryptMedia(got.mediaId, SecretMediaCrypto.decode(text)!!))
        // read once, kept: the message key is gone, the text is not
        assertEquals(descriptor, bob.e2e.decrypt(got))
        // Plain text is not a descriptor, so decode returns null.
        assertNull(SecretMediaCrypto.decode("hello"))

        bob.send(chatId, "c2", bob.e2e.store(chatId, alice.id, "c2", "hello"))
        val both = alice.api.getMessages(chatId)
        // The sender reads back its own message as well as the reply, in server order.
        assertEquals(listOf(descriptor, "hello"), both.map { alice.e2e.decrypt(it) })
    }

    @Test
    fun groupMessagesReadableByMembersOnly() = runBlocking {
        val (alice, bob, carol) = listOf(user(1), user(2), user(3))
        val groupId = alice.api.createChat(buildJsonObject {
            put("kind", "sgroup"); put("title", "g"); putJsonArray("userIds") { add(JsonPrimitive(bob.id)); add(JsonPrimitive(carol.id)) }
        }).id
        // The sender's own id is in the member list.
        alice.e2e.distributeSenderKey(groupId, listOf(alice.id, bob.id, carol.id))
        for (n in 1..2) alice.send(groupId, "g$n", alice.e2e.encryptGroupMessage(groupId, "g$n", "msg $n"))
        val sent = bob.api.getMessages(groupId)
        // out of order: the first one's key is kept as skipped
        assertEquals(listOf("msg 2", "msg 1"), sent.reversed().map { bob.e2e.decrypt(it) })
        // Another member reads both in order with its own chain.
        assertEquals(listOf("msg 1", "msg 2"), sent.map { carol.e2e.decrypt(it) })

        // carol has left: a new sender key, which she never gets
        alice.e2e.distributeSenderKey(groupId, listOf(alice.id, bob.id))
        val after = alice.send(groupId, "g3", alice.e2e.encryptGroupMessage(groupId, "g3", "without carol"))
        assertEquals("without carol", bob.e2e.decrypt(after))
        // A non-member gets null, not an exception.
        assertNull(carol.e2e.decrypt(after))
    }

    @Test
    fun callKeyOpensWithoutOneTimePrekey() = runBlocking {
        val (alice, bob) = listOf(user(1), user(2))
        // encryptFor returns null when it can't encrypt, and the `!!` then fails the test.
        assertEquals("key", bob.openCallKey(alice.e2e.encryptFor(bob.id, "key")!!))
    }

    @Test
    fun backupRestoresOnlyWithItsCode() = runBlocking {
        val alice = user(1)
        // A weak code makes createBackup throw.
        assertTrue(runCatching { alice.e2e.createBackup("AAAAAA") }.isFailure)
        alice.e2e.createBackup("K7P2QX")
        val again = user(1, "b")
        // A wrong code returns false.
        assertFalse(again.e2e.restoreFromBackup("Q2W9ZK"))
        // The lower-case form of the code opens the backup, so letter case does not matter to it.
        assertTrue(again.e2e.decryptAndStoreKey("k7p2qx", true))
        assertEquals(alice.e2e.state.identity, again.e2e.state.identity)
        // the restored identity has prekeys of its own: a peer can reach it
        assertEquals("hi", again.openCallKey(user(2).e2e.encryptFor(alice.id, "hi")!!))
    }
}
