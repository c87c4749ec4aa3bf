/*
 * Builds one horizontal row for a voice-recording bar inside a Compose composer call: a leading
 * icon button, a pulsing dot, the elapsed time, a waveform that takes the remaining width, a
 * middle icon button and a filled trailing button. The constructor stores the captured recorder,
 * chat and UI state, and invoke reads them on every recomposition. The three button callbacks are
 * kept in the composer's remembered slots and rebuilt only when their inputs change or the slot is
 * still empty. The composer calls must stay in a fixed order: open the node, apply the setters,
 * emit the children, then end the node.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

import app.milarel.data.Chat;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Called by the composer with itself and an int of change flags; all fields are final and are read
 * on every call.
 */
public final class ChatMessageContent implements Function2 {
    public final VoiceRecorder $user;
    public final boolean $isOwn;
    public final Chat $chat;
    public final ChatSyncManager $callbacks;
    public final String $title;
    public final MutableState $onTapClip;
    public final SnapshotStateList $icon;
    public final MutableState $onLongPress;
    public final Animatable $startTime;
    public final Animatable $endTime;
    public final MutableState $onSelect;
    public final RecordingTimer $duration;
    public final MutableState $onRetry;
    public final MutableState $onDelete;

    public ChatMessageContent(VoiceRecorder user, boolean isOwn, Chat chat, ChatSyncManager callbacks, String title, MutableState onTapClip, SnapshotStateList icon, MutableState onLongPress, Animatable startTime, Animatable endTime, MutableState onSelect, RecordingTimer duration, MutableState onRetry, MutableState onDelete) {
        this.$user = user;
        this.$isOwn = isOwn;
        this.$chat = chat;
        this.$callbacks = callbacks;
        this.$title = title;
        this.$onTapClip = onTapClip;
        this.$icon = icon;
        this.$onLongPress = onLongPress;
        this.$startTime = startTime;
        this.$endTime = endTime;
        this.$onSelect = onSelect;
        this.$duration = duration;
        this.$onRetry = onRetry;
        this.$onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer keyEvent2 = (Composer) obj;
        int i = (Integer) obj2;
        // The low two bits of i are change flags. When they equal 2, shouldExecute is told it may
        // skip, and skipToGroupEnd is then called instead of emitting the row.
        if (keyEvent2.shouldExecute(i & 1, (i & 3) != 2)) {
            FillElement fillElement = androidx.compose.foundation.layout.c.a;
            // The 8 pads the whole row and is reused as a padding argument for the waveform's
            // modifier.
            float f = 8;
            Modifier paddedModifier = androidx.compose.foundation.layout.a.k(fillElement, f);
            VerticalAlignment alignment = Alignments.centerVertically;
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment, keyEvent2, 48);
            // The composite key hash is compared with the remembered value below, so
            // setCompositeKeyHash runs only on insertion or when the hash differs.
            int hashCode = Long.hashCode(keyEvent2.compoundKeyHash);
            androidx.compose.runtime.internal.a composerCompositionLocalMap = keyEvent2.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(keyEvent2, paddedModifier);
            NodeSetters.companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            // Emit the row's layout node, creating it on first composition.
            keyEvent2.startReusableNode();
            // On first composition inserting is true and a new node is built with the constructor;
            // afterwards the existing node is reused.
            if (keyEvent2.inserting) {
                keyEvent2.createNode(constructor);
            } else {
                keyEvent2.useNode();
            }
            NodeUpdater.set(keyEvent2, NodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(keyEvent2, NodeSetters.setCompositionLocalMap, composerCompositionLocalMap);
            Function2 keyHashSetter = NodeSetters.setCompositeKeyHash;
            if (keyEvent2.inserting || !Intrinsics.areEqual(keyEvent2.rememberedValue(), Integer.valueOf(hashCode))) {
                NodeUpdater.setCompositeKeyHash(hashCode, keyEvent2, hashCode, keyHashSetter);
            }
            NodeUpdater.set(keyEvent2, NodeSetters.setModifier, materializedModifier);
            VoiceRecorder user = this.$user;
            boolean userChanged = keyEvent2.changedInstance(user);
            boolean isOwn = this.$isOwn;
            // Uses the non-short-circuit | so every changed call runs on each pass, keeping the
            // composer's slot reads in the same order between recompositions.
            boolean changed = userChanged | keyEvent2.changed(isOwn);
            Chat chat = this.$chat;
            boolean changed2 = changed | keyEvent2.changedInstance(chat);
            ChatSyncManager callbacks = this.$callbacks;
            boolean changed3 = changed2 | keyEvent2.changedInstance(callbacks);
            String title = this.$title;
            boolean changed4 = changed3 | keyEvent2.changed(title);
            MutableState onTapClip = this.$onTapClip;
            boolean changed5 = changed4 | keyEvent2.changed(onTapClip);
            Object remembered = keyEvent2.rememberedValue();
            MutableState onLongPress = this.$onLongPress;
            Animatable startTime = this.$startTime;
            Animatable endTime = this.$endTime;
            MutableState onSelect = this.$onSelect;
            EmptySlot empty = ComposerDefaults.empty;
            // Only user, isOwn, chat, callbacks, title and onTapClip are tracked; a change to
            // onLongPress, startTime, endTime or onSelect alone keeps the earlier action with its
            // old captures.
            if (changed5 || remembered == empty) {
                // The final 0 selects this action's variant; the trailing button builds the same
                // class with 1.
                RecordingBarAction action = new RecordingBarAction(user, isOwn, chat, callbacks, title, onLongPress, startTime, endTime, onSelect, onTapClip, 0);
                keyEvent2.updateRememberedValue(action);
                remembered = action;
            }
            IconButtons.iconButton((Function0) remembered, null, false, null, null, ButtonContents.leadingContent, keyEvent2, 1572864, 62);
            ChatComposablesKt.PulsingDot(0, keyEvent2);
            RecordingTimer duration = this.$duration;
            // Elapsed time as minutes:seconds.
            Text.text(String.format(" %d:%02d", Arrays.copyOf(new Object[]{duration.getElapsed() / 60000, duration.getElapsed() / 1000 % 60}, 2)), null, 0L, 0L, null, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, keyEvent2, 1572864, 0, 262078);
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set lets the waveform take all row width left after the
            // fixed-size children.
            Modifier weightedModifier = androidx.compose.foundation.layout.a.m(new LayoutWeightElement(1.0f, true), f, 0.0f, 2);
            SnapshotStateList icon = this.$icon;
            ChatComposablesKt.Waveform(icon, weightedModifier, keyEvent2, 6);
            boolean userChanged2 = keyEvent2.changedInstance(user);
            Object remembered2 = keyEvent2.rememberedValue();
            // This callback is keyed only on user, so onRetry, onDelete and onLongPress are
            // captured from the pass that first built it or last rebuilt it.
            if (userChanged2 || remembered2 == empty) {
                UiActionTask userAction = new UiActionTask(user, this.$onRetry, this.$onDelete, onLongPress, 3);
                keyEvent2.updateRememberedValue(userAction);
                remembered2 = userAction;
            }
            IconButtons.iconButton((Function0) remembered2, null, false, null, null, ButtonContents.middleContent, keyEvent2, 1572864, 62);
            // Tracks the same six inputs as the leading action, so both actions are rebuilt
            // together.
            boolean anyChanged = keyEvent2.changedInstance(user) | keyEvent2.changed(isOwn) | keyEvent2.changedInstance(chat) | keyEvent2.changedInstance(callbacks) | keyEvent2.changed(title) | keyEvent2.changed(onTapClip);
            Object remembered3 = keyEvent2.rememberedValue();
            if (anyChanged || remembered3 == empty) {
                RecordingBarAction action = new RecordingBarAction(user, isOwn, chat, callbacks, title, onLongPress, startTime, endTime, onSelect, onTapClip, 1);
                keyEvent2.updateRememberedValue(action);
                remembered3 = action;
            }
            IconButtons.filledIconButton((Function0) remembered3, androidx.compose.foundation.layout.c.j(Modifier.Companion, 48), false, null, null, ButtonContents.trailingContent, keyEvent2, 1572912);
            // Closes the node opened by startReusableNode above.
            keyEvent2.end(true);
        } else {
            // Nothing in the row is emitted again when the composer allows skipping.
            keyEvent2.skipToGroupEnd();
        }
        // Unit is returned to satisfy Function2; the row is the effect.
        return Unit.INSTANCE;
    }
}
