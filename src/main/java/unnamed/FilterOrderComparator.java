package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Puts the filter chips whose chats have unread messages first, the most recent unread message first (ISO times). */
public final class FilterOrderComparator implements Comparator {
    public final Function1 latestKey;
    public final List latestTimes;

    public FilterOrderComparator(Function1 latestKey, List latestTimes) {
        this.latestKey = latestKey;
        this.latestTimes = latestTimes;
    }

    @Override
    public final int compare(Object a, Object b) {
        String first = (String) latestKey.invoke(a);
        String second = (String) latestKey.invoke(b);
        if (first == null || second == null) {
            return first == second ? 0 : first == null ? 1 : -1;
        }
        return second.compareTo(first);
    }
}
