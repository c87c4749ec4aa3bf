// Variant 0 of ProfileScreenLambda (the send-later options) and its constructor, as the first commit wrote them: they wait
// for SendAction, ProfileActionLambda, ScheduleLambda and the schedule slots. Not in the build; each moves back into
// ProfileScreenLambda.java when its names resolve.

    /**
     * Variant 0 constructor: handler is a SendAction, chat a Chat and payload a String.
     */
    public ProfileScreenLambda(CoroutineScope coroutineScope, SendAction sendAction, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, ChatSyncManager chatSyncManager, Chat chat, String str) {
        this.variant = 0;
        this.navController = coroutineScope;
        this.handler = sendAction;
        this.phoneText = mutableState;
        this.bioText = mutableState2;
        this.user = mutableState3;
        this.usernameText = mutableState4;
        this.pendingAction = mutableState5;
        this.sessionState = mutableState6;
        this.devicesState = mutableState7;
        this.callbacks = chatSyncManager;
        this.chat = chat;
        this.payload = str;
    }

            case 0: {
                SendAction sendAction = (SendAction) this.handler;
                Chat chat = (Chat) this.chat;
                String str4 = (String) this.payload;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer keyEvent2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass() throws NullPointerException here if the scope is null, before
                // anything is emitted.
                columnScope.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear: 16 gives
                // false, while 17 and 0 give true. When shouldExecute refuses, the else branch
                // skips to the group end and keeps the previous output.
                if (keyEvent2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ComposableSlot composableSlot = DeleteIcons.scheduleIcon;
                    ChatSyncManager chatSyncManager = this.callbacks;
                    CoroutineScope coroutineScope = this.navController;
                    MutableState mutableState2 = this.phoneText;
                    // Single | rather than || so every check runs on every pass. The composer then
                    // sees the same sequence of comparisons each time.
                    boolean changedInstance = keyEvent2.changedInstance(sendAction) | keyEvent2.changedInstance(chatSyncManager) | keyEvent2.changedInstance(chat) | keyEvent2.changed(str4) | keyEvent2.changedInstance(coroutineScope) | keyEvent2.changed(mutableState2);
                    Object rememberedValue = keyEvent2.rememberedValue();
                    MutableState mutableState = this.bioText;
                    MutableState mutableState3 = this.user;
                    MutableState mutableState4 = this.usernameText;
                    MutableState mutableState5 = this.pendingAction;
                    MutableState mutableState6 = this.sessionState;
                    MutableState mutableState7 = this.devicesState;
                    EmptySlot sentinel2 = ComposerDefaults.empty;
                    Object obj5;
                    // Reuse the remembered callback unless an input changed or the slot still
                    // holds the empty sentinel. On first composition it always holds the sentinel,
                    // so the callback is built then.
                    if (!changedInstance && rememberedValue != sentinel2) {
                        obj5 = rememberedValue;
                    } else {
                        obj5 = new ProfileActionLambda(coroutineScope, sendAction, mutableState, mutableState3, mutableState4, mutableState5, mutableState6, mutableState2, mutableState7, chatSyncManager, chat, str4);
                        keyEvent2.updateRememberedValue(obj5);
                    }
                    Buttons.button(composableSlot, (Function0) obj5, null, DeleteIcons.scheduleLabel, false, null, null, keyEvent2, 3078, 500);
                    // Delays are in minutes: 60 is 1 hour, 180 is 3 × 60, and 1440 is 24 × 60.
                    // "Send tomorrow" therefore means 24 hours from now, not the next calendar
                    // day.
                    EncryptedMediaResult[] encryptedMediaResultArr = new EncryptedMediaResult[3];
                    Long l = 60L;
                    encryptedMediaResultArr[0] = new EncryptedMediaResult(l, "Send in 1 hour");
                    Long l2 = 180L;
                    encryptedMediaResultArr[1] = new EncryptedMediaResult(l2, "Send in 3 hours");
                    Long l3 = 1440L;
                    encryptedMediaResultArr[2] = new EncryptedMediaResult(l3, "Send tomorrow");
                    // The list is fixed, so this loop always runs exactly three times. Each pass
                    // uses the same number of remembered slots.
                    for (EncryptedMediaResult encryptedMediaResult : (List<EncryptedMediaResult>) ListFactory.listOf(encryptedMediaResultArr)) {
                        long longValue = ((Number) encryptedMediaResult.minutes).longValue();
                        String str7 = (String) encryptedMediaResult.label;
                        ComposableSlot lambda = ComposableLambdas.composableLambda(380591273, new LabelContent(str7, 0), keyEvent2);
                        // changed(long) is included so each option's callback stays bound to its own
                        // minute count. Without it, an option could keep a callback built for
                        // another delay.
                        boolean changedInstance2 = keyEvent2.changedInstance(sendAction) | keyEvent2.changedInstance(chatSyncManager) | keyEvent2.changedInstance(chat) | keyEvent2.changed(str4) | keyEvent2.changedInstance(coroutineScope) | keyEvent2.changed(mutableState2) | keyEvent2.changed(longValue);
                        Object rememberedValue2 = keyEvent2.rememberedValue();
                        Object obj7;
                        if (!changedInstance2 && rememberedValue2 != sentinel2) {
                            obj7 = rememberedValue2;
                        } else {
                            obj7 = new ScheduleLambda(longValue, mutableState, sendAction, chat, chatSyncManager, str4, coroutineScope, mutableState3, mutableState4, mutableState5, mutableState6, mutableState2, mutableState7);
                            keyEvent2.updateRememberedValue(obj7);
                        }
                        Buttons.button(lambda, (Function0) obj7, null, DeleteIcons.scheduleOption, false, null, null, keyEvent2, 3078, 500);
                    }
                } else {
                    keyEvent2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
