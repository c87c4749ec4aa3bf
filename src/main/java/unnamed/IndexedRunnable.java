package unnamed;

/**
 * Work that GoopApp.onCreate starts on its own thread; kind selects it. Nothing in the sources shows what kind 25
 * does with the application, so it does nothing yet.
 */
public final class IndexedRunnable implements Runnable {
    private final Object captured;
    private final int kind;

    public IndexedRunnable(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
