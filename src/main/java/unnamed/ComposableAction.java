/*
 * Adapts a fixed set of captured display settings to a three-argument composable call. invoke
 * takes the content lambda, the Composer and the change mask, and fills in the content's change
 * bits when the caller left them unset. It then either passes every captured value plus the
 * content to be4.a_2.b, or skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableAction implements Function3 {
    public final String title;
    public final boolean showIcon;
    public final boolean compact;
    public final wt4 colors;
    public final vq2 shape;
    public final Function2 onClick;
    public final ny3 typography;
    public final xd4 modifier;
    public ComposableAction(String title, boolean showIcon, boolean compact, wt4 colors, vq2 shape, Function2 onClick, ny3 typography, xd4 modifier) {
        this.title = title;
        this.showIcon = showIcon;
        this.compact = compact;
        this.colors = colors;
        this.shape = shape;
        this.onClick = onClick;
        this.typography = typography;
        this.modifier = modifier;
    }
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Function2 content = (Function2) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        // With no change bits for content in bits 1-2, the result of composer.changedInstance(content) picks 4
        // or 2.
        if ((changed & 6) == 0) {
            changed |= (composer.changedInstance(content) ? 4 : 2);
        }
        // The second argument is false only when bits 1 and 4 are set and bit 0 is clear. For
        // example, 18 gives 18, so the composer may skip, while 20 gives 16 and so the body runs.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // Shifting left by 3 and masking with 112 moves the content's bits 1-2 (values 2 and
            // 4) to bits 4-5 (16 and 32) and keeps nothing outside bits 4-6. For example, 4
            // becomes 32.
            be4.a_2.b(this.title, content, this.showIcon, this.compact, this.colors, this.shape, this.onClick, this.typography, this.modifier, null, null, composer, (changed << 3) & 112);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
