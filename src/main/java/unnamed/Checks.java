// R8's outlined throw helpers for a failed argument check (require(...) in the library's source) and an index out of
// a list's bounds (the message ends with the size).
package unnamed;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void indexOutOfBounds(int size, StringBuilder message) {
        message.append(size);
        throw new IndexOutOfBoundsException(message.toString());
    }

    private Checks() {
    }
}
