// Stand-in for Coil's BitmapFactoryDecoder.Factory (the argument is its parallelism); nothing is decoded here.
package unnamed;

public final class StandardDecoderFactory implements DecoderFactory {
    public final int parallelism;

    public StandardDecoderFactory(int parallelism) {
        this.parallelism = parallelism;
    }
}
