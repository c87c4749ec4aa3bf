/*
 * Two composable bodies sit behind one Function2, chosen by mode, which each constructor fixes.
 * Mode 0 replays an IconButtons.iconButton call with the stored callback, modifier, enabled flag,
 * colors, interaction source and content. Mode 1 draws a text button whose click action is
 * remembered from enabled and four of the states. The button's third argument is the negation of
 * the fifth state's Boolean. The Object fields are cast back per mode in invoke, so each field's
 * type depends on which constructor built the object.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    public final int mode;
    public final Object header;
    public final Object body;
    public final boolean enabled;
    public final Object footer;
    public final Object action;
    public final Object extra;

    public DialogContent(Function0 header, Modifier body, boolean enabled, IconButtonColors footer, MutableInteractionSource action, Function2 extra, int mask) {
        this.mode = 0;
        this.header = header;
        this.body = body;
        this.enabled = enabled;
        this.footer = footer;
        this.action = action;
        this.extra = extra;
    }

    /**
     * Maps the states onto the shared fields in the order header, body, footer, action, extra.
     * invoke reads them back in that same order.
     */
    public DialogContent(boolean enabled, MutableState actionsVisible, MutableState maxLines,
            MutableState showTrigger, MutableState confirmAction, MutableState dismissAction) {
        this.mode = 1;
        this.header = actionsVisible;
        this.body = maxLines;
        this.footer = showTrigger;
        this.action = confirmAction;
        this.extra = dismissAction;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws a NullPointerException for a null obj2 and a ClassCastException for a
        // non-Integer.
        int changed = (Integer) obj2;
        
        if (mode == 0) {
            Function0 header0 = (Function0) header;
            Modifier body0 = (Modifier) body;
            IconButtonColors footer0 = (IconButtonColors) footer;
            MutableInteractionSource action0 = (MutableInteractionSource) action;
            Function2 extra0 = (Function2) extra;
            // Mode 0 discards the incoming flags and always passes ChangedFlags.update(1572913).
            // It runs no shouldExecute test of its own.
            changed = ChangedFlags.update(1572913);
            IconButtons.iconButton(header0, body0, enabled, footer0, action0, extra0, composer, changed);
            return Unit.INSTANCE;
        } else {
            MutableState shouldShowFilterSheet = (MutableState) header;
            MutableState selectedFilter = (MutableState) body;
            MutableState showFilterMenu = (MutableState) footer;
            MutableState filterTopKeys = (MutableState) action;
            MutableState selectedFilterEmoji = (MutableState) extra;
            
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                boolean freeReactionsCount = enabled;
                // The click action is rebuilt only when enabled differs from the value recorded at
                // this slot, or on first composition. A new set of state objects with the same
                // enabled value keeps the old action, which still refers to the earlier states.
                boolean isDirty = composer.changed(freeReactionsCount);
                Object remembered = composer.rememberedValue();
                EmptySlot sentinel = ComposerDefaults.empty;
                if (isDirty || remembered == sentinel) {
                    remembered = new ButtonClickAction(enabled, shouldShowFilterSheet, selectedFilter, showFilterMenu, filterTopKeys);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onDismiss = (Function0) remembered;
                // Reading the state during composition makes this body recompose when the state
                // changes. A null value would throw on unboxing.
                boolean properties = !((Boolean) selectedFilterEmoji.getValue());
                // The button's content is a keyed composable lambda built from enabled and the
                // first state.
                Buttons.text(onDismiss, null, properties, null, null, null, ComposableLambdas.composableLambda(-1067751778, new ButtonContentLambda(enabled, shouldShowFilterSheet, 1), composer), composer, 805306368, 506);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
