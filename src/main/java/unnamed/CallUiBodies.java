// CallUi's full-screen call (showCallOverlay's branch for an expanded call, CallContent, VideoTrackView) as the first
// commit wrote them; nothing expands a call yet, and their names (CallTokens, the view interop, the restart and
// binding lambdas) do not resolve. Not in the build.

            if (_state.expanded && callActive) {
                // The two branches use different group keys so their slots are never mixed when
                // expanded toggles.
                $composer.startReplaceGroup(-2128189591);
                CallContent(_state, vmm1.getIntValue(), $composer, 0);
                $composer.end(false);
                endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new OverlayRestart($changed, 4);
                    endRestartGroup.block = restart;
                    return;
                }
                return;
            }

    // Full-screen call UI: video or avatar, caller header and the control row.
    public static final void CallContent(CallState state, int elapsed, Composer $composer, int $changed) {
        boolean isVideo = state.isVideo;
        MeasurePolicy centerHorizontally = CallTokens.centerHorizontally;
        $composer.startRestartGroup(1534164447);
        // Only bits 0, 1 and 4 matter here (0x13). 18 means both state and elapsed are unchanged.
        int $dirty = $changed | ($composer.changed(state) ? 4 : 2) | ($composer.changed(elapsed) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            AccountRepository _ar = AppRegistry.container();
            State remoteTrack = SnapshotStateKt.collectAsState(_ar.callManager().remoteVideoTrack, $composer);
            State localTrack = SnapshotStateKt.collectAsState(_ar.callManager().localVideoTrack, $composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            Modifier background = androidx.compose.foundation.a.a(fillMaxSize, ColorFactory.fromArgb(4279113249L), Shapes.rectangle);
            BoxAlignment topStart = CallTokens.topStart;
            BoxMeasurePolicy boxPolicy = MeasurePolicies.boxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            androidx.compose.runtime.internal.a localMap = $composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize($composer, background);
            Function0 constructor = NodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set($composer, setMeasurePolicy, boxPolicy);
            Function2 setCompositionLocalMap = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set($composer, setCompositionLocalMap, localMap);
            Function2 setParams = NodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hashCode)) {
                NodeUpdater.setCompositeKeyHash(hashCode, $composer, hashCode, setParams);
            }
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set($composer, setModifier, boxModifier);
            VideoTrack remote = (VideoTrack) remoteTrack.getValue();
            Companion companion = Companion.instance;
            if (remote != null) {
                $composer.startReplaceGroup(-1927360712);
                // 3504 marks mirror, flip and modifier as static, because all three are constants
                // at this call.
                VideoTrackView((VideoTrack) remoteTrack.getValue(), false, false, fillMaxSize, $composer, 3504);
                $composer.end(false);
            } else {
                // No remote video yet: show the avatar circle instead.
                $composer.startReplaceGroup(-1927357363);
                Modifier avatarAlign = androidx.compose.foundation.layout.b.a(companion, CallTokens.center);
                MeasurePolicy avatarPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, $composer, 48);
                int avatarHash = Long.hashCode($composer.compoundKeyHash);
                androidx.compose.runtime.internal.a avatarLocalMap = $composer.currentCompositionLocalMap();
                Modifier avatarModifier = ModifierMaterializer.materialize($composer, avatarAlign);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set($composer, setMeasurePolicy, avatarPolicy);
                NodeUpdater.set($composer, setCompositionLocalMap, avatarLocalMap);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), avatarHash)) {
                    NodeUpdater.setCompositeKeyHash(avatarHash, $composer, avatarHash, setParams);
                }
                NodeUpdater.set($composer, setModifier, avatarModifier);
                Surfaces.surface(androidx.compose.foundation.layout.c.j(companion, 112), Shapes.circle, ColorFactory.fromArgb(4280723098L), 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.composableLambda(1830575002, new AvatarContent(state, 1), $composer), $composer, 12583302, 120);
                // Closes the avatar column node. The next end closes the replace group opened for
                // this branch.
                $composer.end(true);
                $composer.end(false);
            }
            // The local preview appears only when a local track exists and the call is video. It
            // is 108x160 at the top end, 16 below the status bar.
            if ((VideoTrack) localTrack.getValue() != null && isVideo) {
                // Both branches open a replace group with their own key. The single end after the
                // if closes whichever one was opened.
                $composer.startReplaceGroup(-1927344759);
                // Only flip is marked static here (384). mirror and modifier are still compared.
                VideoTrackView((VideoTrack) localTrack.getValue(), state.mirrorLocal, true,
                        androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.foundation.layout.b.a(companion,
                        CallTokens.topEnd)), 16), 108, 160), $composer, 384);
            } else {
                $composer.startReplaceGroup(375472957);
            }
            $composer.end(false);
            Modifier headerAlign = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.foundation.layout.b.a(companion, topStart)), 16);
            VerticalArrangement top = Arrangements.top;
            MeasurePolicy headerPolicy = ColumnPolicies.columnMeasurePolicy(top, CallTokens.startHorizontally, $composer, 0);
            int headerHash = Long.hashCode($composer.compoundKeyHash);
            androidx.compose.runtime.internal.a headerLocalMap = $composer.currentCompositionLocalMap();
            Modifier headerModifier = ModifierMaterializer.materialize($composer, headerAlign);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, headerPolicy);
            NodeUpdater.set($composer, setCompositionLocalMap, headerLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), headerHash)) {
                NodeUpdater.setCompositeKeyHash(headerHash, $composer, headerHash, setParams);
            }
            NodeUpdater.set($composer, setModifier, headerModifier);
            String displayName = state.displayName;
            boolean speakerOn = state.speakerOn;
            boolean muted = state.muted;
            long titleSize = TextUnits.sp(20);
            long white = ColorValues.white;
            Text.text(displayName, null, white, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
            int ordinal = state.status.ordinal();
            // The choice rests on the ordinal of state.status, not on named constants: ordinal 1
            // shows "Calling…", ordinal 3 shows "Connecting…", and every other status shows
            // elapsed as m:ss. For example, elapsed 125 gives "2:05". Reordering the CallStatus
            // constants changes which text appears.
            String statusText = ordinal != 1
                    ? ordinal != 3
                    ? String.format("%d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(elapsed / 60), Integer.valueOf(elapsed % 60)}, 2))
                    : "Connecting\u2026" : "Calling\u2026";
            long statusSize = TextUnits.sp(14);
            Text.text(statusText, null, ColorValues.withAlpha(0.8F, white), statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960,
                    0, 262122);
            String encryptionText = state.verified ? "\ud83d\udd12 End-to-end encrypted \u00b7 verified" : "\ud83d\udd12 End-to-end encrypted";
            long encryptionSize = TextUnits.sp(12);
            Text.text(encryptionText, null, ColorFactory.fromArgb(4280723098L), encryptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    24960, 0, 262122);
            // Closes the header column. The following blocks are siblings in the outer box.
            $composer.end(true);
            // The controls sit bottom-centre above the navigation bar with 28 of bottom padding.
            Modifier controlsAlign = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.b.a(companion, CallTokens.bottomCenter)),
                    0.0F, 0.0F, 0.0F, 28, 7);
            MeasurePolicy controlsPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, $composer, 48);
            int controlsHash = Long.hashCode($composer.compoundKeyHash);
            androidx.compose.runtime.internal.a controlsLocalMap = $composer.currentCompositionLocalMap();
            Modifier controlsModifier = ModifierMaterializer.materialize($composer, controlsAlign);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, controlsPolicy);
            NodeUpdater.set($composer, setCompositionLocalMap, controlsLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), controlsHash)) {
                NodeUpdater.setCompositeKeyHash(controlsHash, $composer, controlsHash, setParams);
            }
            NodeUpdater.set($composer, setModifier, controlsModifier);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(18), CallTokens.centerVertically, $composer, 54);
            int rowHash = Long.hashCode($composer.compoundKeyHash);
            androidx.compose.runtime.internal.a rowLocalMap = $composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize($composer, companion);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set($composer, setCompositionLocalMap, rowLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowHash)) {
                NodeUpdater.setCompositeKeyHash(rowHash, $composer, rowHash, setParams);
            }
            NodeUpdater.set($composer, setModifier, rowModifier);
            ImageVector micIcon = muted ? Icons.micOff() : Icons.mic();
            // The label names the action the tap performs, so it reads "Unmute" while muted.
            String muteLabel = muted ? "Unmute" : "Mute";
            long muteTint = ColorFactory.fromArgb(4280957250L);
            boolean changedMute = $composer.changedInstance(_ar);
            Object muteAction = $composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            // Each control's action is remembered and keyed only on the repository. The integer
            // tag distinguishes the five actions, and each tag is paired with its own button.
            if (changedMute || muteAction == empty) {
                muteAction = new CallAction(_ar, 0);
                $composer.updateRememberedValue(muteAction);
            }
            // 384 marks tint static, and default bit 8 makes the button use size 60.
            CallControlButton(micIcon, muteLabel, muteTint, 0.0F, (Function0) muteAction, $composer, 384, 8);
            ImageVector cameraIcon;
            if (isVideo) {
                cameraIcon = Icons.videocam();
            } else {
                cameraIcon = IconCache.videocamOffIcon;
                if (cameraIcon == null) {
                    // Built once and stored in a static field. Later compositions reuse the cached
                    // vector.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VideocamOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = FillTypes.defaultType;
                    SolidColor fill = new SolidColor(ColorValues.black);
                    PathBuilder path = new PathBuilder(2);
                    path.moveTo(21.0F, 6.5F);
                    path.lineToRelative(-4.0F, 4.0F);
                    path.verticalLineTo(7.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.horizontalLineTo(9.82F);
                    path.lineTo(21.0F, 17.18F);
                    path.verticalLineTo(6.5F);
                    path.close();
                    path.moveTo(3.27F, 2.0F);
                    path.lineTo(2.0F, 3.27F);
                    path.lineTo(4.73F, 6.0F);
                    path.horizontalLineTo(4.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.horizontalLineToRelative(12.0F);
                    path.curveToRelative(0.21F, 0.0F, 0.39F, -0.08F, 0.54F, -0.18F);
                    path.lineTo(19.73F, 21.0F);
                    PathHelpers.lineToAndClose(path, 21.0F, 19.73F, 3.27F, 2.0F);
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                    cameraIcon = IconCache.videocamOffIcon = builder.build();
                }
            }
            // The label describes the toggle, so it reads "Camera off" while video is on.
            String cameraLabel = isVideo ? "Camera off" : "Camera on";
            long cameraTint = ColorFactory.fromArgb(4280957250L);
            boolean changedCamera = $composer.changedInstance(_ar);
            Object cameraAction = $composer.rememberedValue();
            if (changedCamera || cameraAction == empty) {
                cameraAction = new CallAction(_ar, 1);
                $composer.updateRememberedValue(cameraAction);
            }
            CallControlButton(cameraIcon, cameraLabel, cameraTint, 0.0F, (Function0) cameraAction, $composer, 384, 8);
            ImageVector switchIcon = IconCache.cameraswitchIcon;
            // The same lazy build-and-cache rule applies to the camera-switch icon.
            if (switchIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Cameraswitch", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = FillTypes.defaultType;
                long black;
                SolidColor fill = new SolidColor(black = ColorValues.black);
                PathBuilder path = new PathBuilder(2);
                path.moveTo(16.0F, 7.0F);
                path.horizontalLineToRelative(-1.0F);
                path.lineToRelative(-1.0F, -1.0F);
                path.horizontalLineToRelative(-4.0F);
                path.lineTo(9.0F, 7.0F);
                path.horizontalLineTo(8.0F);
                path.curveTo(6.9F, 7.0F, 6.0F, 7.9F, 6.0F, 9.0F);
                path.verticalLineToRelative(6.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(8.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(9.0F);
                path.curveTo(18.0F, 7.9F, 17.1F, 7.0F, 16.0F, 7.0F);
                path.close();
                path.moveTo(12.0F, 14.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                path.curveTo(14.0F, 13.1F, 13.1F, 14.0F, 12.0F, 14.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                SolidColor fill1 = new SolidColor(black);
                ArrayList list = new ArrayList<>(32);
                list.add(new MoveToNode(8.57F, 0.51F));
                list.add(new RelativeLineTo(4.48F, 4.48F));
                list.add(new VerticalTo(2.04F));
                list.add(new RelativeCurveTo(4.72F, 0.47F, 8.48F, 4.23F, 8.95F, 8.95F));
                list.add(new RelativeCurveTo(0.0F, 0.0F, 2.0F, 0.0F, 2.0F, 0.0F));
                list.add(new CurveTo(23.34F, 3.02F, 15.49F, -1.59F, 8.57F, 0.51F));
                Close close = Close.INSTANCE;
                list.add(close);
                ImageVectorBuilder.addPath(builder, list, 0, fill1);
                SolidColor fill2 = new SolidColor(black);
                ArrayList list1 = new ArrayList<>(32);
                list1.add(new MoveToNode(10.95F, 21.96F));
                list1.add(new CurveTo(6.23F, 21.49F, 2.47F, 17.73F, 2.0F, 13.01F));
                list1.add(new RelativeCurveTo(0.0F, 0.0F, -2.0F, 0.0F, -2.0F, 0.0F));
                list1.add(new RelativeCurveTo(0.66F, 7.97F, 8.51F, 12.58F, 15.43F, 10.48F));
                list1.add(new RelativeLineTo(-4.48F, -4.48F));
                list1.add(new VerticalTo(21.96F));
                list1.add(close);
                ImageVectorBuilder.addPath(builder, list1, 0, fill2);
                switchIcon = builder.build();
                IconCache.cameraswitchIcon = switchIcon;
            }
            long switchTint = ColorFactory.fromArgb(4280957250L);
            boolean changedSwitch = $composer.changedInstance(_ar);
            Object switchAction = $composer.rememberedValue();
            if (changedSwitch || switchAction == empty) {
                switchAction = new CallAction(_ar, 2);
                $composer.updateRememberedValue(switchAction);
            }
            // 432 marks both label and tint static, since both are constants here.
            CallControlButton(switchIcon, "Switch camera", switchTint, 0.0F, (Function0) switchAction, $composer, 432, 8);
            ImageVector speakerIcon = speakerOn ? Icons.volumeUp() : Icons.volumeDown();
            // The speaker button is highlighted in the accent color only while the speaker is on.
            long speakerTint = speakerOn ? ColorFactory.fromArgb(4280723098L) : ColorFactory.fromArgb(4280957250L);
            boolean changedSpeaker = $composer.changedInstance(_ar);
            Object speakerAction = $composer.rememberedValue();
            if (changedSpeaker || speakerAction == empty) {
                speakerAction = new CallAction(_ar, 3);
                $composer.updateRememberedValue(speakerAction);
            }
            // Only label is static (48). tint varies with speakerOn, so it is still compared.
            CallControlButton(speakerIcon, "Speaker", speakerTint, 0.0F, (Function0) speakerAction, $composer, 48, 8);
            // Closes the button row. The end-call button below sits under the row, 22 lower.
            $composer.end(true);
            Spacers.spacer($composer, androidx.compose.foundation.layout.c.d(companion, 22));
            ImageVector endIcon = Icons.callEnd();
            long endTint = ColorFactory.fromArgb(4293212469L);
            float endSize = 72;
            boolean changedEnd = $composer.changedInstance(_ar);
            Object endAction = $composer.rememberedValue();
            if (changedEnd || endAction == empty) {
                endAction = new CallAction(_ar, 4);
                $composer.updateRememberedValue(endAction);
            }
            // 3504 marks label, tint and size static. $default 0 keeps the explicit size 72.
            CallControlButton(endIcon, "End", endTint, endSize, (Function0) endAction, $composer, 3504, 0);
            // These two ends close the controls column and then the outer box. They must match the
            // node starts in reverse order.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CallContentUpdate(state, elapsed, $changed);
        }
    }

    public static final void VideoTrackView(VideoTrack track, boolean mirror, boolean flip, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2043850314);
        int $dirty = ($composer.changedInstance(track) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(mirror) ? 32 : 16;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // A null track returns before the movable group is opened. The restart group still has
            // to be ended, and its block rerun later.
            if (track == null) {
                UpdateScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new VideoTrackUpdate(track, mirror, flip, modifier, $changed, 0);
                    return;
                }
                return;
            }
            EglBase renderEgl = AppRegistry.container().callManager().eglBase();
            // Slots here are keyed by the track, so switching to another track gives fresh
            // remembered factory and release lambdas instead of reusing those of the previous
            // track.
            $composer.startMovableGroup(-1340091438, track);
            boolean changedEgl = $composer.changedInstance(renderEgl);
            int mirrorBits = $dirty & 0x70;
            // mirrorBits == 32 means mirror was reported as different, which forces a new factory.
            boolean changedFactory = changedEgl | mirrorBits == 32 | $composer.changedInstance(track);
            Object rememberedValue = $composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (changedFactory || rememberedValue == empty) {
                rememberedValue = new CallState2Binding(flip, renderEgl, mirror, track);
                $composer.updateRememberedValue(rememberedValue);
            }
            Function1Action factory = (Function1Action) rememberedValue;
            boolean changedTrack = $composer.changedInstance(track);
            Object releaseValue = $composer.rememberedValue();
            if (changedTrack || releaseValue == empty) {
                releaseValue = new RandomAccessList(track, 7);
                $composer.updateRememberedValue(releaseValue);
            }
            Function1Action onRelease = (Function1Action) releaseValue;
            Object updateValue = $composer.rememberedValue();
            // The update lambda is rebuilt only when mirror changes. A new track is handled by the
            // movable group above.
            if (mirrorBits == 32 || updateValue == empty) {
                updateValue = new CallStatus2Holder(mirror);
                $composer.updateRememberedValue(updateValue);
            }
            // Moves the modifier slot (bits 10–12) into slot 1 of the view-interop call, since
            // modifier is its second argument. For example, "different" 2048 >> 6 = 32.
            androidx.compose.ui.viewinterop.a.b(factory, modifier, onRelease, (Function1Action) updateValue, $composer, $dirty >> 6 & 0x70);
            // Closes the movable group opened for the track.
            $composer.end(false);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new VideoTrackUpdate(track, mirror, flip, modifier, $changed, 1);
        }
    }