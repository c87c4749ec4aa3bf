package unnamed

import android.net.Uri
import app.milarel.GoopApp
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/**
 * A picked file goes up in chunks and arrives as a message whose media holds the same bytes (DispatchTask3 kind 10,
 * as the attach sheet's picker answers); in a secret chat the file is encrypted and the receiver decrypts it.
 */
@RunWith(RobolectricTestRunner::class)
class MediaUploadTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.shutdown()

    @Test
    fun pickedFileArrivesWholeAndSecretFileIsDecrypted() {
        val app = RuntimeEnvironment.getApplication() as GoopApp
        ConfigStore(app).setServerUrl(server.url)
        val me = AppRegistry.requireRepo()
        val peer = secondDevice(app, server, "peer")
        signIn(server, me, "1")
        val peerId = signIn(server, peer, "2")
        // Over two chunks of the server's 256 KiB.
        val bytes = ByteArray(600_000) { (it % 251).toByte() }
        val file = File(app.cacheDir, "report.pdf").apply { writeBytes(bytes) }
        for (secret in listOf(false, true)) {
            val chatId = runBlocking { me.network.api().createDirectChat(buildJsonObject { put("userId", peerId); put("secret", secret) }).id }
            runBlocking { me.refresh(); peer.refresh() }
            val chat = me.chats.value.first { it.id == chatId }
            DispatchTask3(chat, me, chatId).invoke(Uri.fromFile(file))
            // Sync errors are swallowed so the poll keeps trying until the peer holds a message.
            waitUntil { runBlocking { runCatching { peer.syncChat(chatId) } }; peer.messagesFlow(chatId).value.isNotEmpty() }
            val got = peer.messagesFlow(chatId).value.single()
            // The `!!` fails the test if the secret message's body is not a media descriptor; only
            // the plain message is checked for its file name.
            val received = if (secret) runBlocking { peer.e2e.decryptMedia(got.mediaId, SecretMediaCrypto.decode(got.body)!!) }
                else download(peer, got.mediaId).also { assertEquals("report.pdf", got.meta["fileName"]!!.jsonPrimitive.content) }
            assertArrayEquals(bytes, received)
            assertEquals("file", got.type)
            file.writeBytes(bytes)
        }
    }

    /**
     * Fetches the media with a blocking GET on the repo's own client; `use` closes the response
     * after its body is read.
     */
    private fun download(repo: ChatSyncManager, mediaId: String) =
        repo.network.httpClient.newCall(Request.Builder().url(repo.network.mediaUrl(mediaId)).build()).execute().use { it.body!!.bytes() }
}
