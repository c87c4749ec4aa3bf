// Stands in for the pieces of Coil's ImageDecoderDecoder (coil-core's Android decoder, in an AAR) that the first
// commit's copied decode code reads: the decoder's source and options, the header listener, and an animated image's
// callbacks.
package unnamed

import android.graphics.ImageDecoder
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import java.io.Closeable
import java.io.File
import kotlin.jvm.internal.Ref
import okio.BufferedSource
import okio.buffer
import okio.source

/** An image's bytes: a file, or a source read once. */
class ImageSource(@JvmField val file: File?, private val bufferedSource: BufferedSource?) : Closeable {
    fun source(): BufferedSource = bufferedSource ?: file!!.source().buffer()

    /** A file is handed to ImageDecoder as it is; anything else is read into a buffer by the caller. */
    fun toImageDecoderSourceOrNull(options: Any?, animated: Boolean): ImageDecoder.Source? =
        file?.let { ImageDecoder.createSource(it) }

    override fun close() {
        bufferedSource?.close()
    }
}

class ImageDecoderDecoder(@JvmField val source: ImageSource, @JvmField val options: Any?, @JvmField val enforceMinimumFrameDelay: Boolean) {
    companion object {
        /** Frame delays are not rewritten: nothing is drawn. */
        @JvmStatic
        fun maybeWrapImageSourceToRewriteFrameDelay(source: ImageSource, enforceMinimumFrameDelay: Boolean) = source
    }
}

/** The image is decoded at its own size, so it is never sampled down. */
class DecodeHeaderListener(private val decoder: ImageDecoderDecoder, private val sampled: Ref.BooleanRef, private val kind: Int) :
    ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(imageDecoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        sampled.element = false
    }
}

/** Coil's animatable2CallbackOf: an animated image's start and end handed to [onStart] and [onEnd] (MediaFetchCoroutine kind 0). */
class Animatable2Callback(private val onStart: Function0<*>?, private val onEnd: Function0<*>?) : Animatable2.AnimationCallback() {
    override fun onAnimationStart(drawable: Drawable?) {
        onStart?.invoke()
    }

    override fun onAnimationEnd(drawable: Drawable?) {
        onEnd?.invoke()
    }
}
