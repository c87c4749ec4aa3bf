package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OwnershipGate extends AbstractSlot {

    public final AtomicReference owner = new AtomicReference(null);

    @Override
    public final boolean tryAcquire(SlotHost flow) {
        StateFlowImpl stateFlowImpl = (StateFlowImpl) flow;
        AtomicReference atomicReference = this.owner;
        // Acquisition succeeds only while no owner is recorded. Release always clears the owner.
        if (atomicReference.get() != null) {
            return false;
        }
        atomicReference.set(Markers.OWNED);
        return true;
    }

    @Override
    public final Continuation[] release(SlotHost flow) {
        StateFlowImpl stateFlowImpl = (StateFlowImpl) flow;
        this.owner.set(null);
        // Every release returns the same shared array.
        return DeleteIcons.CONTINUATIONS;
    }
}
