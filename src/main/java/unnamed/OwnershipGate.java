/*
 * Acts as a one-owner slot for a StateFlowImpl. allocateLocked claims it only while owner is null,
 * by storing Markers.OWNED, and freeLocked releases it by resetting owner to null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class OwnershipGate extends AbstractSharedFlowSlot<AbstractSharedFlow> {

    public final AtomicReference owner = new AtomicReference(null);

    @Override
    public final boolean allocateLocked(AbstractSharedFlow flow) {
        StateFlowImpl stateFlowImpl = (StateFlowImpl) flow;
        AtomicReference atomicReference = this.owner;
        if (atomicReference.get() != null) {
            // Returns false when the slot is already claimed, leaving the existing marker in
            // place.
            return false;
        }
        atomicReference.set(Markers.OWNED);
        return true;
    }

    @Override
    public final Continuation[] freeLocked(AbstractSharedFlow flow) {
        StateFlowImpl stateFlowImpl = (StateFlowImpl) flow;
        this.owner.set(null);
        // Releasing resumes no waiters, so the shared empty array is returned.
        return AbstractSharedFlowKt.EMPTY_RESUMES;
    }
}
