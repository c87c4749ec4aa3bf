// Stand-in for Coil's ImageDecoderDecoder.Factory (android.graphics.ImageDecoder, API 28 on).
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import java.nio.ByteBuffer;

/**
 * Any decode failure returns null instead of throwing.
 */
public final class ImageDecoderFactory implements DecoderFactory {
    @Override
    public Bitmap decode(byte[] bytes) {
        try {
            return ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(bytes)));
        } catch (Exception e) {
            return null;
        }
    }
}
