package unnamed;

import androidx.navigation.NavController;

// Out of the build: ChatComposableLambda's constructors and kinds 0 to 2 (a voice message row, the chat info panel,
// the search results) as the first commit wrote them. They wait for the chat screens' names; kind 3 (the story type
// chooser) is in the class. Each moves back into ChatComposableLambda when its names resolve.
final class ChatComposableLambdaBodies {
    /**
     * Kind 0 holds the player, chat, sync manager, a string and five flows, read back in case 0.
     */
    public ChatComposableLambda(ExoPlayer exoPlayer, Chat chat, ChatSyncManager chatSyncManager, String str, MutableState bufferingStateFlow, MutableState bufferingStateFlow2, MutableState bufferingStateFlow3, MutableState bufferingStateFlow4, MutableState bufferingStateFlow5) {
        this.kind = 0;
        this.owner = exoPlayer;
        this.subject = chat;
        this.manager = chatSyncManager;
        this.detail = str;
        this.firstSlot = bufferingStateFlow;
        this.secondSlot = bufferingStateFlow2;
        this.thirdSlot = bufferingStateFlow3;
        this.fourthSlot = bufferingStateFlow4;
        this.fifthSlot = bufferingStateFlow5;
    }

    /**
     * Kind 2 holds arguments forwarded in this same order to GetSearchResults.show in case 2.
     */
    public ChatComposableLambda(NavController mutableStateString, String str, LayoutModifier modifier, ContentLambda2 contentLambda2, ComposeLambdaSlot composeLambdaSlot, ComposeLambdaSlot composeLambdaSlot2, ComposeLambdaSlot composeLambdaSlot3, ComposeLambdaSlot composeLambdaSlot4, ComposeLambdaSlot composeLambdaSlot5, int flags) {
        this.kind = 2;
        this.owner = mutableStateString;
        this.detail = str;
        this.subject = modifier;
        this.manager = contentLambda2;
        this.firstSlot = composeLambdaSlot;
        this.secondSlot = composeLambdaSlot2;
        this.thirdSlot = composeLambdaSlot3;
        this.fourthSlot = composeLambdaSlot4;
        this.fifthSlot = composeLambdaSlot5;
    }

    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                ExoPlayer exoPlayerFinal = (ExoPlayer) this.owner;
                Chat chatFinal = (Chat) this.subject;
                ChatSyncManager chatIdFinal = (ChatSyncManager) this.manager;
                String finalE = (String) this.detail;
                MutableState finalCalendar = (MutableState) this.firstSlot;
                MutableState finalUser = (MutableState) this.secondSlot;
                MutableState finalConfig = (MutableState) this.thirdSlot;
                MutableState finalConfig2 = (MutableState) this.fourthSlot;
                MutableState finalConfig3 = (MutableState) this.fifthSlot;

