/*
 * Checks the chat's media paths between two devices: Ann is the app's own repository, and Bob is a
 * second ChatSyncManager from secondDevice. Both are signed in to a server started for the test
 * instance. open clears static state left by earlier tests, grants microphone and camera, makes a
 * direct, secret or secret-group chat, refreshes both sides and starts MainActivity on it. Ann
 * acts through the UiDriver, with files, recordings and spoken words handed to the activity
 * through StartApp. Bob's side is read with bobGets and download, or Bob sends media that Ann's
 * screen must show, play or open. Opened files are checked through the chooser intent Robolectric
 * records.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.core.content.FileProvider
import app.milarel.GoopApp
import app.milarel.MainActivity
import app.milarel.StartApp
import app.milarel.data.MediaCreate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer
import java.io.File
import java.time.Duration

/** The chat's media jobs, each in Ann's chat with Bob opened from MainActivity; Bob's side is a second device. */
@RunWith(RobolectricTestRunner::class)
class ChatMediaTest {
    private val server = StandInServer.start(0)
    private val app = RuntimeEnvironment.getApplication() as GoopApp
    private val repo get() = AppRegistry.requireRepo()
    private lateinit var activity: MainActivity
    private lateinit var bob: ChatSyncManager
    private lateinit var chatId: String

    @After
    fun stop() = server.shutdown()

