// Stands in for the pieces of Coil's ImageDecoderDecoder (coil-core's Android decoder, in an AAR) that the first
// commit's copied decode code reads: the decoder's source and options, and the header listener.
package unnamed

import android.graphics.ImageDecoder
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
