/*
 * Base coroutine dispatcher for an event loop. It counts its users in one long and lazily creates
 * a FIFO queue of dispatched tasks that processNextTask drains one at a time. Subclasses supply
 * nextTaskTime and shutdown.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class EventLoopBase
extends kotlinx.coroutines.CoroutineDispatcher {
    public static final int DEFAULT_VALUE = 0;
    public long activeRefs;
    public boolean shutdownRequested;
    public ArrayDeque queue;

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        return this;
    }

    /**
     * An unconfined use subtracts 2^32 and any other use subtracts 1; shutdown runs once the count
     * falls to 0 or below after a non-unconfined increment, e.g. inc(false)=1,
     * inc(true)=0x100000001, dec(true)=1, dec(false)=0 gives shutdown.
     */
    public final void decrementUseCount(boolean unconfined) {
        long count = this.activeRefs;
        this.activeRefs = count - (unconfined ? 0x100000000L : 1L);
        if (count - (unconfined ? 0x100000000L : 1L) <= 0L && this.shutdownRequested) {
            this.shutdown();
        }
    }

    public final void enqueueTask(DispatchedTask task) {
        ArrayDeque queue = this.queue;
        if (queue == null) {
            queue = new ArrayDeque();
            this.queue = queue;
        }
        queue.addLast(task);
    }

    public final void incrementUseCount(boolean unconfined) {
        long count = this.activeRefs;
        this.activeRefs = count + (unconfined ? 0x100000000L : 1L);
        if (!unconfined) {
            this.shutdownRequested = true;
        }
    }

    /**
     * Runs at most one queued task and returns true only if a task ran; it returns false when no
     * queue exists or the queue is empty.
     */
    public final boolean processNextTask() {
        ArrayDeque queue = this.queue;
        if (queue != null) {
            DispatchedTask task = !queue.isEmpty() ? (DispatchedTask)queue.removeFirst() : null;
            if (task != null) {
                task.run();
                return true;
            }
        }
        return false;
    }

    public abstract long nextTaskTime();

    public abstract void shutdown();
}
