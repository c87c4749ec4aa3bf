// Stand-in for Coil's BitmapFactoryDecoder.Factory (the argument is its parallelism): BitmapFactory decodes.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class StandardDecoderFactory implements DecoderFactory {
    public final int parallelism;

    public StandardDecoderFactory(int parallelism) {
        this.parallelism = parallelism;
    }

    @Override
    public Bitmap decode(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
