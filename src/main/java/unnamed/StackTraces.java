// The empty stack trace that a cancellation used as a signal sets (kotlin's emptyArray(), a shared constant).
package unnamed;

public final class StackTraces {
    public static final StackTraceElement[] EMPTY = new StackTraceElement[0];

    private StackTraces() {
    }
}
