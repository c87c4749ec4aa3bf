// R8's outlined throw helper for a failed check on a stream's bytes (OkHttp's require(...) { throw IOException(...) }).
package unnamed;

import java.io.IOException;

public final class IoErrors {
    public static void ioFailure(String message) throws IOException {
        throw new IOException(message);
    }

    private IoErrors() {
    }
}
