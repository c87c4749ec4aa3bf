/*
 * Iterates the child range of one group in a SlotTable.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class IntRangeIterable implements Iterable, KMappedMarker {

    public final SlotTable table;
    public final int group;
    /**
     * The table version seen when this iterable was made. A later change to the table makes
     * iterator report concurrent modification.
     */
    public final int version;

    public IntRangeIterable(SlotTable table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }

    /**
     * Checks the version and then the group index before building the iterator. Example: group 2
     * with the value 4 at groups[13] gives a GroupIterator built with the bounds 3 and 6.
     */
    @Override
    public final Iterator iterator() {
        SlotTable groupTable = this.table;
        if (groupTable.version != this.version) {
            TableErrors.concurrentModification();
        }
        int i = this.group;
        groupTable.checkGroup(i);
        // Each group takes five ints; the fourth one gives the end of its range.
        return new GroupIterator(groupTable, i + 1, groupTable.groups[(i * 5) + 3] + i);
    }
}
