// Stand-in for Coil's ImageDecoderDecoder.Factory (android.graphics.ImageDecoder, API 28 on).
package unnamed;

public final class ImageDecoderFactory implements DecoderFactory {
}
