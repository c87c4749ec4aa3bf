// R8's outlined throw helpers: a failed argument check (require(...) in the library's source), an index out of a
// list's bounds, a null value, a failed state check.
package unnamed;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void nullValue(String message) {
        throw new NullPointerException(message);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    private Checks() {
    }
}
