// The functions of ChatListUiKt whose names do not resolve yet, as the first commit wrote them (the swipeable row); each moves back into ChatListUiKt.java when its
// names do. Not in the build.

    // ─── Swipeable chat item (archive / mute / pin / delete) ──────────────────

    public static final void SwipeableChatItem(
            Chat chat,
            boolean isMuted,
            boolean isPinned,
            Function0 onArchive,
            Function0 onMute,
            Function0 onPin,
            Function0 onDelete,
            Modifier modifier,
            Composer composer,
            int i) {

        composer.startRestartGroup(-636828046);

        int changed = i
                | (composer.changedInstance(chat) ? 4 : 2)
                | (composer.changed(isMuted) ? 32 : 16)
                | (composer.changed(isPinned) ? 256 : 128)
                | (composer.changedInstance(onArchive) ? 2048 : 1024)
                | (composer.changedInstance(onMute) ? 16384 : 8192)
                | (composer.changedInstance(onPin) ? 131072 : 65536)
                | (composer.changedInstance(onDelete) ? 1048576 : 524288)
                | (composer.changed(modifier) ? 8388608 : 4194304);

        // 0x492493 keeps bit 0 and the low bit of all eight slots. 4793490 (0x492492) is the sum
        // 2+16+128+1024+8192+65536+524288+4194304. So the body is skipped only when every slot
        // holds its lower value and bit 0 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x492493) != 4793490)) {

            // (changed & 0x70000) == 131072 tests the onPin slot, and (changed & 0x380000) ==
            // 1048576 tests the onDelete slot. The anchor callback is rebuilt only when one of
            // these is set. onArchive and onMute are not part of this key; they go to
            // SwipeContent.
            boolean pinKey = (changed & 0x70000) == 131072;
            boolean deleteKey = (changed & 0x380000) == 1048576;
            Object anchorsCb = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (pinKey | deleteKey || anchorsCb == empty) {
                anchorsCb = new SwipeCallback(onPin, onDelete, 0);
                composer.updateRememberedValue(anchorsCb);
            }
            Function1 anchorsAction = (Function1) anchorsCb;

            Object existing = composer.rememberedValue();
            if (existing == empty) {
                existing = new IndexLambda(7);
                composer.updateRememberedValue(existing);
            }
            Function1 snapAction = (Function1) existing;

            float threshold = SwipeToDismiss.dismissThreshold;
            Density density = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
            Object[] remKey = new Object[0];
            oq3 anchorConfig = new oq3(8, (byte) 0);
            la4 defaultAnchors = new la4(density, anchorsAction, snapAction, 0);
            on3 stateHolder = new on3(4, anchorConfig, defaultAnchors);

            // The key uses the constant 2 together with density and the anchor callback. The state
            // initializer is replaced when the density or callback changes.
            boolean initKey = composer.changed(2) | composer.changed(density) | composer.changed(anchorsAction);
            Object initCb = composer.rememberedValue();

            if (initKey || initCb == empty) {
                initCb = new UiActionTask(na4.Settled, density, anchorsAction, snapAction, 22);
                composer.updateRememberedValue(initCb);
            }
            ma4 swipeState = (ma4) Effects.rememberSaveable(remKey, stateHolder, (Function0) initCb, composer, 0);

            // Both swipe flags come from !isMuted, so a muted row can't be swiped either way.
            boolean swipeEnabled = !isMuted;

            // (changed >> 15) & 0x380 moves the modifier slot from bits 22-24 down to bits 7-9.
            // That slot is then ORed with the fixed 0xC00038. Moving modifier to another parameter
            // position changes this shift.
            SwipeToDismiss.box(swipeState,
                    ComposableLambdas.composableLambda(-193266288,
                            new SwipeLambda(3, swipeState, chat), composer),
                    modifier, swipeEnabled, swipeEnabled, false, null,
                    ComposableLambdas.composableLambda(841218198,
                            new SwipeContent(onMute, onArchive, chat, isPinned), composer),
                    composer, ((changed >> 15) & 0x380) | 0xC00038);

        } else {
            composer.skipToGroupEnd();
        }

        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwipeableUpdate(chat, isMuted, isPinned, onArchive, onMute, onPin, onDelete, modifier, i);
        }
    }

