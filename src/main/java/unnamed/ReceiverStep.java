/*
 * A stateless slot operation, used through its single shared instance, that writes one argument
 * into the slot editor.
 */
package unnamed;

public final class ReceiverStep extends SlotOperation {

    public static final ReceiverStep instance;

    static {
        ReceiverStep receiverStep = new ReceiverStep(0, 1, 1);
        instance = receiverStep;
    }

    @Override
    public final void process(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, ErrorContext errorContext) {
        // Object argument 0 is passed to update on the slot editor.
        slots.update(args.getObject(0));
    }

    public ReceiverStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }

}
