package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A filter chip's label: the filter's name, with the number of its chats that have unread messages after it. */
public final class FilterChipLambda implements Function2 {
    public final int count;
    public final int index;
    public final ChatFilter filter;

    public FilterChipLambda(int count, int index, ChatFilter filter) {
        this.count = count;
        this.index = index;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // "All" counts every unread chat, which the pager's badge already shows.
        String label = count > 0 && index != 0 ? filter.label + " " + count : filter.label;
        Text.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
