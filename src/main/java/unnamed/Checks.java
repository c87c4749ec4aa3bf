// R8's outlined throw helper for a failed argument check (require(...) in the library's source).
package unnamed;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    private Checks() {
    }
}
