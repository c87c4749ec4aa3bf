package unnamed;

import androidx.navigation.NavController;
import kotlin.Unit;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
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
            case 5:
                {
                    // Kind 5, the new-chat route's top bar: its title and back button.
                    SnapshotStateList sheet = (SnapshotStateList) firstValue;
                    MutableState state = (MutableState) secondValue;
                    String chatId = (String) thirdValue;
                    NavController title = (NavController) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The numeric keys given to composableLambda identify each lambda's group.
                        // Changing one discards the state remembered inside that lambda.
                        TopBars.topBar(ComposableLambdas.composableLambda(-1258788399, new ChatUiLambda(18, sheet, state), composer), null,
                                ComposableLambdas.composableLambda(-832233901, new ComposeLambda(chatId, title, state), composer),
                                null, 0.0F, null, null, composer, 390, 250);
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