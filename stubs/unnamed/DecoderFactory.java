// Stand-in for Coil's Decoder.Factory.
package unnamed;

public interface DecoderFactory {
}
