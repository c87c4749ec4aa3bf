package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A filter chip's label: the filter's name, then the number of its chats that have unread messages. */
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
        Text.text(filter.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        // "All" counts every unread chat, which the pager's badge already shows.
        if (count > 0 && index != 0) {
            composer.startReplaceGroup(1);
            Text.text(String.valueOf(count), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.startReplaceGroup(0);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}
