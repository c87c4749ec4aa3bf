package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of the empty chat list's placeholder (kind 4): composes EmptyChatsPlaceholder again. */
public final class PlaceholderUpdate implements Function2 {
    public final String label;
    public final int changed;
    public final int kind;

    public PlaceholderUpdate(String label, int changed, int kind) {
        this.label = label;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ChatListUiKt.EmptyChatsPlaceholder(label, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
