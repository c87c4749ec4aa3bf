package unnamed;

import androidx.navigation.NavController;
import kotlin.Unit;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.navigation.NavController;
import app.milarel.MainActivity;
import app.milarel.data.Chat;
import app.milarel.data.DeviceInfo;
import app.milarel.data.Message;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * Composable content lambda shared by several screens; {@code kind} selects which body
 * {@link #invoke(Object, Object)} renders with the four captured values.
 */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Selects the body that invoke renders: 0 to 8 are inline, 9 to 11 call the render helpers,
     * and any other value uses the username form. Each body casts the four slots to fixed types. A
     * slot holding the wrong type throws ClassCastException only when that body first renders, not
     * at construction.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    // Kind 6's constructor, kinds 9 and 10 and the inline kinds are in ComposeScreenLambdaBodies.java, out of the build
    // until their names resolve.

    /**
     * Kind 11. The action is rebuilt when the chatRef instance, the chatId text or the chatSync
     * instance changes. The flow in the fourth slot is captured when the action is built but is
     * not a key.
     */
    private final Object renderPrompt(Object composerArg, Object changedArg) {
        ClipboardManager chatRef = (ClipboardManager) this.first;
        String chatId = (String) this.third;
        ChatSyncManager chatSync = (ChatSyncManager) this.second;
        MutableState state = (MutableState) this.fourth;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            boolean changed = composer.changedInstance(chatRef) | composer.changed(chatId) | composer.changedInstance(chatSync);
            Object cached = composer.rememberedValue();
            if (changed || cached == ComposerDefaults.empty) {
                cached = new UiActionTask(chatRef, chatId, chatSync, state, 20);
                composer.updateRememberedValue(cached);
            }
            Buttons.text((Function0) cached, null, false, null, null, null, ComposableSingletons.promptButtonContent, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Modifier modifier = Modifier.Companion;
        EmptySlot sentinel = ComposerDefaults.empty;
        Unit unit = Unit.INSTANCE;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 1:
                {
                    // Kind 1, the bar showing the message being answered or edited.
                    Message message = (Message) firstValue;
                    MutableState replyState = (MutableState) secondValue;
                    MutableState editState = (MutableState) thirdValue;
                    MutableState contentState = (MutableState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                        float padding = 6;
                        Modifier paddedMod = androidx.compose.foundation.layout.a.n(fillWidth, 16, padding, 4, padding);
                        VerticalAlignment vertical = Alignments.centerVertically;
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.top, vertical, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, paddedMod);
                        NodeSetters.companion.getClass();
                        Function0 createNodeFn = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNodeFn);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        Function2 setLocals = NodeSetters.setCompositionLocalMap;
                        NodeUpdater.set(composer, setLocals, locals);
                        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        Function2 setModifierFn = NodeSetters.setModifier;
                        NodeUpdater.set(composer, setModifierFn, materialized);
                        Modifier barMod = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.n(modifier, 3),
                                36);
                        ComposeStateProvider userLocal = ColorSchemeKt.LocalColorScheme;
                        BoxLayouts.box(androidx.compose.foundation.a.a(barMod, ((ColorScheme) composer.consume(userLocal)).surface, Shapes.circle), composer, 0);
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        Modifier weightMod = androidx.compose.foundation.layout.a.m(new LayoutWeightElement(1.0F, true), 10, 0.0F,
                                2);
                        MeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, composer, 0);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals1 = composer.currentCompositionLocalMap();
                        Modifier materialized1 = ModifierMaterializer.materialize(composer, weightMod);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNodeFn);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, policy);
                        NodeUpdater.set(composer, setLocals, locals1);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                            NodeUpdater.setCompositeKeyHash(hashCode1, composer, hashCode1, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifierFn, materialized1);
                        // The header reads "Edit message" whenever the second slot holds a
                        // non-null message, and "Replying" otherwise. The previewed message is
                        // always the one in the first slot.
                        String headerText = (Message) replyState.getValue() != null ? "Edit message" : "Replying";
                        long headerColor = ((ColorScheme) composer.consume(userLocal)).surface;
                        Text.text(headerText, null, headerColor, TextUnits.sp(13), null, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                1597440, 0, 262058);
                        Text.text(ChatListUiKt.getMessagePreview(message), null, 0L, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, composer, 24576, 24960, 241646);
                        composer.end(true);
                        // Remembered with no keys, so the dismiss action keeps the three flows
                        // from the first composition, even if this lambda is later recreated with
                        // other flows.
                        Object cached = composer.rememberedValue();
                        if (cached == sentinel) {
                            cached = new MessageEditAction(editState, replyState, contentState, 1);
                            composer.updateRememberedValue(cached);
                        }
                        IconButtons.iconButton((Function0) cached, null, false, null, null, DeleteIcons.deleteIconLarge, composer, 1572870, 62);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                return renderPrompt(composerArg, changedArg);
            default:
                // The other kinds are in ComposeScreenLambdaBodies.java, out of the build until their names resolve.
                return unit;
        }
    }

    /**
     * Always kind 7. The callback goes to the fourth slot, the text to the first, and the two
     * flows to the second and third, matching case 7.
     */
    public ComposeScreenLambda(Function0 fourthArg, String firstArg, MutableState secondArg, MutableState thirdArg) {
        kind = 7;
        this.fourth = fourthArg;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
    }

    /**
     * The caller chooses the kind. chatSync goes to the second slot and the text to the first,
     * which is the layout kinds 2 and 4 read.
     */
    public ComposeScreenLambda(ChatSyncManager chatSync, String text, Object thirdArg, Object fourthArg, int kindArg) {
        kind = kindArg;
        second = chatSync;
        first = text;
        third = thirdArg;
        fourth = fourthArg;
    }

    /**
     * chatSync goes to the second slot and the flow to the fourth, as kinds 8 to 11 read them. The
     * first and third slots take whatever the caller passes.
     */
    public ComposeScreenLambda(Object firstArg, Object thirdArg, ChatSyncManager chatSync, MutableState state, int kindArg) {
        kind = kindArg;
        first = firstArg;
        third = thirdArg;
        second = chatSync;
        fourth = state;
    }

    /**
     * Fills the slots in argument order. The caller must supply the types that the chosen kind
     * casts to.
     */
    public ComposeScreenLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int kindArg) {
        kind = kindArg;
        first = firstArg;
        second = secondArg;
        third = thirdArg;
        fourth = fourthArg;
    }

    /**
     * Always kind 3 and never reads kindArg. The slots are filled in order, as case 3 expects.
     */
    public ComposeScreenLambda(String firstArg, NavController secondArg, MainActivity thirdArg, MutableState fourthArg, int kindArg) {
        kind = 3;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.fourth = fourthArg;
    }
}