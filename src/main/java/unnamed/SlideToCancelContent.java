/*
 * Composes a chat input bar in one of two layouts chosen by statusState. When the status equals
 * "holding", a row shows a pulsing dot, the elapsed recording time, a waveform over the scope list
 * and a "Slide to cancel" hint whose drag callback updates cancelState. Otherwise a bottom-aligned
 * row holds a button acting on listState and selectedState. It then shows either an overflow menu
 * (showExtra true) or a visibility toggle (false), a weighted text field for titleState, and a
 * button wired to onSend and inputState. Under further conditions it adds an action button built
 * from context, the labels and two launchers. Callbacks live in composer slots, and each group
 * start is paired with an end.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import app.milarel.data.Chat;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.activity.result.ActivityResultLauncher;

public final class SlideToCancelContent implements Function2 {
    public final MutableState statusState;
    public final SnapshotStateList scope;
    public final RecordingTimer timer;
    public final Animatable cancelState;
    public final SoftwareKeyboardController listState;
    public final boolean showExtra;
    public final ActivityResultLauncher onSend;
    public final ChatSyncManager inputState;
    public final Chat chat;
    public final Context context;
    public final ActivityResultLauncher onCopy;
    public final ActivityResultLauncher onShare;
    public final MutableState selectedState;
    public final ActivityResultLauncher onToggle;
    public final ActivityResultLauncher textStyle;
    public final MutableState visibleState;
    public final MutableState titleState;
    public final MutableState shareLabel;
    public final MutableState copyLabel;
    public final MutableState openLabel;

    public SlideToCancelContent(MutableState statusState, SnapshotStateList scope, RecordingTimer timer, Animatable cancelState, SoftwareKeyboardController listState, boolean showExtra, ActivityResultLauncher onSend, ChatSyncManager inputState, Chat chat, Context context, ActivityResultLauncher onCopy, ActivityResultLauncher onShare, MutableState selectedState, ActivityResultLauncher onToggle, ActivityResultLauncher textStyle, MutableState visibleState, MutableState titleState, MutableState shareLabel, MutableState copyLabel, MutableState openLabel) {
        this.statusState = statusState;
        this.scope = scope;
        this.timer = timer;
        this.cancelState = cancelState;
        this.listState = listState;
        this.showExtra = showExtra;
        this.onSend = onSend;
        this.inputState = inputState;
        this.chat = chat;
        this.context = context;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.selectedState = selectedState;
        this.onToggle = onToggle;
        this.textStyle = textStyle;
        this.visibleState = visibleState;
        this.titleState = titleState;
        this.shareLabel = shareLabel;
        this.copyLabel = copyLabel;
        this.openLabel = openLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // areEqual accepts a null status, which counts as not holding and selects the controls
            // layout.
            boolean holding = Intrinsics.areEqual((String) this.statusState.getValue(), "holding");
            Modifier modifier = Modifier.Companion;
            EmptySlot empty = ComposerDefaults.empty;
            if (holding) {
                composer.startReplaceGroup(1184665609);
                Modifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.d(modifier, 52), 14, 0.0f, 2);
                // Items start at the row's start and are centred vertically.
                MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                androidx.compose.runtime.internal.a localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeSetters.companion.getClass();
                Function0 nodeConstructor = NodeSetters.constructor;
                // First composition creates the row node; later passes reuse it, so the setters
                // only change what differs.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = NodeSetters.setMeasurePolicy;
                NodeUpdater.set(composer, setPolicy, rowPolicy);
                Function2 setLocalMap = NodeSetters.setCompositionLocalMap;
                NodeUpdater.set(composer, setLocalMap, localMap);
                Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                // The key hash is rewritten only when inserting or when the remembered hash
                // differs.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                    NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                }
                Function2 setModifier = NodeSetters.setModifier;
                NodeUpdater.set(composer, setModifier, materialized);
                // The pulsing dot is composed first, so it is the row's first child.
                ChatComposablesKt.PulsingDot(0, composer);
                // Elapsed time as minutes:seconds
                String format = String.format(" %d:%02d", Arrays.copyOf(new Object[]{this.timer.getElapsed() / 60000, this.timer.getElapsed() / 1000 % 60}, 2));
                Text.text(format, null, 0L, 0L, null, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                // Guards the weight passed below; with the constant 1 this check never fails.
                if (!(1.0f > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill gives the waveform the width left over after the dot, the
                // time and the hint.
                Modifier weightModifier = androidx.compose.foundation.layout.a.m(new LayoutWeightElement(1.0f, true), 8, 0.0f, 2);
                SnapshotStateList items = this.scope;
                ChatComposablesKt.Waveform(items, weightModifier, composer, 6);
                // The hint uses the theme's outline colour at 13 sp.
                long hintColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline;
                long hintSize = TextUnits.sp(13);
                Object onDrag = composer.rememberedValue();
                // The drag callback is remembered with no keys, so it keeps the cancelState
                // captured on first composition even if a different one is passed in later.
                if (onDrag == empty) {
                    onDrag = new DragOffset(this.cancelState, 8);
                    composer.updateRememberedValue(onDrag);
                }
                Text.text("‹ Slide to cancel", androidx.compose.foundation.layout.a.i(modifier, (Function1) onDrag), hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
                // end(true) closes the row node and end(false) closes the holding group; the order
                // mirrors the starts above.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1184685289);
                // The controls row aligns its children to its bottom edge.
                MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.bottom, composer, 48);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                androidx.compose.runtime.internal.a localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                NodeSetters.companion.getClass();
                Function0 nodeConstructor = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = NodeSetters.setMeasurePolicy;
                NodeUpdater.set(composer, setPolicy, rowPolicy);
                Function2 setLocalMap = NodeSetters.setCompositionLocalMap;
                NodeUpdater.set(composer, setLocalMap, localMap);
                Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                    NodeUpdater.setCompositeKeyHash(hashCode2, composer, hashCode2, setKeyHash);
                }
                Function2 setModifier = NodeSetters.setModifier;
                NodeUpdater.set(composer, setModifier, materialized);
                SoftwareKeyboardController inputState = this.listState;
                // Rebuilt when the keyboard controller held in listState changes; selectedState is
                // captured but not compared.
                boolean listChanged = composer.changed(inputState);
                Object onSelect = composer.rememberedValue();
                MutableState selectedState = this.selectedState;
                if (listChanged || onSelect == empty) {
                    onSelect = new DispatchTask2(9, inputState, selectedState);
                    composer.updateRememberedValue(onSelect);
                }
                IconButtons.iconButton((Function0) onSelect, androidx.compose.foundation.layout.a.o(modifier, 0.0f, 0.0f, 0.0f, 2, 7), false, null, null, ComposableLambdas.composableLambda(1772999516, new StateIconContent(selectedState, 7), composer), composer, 1572912, 60);
                boolean showExtra = this.showExtra;
                // With showExtra, the menu button and its dropdown are built inside a box node of
                // their own.
                if (showExtra) {
                    composer.startReplaceGroup(1243642676);
                    MeasurePolicy boxPolicy = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a boxLocalMap = composer.currentCompositionLocalMap();
                    Modifier boxMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, boxPolicy);
                    NodeUpdater.set(composer, setLocalMap, boxLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode3)) {
                        NodeUpdater.setCompositeKeyHash(hashCode3, composer, hashCode3, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, boxMaterialized);
                    Object menuStateValue = composer.rememberedValue();
                    // menuOpen is created once as false and survives recompositions through the
                    // remembered slot.
                    if (menuStateValue == empty) {
                        menuStateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(menuStateValue);
                    }
                    MutableState menuOpen = (MutableState) menuStateValue;
                    Object onMenuClick = composer.rememberedValue();
                    if (onMenuClick == empty) {
                        // The open and dismiss actions both act on menuOpen and, like menuOpen
                        // itself, are created only on first composition.
                        onMenuClick = new ToggleStateAction(menuOpen, 15);
                        composer.updateRememberedValue(onMenuClick);
                    }
                    IconButtons.iconButton((Function0) onMenuClick, androidx.compose.foundation.layout.a.o(modifier, 0.0f, 0.0f, 0.0f, 2, 7), false, null, null, DeleteIcons.menuIcon, composer, 1572918, 60);
                    boolean booleanValue = ((Boolean) menuOpen.getValue()).booleanValue();
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == empty) {
                        onDismiss = new ToggleStateAction(menuOpen, 16);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // The dropdown shows while menuOpen is true; its items come from a
                    // ChatScreenLambda over onToggle, textStyle and menuOpen.
                    DropdownMenus.dropdownMenu(booleanValue, (Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposableLambdas.composableLambda(-2144145420, new ChatScreenLambda(this.onToggle, this.textStyle, menuOpen, 0), composer), composer, 48);
                    composer.end(true);
                } else {
                    // An empty group under the shared key -142873144 keeps the end call below
                    // paired when this branch draws nothing.
                    composer.startReplaceGroup(-142873144);
                }
                composer.end(false);
                // The visibility toggle appears only without the extra menu, so exactly one of the
                // two is drawn.
                if (!showExtra) {
                    composer.startReplaceGroup(1243667872);
                    Object onToggleVisible = composer.rememberedValue();
                    if (onToggleVisible == empty) {
                        onToggleVisible = new ToggleStateAction(this.visibleState, 17);
                        composer.updateRememberedValue(onToggleVisible);
                    }
                    IconButtons.iconButton((Function0) onToggleVisible, androidx.compose.foundation.layout.a.o(modifier, 0.0f, 0.0f, 0.0f, 2, 7), false, null, null, DeleteIcons.toggleIcon, composer, 1572918, 60);
                } else {
                    // Same empty placeholder group as above.
                    composer.startReplaceGroup(-142873144);
                }
                composer.end(false);
                MutableState titleState = this.titleState;
                String title = (String) titleState.getValue();
                Object onTitleChange = composer.rememberedValue();
                // The text change handler is remembered once and keeps the titleState captured on
                // first composition.
                if (onTitleChange == empty) {
                    onTitleChange = new TextChangeHandler(titleState, 15);
                    composer.updateRememberedValue(onTitleChange);
                }
                if (!(1.0f > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill gives the field the width the buttons leave.
                Modifier fieldModifier = androidx.compose.foundation.layout.c.f(new LayoutWeightElement(1.0f, true), 52, 0.0f, 2);
                Chat chat = this.chat;
                TextFieldColorDefaults sharedColors = TextFieldColorDefaults.INSTANCE;
                long transparent = ColorValues.transparent;
                // The field's colour set is built from transparent values, and its placeholder is
                // a PlaceholderContent over chat, which may be null.
                TextFields.textField(title, (Function1) onTitleChange, fieldModifier, false, null, ComposableLambdas.composableLambda(-201721825, new PlaceholderContent(chat, 0), composer), null, null, null, false, 6, 0, null, TextFieldColorDefaults.colors(transparent, transparent, 0L, transparent, transparent, composer, 2147477455), composer, 12582960, 100663296, 3932024);
                ActivityResultLauncher onSend = this.onSend;
                // changedInstance compares by identity, so a new launcher or sync manager instance
                // rebuilds the send action.
                boolean sendChanged = composer.changedInstance(onSend) | composer.changedInstance(this.inputState);
                Object onSendClick = composer.rememberedValue();
                ChatSyncManager repository = this.inputState;
                if (sendChanged || onSendClick == empty) {
                    onSendClick = new DispatchTask2(10, onSend, repository);
                    composer.updateRememberedValue(onSendClick);
                }
                IconButtons.iconButton((Function0) onSendClick, androidx.compose.foundation.layout.a.o(modifier, 0.0f, 0.0f, 0.0f, 2, 7), false, null, null, DeleteIcons.dictationIcon, composer, 1572912, 60);
                // Extra action only for an empty input in a non-"ai" chat without the extra menu
                if (StringsKt.isBlank((String) this.titleState.getValue()) && !Intrinsics.areEqual(chat != null ? chat.kind : null, "ai") && !showExtra) {
                    composer.startReplaceGroup(1243694253);
                    boolean contextChanged = composer.changedInstance(this.context) | composer.changedInstance(this.onCopy);
                    ActivityResultLauncher onShare = this.onShare;
                    boolean extraChanged = contextChanged | composer.changedInstance(onShare);
                    Object onExtraClick = composer.rememberedValue();
                    // Rebuilt when context, onCopy or onShare changes; the three label states are
                    // captured but not compared.
                    if (extraChanged || onExtraClick == empty) {
                        ExtraActionHandler handler = new ExtraActionHandler(this.context, this.shareLabel, this.copyLabel, this.onShare, this.onCopy, this.openLabel);
                        composer.updateRememberedValue(handler);
                        // The new handler is stored in the slot and also used for this pass.
                        onExtraClick = handler;
                    }
                    IconButtons.iconButton((Function0) onExtraClick, androidx.compose.foundation.layout.a.o(modifier, 0.0f, 0.0f, 0.0f, 2, 7), false, null, null, DeleteIcons.extraIcon, composer, 1572912, 60);
                } else {
                    // Same empty placeholder group as above.
                    composer.startReplaceGroup(-142873144);
                }
                // These three ends close the extra-action group, the controls row node and the
                // controls replace group, in that order.
                composer.end(false);
                composer.end(true);
                composer.end(false);
            }
        } else {
            // When the composer allows skipping, the whole bar is left as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
