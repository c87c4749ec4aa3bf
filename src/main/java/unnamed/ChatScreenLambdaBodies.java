// The kinds of ChatScreenLambda whose names do not resolve yet, as the first commit wrote them; each moves back into
// ChatScreenLambda.java when its names do. Not in the build.

            case 0: {
                Target firstTarget = (Target) second;
                Target secondTarget = (Target) third;
                MutableState state = (MutableState) first;
                PaddingValues scope = (PaddingValues) value1;
                Composer composer = (Composer) value2;
                int flags = (Integer) value3;
                scope.getClass();
                // The body runs unless flags & 0x11 equals 16. Otherwise the composer may skip to
                // the group end and reuse the last output.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    ComposableLambda firstLabel = MenuLambdas.firstLabel;
                    // Each rememberedValue call reads the next slot, so the remember blocks must
                    // run in the same order on every pass or they read each other's values.
                    boolean firstChanged = composer.changedInstance(firstTarget);
                    Object firstAction = composer.rememberedValue();
                    // The action is rebuilt only when the target instance changed or the slot
                    // still holds the EMPTY sentinel. Otherwise the stored action is reused across
                    // recompositions.
                    if (firstChanged || firstAction == empty) {
                        firstAction = new TargetAction(firstTarget, state, 2);
                        composer.updateRememberedValue(firstAction);
                    }
                    MenuItems.menuItem(firstLabel, (Function0) firstAction, null, MenuLambdas.firstIcon, false, null, null, composer, 3078, 500);
                    ComposableLambda secondLabel = MenuLambdas.secondLabel;
                    boolean secondChanged = composer.changedInstance(secondTarget);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        // Same pattern as the first item; mode 3 here versus 2 above is the only
                        // difference between the two actions besides the target.
                        secondAction = new TargetAction(secondTarget, state, 3);
                        composer.updateRememberedValue(secondAction);
                    }
                    MenuItems.menuItem(secondLabel, (Function0) secondAction, null, MenuLambdas.secondIcon, false, null, null, composer, 3078, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) second;
                ChatSyncManager manager = (ChatSyncManager) third;
                Navigator navigator = (Navigator) first;
                Tab tab = (Tab) value1;
                Composer composer = (Composer) value2;
                int flags = (Integer) value3;
                tab.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Object dialogState = composer.rememberedValue();
                    // Created once and never rebuilt: these remembered values capture only other
                    // remembered state, so they cannot go stale.
                    if (dialogState == empty) {
                        dialogState = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(dialogState);
                    }
                    MutableState showDialog = (MutableState) dialogState;
                    Object inputState = composer.rememberedValue();
                    if (inputState == empty) {
                        inputState = SnapshotStateKt.mutableStateOf("");
                        composer.updateRememberedValue(inputState);
                    }
                    MutableState input = (MutableState) inputState;
                    ComposableLambda title = ChatListParts.newMessageTitle;
                    Object openAction = composer.rememberedValue();
                    if (openAction == empty) {
                        openAction = new StateToggle(showDialog, 8);
                        composer.updateRememberedValue(openAction);
                    }
                    // Clicking the row runs StateToggle mode 8 on showDialog; the dialog below
                    // appears only while that state is true.
                    ListItems.listItem(title, androidx.compose.foundation.a.e(modifier, false, null, (Function0) openAction, 15), null,
                            ChatListParts.newMessageIcon, null, null, 0.0F, 0.0F, composer, 24582, 492);
                    if ((Boolean) showDialog.getValue()) {
                        composer.startReplaceGroup(-1854747963);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new StateToggle(showDialog, 9);
                            composer.updateRememberedValue(dismissAction);
                        }
                        Dialogs.alertDialog((Function0) dismissAction,
                                ComposableLambdas.composableLambda(374740563, new SearchLambda(2, showDialog, input, scope, manager, navigator), composer),
                                null, null, null, ChatListParts.newMessageDialogTitle,
                                ComposableLambdas.composableLambda(337838958, new TextFieldLambda(input, 18), composer), null, 0L, 0L, 0L, 0L,
                                0.0F, null, composer, 1769526, 16284);
                    } else {
                        // An empty group with its own key keeps the slot layout the same whether
                        // or not the dialog is shown.
                        composer.startReplaceGroup(-1690210590);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
