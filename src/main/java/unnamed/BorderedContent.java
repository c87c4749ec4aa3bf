/*
 * Captures the arguments of one composable call and replays them when invoked as a Compose content
 * lambda. invoke takes the composer from its first argument, only unboxes the second, and calls
 * ka0.d with the stored values and flags built from the constant 24577.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BorderedContent
implements Function2 {

    public final ComposableLambda background;
    public final TextStyle shape;
    public final long borderColor;
    public final Function2 content;
    public final long color;
    public final long backgroundColor;
    public final float borderWidth;
    public final u23 border;

    /**
     * The trailing int is accepted but not stored.
     */
    public BorderedContent(ComposableLambda background, TextStyle shape, long borderColor, Function2 content, long color, long backgroundColor, float borderWidth, u23 border, int i) {
        this.background = background;
        this.shape = shape;
        this.borderColor = borderColor;
        this.content = content;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.borderWidth = borderWidth;
        this.border = border;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 24577, not from the incoming Integer, so every call
        // passes the same argument to ChangedFlags.update.
        int flags = ChangedFlags.update(24577);
        ComposableLambda background = this.background;
        ka0.d(background, this.shape, this.borderColor, this.content, this.color, this.backgroundColor, this.borderWidth, this.border, composer, flags);
        return Unit.INSTANCE;
    }

}
