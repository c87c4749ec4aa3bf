package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ChatIconSlot's lambdas: with no flags, the round slot's content (the icon, in white on the primary colour); with the
 * caller's flags, the restart lambda that composes the slot again.
 */
public final class IconSlotLambda implements Function2 {
    public final ImageVector icon;
    public final int changed;
    public final boolean restart;

    public IconSlotLambda(ImageVector icon) {
        this.icon = icon;
        this.changed = 0;
        this.restart = false;
    }

    public IconSlotLambda(ImageVector icon, int changed) {
        this.icon = icon;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        if (restart) {
            ChatListUiKt.ChatIconSlot(icon, (Composer) composer, ChangedFlags.update(changed | 1));
        } else {
            IconViews.Icon(icon, null, null, ColorValues.white, (Composer) composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
