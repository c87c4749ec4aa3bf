// The kinds of UiActionTask whose names do not resolve yet, as the first commit wrote them; each moves back into
// UiActionTask.java when its names do. Not in the build. They need the import of androidx.compose.runtime.FloatState
// too.

            case 2:
                Function3 eventListener = (Function3) ownerArg;
                SnapshotStateList callingTaskEntry = (SnapshotStateList) scopeArg;
                MutableState function1 = (MutableState) stateArg;
                MutableState expandedState = (MutableState) ctxArg;
                callingTaskEntry.getClass();
                // A snapshot of the selection is handed on, not the live list.
                ItemCollection selection = SharedUtils.snapshotOf(callingTaskEntry).items;
                String title = (String) function1.getValue();
                Boolean expanded = (Boolean) expandedState.getValue();
                // Unboxing throws if the state holds null.
                expanded.booleanValue();
                eventListener.invoke(selection, title, expanded);
                return unit;
            case 3:
                VoiceRecorder waarupStepper = (VoiceRecorder) ownerArg;
                MutableState selectedFont = (MutableState) scopeArg;
                MutableState selectedSize = (MutableState) stateArg;
                MutableState selectedStyle = (MutableState) ctxArg;
                // Elapsed time is read before stop. A non-null result from stop moves the state to
                // review, otherwise to idle.
                selectedFont.setValue(waarupStepper.elapsed());
                selectedSize.setValue(waarupStepper.stop(false));
                selectedStyle.setValue((TimedOption) selectedSize.getValue() != null ? "review" : "idle");
                return unit;
            case 5:
                ExoPlayer player = (ExoPlayer) ownerArg;
                String url = (String) scopeArg;
                MutableState expanded2 = (MutableState) stateArg;
                FloatState boolState = (FloatState) ctxArg;
                // When the state is true playback stops. Otherwise playback starts, and the media
                // is reloaded only when the current item's id differs from url.
                if ((Boolean) expanded2.getValue()) {
                    ((PlayerControl) player).setPlaying(false);
                } else {
                    PlayerControl playerControl = (PlayerControl) player;
                    MediaTimeline timeline = playerControl.getTimeline();
                    MediaEntry currentMediaItem = null;
                    // An empty timeline counts as no current item, so the media gets loaded.
                    if (!timeline.isEmpty()) {
                        currentMediaItem = timeline.getWindow(playerControl.getCurrentIndex(), playerControl.window, 0L).mediaItem;
                    }
                    if (!Intrinsics.areEqual(currentMediaItem != null ? currentMediaItem.id : null, url)) {
                        ValueHolder factory = new ValueHolder();
                        new OptionsBuilder();
                        List emptyList = Collections.EMPTY_LIST;
                        FrozenList e = FrozenList.EMPTY;
                        LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
                        RequestDetails requestDetails = RequestDetails.EMPTY;
                        Uri parse = url != null ? Uri.parse(url) : null;
                        url.getClass();
                        LocalConfig localConfig = parse != null ? new LocalConfig(parse, null, null, emptyList, e, -9223372036854775807L) : null;
                        playerControl.setMediaItem(new MediaEntry(url, new ClipSettings(factory), localConfig, new LiveSettings(liveBuilder), MediaDetails.EMPTY, requestDetails));
                        playerControl.prepare();
                    }
                    // Speed is applied on every start, even when the item was already loaded.
                    playerControl.setPlaybackSpeed(new SpeedParameters(boolState.getFloatValue()));
                    playerControl.setPlaying(true);
                }
                return unit;
            case 7:
                ChatSyncManager callModifier3 = (ChatSyncManager) ownerArg;
                MutableState showDialog = (MutableState) scopeArg;
                String profileName2 = (String) stateArg;
                Chat chatDetailsDialog = (Chat) ctxArg;
                // The dialog is closed before the signal is sent.
                ChatComposablesKt.setBooleanState(showDialog, false);
                callModifier3.sendSignal(new ChatActionCoroutine(profileName2, callModifier3, chatDetailsDialog, null, 2));
                return unit;
            case 13:
                Float visuals = (Float) ownerArg;
                FloatAnimationState state3 = (FloatAnimationState) scopeArg;
                Float detailState = (Float) stateArg;
                AnimSpec resetButtons = (AnimSpec) ctxArg;
                // Only a new start or target value rebuilds the animation and marks a start as
                // pending; equal values leave the current animation untouched.
                if (!visuals.equals(state3.initial) || !detailState.equals(state3.target)) {
                    state3.initial = visuals;
                    state3.target = detailState;
                    state3.animation = new TargetAnimation(resetButtons, SharedUtils.FLOAT_CONVERTER, visuals, detailState, null);
                    state3.owner.runningState.setValue(Boolean.TRUE);
                    state3.isFinished = false;
                    state3.startPending = true;
                }
                return unit;
            case 14:
                SheetStateHolder sheetStateHolder = (SheetStateHolder) ownerArg;
                TimedSpec blurp = (TimedSpec) scopeArg;
                TimedSpec expand = (TimedSpec) stateArg;
                TimedSpec fullscreen = (TimedSpec) ctxArg;
                // Only stores the three specs; nothing is animated here.
                sheetStateHolder.showSpec = blurp;
                sheetStateHolder.expandSpec = expand;
                sheetStateHolder.hideSpec = fullscreen;
                return unit;
            case 15:
                SheetStateHolder state4 = (SheetStateHolder) ownerArg;
                CoroutineScope scope = (CoroutineScope) scopeArg;
                VolumeController activity = (VolumeController) stateArg;
                Function0 onDismissed = (Function0) ctxArg;
                // From Expanded with a partially expanded anchor present, reset and hide run as
                // two separate launches. Otherwise the sheet hides and onDismissed runs once that
                // job completes.
                if (((SheetPosition) state4.anchoredState.currentValue.getValue()) == SheetPosition.Expanded && state4.anchoredState.getAnchors().positions.containsKey(SheetPosition.PartiallyExpanded)) {
                    DeleteIcons.launch(scope, null, new ResetTask(activity, null, 15), 3);
                    DeleteIcons.launch(scope, null, new SheetHideTask(state4, null, 0), 3);
                } else {
                    DeleteIcons.launch(scope, null, new SheetHideTask(state4, null, 1), 3).onComplete(new CompletionCallback(onDismissed, 1));
                }
                return unit;
            case 17:
                ChatSyncManager callModifier6 = (ChatSyncManager) ownerArg;
                Member removeMember = (Member) scopeArg;
                String selectedChatId = (String) stateArg;
                MutableState membersList = (MutableState) ctxArg;
                callModifier6.sendSignal(new BackgroundTaskCoroutine(selectedChatId, removeMember, null, 7));
                // The local list drops the member right after the signal is sent.
                membersList.setValue(CollectionsKt.minus((List) membersList.getValue(), removeMember));
                return unit;
            case 21:
                Function0 onShown = (Function0) ownerArg;
                Function0 onHidden = (Function0) scopeArg;
                SheetPosition initialState = (SheetPosition) stateArg;
                Function1Action objectInput = (Function1Action) ctxArg;
                // Builds and returns a new holder instead of Unit.
                return new SheetStateHolder(onShown, onHidden, initialState, objectInput);
            default:
                ContainerState containerState = (ContainerState) ownerArg;
                InputSource createInput = (InputSource) scopeArg;
                Function1Action objectInput2 = (Function1Action) stateArg;
                Function1Action outputClass = (Function1Action) ctxArg;
                return new InputBinding(containerState, createInput, objectInput2, outputClass);
