/*
 * Serves as an OkHttp HTTP/2 connection listener, called through onStream for each stream the peer
 * opens.
 */
package unnamed;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

/**
 * Refuses each stream it is handed with REFUSED_STREAM.
 */
public final class RefusedStreamReset extends Http2Connection.Listener {
  @Override public final void onStream(Http2Stream stream) throws IOException {
    // Closes with no exception as cause.
    stream.close(ErrorCode.REFUSED_STREAM, null);
  }
}
