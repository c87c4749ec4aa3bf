// The branches of ChatSendContinuation (and their constructors) whose names do not resolve yet, as the first commit
// wrote them: 0 a text (SendTextOperation) and 1 a nested callback (SendCallbackOperation), neither a known class nor
// constructed by any file; each moves back into ChatSendContinuation.java when its names do. Not in the build.

    public ChatSendContinuation(CoroutineScope scope, ChatSyncManager syncManager, String caption,
                                MutableState inputState, MutableState pending,
                                MutableState sending, MutableState uploading) {
        this.branch = 0;
        this.scope = scope;
        this.syncManager = syncManager;
        this.input = caption;
        this.inputState = inputState;
        this.pending = pending;
        this.sending = sending;
        this.uploading = uploading;
    }

    public ChatSendContinuation(CoroutineScope scope, MutableState inputState,
                                MutableState pending, ChatSyncManager syncManager,
                                Function0 input, MutableState sending, MutableState uploading) {
        this.branch = 1;
        this.scope = scope;
        this.inputState = inputState;
        this.pending = pending;
        this.syncManager = syncManager;
        this.input = input;
        this.sending = sending;
        this.uploading = uploading;
    }


            case 0: {
                SendTextOperation job = new SendTextOperation(syncManager, (String) input,
                        pending, sending, uploading, null);
                // The input state is updated before the job launches, so the UI changes without
                // waiting for the send.
                inputState.setValue(false);
                DeleteIcons.launch(scope, null, job, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                // The nested callback is handed to the operation together with pending and
                // inputState, after both have been reset here.
                Function0 callback = (Function0) input;
                inputState.setValue(true);
                pending.setValue(null);
                SendCallbackOperation op = new SendCallbackOperation(syncManager, callback, sending,
                        uploading, pending, inputState, null);
                DeleteIcons.launch(scope, null, op, 3);
                return Unit.INSTANCE;
            }
