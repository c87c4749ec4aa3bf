package app.milarel

import android.os.Looper
import android.view.ViewGroup
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import unnamed.AppRegistry
import unnamed.ComposeHostView
import unnamed.ConfigStore
import unnamed.UiDriver
import unnamed.secondDevice
import unnamed.signIn

/**
 * A photo or video story: picked from the gallery on the stories tab (or the video recorded by the camera), posted
 * (the photo with a caption), there for a contact, and the photo shown through the app's image loader.
 */
@RunWith(RobolectricTestRunner::class)
class MediaStoryTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.shutdown()

    @Test
    fun aPickedPhotoIsPostedAsAStoryThatAContactGets() {
        val app = RuntimeEnvironment.getApplication()
        ConfigStore(app).setServerUrl(server.url)
        val repo = AppRegistry.requireRepo()
        signIn(server, repo, "1")
        val friend = secondDevice(app, server, "friend")
        val friendId = signIn(server, friend, "2")
        runBlocking { repo.network.api().createDirectChat(buildJsonObject { put("userId", friendId) }); repo.refresh() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val driver = UiDriver(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        driver.waitFor("Updates")
        driver.click("Updates")
        driver.waitFor("Photo story")
        driver.click("Photo story")
        val photo = File("src/test/resources/sunset.png")
        StartApp.pick(activity, photo.path, null)
        driver.waitFor("New photo story")
        driver.type("Add a caption (optional)", "Sunset")
        driver.click("Post")
        driver.waitFor("My story")
        val story = runBlocking { friend.network.api().getStories() }.single()
        assertEquals("Sunset", story.caption)
        val stored = friend.network.httpClient.newCall(Request.Builder().url(friend.network.mediaUrl(story.mediaId!!)).build()).execute()
            .use { it.body!!.bytes() }
        assertArrayEquals(photo.readBytes(), stored)
        // A picked video of 12 s is posted too, with its length.
        driver.click("Video story")
        StartApp.pick(activity, "src/test/resources/clip.mp4", "12000")
        driver.waitFor("New video story")
        driver.click("Post")
        driver.waitUntil { runBlocking { friend.network.api().getStories() }.size == 2 }
        assertEquals("video", runBlocking { friend.network.api().getStories() }.last().kind)
        // So is a video of 6 s that the camera records, once the app may use it.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        driver.click("Record video story")
        StartApp.pick(activity, "src/test/resources/clip.mp4", "6000")
        driver.waitFor("New video story")
        driver.click("Post")
        driver.waitUntil { runBlocking { friend.network.api().getStories() }.size == 3 }
        // Opened, the story's photo comes through the app's image loader (8 by 8 pixels).
        driver.click("My story")
        driver.waitFor("8\u00d78")
    }
}
