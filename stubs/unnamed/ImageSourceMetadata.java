// Stand-in for Coil's ImageSource.Metadata, what the first commit's ByteBufferSource extends (no member of it is
// called).
package unnamed;

public abstract class ImageSourceMetadata {
}