    private fun open(secret: Boolean = false, group: Boolean = false): UiDriver {
        // Each test is a new app on its own files and server: FileProvider's roots and the GIF key, kept in statics, go.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        GifService::class.java.getDeclaredField("klipyKey").apply { isAccessible = true }.set(null, null)
        ConfigStore(app).setServerUrl(server.url)
        // Granted up front so recording and the camera do not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        signIn(server, repo, "1")
        bob = secondDevice(app, server, "bob")
        // Bob's id, returned by signIn, makes him the chat's other member.
        val bobId = signIn(server, bob, "2")
        chatId = runBlocking {
            val api = repo.network.api()
            (if (group) api.createChat(buildJsonObject { put("kind", "sgroup"); put("title", "Inner"); put("userIds", buildJsonArray { add(bobId) }) })
                else api.createDirectChat(buildJsonObject { put("userId", bobId); put("secret", secret) })).id.also { repo.refresh(); bob.refresh() }
        }
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("chatId", chatId)).setup().get()
        // There is no wait for the realtime connection here; Bob's side is polled through syncChat
        // instead.
        return UiDriver(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView) { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The newest message of Bob's copy of the chat, once one has come. */
    private fun bobGets(): app.milarel.data.Message {
        // Each try syncs Bob's copy, with errors caught so a failed sync just tries again, until
        // his copy holds a message. It returns as soon as there is one, so later checks must count
        // messages themselves.
        waitUntil { runBlocking { runCatching { bob.syncChat(chatId) } }; bob.messagesFlow(chatId).value.isNotEmpty() }
        return bob.messagesFlow(chatId).value.last()
    }

    private fun download(mediaId: String) =
        bob.network.httpClient.newCall(Request.Builder().url(bob.network.mediaUrl(mediaId)).build()).execute().use { it.body!!.bytes() }

    @Test
    fun aPickedPhotoIsPreviewedCaptionedAndSentInHd() {
        val driver = open()
        driver.click("Attach")
        driver.click("Photo")
        // A path relative to the working directory the tests run in.
        val photo = File("src/test/resources/sunset.png")
        StartApp.pick(activity, photo.path, null)
        // The preview shows the picked photo through the app's loader; a caption and HD go with it.
        driver.waitFor("8\u00d78")
        driver.find("Standard quality \u00b7 saves data")
        driver.type("Add a caption…", "Sunset")
        // HD switches the quality label away from the standard one found above.
        driver.click("HD")
        driver.find("Original quality (HD)")
        driver.click("Send")
        val got = bobGets()
        assertEquals("photo", got.type)
        assertEquals("Sunset", got.body)
        // The download is byte-for-byte equal to the file, so the HD photo was uploaded without
        // re-encoding.
        assertArrayEquals(photo.readBytes(), download(got.mediaId!!))
        // The camera's picture goes to the preview too; closed, it is not sent.
        driver.click("Camera")
        StartApp.pick(activity, photo.path, null)
        driver.waitFor("Photo 1")
        driver.click("Close")
        driver.waitUntil { driver.findOrNull("Photo 1") == null }
        // Only the captioned photo is on the server.
        assertEquals(1, runBlocking { repo.network.api().getMessages(chatId) }.size)
    }

    @Test
    fun aHeldVoiceNoteIsSentAndAReceivedOnePlays() {
        val driver = open()
        // Slid left past the cancel mark, the recording goes and nothing is sent.
        driver.press("Record voice message")
        driver.waitFor("‹ Slide to cancel")
        driver.drag(-300f, 0f)
        driver.release()
        // The record button comes back once the cancelled recording is dropped.
        driver.waitFor("Record voice message")
        // Held and let go: the microphone's recording is sent as a voice message.
        driver.press("Record voice message")
        StartApp.record(activity, "src/test/resources/voice.m4a")
        driver.release()
        val got = bobGets()
        assertEquals("voice", got.type)
        // One message only: the cancelled recording sent nothing.
        assertEquals(1, bob.messagesFlow(chatId).value.size)
        assertArrayEquals(File("src/test/resources/voice.m4a").readBytes(), download(got.mediaId!!))
        // Slid up, it locks and records on; stopped, it is reviewed before it is sent.
        driver.press("Record voice message")
        // An upward drag locks the recording, so releasing does not send it.
        driver.drag(0f, -250f)
        driver.release()
        StartApp.record(activity, "src/test/resources/voice.m4a")
        driver.click("Stop and review")
        driver.waitFor("Discard")
        driver.click("Send voice message")
        // The reviewed note is Bob's second voice message.
        waitUntil { runBlocking { runCatching { bob.syncChat(chatId) } }; bob.messagesFlow(chatId).value.count { it.type == "voice" } == 2 }
        // Bob's voice note plays on Ann's side for its two seconds.
        val note = File(app.cacheDir, "note.m4a").apply { writeBytes(File("src/test/resources/voice.m4a").readBytes()) }
        // The duration 2000 is in milliseconds, which Ann's bubble shows as 0:02.
        bob.sendMediaFile(chatId, Uri.fromFile(note), "voice", MediaCreate("audio/mp4", note.length(), "note.m4a", 2000, "", 24), null, null)
        driver.waitUntil { driver.findOrNull("0:02") != null }
        driver.click("Play voice message")
        driver.waitFor("Pause")
        // Three seconds of main-looper time passes the note's two, so playback ends and the button
        // leaves Pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        driver.waitUntil { driver.findOrNull("Pause") == null }
    }

    @Test
    fun aSecretChatsMediaIsDecryptedToPlayOrOpen() {
        val driver = open(secret = true)
        val annId = repo.session.currentUserId.value!!
        val note = File(app.cacheDir, "note.m4a").apply { writeBytes(File("src/test/resources/voice.m4a").readBytes()) }
        // Bob sends both items sealed for Ann by her id; the 2000 is the voice note's duration, as
        // in the plain test.
        bob.sendSecretMediaStream(chatId, annId, Uri.fromFile(note), "voice", 2000, "")
        bob.sendSecretMediaStream(chatId, annId, Uri.fromFile(File(app.cacheDir, "notes.txt").apply { writeText("hello") }), "file", 0, "")
        driver.waitFor("notes.txt")
        // The voice message plays once it is fetched and decrypted; the file is decrypted as it opens.
        driver.waitUntil { driver.findOrNull("Play voice message")?.let { driver.clickable("Play voice message").enabled } == true }
        driver.click("Play voice message")
        driver.waitFor("Pause")
        driver.click("notes.txt")
        // Opening a file starts a chooser, and its wrapped EXTRA_INTENT carries the decrypted
        // file's URI.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val view = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Reading that URI back gives the plaintext Bob wrote.
        assertEquals("hello", activity.contentResolver.openInputStream(view.data!!)!!.use { String(it.readBytes()) })
    }

    @Test
    fun aSecretGroupsFileIsDecryptedToOpen() {
        val driver = open(group = true)
        // A secret group's file goes through sendSecretMediaFile, with no recipient id.
        bob.sendSecretMediaFile(chatId, Uri.fromFile(File(app.cacheDir, "plan.txt").apply { writeText("at six") }), "file", 0, null)
        driver.waitFor("plan.txt")
        driver.click("plan.txt")
        waitUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val view = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("at six", activity.contentResolver.openInputStream(view.data!!)!!.use { String(it.readBytes()) })
    }

    @Test
    fun aGifPickedFromTheAttachSheetIsSentAndShown() {
        val driver = open()
        driver.click("Attach")
        driver.click("GIF")
        driver.waitFor("happy cat")
        // The provider's attribution must show with the results.
        driver.find("Powered by KLIPY")
        // Pages of 12: the second came as the first one's end was in view (the 20th trending GIF is on it).
        driver.waitFor("angry thumbs up")
        // A partial word is enough to get search results.
        driver.type("Search GIFs", "danc")
        driver.waitFor("dancing robot")
        // The trending results give way to the search's.
        driver.waitUntil { driver.findOrNull("happy cat") == null }
        driver.click("dancing robot")
        val got = bobGets()
        assertEquals("gif", got.type)
        // The GIF goes as a "gif" message whose meta names it by its slug.
        assertEquals("dancing-robot", got.meta["slug"]!!.jsonPrimitive.content)
        // The chat gets the medium rendition, whose size it was given.
        assertTrue(got.meta["url"]!!.jsonPrimitive.content.endsWith("/gifs/dancing-robot-md.gif"))
        // The sheet has closed and the chat shows the GIF.
        driver.waitUntil { driver.findOrNull("Search GIFs") == null && driver.findOrNull("dancing robot") != null }
    }

    @Test
    fun aViewOncePhotoOpensOnceAndNotAgain() {
        val driver = open()
        val photo = File(app.cacheDir, "once.png").apply { writeBytes(File("src/test/resources/sunset.png").readBytes()) }
        // The last argument, true, sends the photo as view-once, shown to Ann as "Tap to view
        // once".
        bob.sendMediaFile(chatId, Uri.fromFile(photo), "photo", null, null, null, null, true)
        driver.waitFor("Tap to view once")
        driver.click("Tap to view once")
        driver.waitFor("Opened photo")
        driver.click("Close")
        // After closing, the bubble's label reads " Opened", leading space included.
        driver.waitUntil { driver.findOrNull("Opened photo") == null && driver.findOrNull(" Opened") != null }
        // Its media is gone from the server: a second open is refused.
        driver.click(" Opened")
        // The refused second open shows the HTTP 410 Gone status in a toast.
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("410") == true }
        // The server's message no longer has a media id.
        assertEquals(null, runBlocking { repo.network.api().getMessages(chatId) }.single().mediaId)
    }

