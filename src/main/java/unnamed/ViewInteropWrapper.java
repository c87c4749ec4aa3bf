/*
 * Re-invokes the view interop function with the content, modifier, update and reset lambdas it
 * captured, as a two-argument Lambda taking a Composer and an int.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ViewInteropWrapper extends Lambda implements Function2 {
    public final Function1 content;
    public final Modifier modifier;
    public final Function1 update;
    public final Function1 reset;
    public final int flags;

    public ViewInteropWrapper(Function1 content, Modifier modifier, Function1 update, Function1 reset, int flags) {
        super(2);
        this.content = content;
        this.modifier = modifier;
        this.update = update;
        this.reset = reset;
        this.flags = flags;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is read and ignored; what is passed on is always the stored flags with
        // bit 0 set, run through ChangedFlags.update.
        int intValue = ChangedFlags.update(this.flags | 1);
        androidx.compose.ui.viewinterop.a.b(this.content, this.modifier, this.update, this.reset, composer, intValue);
        return Unit.INSTANCE;
    }
}
