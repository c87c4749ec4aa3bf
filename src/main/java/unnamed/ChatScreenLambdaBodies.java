// The kinds of ChatScreenLambda whose names do not resolve yet, as the first commit wrote them; each moves back into
// ChatScreenLambda.java when its names do. Not in the build.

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
