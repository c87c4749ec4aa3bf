/*
 * Builds a key-event Modifier inside one composer replace group and returns it. An mg4 and an sp0
 * are kept in remembered values, so they last across calls, and each call puts them into a new me4
 * along with the nine captured fields. The handler, a function reference to me4.process, is
 * remembered as well and is rebuilt only when changedInstance reports a change for the new me4 or
 * nothing has been stored yet.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class KeyEventModifier implements Function3 {
    public final ta2 focusState;
    public final mf4 coordinates;
    public final TextFieldValue density;
    public final boolean enabled;
    public final boolean consumeKeys;
    public final my2 keyConsumer;
    public final bo4 layoutDirection;
    public final Function1 onKeyEvent;
    public final int index;

    public KeyEventModifier(ta2 focusState, mf4 coordinates, TextFieldValue density, boolean enabled, boolean consumeKeys, my2 keyConsumer, bo4 layoutDirection, Function1 onKeyEvent, int index) {
        this.focusState = focusState;
        this.coordinates = coordinates;
        this.density = density;
        this.enabled = enabled;
        this.consumeKeys = consumeKeys;
        this.keyConsumer = keyConsumer;
        this.layoutDirection = layoutDirection;
        this.onKeyEvent = onKeyEvent;
        this.index = index;

    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The body sits between composer.startReplaceGroup here and composer.end(false) at the end. An early return
        // between them would skip p(false).
        composer.startReplaceGroup(851809892);
        // First remembered value: the mg4, created on the first call only.
        Object object = composer.rememberedValue();
        EmptySlot empty = ComposerDefaults.empty;
        // A new mg4 is made only when composer.rememberedValue() returns ComposerDefaults.empty. Otherwise the stored one is
        // reused, so handler state outlives a single call.
        if (object == empty) {
            object = new mg4();
            composer.updateRememberedValue(object);
        }
        mg4 handlerState = (mg4) object;
        // Second remembered value: the sp0, created and stored the same way as the mg4 above.
        object = composer.rememberedValue();
        if (object == empty) {
            object = new sp0();
            composer.updateRememberedValue(object);
        }
        sp0 keyInputNode = (sp0) object;
        Function1 onKeyEvent = this.onKeyEvent;
        int index = this.index;
        ta2 focusState = this.focusState;
        mf4 coordinates = this.coordinates;
        TextFieldValue density = this.density;
        boolean enabled = this.enabled;
        boolean consumeKeys = this.consumeKeys;
        my2 keyConsumer = this.keyConsumer;
        bo4 layoutDirection = this.layoutDirection;
        // A fresh me4 is built on every call, but it holds the remembered mg4 and sp0, so their
        // state carries over even though the me4 itself is new.
        me4 keyInput = new me4(focusState, coordinates, density, enabled, consumeKeys, handlerState, keyConsumer, layoutDirection, keyInputNode, onKeyEvent, index);
        boolean changed = composer.changedInstance(keyInput);
        Object processor = composer.rememberedValue();
        // When neither condition holds, the stored j still wraps the earlier me4, with the field
        // values captured when that j was made.
        if (changed || processor == empty) {
            // A reference to me4.process, which by its signature string takes a KeyEvent and
            // returns a boolean.
            processor = new j(1, keyInput, me4.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 4);
            composer.updateRememberedValue(processor);
        }
        Function1 keyHandler = (Function1) (KFunction) processor;
        // The returned Modifier starts from Modifier.Companion with the key handler attached.
        Modifier result = androidx.compose.ui.input.key.a.a(Modifier.Companion, keyHandler);
        // Closes the replace group opened above; every path must reach it before returning.
        composer.end(false);
        return result;
    }

}
