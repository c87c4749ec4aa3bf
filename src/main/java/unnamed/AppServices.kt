package unnamed

import android.content.Context
import kotlinx.coroutines.channels.Channel

/**
 * Services that the first commit reads from one holder (SuspendTaskLambda's members, which nothing runs yet; its KLIPY
 * key and customer id are GifService's): the picked GIFs' slugs, and the app's start-up initializer.
 */
object AppServices {
    @JvmField val gifs = Channel<String>(Channel.UNLIMITED)
    @JvmField val startup = Startup

    /** GoopApp starts everything the app needs itself: nothing is left to initialize. */
    object Startup {
        fun initialize(context: Context) {}
    }
}
