// The kinds of UiActionTask whose names do not resolve yet, as the first commit wrote them; each moves back into
// UiActionTask.java when its names do. Not in the build. They need the import of androidx.compose.runtime.FloatState
// too.

            case 1:
                ClipboardService clipboardManager = (ClipboardService) scopeArg;
                ArrayList arrayList = (ArrayList) stateArg;
                SnapshotStateList messages = (SnapshotStateList) ctxArg;
                ChatSyncManager phoneUtilsObject = (ChatSyncManager) ownerArg;
                // Messages are sorted before joining, and null bodies are dropped rather than
                // written as empty lines.
                Iterable sorted = CollectionsKt.sortedWith(arrayList, new ComparatorLambda(7));
                ArrayList arrayList2 = new ArrayList();
                Iterator it = sorted.iterator();
                while (it.hasNext()) {
                    String str = ((Message) it.next()).body;
                    if (str != null) {
                        arrayList2.add(str);
                    }
                }
                String joined = CollectionsKt.joinToString(arrayList2, "\n", "", "", -1, "...", null);
                StyledText clipText = new StyledText(joined);
                ((AndroidClipboard) clipboardManager).setText(clipText);
                // The selection is cleared only after the text has reached the clipboard.
                messages.clear();
                phoneUtilsObject.sendQueue.post("Copied");
                return unit;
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
            case 4:
                Chat chatListItem = (Chat) scopeArg;
                NavController messageInput = (NavController) stateArg;
                ChatSyncManager callModifier = (ChatSyncManager) ownerArg;
                String str2 = (String) ctxArg;
                Peer p = chatListItem.peer;
                // Without a peer nothing is sent, but the screen is still left.
                if (p != null) {
                    callModifier.sendSignal(new ChatActionCoroutine(p, str2, callModifier, null, 3));
                }
                messageInput.popBackStack();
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
            case 8:
                ChatSyncManager callModifier4 = (ChatSyncManager) ownerArg;
                MutableState showColorPicker = (MutableState) scopeArg;
                String selectedChatHandle = (String) stateArg;
                Integer selectedColor = (Integer) ctxArg;
                showColorPicker.setValue(Boolean.FALSE);
                callModifier4.sendSignal(new ChatActionCoroutine(selectedChatHandle, callModifier4, selectedColor, null, 6));
                return unit;
            case 9:
                List currentMessages = (List) ownerArg;
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Message message = (Message) stateArg;
                ListScrollState listState = (ListScrollState) ctxArg;
                Iterator it2 = currentMessages.iterator();
                int iIndexOfFirst = 0;
                // Linear search for the message's position. It yields -1 when the message is
                // absent, and then no scroll is launched.
                while (true) {
                    if (!it2.hasNext()) {
                        iIndexOfFirst = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((ListEntry) it2.next()).getKey(), message.messageId)) {
                        break;
                    }
                    iIndexOfFirst++;
                }
                if (iIndexOfFirst >= 0) {
                    DeleteIcons.launch(coroutineScope, null, new ScrollToItemTask(listState, iIndexOfFirst, null, 0), 3);
                }
                return unit;
            case 10:
                CoroutineScope coroutineScope2 = (CoroutineScope) scopeArg;
                MutableState pendingTaskId = (MutableState) stateArg;
                ChatSyncManager callModifier5 = (ChatSyncManager) ownerArg;
                String str4 = (String) ctxArg;
                // The flag is set before the task is launched, so it is already true while the
                // task runs.
                pendingTaskId.setValue(Boolean.TRUE);
                DeleteIcons.launch(coroutineScope2, null, new ManagerTaskCoroutine(callModifier5, str4, pendingTaskId, null, 1), 3);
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
