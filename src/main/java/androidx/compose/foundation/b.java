/*
 * Supplies the composed-modifier body used when a click is wanted with an indication but no
 * interaction source. During composition it keeps one MutableInteractionSource alive, adds an
 * indication driven by it, then attaches a ClickableElement that shares the same source.
 * startReplaceGroup and end(false) bracket the work and must stay paired.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.Indication;
import unnamed.MutableInteractionSource;
import unnamed.Role;

public final class b implements Function3 {
    /**
     * Captured arguments, read on every invoke and never changed after construction.
     */
    public final Indication a;
    public final boolean b;
    public final Role c_2;
    public final Function0 d;

    public b(Indication indication, boolean enabled, Role role, Function0 onClick) {
        this.a = indication;
        this.b = enabled;
        this.c_2 = role;
        this.d = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceGroup(-1525724089);
        // Remembers one interaction source across recompositions.
        Object value = composer.rememberedValue();
        // ComposerDefaults.empty marks a slot with nothing stored yet, so the source is created
        // only on the first composition.
        if (value == ComposerDefaults.empty) {
            value = new MutableInteractionSource();
            composer.updateRememberedValue(value);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) value;
        Modifier indication = c.a(Modifier.Companion, interactionSource, this.a);
        Role role = this.c_2;
        Function0 onClick = this.d;
        boolean enabled = this.b;
        // The same remembered source goes to both the indication and the click element, so the
        // indication sees the clicks this element records.
        Modifier result = indication.then(new ClickableElement(interactionSource, null, false, enabled, null, role, onClick));
        composer.end(false);
        return result;
    }
}
