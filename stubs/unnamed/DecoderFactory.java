// Stand-in for Coil's Decoder.Factory: decodes a fetched image's bytes, or gives null when it can't.
package unnamed;

import android.graphics.Bitmap;

public interface DecoderFactory {
    Bitmap decode(byte[] bytes);
}
