package unnamed

import android.app.Activity
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.milarel.data.OtpRequest
import app.milarel.data.OtpVerify
import app.milarel.data.Story
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration
import stubs.server.StandInServer

/** The stories tab (StoriesKt.storiesScreen) against the server stand-in: Ann and Bob share a chat, so each sees the other's stories. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {
    /**
     * A fresh server comes with each test instance, since JUnit 4 builds one instance per test
     * method, and stop shuts it down afterwards.
     */
    private val server = StandInServer.start(0)
    private lateinit var repo: ChatSyncManager
    /**
     * Each pair holds the session token first and the user id second, as signIn returns them.
     */
    private lateinit var ann: Pair<String, String>
    private lateinit var bob: Pair<String, String>

    @Before
    fun signInBoth() {
        ConfigStore(RuntimeEnvironment.getApplication()).setServerUrl(server.url)
        repo = AppRegistry.requireRepo()
        // Order matters: Bob signs in first and Ann last, so the session is left as Ann. The
        // direct chat is then opened by Ann with Bob's user id.
        bob = signIn(1, "Bob")
        ann = signIn(2, "Ann")
        runBlocking { repo.network.api().createDirectChat(buildJsonObject { put("userId", bob.second) }) }
    }

    @After
    fun stop() = server.shutdown()

    private fun signIn(n: Int, name: String): Pair<String, String> = runBlocking {
        val api = repo.network.api()
        val email = "${name.lowercase()}@example.com"
        // The mobile number is built from n, so n = 1 gives +491700000101. Each user then gets a
        // distinct number alongside a distinct email.
        api.requestOtp(OtpRequest("+49170000010$n", email))
        val auth = api.verifyOtp(OtpVerify("+49170000010$n", email, server.codeFor(email)!!))
        repo.session.saveSession(auth.token, auth.userId)
        api.updateMe(buildJsonObject { put("displayName", name) })
        repo.refresh()
        auth.token to auth.userId
    }

    private fun switchTo(user: Pair<String, String>) = runBlocking {
        repo.session.saveSession(user.first, user.second)
        // The session user must already carry the new id once saveSession returns. Otherwise check
        // throws and names the id actually signed in.
        check(repo.session.user.value?.id == user.second) { "signed in as " + repo.session.user.value?.id }
    }

    /**
     * The session stays switched to the poster afterwards, so a test that posts as Bob and never
     * switches back runs as Bob.
     */
    private fun postAs(user: Pair<String, String>, caption: String) = runBlocking {
        switchTo(user)
        repo.network.api().createStory(buildJsonObject { put("kind", "text"); put("caption", caption); put("bg", "#3366cc") })
    }

    /** The tab as the home pager shows it. */
    private fun showStories(nav: NavController = NavController()): UiDriver {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ComposeHostView(activity)
        activity.setContentView(host)
        // The composable lambda calls storiesScreen with the host's composer, as the home pager
        // would place the tab.
        host.setContent(ComposableLambda(1, { composer: Any?, _: Any? -> storiesScreen(nav, composer as Composer, 0) }, true))
        // UiDriver runs this step to settle the UI: idling the main looper runs the pending posted
        // work before each lookup.
        return UiDriver(host) { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun storiesOf(user: Pair<String, String>): List<Story> = runBlocking {
        switchTo(user)
        // Stories from every author come back, so the list is narrowed to the user's own entries.
        repo.network.api().getStories().filter { it.userId == user.second }
    }

    @Test
    fun browsingShowsAPostedStorysAuthor() {
        postAs(bob, "Hello from Bob")
        switchTo(ann)
        val driver = showStories()
        driver.waitFor("Bob")
        driver.find("1 story")
        // Ann has none yet: her own entry offers to add one.
        driver.find("Add to your story")
    }

    @Test
    fun postingATextStoryReachesTheServerAndShows() {
        val driver = showStories()
        driver.waitFor("Add to your story")
        driver.click("Text story")
        driver.type("Type a status", "Sunny today")
        driver.click("Post")
        driver.waitFor("My story")
        // single() fails unless exactly one story by Ann reached the server.
        val mine = storiesOf(ann).single()
        assertEquals("Sunny today", mine.caption)
        assertEquals("text", mine.kind)
    }

    @Test
    fun viewingMarksItSeenAndTheOwnerSeesTheViewer() {
        postAs(bob, "Hello from Bob")
        switchTo(ann)
        var driver = showStories()
        driver.waitFor("Bob")
        driver.click("Bob")
        driver.waitFor("Hello from Bob")
        // The view goes to the server as the viewer opens.
        driver.waitUntil { runBlocking { repo.network.api().getStories().single().seen } }

        // The second screen is composed as Bob, and the earlier driver is no longer used.
        switchTo(bob)
        driver = showStories()
        driver.waitFor("My story")
        driver.click("My story")
        driver.waitFor("1 viewer")
        driver.click("1 viewer")
        driver.waitFor("Viewed by 1")
        driver.find("Ann")
    }

    @Test
    fun swipesStepThroughTheStoriesAndATapCloses() {
        postAs(bob, "First")
        postAs(bob, "Second")
        switchTo(ann)
        val driver = showStories()
        driver.waitFor("Bob")
        driver.click("Bob")
        driver.waitFor("First")
        // A drag of -300 px moves to the next story, and +300 px goes back to the previous one.
        fun swipe(on: String, dx: Float) = driver.run { press(on); drag(dx, 0f); release() }
        swipe("First", -300f)
        driver.waitFor("Second")
        swipe("Second", 300f)
        driver.waitFor("First")
        // Held a second, it only pauses; a tap closes.
        driver.press("First")
        // The looper is advanced a full second while the press is held, so the hold is long enough
        // to pause rather than close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        driver.release()
        driver.find("First")
        driver.press("First")
        driver.release()
        // Only the short press and release closes the viewer, so "First" disappears.
        driver.waitUntil { driver.findOrNull("First") == null }
    }

    @Test
    fun replyingSendsItInASecretChatAndOpensIt() {
        postAs(bob, "Hello from Bob")
        switchTo(ann)
        val nav = NavController()
        // The graph needs a chat/{id} route so that the screen's navigation after a reply lands on
        // an entry with an id argument.
        nav.graph = NavGraphBuilder().apply { composable("chat/{id}") { _: Any?, _: Any?, _: Any? -> } }
        val driver = showStories(nav)
        driver.waitFor("Bob")
        driver.click("Bob")
        driver.waitFor("Hello from Bob")
        driver.type("Reply…", "Nice!")
        driver.click("Send reply")
        driver.waitUntil { nav.currentBackStackEntry.value != null }
        val chatId = nav.currentBackStackEntry.value!!.arguments!!.getString("id")!!
        // The reply body is built from the caption in curly quotes, a colon and a line break, then
        // the typed text. "Hello from Bob" plus "Nice!" gives exactly this string.
        assertEquals("Replying to your story (\u201cHello from Bob\u201d):\nNice!", repo.messagesFlow(chatId).value.single().body)
    }

    @Test
    fun deletingRemovesTheStory() {
        postAs(bob, "Soon gone")
        val driver = showStories()
        driver.waitFor("My story")
        driver.click("My story")
        driver.waitFor("Soon gone")
        driver.click("Delete story")
        driver.find("Delete this story?")
        // The dialog's Delete confirms. The story has to leave both the screen and the server.
        driver.click("Delete")
        driver.waitFor("Add to your story")
        assertNull(driver.findOrNull("Soon gone"))
        assertTrue(storiesOf(bob).isEmpty())
    }

    /**
     * Only the id, author, creation time and seen flag vary between stories. Every other field is
     * null.
     */
    private fun story(id: String, userId: String, createdAt: String, seen: Boolean) =
        Story(0x203 or 0x800, id, userId, null, null, null, null, null, null, null, createdAt, null, seen)

    @Test
    fun groupsPlayOldestFirstAndUnseenAuthorsComeFirst() {
        val early = story("a", "u1", "2026-01-01T10:00:00Z", true)
        val late = story("b", "u1", "2026-01-01T12:00:00Z", true)
        // Within one author's group, the earlier creation time plays first, whatever the input
        // order.
        assertEquals(listOf(early, late), listOf(late, early).sortedWith(StoryOrder(21)))

        val seenRecently = StoryGroup("u1", "Seen", null, listOf(late))
        val unseenEarlier = StoryGroup("u2", "Unseen", null, listOf(story("c", "u2", "2026-01-01T09:00:00Z", false)))
        val seenEarlier = StoryGroup("u3", "Old", null, listOf(early))
        // Group ordering: unseen authors come before seen ones, and among the seen the newer story
        // ranks first. So u2 (unseen) leads, then u1 (12:00), then u3 (10:00).
        assertEquals(listOf(unseenEarlier, seenRecently, seenEarlier),
            listOf(seenEarlier, seenRecently, unseenEarlier).sortedWith(StoryOrder(20)))
        // The tab's first order: the author with the newest story first.
        assertEquals(listOf(seenRecently, seenEarlier, unseenEarlier),
            listOf(unseenEarlier, seenEarlier, seenRecently).sortedWith(StoryOrder(19)))
    }

    @Test
    fun advancingStepsThroughAGroupThenTheNextAndClosesAfterTheLast() {
        val first = StoryGroup("u1", "One", null, listOf(story("a", "u1", "1", false), story("b", "u1", "2", false)))
        val second = StoryGroup("u2", "Two", null, listOf(story("c", "u2", "1", false)))
        val groups = listOf(first, second)
        // The two indices are passed in as state and updated in place, as the viewer holds them.
        val storyIndex = SnapshotMutableIntStateImpl(0)
        val groupIndex = SnapshotMutableIntStateImpl(0)
        var closed = 0
        val onClose = { closed++ }
        // Trace: on story 0 of a two-story group, the story index moves to 1. On the group's last
        // story, the group index moves to 1 and the story index resets to 0.
        advanceStory(first, groups, onClose, storyIndex, groupIndex)
        assertEquals(1, storyIndex.intValue)
        advanceStory(first, groups, onClose, storyIndex, groupIndex)
        assertEquals(0, storyIndex.intValue)
        assertEquals(1, groupIndex.intValue)
        // On the last story of the last group, onClose runs once and the group index stays at 1.
        advanceStory(second, groups, onClose, storyIndex, groupIndex)
        assertEquals(1, closed)
        assertEquals(1, groupIndex.intValue)
    }

    @Test
    fun aPickedVideoPastThirtySecondsOrThirtyMegabytesIsRefusedAndAShorterOneOffered() {
        val context = RuntimeEnvironment.getApplication()
        val pending = mutableStateOf<Any?>(null)
        fun video(name: String, durationMs: String): File {
            val file = File(context.cacheDir, name).apply { writeBytes(ByteArray(16)) }
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, Uri.fromFile(file)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs)
            return file
        }
        // 30600 ms lies past thirty seconds, so the file is refused. pending stays null and the
        // file is deleted.
        val long = video("long.mp4", "30600")
        checkPickedVideo(context, repo, pending, Uri.fromFile(long), long)
        assertNull(pending.value)
        assertFalse(long.exists())
        // A short one over 30 MB is refused too.
        val big = video("big.mp4", "10000")
        // 30 × 1024 × 1024 = 31457280, so this length is one byte past thirty megabytes while the
        // duration stays at ten seconds.
        java.io.RandomAccessFile(big, "rw").use { it.setLength(31457281L) }
        checkPickedVideo(context, repo, pending, Uri.fromFile(big), big)
        assertNull(pending.value)
        assertFalse(big.exists())
        // Half a second over the limit still passes.
        val short = video("short.mp4", "30400")
        checkPickedVideo(context, repo, pending, Uri.fromFile(short), short)
        // An accepted pick leaves the file in place and sets pending to a PickedVideo carrying the
        // read duration.
        assertEquals(30400L, (pending.value as PickedVideo).durationMs)
        assertTrue(short.exists())
    }
}
