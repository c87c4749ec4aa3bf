/*
 * Image source metadata that holds a ByteBuffer as its data.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferSource extends ImageSourceMetadata {

    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

}