    @Test
    fun aReceivedFileOpensFromTheCache() {
        val driver = open()
        val bytes = "%PDF-1.4 report".toByteArray()
        val file = File(app.cacheDir, "report.pdf").apply { writeBytes(bytes) }
        // DispatchTask3 is built from Ann's chat entry, Bob's device and the chat id, then invoked
        // with the file's URI; the file then appears in Ann's chat.
        DispatchTask3(repo.chats.value.first { it.id == chatId }, bob, chatId).invoke(Uri.fromFile(file))
        driver.waitFor("report.pdf")
        driver.click("report.pdf")
        // The open first shows a toast naming the file.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Opening report.pdf…" }
        waitUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val view = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The chooser wraps an ACTION_VIEW whose data reads back the exact bytes sent.
        assertArrayEquals(bytes, activity.contentResolver.openInputStream(view.data!!)!!.use { it.readBytes() })
    }

    @Test
    fun dictationPutsTheWordsInTheInputOrSaysItIsNotThere() {
        val driver = open()
        // A phone with no speech recognizer.
        shadowOf(app).checkActivities(true)
        driver.click("Type by speaking")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Speech-to-text is not available on this phone" }
        // Turned off again, so the next start goes through and StartApp.say can answer it.
        shadowOf(app).checkActivities(false)
        driver.click("Type by speaking")
        StartApp.say(activity, "see you at noon")
        driver.waitFor("see you at noon")
        driver.click("Send")
        // The dictated words are sent as typed text.
        assertEquals("see you at noon", bobGets().body)
    }
}
