// The kinds of UiActionTask that wait for the media work (a voice note's recorder, the player), as the first commit
// wrote them; each moves back into UiActionTask.java when its names do (with the import of
// androidx.compose.runtime.FloatState). Not in the build.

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
