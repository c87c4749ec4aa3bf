/*
 * A wrapped list marked RandomAccess, so callers can choose index-based access for it.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends WrappedList implements RandomAccess {

    /**
     * Passes all four arguments unchanged to WrappedList.
     */
    public RandomAccessList(MultimapBase owner, Object key, List list, WrappedList ancestor) {
        super(owner, key, list, ancestor);
    }
}
