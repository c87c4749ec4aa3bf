// R8's outlined throw helpers: a failed argument check (require(...) in the library's source), an index out of a
// list's bounds, no next element, a null value, a failed state (or its check), an unsupported value (the exception, for the
// caller to throw).
package unnamed;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void indexOutOfBounds(int size, StringBuilder message) {
        message.append(size);
        throw new IndexOutOfBoundsException(message.toString());
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void nullValue(String message) {
        throw new NullPointerException(message);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static RuntimeException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }

    private Checks() {
    }
}
