/*
 * Reads the payload of an HTTP/2 header block that continues across CONTINUATION frames,
 * presenting it as one byte stream. The fields must describe the current frame before the first
 * read. read drains that frame's payload; once it is used up, read skips the frame's padding and
 * parses the next 9-byte frame header. Each new frame must have type 9 and the same stream id.
 * Reading ends once a frame carrying flag bit 4 (END_HEADERS) has been drained.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import okhttp3.internal.Util;
import okhttp3.internal.http2.Http2;
import okhttp3.internal.http2.Http2Reader;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Source;
import okio.Timeout;

public final class ContinuationReader implements Source {
    public final BufferedSource source;
    /**
     * Unread payload bytes of the current frame. Zero makes read parse the next frame header.
     */
    public int left;
    public int length;
    public int padding;
    public int streamId;
    /**
     * Flags of the last parsed frame. Bit 4 marks it as the final frame of the block.
     */
    public int flags;

    public ContinuationReader(BufferedSource source) {
        source.getClass();
        this.source = source;
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    /**
     * Closing does nothing, so the underlying source stays open.
     */
    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer sink, long j) {
        try {
            while (true) {
                int remaining = this.left;
                if (remaining != 0) {
                    // Never reads past the current frame. With 100 bytes left and a request of
                    // 8192, at most 100 are read.
                    long bytesRead = this.source.read(sink, Math.min(j, remaining));
                    if (bytesRead == -1) {
                        return -1L;
                    }
                    this.left -= (int) bytesRead;
                    return bytesRead;
                }
                // The padding belongs to the frame just drained and must be skipped before the
                // next header can be parsed.
                this.source.skip(this.padding);
                this.padding = 0;
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                int previousStreamId = this.streamId;
                // Frame header layout: a 24-bit length, a type byte, a flags byte, then a 4-byte
                // stream id.
                int frameLength = Util.readMedium(this.source);
                this.left = frameLength;
                this.length = frameLength;
                int type = this.source.readByte() & 255;
                this.flags = this.source.readByte() & 255;
                Logger logger = Http2Reader.Companion.getLogger();
                if (logger.isLoggable(Level.FINE)) {
                    ByteString preface = Http2.CONNECTION_PREFACE;
                    logger.fine(Http2.INSTANCE.frameLog(true, this.streamId, this.length, type, this.flags));
                }
                // The top bit of the stream id is reserved and masked off.
                int newStreamId = this.source.readInt() & Integer.MAX_VALUE;
                this.streamId = newStreamId;
                // Any frame other than CONTINUATION inside a header block is a protocol error.
                if (type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                }
                if (newStreamId != previousStreamId) {
                    IoErrors.ioFailure("TYPE_CONTINUATION streamId changed");
                    return 0L;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including the IOException above, is rethrown unchanged even though read
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
