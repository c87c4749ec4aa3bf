/*
 * A two-argument composable body whose behavior depends on the kind fixed by whichever constructor
 * built it. Each of the four constructors stores its captured values in the shared Object slots,
 * and invoke casts those slots back in the same layout for the matching branch. Kind 0 emits a row
 * with a capture button, an optional AudioPlayer and a send button. Kind 1 passes a flag and a
 * ChatInfoLambda body to androidx.compose.animation.b.c. Kind 2 forwards to GetSearchResults.show,
 * and any other kind emits a column of text and four option buttons. invoke expects the Composer
 * as its first argument and the int change flags as its second.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.media3.exoplayer.ExoPlayer;
import app.milarel.data.Chat;
import java.io.File;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.activity.result.ActivityResultLauncher;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChatComposableLambda implements Function2 {
    // kind selects which of the four bodies below is rendered; the fields hold that body's captured values
    public final int kind;
    public final Object owner;
    public final Object subject;
    public final Object detail;
    public final Object fourthSlot;
    public final Object manager;
    public final Object fifthSlot;
    public final Object firstSlot;
    public final Object secondSlot;
    public final Object thirdSlot;
    /**
     * Set only by the kind-2 constructor and read only in case 2; the other constructors leave it
     * at 0.
     */
    private int changedFlags;

    /**
     * Kind 0 puts the player, chat, manager and string in owner, subject, manager and detail, and
     * puts the five states in firstSlot through fifthSlot in order. This matches the casts at the
     * top of case 0.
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
     * Kind 3 has no case of its own, so it runs the default branch. That branch reads the
     * launchers from owner, subject, fourthSlot and fifthSlot and the Context from detail.
     */
    public ChatComposableLambda(ActivityResultLauncher actionSlot, ActivityResultLauncher actionSlot2, Context context, ActivityResultLauncher actionSlot3, ChatSyncManager chatSyncManager, ActivityResultLauncher actionSlot4, MutableState bufferingStateFlow, MutableState bufferingStateFlow2, MutableState bufferingStateFlow3) {
        this.kind = 3;
        this.owner = actionSlot;
        this.subject = actionSlot2;
        this.detail = context;
        this.fourthSlot = actionSlot3;
        this.manager = chatSyncManager;
        this.fifthSlot = actionSlot4;
        this.firstSlot = bufferingStateFlow;
        this.secondSlot = bufferingStateFlow2;
        this.thirdSlot = bufferingStateFlow3;
    }

    /**
     * Kind 1 stores the picked members in detail and the NavController in subject, whatever those slot
     * names suggest.
     */
    public ChatComposableLambda(CoroutineScope uiScope, MutableState bufferingStateFlow, MutableState bufferingStateFlow2, MutableState bufferingStateFlow3, MutableState bufferingStateFlow4, MutableState bufferingStateFlow5, NavController mutableStateString, ChatSyncManager chatSyncManager, SnapshotStateList idSet) {
        this.kind = 1;
        this.firstSlot = bufferingStateFlow;
        this.secondSlot = bufferingStateFlow2;
        this.owner = uiScope;
        this.manager = chatSyncManager;
        this.subject = mutableStateString;
        this.thirdSlot = bufferingStateFlow3;
        this.fourthSlot = bufferingStateFlow4;
        this.fifthSlot = bufferingStateFlow5;
        this.detail = idSet;
    }

    /**
     * Kind 2 keeps the Modifier in subject and the string in detail. Case 2 passes the string
     * before the Modifier, the reverse of this constructor's order.
     */
    public ChatComposableLambda(NavController mutableStateString, String str, Modifier modifier, ContentLambda2 contentLambda2, Function2 composeLambdaSlot, Function2 composeLambdaSlot2, Function2 composeLambdaSlot3, Function2 composeLambdaSlot4, Function2 composeLambdaSlot5, int flags) {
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
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Kinds 0, 1 and 2 have their own cases, and every other value, including the 3 set by the
        // second constructor, falls to default.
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
                // The body runs only when shouldExecute accepts the low bit and whether the two
                // low bits differ from 2. For example, flags 2 passes (0, false) and flags 3
                // passes (1, true). When it declines, skipToGroupEnd is called and nothing is
                // emitted.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier padding = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.a, 8);
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);

                    // Emitting the node takes these steps in order: key hash, composition locals,
                    // materialized modifier, then create or reuse. The measure policy, locals, key
                    // hash and modifier are applied after startReusableNode and before any children.
                    long token = composer.compoundKeyHash;
                    // Long.hashCode folds the high half into the low half, (int)(x ^ (x >>> 32)).
                    // For example, a token of 0x100000002 gives 3.
                    int node = Long.hashCode(token);
                    androidx.compose.runtime.internal.a localsMap = composer.currentCompositionLocalMap();

                    Modifier materialized = ModifierMaterializer.materialize(composer, padding);

                    NodeSetters.companion.getClass();
                    Function0 applier = NodeSetters.constructor;
                    composer.startReusableNode();
                    // On insertion a new node is built with the constructor function, and on later
                    // passes the existing node is reused. The setters below run in both cases, so
                    // the reused node is brought up to date.
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, localsMap);

                    Function2 setToken = NodeSetters.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from it, so an unchanged hash costs no update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), node)) {
                        NodeUpdater.setCompositeKeyHash(node, composer, node, setToken);
                    }

                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);

                    Object rememberedAction = composer.rememberedValue();
                    EmptySlot emptySentinel = ComposerDefaults.empty;
                    // The capture action has no change keys. It is built once, while the slot
                    // still holds the empty sentinel, and later passes return that same instance.
                    if (rememberedAction == emptySentinel) {
                        rememberedAction = new CaptureAction(finalUser, finalConfig, 0);
                        composer.updateRememberedValue(rememberedAction);
                    }

                    IconButtons.iconButton((Function0) rememberedAction, null, false, null, null, DeleteIcons.cameraIcon, composer, 1572870, 62);

                    // The player is shown only when finalUser holds a non-null Pair of a File and
                    // a number; null skips it.
                    Pair recordedFile = (Pair) finalUser.getValue();
                    if (recordedFile != null) {
                        // Each branch opens a replace group with its own key, and the single
                        // end(false) after the if closes whichever one was opened.
                        composer.startReplaceGroup(1527161958);

                        File recordedFile2 = (File) recordedFile.getFirst();
                        String filePath = Uri.fromFile(recordedFile2).toString();

                        int recordedNumber = ((Number) recordedFile.getSecond()).intValue();
                        String finalGuid2 = (String) finalConfig2.getValue();

                        // The weight is fixed at 1.0f, so the check passes and LayoutWeightElement
                        // gets weight 1.0f with fill set to true.
                        float weight = 1.0f;
                        if (!(weight > 0.0f)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }

                        LayoutWeightElement weightModifier = new LayoutWeightElement(weight, true);

                        ChatComposablesKt.AudioPlayer(filePath, recordedNumber, finalGuid2, exoPlayerFinal, weightModifier, null, composer, 0, 32);
                    } else {
                        composer.startReplaceGroup(58363038);
                    }
                    composer.end(false);

                    // The send action is rebuilt when the pair, the chat, the manager, the string
                    // or finalCalendar reports a change, or when the slot is empty. Otherwise the
                    // action remembered on the previous pass is reused. A different Pair instance
                    // in finalUser therefore yields a new action.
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

                    // storedAction is passed rather than sendAction so that the reuse path, where
                    // no new action was built, still gets a handler.
                    IconButtons.filledIconButton((Function0) storedAction, androidx.compose.foundation.layout.c.j(Modifier.Companion, 48), false, null, null, DeleteIcons.sendIcon, composer, 1572912);

                    // Ends the node opened by startReusableNode above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                MutableState bufferingStateFlowA = (MutableState) this.firstSlot;
                MutableState bufferingStateFlowB = (MutableState) this.secondSlot;
                CoroutineScope uiScopeVal = (CoroutineScope) this.owner;
                ChatSyncManager chatSyncManagerVal = (ChatSyncManager) this.manager;
                NavController mutableStateStringVal = (NavController) this.subject;
                MutableState bufferingStateFlowC = (MutableState) this.thirdSlot;
                MutableState bufferingStateFlowD = (MutableState) this.fourthSlot;
                MutableState bufferingStateFlowE = (MutableState) this.fifthSlot;
                SnapshotStateList idSetVal = (SnapshotStateList) this.detail;

                Composer composer = (Composer) p0;
                int flags = ((Number) p1).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object selectionFlag = bufferingStateFlowA.getValue();
                    boolean isEntrance = false;
                    // isEntrance is true only for "group", "channel" or "sgroup" with a non-blank
                    // second state. For example, "channel" with "  " gives false, and "chat" with
                    // "abc" also gives false.
                    if (Intrinsics.areEqual(selectionFlag, "group") || Intrinsics.areEqual(bufferingStateFlowA.getValue(), "channel") || Intrinsics.areEqual(bufferingStateFlowA.getValue(), "sgroup")) {
                        if (!StringsKt.isBlank((String) bufferingStateFlowB.getValue())) {
                            isEntrance = true;
                        }
                    }

                    // isEntrance is the first argument. ChatInfoLambda takes the scope, then the
                    // third, first, second, fourth and fifth states, then the NavController, the
                    // manager and the list, which is not the order they are stored in.
                    androidx.compose.animation.b.c(isEntrance, null, TransitionSpecs.scaleTransition(null, 7), TransitionSpecs.fadeOutTransition(), null, ComposableLambdas.composableLambda(-350964654, new ChatInfoLambda(uiScopeVal, bufferingStateFlowC, bufferingStateFlowA, bufferingStateFlowB, bufferingStateFlowD, bufferingStateFlowE, mutableStateStringVal, chatSyncManagerVal, idSetVal), composer), composer, 200064, 18);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                NavController mutableStateString = (NavController) this.owner;
                Modifier id = (Modifier) this.subject;
                String query = (String) this.detail;
                ContentLambda2 contentLambda2 = (ContentLambda2) this.manager;
                Function2 composeLambdaSlot = (Function2) this.firstSlot;
                Function2 composeLambdaSlot2 = (Function2) this.secondSlot;
                Function2 composeLambdaSlot3 = (Function2) this.thirdSlot;
                Function2 composeLambdaSlot4 = (Function2) this.fourthSlot;
                Function2 composeLambdaSlot5 = (Function2) this.fifthSlot;
                Composer composer = (Composer) p0;
                // No shouldExecute check runs here, and p1 is ignored. The stored changedFlags get
                // bit 1 set before ChangedFlags.update, so a stored 6 is passed as 7 and a stored
                // 0 as 1.
                GetSearchResults.show(mutableStateString, query, id, contentLambda2, composeLambdaSlot, composeLambdaSlot2, composeLambdaSlot3, composeLambdaSlot4, composeLambdaSlot5, composer, ChangedFlags.update(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ActivityResultLauncher actionSlotA = (ActivityResultLauncher) this.owner;
                ActivityResultLauncher actionSlotB = (ActivityResultLauncher) this.subject;
                Context contextVal = (Context) this.detail;
                ActivityResultLauncher actionSlotC = (ActivityResultLauncher) this.fourthSlot;
                ChatSyncManager chatSyncManagerCommentVal = (ChatSyncManager) this.manager;
                ActivityResultLauncher actionSlotD = (ActivityResultLauncher) this.fifthSlot;
                MutableState bufferingStateFlowY = (MutableState) this.firstSlot;
                MutableState configIsCommentEnabled = (MutableState) this.secondSlot;
                MutableState configCommentMetaFirstInteraction = (MutableState) this.thirdSlot;

                Composer composer = (Composer) p0;
                int flags = ((Number) p1).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, Alignments.centerHorizontally, composer, 0);

                    // These are the same node emission steps as in case 0, here for a column whose
                    // modifier is the plain Modifier.Companion.
                    long token = composer.compoundKeyHash;
                    int node = Long.hashCode(token);
                    androidx.compose.runtime.internal.a localsMap = composer.currentCompositionLocalMap();

                    Modifier columnModifier = ModifierMaterializer.materialize(composer, Modifier.Companion);

                    NodeSetters.companion.getClass();
                    Function0 applier = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, localsMap);

                    Function2 setToken = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), node)) {
                        NodeUpdater.setCompositeKeyHash(node, composer, node, setToken);
                    }

                    NodeUpdater.set(composer, NodeSetters.setModifier, columnModifier);

                    String descriptionText = "Your story disappears after 24 hours. Videos can be up to 30 seconds.";
                    Text.text(descriptionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);

                    // This replace group wraps every remembered action and button below. It is
                    // closed by end(false) before end(true) closes the column node.
                    composer.startReplaceGroup(1953817173);

                    boolean photoChanged = composer.changedInstance(actionSlotA);
                    Object photoRemembered = composer.rememberedValue();
                    EmptySlot emptyFlag = ComposerDefaults.empty;
                    // The Photo action is rebuilt only when its launcher instance changes or the
                    // slot is empty, and the gallery action follows the same rule with its own
                    // launcher.
                    if (photoChanged || photoRemembered == emptyFlag) {
                        photoRemembered = new ChoiceLambda(actionSlotA, 6);
                        composer.updateRememberedValue(photoRemembered);
                    }
                    Function0 photoAction = (Function0) photoRemembered;
                    Pair photoOption = new Pair("Photo", photoAction);

                    boolean galleryChanged = composer.changedInstance(actionSlotB);
                    Object galleryRemembered = composer.rememberedValue();
                    if (galleryChanged || galleryRemembered == emptyFlag) {
                        galleryRemembered = new ChoiceLambda(actionSlotB, 7);
                        composer.updateRememberedValue(galleryRemembered);
                    }
                    Function0 galleryAction = (Function0) galleryRemembered;
                    Pair galleryOption = new Pair("Video from gallery", galleryAction);

                    boolean recordChanged = composer.changedInstance(contextVal);
                    boolean secondChanged = composer.changedInstance(actionSlotC);
                    boolean thirdChanged = composer.changedInstance(chatSyncManagerCommentVal);
                    boolean fourthChanged = composer.changedInstance(actionSlotD);
                    Object recordRemembered = composer.rememberedValue();
                    // The record action is rebuilt when the Context, either of its two launchers
                    // or the manager changes, or when the slot is empty.
                    if (recordChanged || secondChanged || thirdChanged || fourthChanged || recordRemembered == emptyFlag) {
                        recordRemembered = new RecordLambda(contextVal, actionSlotD, bufferingStateFlowY, actionSlotC, chatSyncManagerCommentVal, 1);
                        composer.updateRememberedValue(recordRemembered);
                    }
                    Function0 recordAction = (Function0) recordRemembered;
                    Pair recordOption = new Pair("Record video", recordAction);

                    Object textRemembered = composer.rememberedValue();
                    // The Text action has no change keys, so it is built once and kept.
                    if (textRemembered == emptyFlag) {
                        textRemembered = new TextLambda2(configIsCommentEnabled, 26);
                        composer.updateRememberedValue(textRemembered);
                    }
                    Function0 textAction = (Function0) textRemembered;
                    Pair textOption = new Pair("Text", textAction);

                    // The list always holds the same four options in the same order, so each pass
                    // through the loop reads and writes one remembered slot per option in the same
                    // sequence.
                    List<Pair> optionsList = CollectionsKt.listOf(new Pair[] {photoOption, galleryOption, recordOption, textOption});
                    for (Pair option : optionsList) {
                        String label = (String) option.getFirst();
                        Function0 action = (Function0) option.getSecond();

                        boolean actionChanged = composer.changed(action);
                        Object actionRemembered = composer.rememberedValue();
                        // Each click wrapper is rebuilt when composer.changed reports its action
                        // as changed, as can follow a rebuild of that option's action above. Every
                        // wrapper also carries configCommentMetaFirstInteraction.
                        if (actionChanged || actionRemembered == emptyFlag) {
                            actionRemembered = new ClickLambda(action, configCommentMetaFirstInteraction, 3);
                            composer.updateRememberedValue(actionRemembered);
                        }

                        // Each button's content is a MenuText built from the option's label.
                        Buttons.text((Function0) actionRemembered, androidx.compose.foundation.layout.c.a, false, null, null, null, ComposableLambdas.composableLambda(1034116721, new MenuText(label, 8), composer), composer, 805306416, 508);
                    }

                    composer.end(false);

                    // Ends the column node opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