                Composer composer = (Composer) p0;
                int flags = ((Number) p1).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Emits a padded row holding the camera button, an optional video player and
                    // the send button.
                    LayoutModifier padding = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.a, 8);
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);

                    // Emitting the node takes these steps in order: key hash, composition locals,
                    // materialized modifier, then create or reuse. The measure policy, locals, key
                    // hash and modifier are applied after startReusableNode and before any children.
                    long token = composer.compoundKeyHash;
                    int node = Long.hashCode(token);
                    androidx.compose.runtime.internal.a localsMap = composer.currentCompositionLocalMap();

                    LayoutModifier materialized = ModifierMaterializer.materialize(composer, padding);

                    UiNodeHolder.companion.getClass();
                    Function0 applier = NodeSetters.constructor;
                    composer.startReusableNode();
                    // On first composition a node is created from the factory, and on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, localsMap);

                    Function2 setToken = NodeSetters.setCompositeKeyHash;
                    // The key hash is written only on insert or when the remembered value differs,
                    // which avoids a node update on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), node)) {
                        NodeUpdater.setCompositeKeyHash(node, composer, node, setToken);
                    }

                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);

                    // The camera callback is built only while the slot is empty. It keeps the
                    // finalUser and finalConfig captured on first composition for the life of this
                    // group.
                    Object rememberedAction = composer.rememberedValue();
                    EmptySlot emptySentinel = ComposerDefaults.empty;
                    if (rememberedAction == emptySentinel) {
                        rememberedAction = new CaptureAction(finalUser, finalConfig, 0);
                        composer.updateRememberedValue(rememberedAction);
                    }

                    IconButtons.iconButton((Function0) rememberedAction, null, false, null, null, DeleteIcons.cameraIcon, composer, 1572870, 62);

                    // finalUser holds a pair of File and Number, or null. On null the player is
                    // skipped and only the two buttons render.
                    ValuePair recordedFile = (ValuePair) finalUser.getValue();
                    if (recordedFile != null) {
                        // The player and no-player branches use separate replace group keys so
                        // their remembered slots don't mix. Both close at the shared
                        // endReplaceGroup.
                        composer.startReplaceGroup(1527161958);

                        File recordedFile2 = (File) recordedFile.first;
                        // The player receives the file's URI as a string with the file scheme.
                        String filePath = Uri.fromFile(recordedFile2).toString();

                        int recordedNumber = ((Number) recordedFile.second).intValue();
                        String finalGuid2 = (String) finalConfig2.getValue();

                        // With weight 1 and fill enabled, the player takes the row width left
                        // between the two buttons.
                        float weight = 1.0f;
                        if (!(weight > 0.0f)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }

                        LayoutWeightElement weightModifier = new LayoutWeightElement(weight, true);

                        VideoPlayers.videoPlayer(filePath, recordedNumber, finalGuid2, exoPlayerFinal, weightModifier, null, composer, 0, 32);
                    } else {
                        composer.startReplaceGroup(58363038);
                    }
                    composer.end(false);

                    // The send callback is rebuilt on first composition or when the recorded pair,
                    // chat, manager, string or finalCalendar changes. This way the button never
                    // holds one built from an older pair.
                    boolean changedFlag = composer.changedInstance(recordedFile);
                    boolean dataChanged = composer.changedInstance(chatFinal);
                    boolean idChanged = composer.changedInstance(chatIdFinal);
                    boolean groupChanged = composer.changed(finalE);
                    boolean replyChanged = composer.changed(finalCalendar);

                    Object storedAction = composer.rememberedValue();
                    if (changedFlag || dataChanged || idChanged || groupChanged || replyChanged || storedAction == emptySentinel) {
                        VoiceMessageAction sendAction = new VoiceMessageAction(recordedFile, chatFinal, chatIdFinal, finalE, finalConfig2, finalConfig3, finalCalendar, finalUser, finalConfig);
                        composer.updateRememberedValue(sendAction);
                        storedAction = sendAction;
                    }

                    IconButtons.filledIconButton((Function0) storedAction, androidx.compose.foundation.layout.c.j(Modifier.Companion, 48), false, null, null, DeleteIcons.sendIcon, composer, 1572912);

                    // Ends the node opened by startReusableNode above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                NavController mutableStateString = (NavController) this.owner;
                LayoutModifier id = (LayoutModifier) this.subject;
                String query = (String) this.detail;
                ContentLambda2 contentLambda2 = (ContentLambda2) this.manager;
                ComposeLambdaSlot composeLambdaSlot = (ComposeLambdaSlot) this.firstSlot;
                ComposeLambdaSlot composeLambdaSlot2 = (ComposeLambdaSlot) this.secondSlot;
                ComposeLambdaSlot composeLambdaSlot3 = (ComposeLambdaSlot) this.thirdSlot;
                ComposeLambdaSlot composeLambdaSlot4 = (ComposeLambdaSlot) this.fourthSlot;
                ComposeLambdaSlot composeLambdaSlot5 = (ComposeLambdaSlot) this.fifthSlot;
                Composer composer = (Composer) p0;
                // This branch has no shouldExecute check and always forwards to show.
                GetSearchResults.show(mutableStateString, query, id, contentLambda2, composeLambdaSlot, composeLambdaSlot2, composeLambdaSlot3, composeLambdaSlot4, composeLambdaSlot5, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
        }
    }
}
