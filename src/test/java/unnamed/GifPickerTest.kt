package unnamed

import android.app.Activity
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.milarel.GoopApp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * The GIF picker (job 36) against the server stand-in's GIF search: trending first, a typed query narrows it, and a
 * picked GIF goes to the chat as a "gif" message (DispatchTask3 kind 5) while the picker closes.
 */
@RunWith(RobolectricTestRunner::class)
class GifPickerTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.shutdown()

    @Test
    fun searchNarrowsTheGridAndAPickedGifIsSent() {
        val app = RuntimeEnvironment.getApplication() as GoopApp
        ConfigStore(app).setServerUrl(server.url)
        val repo = AppRegistry.requireRepo()
        signIn(server, repo, "1")
        val chatId = runBlocking { repo.network.api().createChat(buildJsonObject { put("kind", "group"); put("title", "Fun") }).id }
        val pickerVisible = mutableStateOf<Any?>(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ComposeHostView(activity)
        activity.setContentView(host)
        host.setContent(ComposableLambda(1, { _: Any?, _: Any? -> GifPickerContent(DispatchTask3(chatId, repo, pickerVisible, 5)::invoke) }, true))
        val driver = UiDriver(host) { shadowOf(Looper.getMainLooper()).idle() }
        driver.waitFor("happy cat")
        driver.find("Powered by KLIPY")
        driver.type("Search GIFs", "danc")
        driver.waitFor("dancing robot")
        assertNull(driver.findOrNull("happy cat"))
        driver.click("dancing robot")
        waitUntil { repo.messagesFlow(chatId).value.any { !it.pending } }
        val sent = repo.messagesFlow(chatId).value.single()
        assertEquals("gif", sent.type)
        assertEquals("dancing-robot", sent.meta["slug"]!!.jsonPrimitive.content)
        assertEquals(false, pickerVisible.value)
    }
}
