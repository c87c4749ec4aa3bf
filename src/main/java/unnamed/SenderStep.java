/*
 * A slot operation, used through its single shared instance, that applies a ChangeBatch. The
 * applier is shifted by an optional offset, and any error context is wrapped before the batch sees
 * it.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class SenderStep extends SlotOperation {

    public static final SenderStep instance;

    static {
        SenderStep senderStep = new SenderStep(0, 2, 1);
        instance = senderStep;
    }

    @Override
    public final void process(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, ErrorContext errorContext) {
        // Object argument 1 is an optional IntRef. When it is null, the offset is 0 and the
        // applier is used as given.
        Ref.IntRef offsetValue = (Ref.IntRef) args.getObject(1);
        int offset = offsetValue != null ? offsetValue.element : 0;
        ChangeBatch batch = (ChangeBatch) args.getObject(0);
        // Only a positive offset wraps the applier. Example: an offset of 3 puts an OffsetApplier
        // with an offset of 3 in front of the given applier.
        if (offset > 0) {
            OffsetApplier offsetApplier = new OffsetApplier();
            offsetApplier.delegate = applier;
            offsetApplier.offset = offset;
            applier = offsetApplier;
        }
        // A null error context stays null. Otherwise it is wrapped together with the slot editor.
        batch.apply(applier, slots, rememberTracker, errorContext != null ? new ErrorContextLambda(23, errorContext, slots) : null);
    }

    public SenderStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
