/*
 * Runs one of many Compose bodies through a single Function2, where the integer kind chooses the
 * switch branch and three Object slots hold the values that branch casts back to its own types.
 * Constructors fill the slots in different orders, so each branch's casts hold only for the slot
 * order used by the constructor that created it. Most kinds take a Composer and an Integer of
 * changed flags. They either pass the slots on to another composable or emit layout nodes
 * directly, with callbacks cached in composer slots. Kinds 12, 15 and 16 and the default branch
 * instead receive placement, float or measure arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import app.milarel.data.Chat;
import app.milarel.data.Message;
import app.milarel.data.Privacy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavController;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

// Composable lambdas that share one class; kind selects the body.
public final class ComposeLambda implements Function2 {
    /**
     * Chooses the branch that invoke runs. It is assigned once in a constructor, and any value
     * without its own case falls to the default measuring branch.
     */
    public final int kind;
    /**
     * First captured value, whose type depends on kind: for example a NavController for kind 13,
     * Privacy for 18, Chat for 19 and a CoroutineScope for kinds 1, 15 and 20.
     */
    public final Object first;
    /**
     * Second captured value. The Lambda, String and boolean constructor overloads store their
     * third argument here, so check which constructor built an instance before changing the cast
     * that reads this slot.
     */
    public final Object second;
    /**
     * Third captured value. The overloads that swap the order store their second argument here,
     * which is why casts read this slot as either the middle or the last input depending on kind.
     */
    public final Object third;

    /**
     * The kind is always 13. The casts in case 13 expect first to be the NavController,
     * second the flow and third the String, as assigned here.
     */
    public ComposeLambda(String third, NavController first, MutableState second) {
        // Fixing kind here means an instance built through this overload can only reach case 13 of
        // invoke.
        this.kind = 13;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Body for kind 18. It shows a toggle whose checked value is privacy.readReceipts and whose
     * change callback is a PrivacyToggle built over the scope and sync manager. The callback is
     * cached in the composer's slot and rebuilt only when either captured instance changes, so
     * unchanged recompositions hand the same callback object to the toggle.
     */
    private final Object renderPrivacySwitch(Object rawComposer, Object param) {
        Privacy privacy = (Privacy) this.first;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.third;
        ChatSyncManager syncManager = (ChatSyncManager) this.second;
        Composer composer = (Composer) rawComposer;
        // The Integer carries the caller's changed flags. Bit 0 and the low two bits feed the skip
        // decision below.
        int modifier = ((Integer) param).intValue();
        // When shouldExecute returns false, the else branch calls skipToGroupEnd so the composer
        // moves past this group's stored slots instead of leaving them unread.
        if (composer.shouldExecute(1 & modifier, (modifier & 3) != 2)) {
            boolean checked = privacy.readReceipts;
            // A plain | rather than || makes both changedInstance calls run every time. Each call
            // reads and updates its own slot, so skipping the second would shift every later slot
            // read in this group.
            boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(syncManager);
            Object rememberedObject = composer.rememberedValue();
            // The empty sentinel marks a slot that has never been written, so the first
            // composition always builds the callback even though no key has changed yet.
            if (inputsChanged || rememberedObject == ComposerDefaults.empty) {
                rememberedObject = new PrivacyToggle(scope, syncManager, 0);
                composer.updateRememberedValue(rememberedObject);
            }
            Function1 onCheckedChange = (Function1) rememberedObject;
            // checked is read fresh on every run, so a new readReceipts value shows at once even
            // while the cached callback is reused.
            androidx.compose.material3.a.a(checked, onCheckedChange, null, false, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 19. It shows a toggle for chat.locked, with a ChatToggle callback cached under
     * the sync manager instance and the chat id string.
     */
    private final Object renderChatSwitch(Object rawComposer, Object param) {
        Chat chat = (Chat) this.first;
        ChatSyncManager syncManager = (ChatSyncManager) this.second;
        String chatId = (String) this.third;
        Composer composer = (Composer) rawComposer;
        int modifier = ((Integer) param).intValue();
        if (composer.shouldExecute(1 & modifier, (modifier & 3) != 2)) {
            boolean checked = chat.locked;
            // As in the privacy switch, the | keeps both checks running. The callback is keyed on
            // the sync manager and chatId only, while chat.locked is re-read each time.
            boolean inputsChanged = composer.changedInstance(syncManager) | composer.changed(chatId);
            Object rememberedObject = composer.rememberedValue();
            // The callback is rebuilt when either key differs or when the slot is still the empty
            // sentinel on first composition.
            if (inputsChanged || rememberedObject == ComposerDefaults.empty) {
                rememberedObject = new ChatToggle(8, syncManager, chatId);
                composer.updateRememberedValue(rememberedObject);
            }
            Function1 onCheckedChange = (Function1) rememberedObject;
            androidx.compose.material3.a.a(checked, onCheckedChange, null, false, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 20. It shows a text button whose click handler is a DispatchTask over the
     * scope, the state and the secret chat manager.
     */
    private final Object renderActionButton(Object rawComposer, Object param) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
        SecretChatManager secretChatManager = (SecretChatManager) this.third;
        MutableState state = (MutableState) this.second;
        Composer composer = (Composer) rawComposer;
        int modifier = ((Integer) param).intValue();
        if (composer.shouldExecute(1 & modifier, (modifier & 3) != 2)) {
            boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(secretChatManager);
            Object rememberedObject = composer.rememberedValue();
            if (inputsChanged || rememberedObject == ComposerDefaults.empty) {
                // The state is captured when the task is built but is not one of the keys, so
                // swapping in a different MutableState object alone does not rebuild the task.
                rememberedObject = new DispatchTask(scope, state, secretChatManager, 20, false);
                composer.updateRememberedValue(rememberedObject);
            }
            // The remembered task becomes the button's click handler, and
            // ButtonContents.actionContent supplies what the button shows.
            Buttons.text((Function0) rememberedObject, null, false, null, null, null, ButtonContents.actionContent, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Each kind is the body of a different captured lambda.
    @Override
    public final Object invoke(Object rawComposer, Object param) {
        // Three values below are shared by several branches: Modifier.Companion is the empty
        // modifier chain, the sentinel marks unwritten slots, and unit is what every branch except
        // the default one returns.
        int modifier = this.kind;
        Modifier modifierValue = Modifier.Companion;
        EmptySlot sentinel = ComposerDefaults.empty;
        Unit unit = Unit.INSTANCE;
        switch (modifier) {
            // Kind 10 passes the chat list and both callbacks straight to ChatPicker. It has no
            // shouldExecute check of its own and computes the flags it passes on with
            // ChangedFlags.update.
            case 10: {
                ArrayList allChats = (ArrayList) this.first;
                Function0 onDismiss = (Function0) this.second;
                Function1 onConfirm = (Function1) this.third;
                Composer composer = (Composer) rawComposer;
                ChatComposablesKt.ChatPicker(allChats, onDismiss, onConfirm, composer, ChangedFlags.update(49));
                return unit;
            }
            // Kind 13 shows an icon button whose click task captures the token string, the
            // NavController and the MutableState.
            case 13: {
                String localToken = (String) this.third;
                NavController generatorOpen = (NavController) this.first;
                MutableState globalToken = (MutableState) this.second;
                Composer composer = (Composer) rawComposer;
                int posInGroup = (Integer) param;
                if (composer.shouldExecute(1 & posInGroup, (posInGroup & 3) != 2)) {
                    // The task is rebuilt when the token string differs by equals or the
                    // NavController instance changes. globalToken is captured but is not a key.
                    boolean shouldSkip = composer.changed(localToken) | composer.changedInstance(generatorOpen);
                    Object rememberedObject = composer.rememberedValue();
                    if (shouldSkip || rememberedObject == sentinel) {
                        rememberedObject = new GeneratorAction(localToken, generatorOpen, globalToken);
                        composer.updateRememberedValue(rememberedObject);
                    }
                    Function0 onClick = (Function0) rememberedObject;
                    // A fresh SwitchLambda(15) supplies the icon button's content on every run.
                    IconButtons.iconButton(onClick, null, false, null, null, new SwitchLambda(15), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4 builds an editor inside a vertically scrolling column: a field bound to
            // currentPromptState, one field per entry of promptState, an add button while there
            // are fewer than 12 entries, and a row with a toggle bound to multiPollState.
            case 4: {
                SnapshotStateList promptState = (SnapshotStateList) this.first;
                MutableState currentPromptState = (MutableState) this.third;
                MutableState multiPollState = (MutableState) this.second;
                Composer composer = (Composer) rawComposer;
                int posInGroup = (Integer) param;
                if (composer.shouldExecute(1 & posInGroup, (posInGroup & 3) != 2)) {
                    HorizontalAlignment baseArrangement = Alignments.start;
                    // rememberScroll keeps the scroll state in the composer, so the scroll
                    // position survives recomposition of this column.
                    Modifier scrollableModifier = ScrollSupport.verticalScroll(modifierValue, ScrollSupport.rememberScroll(composer), true);
                    MeasurePolicy scrollableColumnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, baseArrangement, composer, 0);
                    // The compound key hash identifies this node's position in the composition.
                    // Further down it is written to the node only when inserting or when the
                    // stored value differs.
                    int scrollableHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a scrollableContent = composer.currentCompositionLocalMap();
                    Modifier scrollableMod = ModifierMaterializer.materialize(composer, scrollableModifier);
                    Function0 mainContent = NodeSetters.constructor;
                    // Node setup follows a fixed order: start the reusable node, create it when
                    // inserting or reuse it otherwise, then set the measure policy, the locals,
                    // the key hash and the modifier. All children up to the final end(true) belong
                    // to this column.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(mainContent);
                    } else {
                        composer.useNode();
                    }
                    Function2 contentFun = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer, contentFun, scrollableColumnPolicy);
                    Function2 compositionContentFun = NodeSetters.setCompositionLocalMap;
                    NodeUpdater.set(composer, compositionContentFun, scrollableContent);
                    Function2 hashFun = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), scrollableHash)) {
                        NodeUpdater.setCompositeKeyHash(scrollableHash, composer, scrollableHash, hashFun);
                    }
                    Function2 modifierFun = NodeSetters.setModifier;
                    NodeUpdater.set(composer, modifierFun, scrollableMod);
                    // The field's text is read from the state on every run, and the cached setter
                    // writes edits back into the same state.
                    String currentQuestion = (String) currentPromptState.getValue();
                    FillElement questionFill = androidx.compose.foundation.layout.c.a;
                    Object rememberedObjectQuestion = composer.rememberedValue();
                    // No keys are checked here, so this setter is built on first composition only
                    // and reused for the life of the group.
                    if (rememberedObjectQuestion == sentinel) {
                        rememberedObjectQuestion = new StateSetter(currentPromptState, 13);
                        composer.updateRememberedValue(rememberedObjectQuestion);
                    }
                    Function1 onQuestionChange = (Function1) rememberedObjectQuestion;
                    TextFields.textField(currentQuestion, onQuestionChange, questionFill, false, null, DeleteIcons.fieldLabel, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
                    // The option fields sit in their own replace group with a fixed key, which the
                    // end(false) after the loop closes.
                    composer.startReplaceGroup(-1553028485);
                    // index counts up from 0 and i holds the next value. If the count ever wraps
                    // past Integer.MAX_VALUE into a negative number, throwIndexOverflow runs
                    // instead of handing a negative position on.
                    int index = 0;
                    ListIterator iterator = promptState.listIterator();
                    while (true) {
                        ListIterator options = iterator;
                        if (!options.hasNext()) {
                            break;
                        }
                        Object item = options.next();
                        int i = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String value = (String) item;
                        int pos = index;
                        FillElement fillElement = androidx.compose.foundation.layout.c.a;
                        // Only the position is a key. A field at an unchanged position keeps its
                        // OptionUpdater even when the entry text changes; the updater captures
                        // promptState and that index.
                        boolean shouldSkipPoll = composer.changed(pos);
                        Object rememberedObjectPoll = composer.rememberedValue();
                        if (shouldSkipPoll || rememberedObjectPoll == sentinel) {
                            rememberedObjectPoll = new OptionUpdater(promptState, index, 0);
                            composer.updateRememberedValue(rememberedObjectPoll);
                        }
                        Function1 onValueChange = (Function1) rememberedObjectPoll;
                        // The label and trailing content are wrapped by composableLambda under
                        // fixed keys. The trailing content captures promptState and the position
                        // of its entry. For a list of three entries, the fields get positions 0, 1
                        // and 2, and the labels are built as OptionLabel(0, 0), OptionLabel(1, 0)
                        // and OptionLabel(2, 0).
                        TextFields.textField(value, onValueChange, fillElement, false, null, ComposableLambdas.composableLambda(353143978, new OptionLabel(pos, 0), composer), null, null, ComposableLambdas.composableLambda(1453209581, new OptionTrailing(promptState, pos, 2), composer), null, null, false, null, null, null, false, 0, 0, null, null, composer, 806879616, 0, 8388024);
                        // index advances only after the field is emitted, so pos and index stay
                        // equal within one pass of the loop.
                        index = i;
                    }
                    composer.end(false);
                    // The add button appears only while there are fewer than 12 options. At 12 or
                    // more, an empty replace group with a different key is opened instead, so the
                    // The end call below always has a group to close.
                    if (promptState.size() < 12) {
                        // Example: with 11 entries the add button shows. Once the list holds 12,
                        // size() is no longer below 12, and the next recomposition takes the empty
                        // group instead.
                        composer.startReplaceGroup(-1553018885);
                        Object rememberedObjectAdd = composer.rememberedValue();
                        if (rememberedObjectAdd == sentinel) {
                            // The adder is keyed on nothing and captures promptState, so it is
                            // built once and kept.
                            rememberedObjectAdd = new OptionAdder(promptState, 1);
                            composer.updateRememberedValue(rememberedObjectAdd);
                        }
                        Function0 addCallback = (Function0) rememberedObjectAdd;
                        Buttons.text(addCallback, null, false, null, null, null, DeleteIcons.addButtonContent, composer, 805306374, 510);
                    } else {
                        composer.startReplaceGroup(-983471048);
                    }
                    composer.end(false);
                    VerticalAlignment centerAlignment = Alignments.centerVertically;
                    // A row for the toggle and its label is started with the same node setup as
                    // the column, reusing the setter functions fetched for the column.
                    MeasurePolicy fillPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerAlignment, composer, 48);
                    int toggleHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a toggleContent = composer.currentCompositionLocalMap();
                    Modifier toggleModifier = ModifierMaterializer.materialize(composer, modifierValue);
                    Function0 toggleMainContent = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(toggleMainContent);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, contentFun, fillPolicy);
                    NodeUpdater.set(composer, compositionContentFun, toggleContent);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), toggleHash)) {
                        NodeUpdater.setCompositeKeyHash(toggleHash, composer, toggleHash, hashFun);
                    }
                    NodeUpdater.set(composer, modifierFun, toggleModifier);
                    // The toggle's value is read from the state on every run, and the setter
                    // cached below writes changes back to that state.
                    boolean multiSelect = (Boolean) multiPollState.getValue();
                    Object rememberedObjectMulti = composer.rememberedValue();
                    if (rememberedObjectMulti == sentinel) {
                        rememberedObjectMulti = new StateSetter(multiPollState, 14);
                        composer.updateRememberedValue(rememberedObjectMulti);
                    }
                    Function1 onMultiSelectChange = (Function1) rememberedObjectMulti;
                    androidx.compose.material3.a.a(multiSelect, onMultiSelectChange, null, false, null, composer, 48);
                    // The label is emitted inside the row, to the right of the toggle, and its
                    // leading spaces act as the gap between them.
                    Text.text("  Allow multiple answers", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // The first end call closes the multi-select row and the second closes the
                    // scrollable column.
                    composer.end(true);
                    composer.end(true);
                    return unit;
                }
                // Reached only when shouldExecute returned false. Nothing is emitted, and the
                // group's stored slots are skipped.
                composer.skipToGroupEnd();
                return unit;
            }
            // Kind 5 shows an icon button with DeleteIcons.backIcon as its content and a cached
            // DispatchTask as its click handler.
            case 5: {
                NavController nav = (NavController) this.first;
                MutableState editing = (MutableState) this.third;
                MutableState nameField = (MutableState) this.second;
                Composer composer = (Composer) rawComposer;
                int posInGroup = (Integer) param;
                if (composer.shouldExecute(1 & posInGroup, (posInGroup & 3) != 2)) {
                    // The chat header's back button: its task is keyed only on nav; the editing flag and the
                    // name field are captured when the task is first built.
                    boolean shouldSkip = composer.changedInstance(nav);
                    Object rememberedObject = composer.rememberedValue();
                    if (shouldSkip || rememberedObject == sentinel) {
                        rememberedObject = new DispatchTask(nav, editing, nameField, 4, false);
                        composer.updateRememberedValue(rememberedObject);
                    }
                    Function0 onClick = (Function0) rememberedObject;
                    IconButtons.iconButton(onClick, null, false, null, null, DeleteIcons.backIcon, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18:
                return renderPrivacySwitch(rawComposer, param);
            // Kind 3 draws a call screen in a column whose modifier comes from fillElement and the
            // value 32. It shows the icon, the chat name, a status line, an encryption line and a
            // weighted spacer, then either Decline and Join controls while the status is RINGING
            // or Mute, Speaker and Leave controls otherwise.
            case 3: {
                CallState callState = (CallState) this.first;
                ChatSyncManager syncManager = (ChatSyncManager) this.third;
                // The int held here supplies the minutes and seconds of the status line: it is
                // divided by 60 for the minutes and taken modulo 60 for the seconds.
                SnapshotMutableIntStateImpl onToggleMute = (SnapshotMutableIntStateImpl) this.second;
                Composer composer = (Composer) rawComposer;
                int needRecomposeMarker = (Integer) param;
                // centerAlignment is used later by both control rows for vertical alignment.
                VerticalAlignment centerAlignment = Alignments.centerVertically;
                if (composer.shouldExecute(1 & needRecomposeMarker, (needRecomposeMarker & 3) != 2)) {
                    FillElement fillElement = androidx.compose.foundation.layout.c.c;
                    // The value 32 is used both for the column's modifier and for the spacer at
                    // the bottom of the column.
                    float padding = 32;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.k(fillElement, padding);
                    HorizontalAlignment verticalArrangement = Alignments.centerHorizontally;
                    MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, verticalArrangement, composer, 48);
                    int activeLambda = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a columnContentParam = composer.currentCompositionLocalMap();
                    Modifier combinedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    Function0 content = NodeSetters.constructor;
                    // A layout node follows a fixed sequence: start the node, then create it when
                    // inserting or reuse it otherwise, then set the measure policy, locals, key
                    // hash and modifier. The children follow, and end(true) closes the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(content);
                    } else {
                        composer.useNode();
                    }
                    Function2 content2 = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer, content2, columnMeasurePolicy);
                    Function2 content3 = NodeSetters.setCompositionLocalMap;
                    NodeUpdater.set(composer, content3, columnContentParam);
                    Function2 content4 = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), activeLambda)) {
                        NodeUpdater.setCompositeKeyHash(activeLambda, composer, activeLambda, content4);
                    }
                    Function2 content5 = NodeSetters.setModifier;
                    NodeUpdater.set(composer, content5, combinedModifier);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifierValue, 56));
                    // The group icon is built once and then cached.
                    ImageVector callIcon = IconCache.groupsIcon;
                    if (callIcon == null) {
                        // All path coordinates below lie between 0 and 24 on each axis.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Groups", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                                SolidColor vectorPainter = new SolidColor(ColorValues.black);
                        // Six closed sub-paths follow, each begun with startPath or moveTo and
                        // finished with close.
                        PathBuilder pathBuilder = PathBuilderFactory.startPath(12.0F, 12.75F);
                        pathBuilder.curveToRelative(1.63F, 0.0F, 3.07F, 0.39F, 4.24F, 0.9F);
                        pathBuilder.curveToRelative(1.08F, 0.48F, 1.76F, 1.56F, 1.76F, 2.73F);
                        pathBuilder.lineTo(18.0F, 18.0F);
                        pathBuilder.horizontalLineTo(6.0F);
                        pathBuilder.lineToRelative(0.0F, -1.61F);
                        pathBuilder.curveToRelative(0.0F, -1.18F, 0.68F, -2.26F, 1.76F, -2.73F);
                        pathBuilder.curveTo(8.93F, 13.14F, 10.37F, 12.75F, 12.0F, 12.75F);
                        pathBuilder.close();
                        pathBuilder.moveTo(4.0F, 13.0F);
                        pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.curveTo(2.0F, 12.1F, 2.9F, 13.0F, 4.0F, 13.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(5.13F, 14.1F);
                        pathBuilder.curveTo(4.76F, 14.04F, 4.39F, 14.0F, 4.0F, 14.0F);
                        pathBuilder.curveToRelative(-0.99F, 0.0F, -1.93F, 0.21F, -2.78F, 0.58F);
                        pathBuilder.curveTo(0.48F, 14.9F, 0.0F, 15.62F, 0.0F, 16.43F);
                        pathBuilder.verticalLineTo(18.0F);
                        pathBuilder.lineToRelative(4.5F, 0.0F);
                        pathBuilder.verticalLineToRelative(-1.61F);
                        pathBuilder.curveTo(4.5F, 15.56F, 4.73F, 14.78F, 5.13F, 14.1F);
                        pathBuilder.close();
                        pathBuilder.moveTo(20.0F, 13.0F);
                        pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.curveTo(18.0F, 12.1F, 18.9F, 13.0F, 20.0F, 13.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(24.0F, 16.43F);
                        pathBuilder.curveToRelative(0.0F, -0.81F, -0.48F, -1.53F, -1.22F, -1.85F);
                        pathBuilder.curveTo(21.93F, 14.21F, 20.99F, 14.0F, 20.0F, 14.0F);
                        pathBuilder.curveToRelative(-0.39F, 0.0F, -0.76F, 0.04F, -1.13F, 0.1F);
                        pathBuilder.curveToRelative(0.4F, 0.68F, 0.63F, 1.46F, 0.63F, 2.29F);
                        pathBuilder.verticalLineTo(18.0F);
                        pathBuilder.lineToRelative(4.5F, 0.0F);
                        pathBuilder.verticalLineTo(16.43F);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0F, 6.0F);
                        pathBuilder.curveToRelative(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
                        pathBuilder.curveToRelative(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
                        pathBuilder.reflectiveCurveToRelative(-3.0F, -1.34F, -3.0F, -3.0F);
                        pathBuilder.curveTo(9.0F, 7.34F, 10.34F, 6.0F, 12.0F, 6.0F);
                        pathBuilder.close();
                        // The six sub-paths are added as one path filled with solid black.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, vectorPainter);
                        callIcon = builder.build();
                        // Storing the icon in the static field means later compositions skip the
                        // whole path-building block.
                        IconCache.groupsIcon = callIcon;
                    }
                    ImageVector callIconValue = callIcon;
                    float iconSize = 72;
                    // The icon is sized by iconSize, 72, which is also the size passed to the
                    // Decline, Join and Leave controls.
                    IconViews.Icon(callIconValue, null, androidx.compose.foundation.layout.c.j(modifierValue, iconSize), ColorFactory.fromArgb(4280723098L), composer, 3504, 0);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifierValue, 12));
                    // speakerOn is read into connected, which later picks both the speaker icon
                    // and its background colour.
                    String caller = callState.chatName;
                    boolean connected = callState.speakerOn;
                    CallStatus status = callState.status;
                    Text.text(caller, null, 0L, TextUnits.sp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                    // Ordinal 1 shows "Group call" and ordinal 2 shows "Connecting…". Ordinal 3
                    // formats a timer; any other ordinal shows "Call ended". Example for ordinal
                    // 3: an int of 125 and 3 participants give 2 and 05 for the time and 3 + 1 = 4
                    // for the head count, since the count adds one to participants.size().
                    int ordinal = status.ordinal();
                    String statusText = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? "Call ended" : String.format("%d:%02d \u00b7 %d in call", Arrays.copyOf(new Object[]{Integer.valueOf(onToggleMute.getIntValue() / 60), Integer.valueOf(onToggleMute.getIntValue() % 60), Integer.valueOf(callState.participants.size() + 1)}, 3)) : "Connecting\u2026" : "Group call";
                    long statusTextColor = ColorValues.withAlpha(0.7F, ColorValues.white);
                    Text.text(statusText, null, statusTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    // The encrypted flag picks between two fixed labels, both drawn in the same
                    // colour and at a 12 sp size.
                    String encryptionText = callState.encrypted ? "\ud83d\udd12 End-to-end encrypted" : "\ud83d\udd12 Encrypting\u2026";
                    long encryptionColor = ColorFactory.fromArgb(4280723098L);
                    long encryptionFontSize = TextUnits.sp(12);
                    Text.text(encryptionText, null, encryptionColor, encryptionFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    float weight = 1.0F;
                    if (!(weight > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill true makes this spacer take the column's remaining
                    // height, so the controls below it sit at the bottom of the column.
                    Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
                    // The two branches use different replace-group keys. Moving between RINGING
                    // and any other status therefore replaces the controls instead of reusing
                    // slots laid down by the other layout.
                    if (status == CallStatus.RINGING) {
                        composer.startReplaceGroup(357790827);
                        FillElement incomingFillElement = androidx.compose.foundation.layout.c.a;
                        // While ringing, the row spreads its two buttons evenly across its width.
                        MeasurePolicy incomingRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceEvenly, centerAlignment, composer, 6);
                        int acceptHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a acceptContent = composer.currentCompositionLocalMap();
                        Modifier acceptModifier = ModifierMaterializer.materialize(composer, incomingFillElement);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(content);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, content2, incomingRowPolicy);
                        NodeUpdater.set(composer, content3, acceptContent);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), acceptHash)) {
                            NodeUpdater.setCompositeKeyHash(acceptHash, composer, acceptHash, content4);
                        }
                        NodeUpdater.set(composer, content5, acceptModifier);
                        ImageVector declineIcon = Icons.callEnd();
                        long declineBg = ColorFactory.fromArgb(4293212469L);
                        // Every CallAction is keyed only on the sync manager instance and
                        // remembered in its own slot. Each gets its own number (5 to 9), which
                        // tells the actions apart.
                        boolean shouldSkip = composer.changedInstance(syncManager);
                        Object rememberedObject = composer.rememberedValue();
                        if (shouldSkip || rememberedObject == sentinel) {
                            rememberedObject = new CallAction(syncManager, 5);
                            composer.updateRememberedValue(rememberedObject);
                        }
                        Function0 declineCallback = (Function0) rememberedObject;
                        CallUi.CallControlButton(declineIcon, "Decline", declineBg, iconSize, declineCallback, composer, 3504, 0);
                        ImageVector joinIcon = Icons.call();
                        long joinBg = ColorFactory.fromArgb(4280723098L);
                        boolean shouldSkipJoin = composer.changedInstance(syncManager);
                        Object rememberedObjectJoin = composer.rememberedValue();
                        if (shouldSkipJoin || rememberedObjectJoin == sentinel) {
                            rememberedObjectJoin = new CallAction(syncManager, 6);
                            composer.updateRememberedValue(rememberedObjectJoin);
                        }
                        Function0 joinCallback = (Function0) rememberedObjectJoin;
                        CallUi.CallControlButton(joinIcon, "Join", joinBg, iconSize, joinCallback, composer, 3504, 0);
                        // The first end call closes the row node and the second closes the replace
                        // group. Both are needed to keep the slot table balanced.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // For any status other than RINGING, a row spaced by 24 holds the Mute and
                        // Speaker controls, and the Leave control sits below it.
                        composer.startReplaceGroup(358161835);
                        float controlSpacing = 24;
                        MeasurePolicy controlRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(controlSpacing), centerAlignment, composer, 6);
                        int controlHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a controlContent = composer.currentCompositionLocalMap();
                        Modifier controlModifier = ModifierMaterializer.materialize(composer, modifierValue);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(content);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, content2, controlRowPolicy);
                        NodeUpdater.set(composer, content3, controlContent);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), controlHash)) {
                            NodeUpdater.setCompositeKeyHash(controlHash, composer, controlHash, content4);
                        }
                        NodeUpdater.set(composer, content5, controlModifier);
                        // The muted flag picks the icon only. The callback stays the same cached
                        // CallAction either way.
                        ImageVector micIcon = callState.muted ? Icons.micOff() : Icons.mic();
                        long micBg = ColorFactory.fromArgb(4280957250L);
                        boolean shouldSkipMic = composer.changedInstance(syncManager);
                        Object rememberedObjectMic = composer.rememberedValue();
                        if (shouldSkipMic || rememberedObjectMic == sentinel) {
                            rememberedObjectMic = new CallAction(syncManager, 7);
                            composer.updateRememberedValue(rememberedObjectMic);
                        }
                        Function0 micCallback = (Function0) rememberedObjectMic;
                        // Mute and Speaker pass 0.0F where Decline, Join and Leave pass iconSize.
                        CallUi.CallControlButton(micIcon, "Mute", micBg, 0.0F, micCallback, composer, 432, 8);
                        ImageVector speakerIcon = connected ? Icons.volumeUp() : Icons.volumeDown();
                        // The speaker background follows the same connected flag as the icon, so
                        // both change together.
                        long speakerBg = connected ? ColorFactory.fromArgb(4280723098L) : ColorFactory.fromArgb(4280957250L);
                        boolean shouldSkipSpeaker = composer.changedInstance(syncManager);
                        Object rememberedObjectSpeaker = composer.rememberedValue();
                        if (shouldSkipSpeaker || rememberedObjectSpeaker == sentinel) {
                            rememberedObjectSpeaker = new CallAction(syncManager, 8);
                            composer.updateRememberedValue(rememberedObjectSpeaker);
                        }
                        Function0 speakerCallback = (Function0) rememberedObjectSpeaker;
                        CallUi.CallControlButton(speakerIcon, "Speaker", speakerBg, 0.0F, speakerCallback, composer, 48, 8);
                        // This closes only the mute/speaker row. The spacer and the Leave button
                        // below sit outside that row but still inside the replace group, which
                        // end(false) closes afterwards.
                        composer.end(true);
                        // A spacer of the same 24 used for the row spacing separates the row from
                        // the Leave control.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifierValue, controlSpacing));
                        ImageVector leaveIcon = Icons.callEnd();
                        long leaveBg = ColorFactory.fromArgb(4293212469L);
                        boolean shouldSkipLeave = composer.changedInstance(syncManager);
                        Object rememberedObjectLeave = composer.rememberedValue();
                        if (shouldSkipLeave || rememberedObjectLeave == sentinel) {
                            rememberedObjectLeave = new CallAction(syncManager, 9);
                            composer.updateRememberedValue(rememberedObjectLeave);
                        }
                        Function0 leaveCallback = (Function0) rememberedObjectLeave;
                        CallUi.CallControlButton(leaveIcon, "Leave", leaveBg, iconSize, leaveCallback, composer, 3504, 0);
                        composer.end(false);
                    }
                    // A bottom spacer of 32, after which end(true) closes the column node opened
                    // at the top of this branch.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifierValue, padding));
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 0 passes the entry data, the name string and the selection callback straight to
            // EntryRows.entryRow.
            case 0: {
                EntryData expanded = (EntryData) this.first;
                String name = (String) this.third;
                Function0 onSelected = (Function0) this.second;
                Composer composer = (Composer) rawComposer;
                EntryRows.entryRow(expanded, name, onSelected, composer, ChangedFlags.update(385));
                return unit;
            }
            // Kind 1 shows a text button whose click handler is a DispatchTask over the scope, the
            // Function0 and the MutableState.
            case 1: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                Function0 promptEnhancer = (Function0) this.second;
                MutableState stateFlow = (MutableState) this.third;
                Composer composer = (Composer) rawComposer;
                int posInGroup = (Integer) param;
                if (composer.shouldExecute(1 & posInGroup, (posInGroup & 3) != 2)) {
                    // changed compares the Function0 by equals, while changedInstance compares the
                    // scope by identity. The MutableState is captured but is not a key.
                    boolean inputsChanged = composer.changedInstance(scope) | composer.changed(promptEnhancer);
                    Object rememberedObject = composer.rememberedValue();
                    if (inputsChanged || rememberedObject == sentinel) {
                        rememberedObject = new DispatchTask(scope, promptEnhancer, stateFlow, 0);
                        composer.updateRememberedValue(rememberedObject);
                    }
                    // ColorKit.enhanceButtonContent supplies what the button shows.
                    Buttons.text((Function0) rememberedObject, null, false, null, null, null, ColorKit.enhanceButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2 passes two callbacks and a Modifier on to ActionBars.actionBar. Note that the
            // Modifier is read from the third slot, not the second.
            case 2: {
                Function2 onQuickAction = (Function2) this.first;
                Modifier modifier2 = (Modifier) this.third;
                Function2 onMediaAction = (Function2) this.second;
                Composer composer = (Composer) rawComposer;
                ActionBars.actionBar(onQuickAction, modifier2, onMediaAction, composer, ChangedFlags.update(391));
                return unit;
            }
            // Kind 6 passes the message, the progress and the download callback on to
            // DocumentMessage.
            case 6: {
                Message message = (Message) this.first;
                Float progress = (Float) this.third;
                Function0 onDownload = (Function0) this.second;
                Composer composer = (Composer) rawComposer;
                ChatComposablesKt.DocumentMessage(message, progress, onDownload, composer, ChangedFlags.update(9));
                return unit;
            }
            // Kind 7 passes the filename from the third slot and the uri from the first slot on to
            // PdfPreview, together with the callback.
            case 7: {
                String filename = (String) this.third;
                String uri = (String) this.first;
                Function0 onOpenFull = (Function0) this.second;
                Composer composer = (Composer) rawComposer;
                ChatComposablesKt.PdfPreview(filename, uri, onOpenFull, composer, ChangedFlags.update(1));
                return unit;
            }
            // Kind 8 shows a text button whose task captures the clipboard manager, the task id
            // and the state. The task is rebuilt when the clipboard instance changes or the id
            // string differs.
            case 8: {
                androidx.compose.ui.platform.ClipboardManager scope = (androidx.compose.ui.platform.ClipboardManager) this.first;
                String taskId = (String) this.third;
                MutableState state = (MutableState) this.second;
                Composer composer = (Composer) rawComposer;
                int posInGroup = (Integer) param;
                if (composer.shouldExecute(1 & posInGroup, (posInGroup & 3) != 2)) {
                    boolean shouldSkip = composer.changedInstance(scope) | composer.changed(taskId);
                    Object rememberedObject = composer.rememberedValue();
                    if (shouldSkip || rememberedObject == sentinel) {
                        rememberedObject = new DispatchTask(scope, taskId, state, 3);
                        composer.updateRememberedValue(rememberedObject);
                    }
                    Function0 onClick = (Function0) rememberedObject;
                    Buttons.text(onClick, null, false, null, null, null, DeleteIcons.taskButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9 lays out a column with a text field bound to aiOverallStatus, followed by a
            // lazy column whose content is built from generatedOptions.
            case 9: {
                ArrayList generatedOptions = (ArrayList) this.first;
                Function1 applyColors = (Function1) this.third;
                MutableState aiOverallStatus = (MutableState) this.second;
                Composer composer = (Composer) rawComposer;
                int posInGroup = (Integer) param;
                if (composer.shouldExecute(1 & posInGroup, (posInGroup & 3) != 2)) {
                    HorizontalAlignment baseArrangement = Alignments.start;
                    Modifier modifier2 = modifierValue;
                    MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, baseArrangement, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a columnContent = composer.currentCompositionLocalMap();
                    Modifier combinedModifier = ModifierMaterializer.materialize(composer, modifier2);
                    Function0 content = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(content);
                    } else {
                        composer.useNode();
                    }
                    Function2 content2 = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer, content2, columnMeasurePolicy);
                    Function2 content3 = NodeSetters.setCompositionLocalMap;
                    NodeUpdater.set(composer, content3, columnContent);
                    Function2 content4 = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        NodeUpdater.setCompositeKeyHash(columnHash, composer, columnHash, content4);
                    }
                    Function2 content5 = NodeSetters.setModifier;
                    NodeUpdater.set(composer, content5, combinedModifier);
                    // The field shows the state's current string, and the setter, cached once with
                    // no keys, writes edits back to the same state.
                    String promptValue = (String) aiOverallStatus.getValue();
                    FillElement promptFill = androidx.compose.foundation.layout.c.a;
                    Object rememberedObjectPrompt = composer.rememberedValue();
                    if (rememberedObjectPrompt == sentinel) {
                        rememberedObjectPrompt = new StateSetter(aiOverallStatus, 16);
                        composer.updateRememberedValue(rememberedObjectPrompt);
                    }
                    Function1 onPromptChange = (Function1) rememberedObjectPrompt;
                    TextFields.textField(promptValue, onPromptChange, promptFill, false, null, null, DeleteIcons.promptLabel, DeleteIcons.promptPlaceholder, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 113246640, 12582912, 8257144);
                    Modifier listModifier = androidx.compose.foundation.layout.c.f(modifierValue, 0.0F, 400, 1);
                    // The list body is rebuilt when the options list instance changes or the
                    // applyColors function differs by equals. aiOverallStatus is captured inside
                    // it but is not a key.
                    boolean shouldSkipList = composer.changedInstance(generatedOptions) | composer.changed(applyColors);
                    Object rememberedObjectList = composer.rememberedValue();
                    if (shouldSkipList || rememberedObjectList == sentinel) {
                        rememberedObjectList = new ListContent(generatedOptions, aiOverallStatus, applyColors, 7, false);
                        composer.updateRememberedValue(rememberedObjectList);
                    }
                    Function1 listBody = (Function1) rememberedObjectList;
                    // listBody is the content function the lazy column calls to declare its items,
                    // so replacing it changes which items are declared.
                    UiKit.lazyColumn(listModifier, null, null, false, null, null, null, false, null, listBody, composer, 6, 510);
                    // This closes the column node opened at the top of this branch, after both
                    // children are emitted.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 11 passes the modifier, the status and the success content on to
            // ModifierUtils.statusLayout.
            case 11: {
                Modifier modifier2 = (Modifier) this.first;
                LoadStatus status = (LoadStatus) this.third;
                Function2 onSuccessContent = (Function2) this.second;
                Composer composer = (Composer) rawComposer;
                ModifierUtils.statusLayout(modifier2, status, onSuccessContent, composer, ChangedFlags.update(385));
                return unit;
            }
            // Kind 12 is a placement callback: the first argument is a PlaceScope and the second
            // is an IntOffset, and no Composer is involved.
            case 12: {
                OffsetNode density = (OffsetNode) this.first;
                Ref.LongRef layoutSize = (Ref.LongRef) this.third;
                PlacedItem node = (PlacedItem) this.second;
                PlaceScope scope = (PlaceScope) rawComposer;
                IntOffset info = (IntOffset) param;
                // The node's current position in the root is compared with the position stored in
                // layoutSize by the previous call.
                long intSize = EditIcons.coordinatesOf(density).positionInRoot(0L);
                if (!IntOffset.same(intSize, layoutSize.element)) {
                    // Example: a previous position of (10, 20) and a current one of (15, 20) give
                    // a delta of (5, 0), which is added to the node's offset so the placed item
                    // follows the move.
                    long delta = IntOffset.minus(intSize, layoutSize.element);
                    density.offset = IntOffset.plus(density.offset, delta);
                }
                // The current position is stored even when it did not change, so the next call
                // measures its delta from here.
                layoutSize.element = intSize;
                NodeUpdates.placeAt(node, scope, density.offset);
                SizeListener owner = density.sizeListener;
                // The listener is optional. When one is set, it receives the packed value of the
                // IntOffset argument on every placement.
                if (owner != null) {
                    owner.onEvent(new SizeEvent(info.packedValue));
                }
                return unit;
            }
            // Kind 14 passes both scroll objects and the inner content on to
            // ScrollContainers.nestedScrollArea.
            case 14: {
                ScrollTarget innerScrollState = (ScrollTarget) this.first;
                OuterScroll outerScrollState = (OuterScroll) this.third;
                Function2 innerContent = (Function2) this.second;
                Composer composer = (Composer) rawComposer;
                ScrollContainers.nestedScrollArea(innerScrollState, outerScrollState, innerContent, composer, ChangedFlags.update(385));
                return unit;
            }
            // Kind 15 receives a Float as its first argument and ignores param. It launches a
            // SettleTask in the scope with default start, so invoke returns before that work runs.
            case 15: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                FlingSpec velocity = (FlingSpec) this.third;
                ScrollTarget normalizeToDecayed = (ScrollTarget) this.second;
                float previousTarget = (Float) rawComposer;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettleTask(previousTarget, velocity, normalizeToDecayed, null));
                return unit;
            }
            // Kind 16 treats the incoming float as a running total. It subtracts what scrollOffset
            // has already recorded, passes the remainder through the distance and nestedTarget
            // calls, and adds back the consumed part.
            case 16: {
                Ref.FloatRef scrollOffset = (Ref.FloatRef) this.first;
                rs3 distance = (rs3) this.third;
                lk0 nestedTarget = (lk0) this.second;
                float delta = (Float) rawComposer;
                long offset = distance.e(distance.h(delta - scrollOffset.element));
                rs3 vertical = nestedTarget.r;
                float consumedValueY = distance.g(distance.e(vertical.c(vertical.k, offset, 1)));
                // Example: with 20 recorded and 30 passed in, 10 is offered. If all 10 come back
                // as consumed, the total becomes 30, so a repeated 30 offers nothing further.
                scrollOffset.element += consumedValueY;
                return unit;
            }
            // Kind 17 passes the two key strings and the save callback on to
            // SettingsScreens.KeysSection; the string in the third slot goes first.
            case 17: {
                String privKeyText = (String) this.third;
                String pubKeyText = (String) this.first;
                Function1 onSaveKeys = (Function1) this.second;
                Composer composer = (Composer) rawComposer;
                SettingsScreens.KeysSection(privKeyText, pubKeyText, onSaveKeys, composer, ChangedFlags.update(7));
                return unit;
            }
            // Kind 19 is handled in renderChatSwitch, which reads first as Chat, second as
            // ChatSyncManager and third as String.
            case 19: {
                return renderChatSwitch(rawComposer, param);
            }
            // Kind 20 is handled in renderActionButton, which reads first as scope, second as
            // state and third as the secret chat manager.
            case 20: {
                return renderActionButton(rawComposer, param);
            }
            // Kind 21 passes the slot content, the modifier and the after-render callback on to
            // NodeUpdates.slotContent.
            case 21: {
                ContentSlot content = (ContentSlot) this.first;
                Modifier currentModifier = (Modifier) this.third;
                Function3 onAfterRender = (Function3) this.second;
                Composer composer = (Composer) rawComposer;
                NodeUpdates.slotContent(content, currentModifier, onAfterRender, composer, ChangedFlags.update(7));
                return unit;
            }
            // The default branch measures a tab row. It subcomposes the tabs, gives each an equal
            // share of the maximum width and a shared height equal to the tallest tab, and
            // computes a bounds entry for each tab before returning the layout.
            default: {
                Function2 tabItem = (Function2) this.first;
                Function2 configuration = (Function2) this.third;
                Function3 measurable = (Function3) this.second;
                MeasureHost constraints = (MeasureHost) rawComposer;
                ConstraintsValue packageManager = (ConstraintsValue) param;
                // coverHeight holds the maximum width from the constraints, and it becomes the
                // width of the final layout.
                int coverHeight = ConstraintsValue.maxWidth(packageManager.packed);
                List placeable = constraints.subcompose(tabItem, TabSlots.Tabs);
                int tabWidth = placeable.size();
                Ref.IntRef calculatedTabWidth = new Ref.IntRef();
                // With no tabs, the width per tab stays 0 and the division is skipped, so there is
                // no divide-by-zero. Example: a maximum width of 1080 with 3 tabs gives 360 per
                // tab.
                if (tabWidth > 0) {
                    calculatedTabWidth.element = coverHeight / tabWidth;
                }
                // Starts at 0 and keeps the largest maxIntrinsicHeight at the per-tab width, so
                // with no tabs the row height is 0.
                Number valueOf = 0;
                for (int index = 0; index < placeable.size(); index++) {
                    TabMeasurable locale = (TabMeasurable) placeable.get(index);
                    int previous = valueOf.intValue();
                    valueOf = Integer.valueOf(Math.max(locale.maxIntrinsicHeight(calculatedTabWidth.element), previous));
                }
                int coverHeight2 = valueOf.intValue();
                ArrayList placedTabs = new ArrayList(placeable.size());
                for (int index = 0; index < placeable.size(); index++) {
                    TabMeasurable item = (TabMeasurable) placeable.get(index);
                    int width = calculatedTabWidth.element;
                    // Both values come from non-negative inputs in the normal case. The check runs
                    // ConstraintErrors.fail before constraints are built from a negative width or
                    // height.
                    if (width < 0 || coverHeight2 < 0) {
                        ConstraintErrors.fail("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
                    }
                    // Every tab is measured with its width and height both fixed, so all placed
                    // tabs are exactly the per-tab width and the shared height.
                    placedTabs.add(item.measure(ConstraintsFactory.create(width, width, coverHeight2, coverHeight2)));
                }
                ArrayList tabHeaders = new ArrayList(tabWidth);
                for (int i = 0; i < tabWidth; i++) {
                    TabMeasurable header = (TabMeasurable) placeable.get(i);
                    float labelWidth = TabMetrics.horizontalPadding;
                    // The tab's intrinsic width at the shared height is capped at the per-tab
                    // width before it is converted to dp.
                    int maxTextWidth = Math.min(header.maxIntrinsicWidth(coverHeight2), calculatedTabWidth.element);
                    // The horizontal padding is taken off both sides of the tab's width.
                    float marginAdjust = constraints.toDp(maxTextWidth) - labelWidth * 2;
                    DpValue textMaxWidth = new DpValue(marginAdjust);
                    DpValue minWidth = new DpValue(24);
                    // The result never drops below 24 dp. Example: 40 dp of tab width with 16 dp
                    // of padding each side gives 8 dp, which is raised to 24 dp.
                    if (textMaxWidth.compareTo(minWidth) >= 0) {
                        minWidth = textMaxWidth;
                    }
                    float adjustedMaxWidth = minWidth.value;
                    // Each tab starts at its index times the per-tab width in dp, so tab 2 at 120
                    // dp per tab starts at 240 dp.
                    float start = constraints.toDp(calculatedTabWidth.element) * i;
                    float tabSlotWidth = constraints.toDp(calculatedTabWidth.element);
                    TabBounds tabIndicator = new TabBounds(start, tabSlotWidth, adjustedMaxWidth);
                    tabHeaders.add(tabIndicator);
                }
                // The placement object captures the measured tabs, the bounds list, the sizes and
                // both content functions, and it does the actual placing once layout runs.
                TabsPlacement content2 = new TabsPlacement(placedTabs, constraints, configuration, calculatedTabWidth, packageManager, coverHeight2, measurable, tabHeaders, coverHeight);
                int finalHeight = coverHeight;
                // The layout uses the full maximum width and the tallest tab's height, with no
                // alignment lines.
                return constraints.layout(finalHeight, coverHeight2, kotlin.collections.MapsKt.emptyMap(), content2);
            }
        }
    }

    /**
     * General constructor that stores the slots in order: first, second, third.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * kind is fixed at 10 here, so an instance built this way can only reach the ChatPicker
     * branch.
     */
    public ComposeLambda(ArrayList list, Function0 callback, Function1 function1Action, int flags) {
        this.kind = 10;
        this.first = list;
        this.second = callback;
        this.third = function1Action;
    }

    /**
     * This overload stores its second argument in third and the lambda in second, which the casts
     * of its kinds expect.
     */
    public ComposeLambda(Object obj, Object obj2, Lambda lambda, int arg1, int i) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = lambda;
    }

    /**
     * The first string goes to third and the second string to first; kind 17, for example, reads
     * them back in that arrangement as its private and public key text.
     */
    public ComposeLambda(String str, String str2, Lambda lambda, int arg1, int i) {
        this.kind = i;
        this.third = str;
        this.first = str2;
        this.second = lambda;
    }

    /**
     * Like the Lambda overload, the second argument goes to third and the third argument to
     * second; the boolean is not stored.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, int i, boolean flags) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }
}
