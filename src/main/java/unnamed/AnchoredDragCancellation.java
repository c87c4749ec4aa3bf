/*
 * Signals that an anchored drag has finished; it uses StackTraces.EMPTY instead of capturing a
 * stack trace, which keeps each throw cheap.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnchoredDragCancellation
extends CancellationException {
    public AnchoredDragCancellation() {
        super("Anchored drag finished");
    }

    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(StackTraces.EMPTY);
        return this;
    }
}
