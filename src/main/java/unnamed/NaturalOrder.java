/*
 * Provides two shared Guava orderings. Ordering 0 compares Comparables with their own compareTo,
 * and any other value compares in reverse by swapping the operands. reverse switches between the
 * two singletons instead of wrapping them, and toString names whichever one this is.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class NaturalOrder extends Ordering implements Serializable {
    public static final NaturalOrder NATURAL = new NaturalOrder(0);
    public static final NaturalOrder REVERSE = new NaturalOrder(1);
    /**
     * 0 selects natural order, and any other value selects reverse order.
     */
    public final int ordering;

    public NaturalOrder(int i) {
        super();
        this.ordering = i;
    }

    @Override
    public final Ordering reverse() {
        // Returning the opposite singleton means reversing twice gives back the original instance.
        int i = this.ordering;
        if (i != 0) {
            return NATURAL;
        }
        return REVERSE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.ordering;
        if (i != 0) {
            Comparable comparable = (Comparable) obj;
            Comparable comparable2 = (Comparable) obj2;
            comparable.getClass();
            // Operands are swapped, so compare(1, 2) returns 2.compareTo(1), which is positive. An
            // identical pair returns 0 without calling compareTo.
            return comparable == comparable2 ? 0 : comparable2.compareTo(comparable);
        }
        Comparable comparable3 = (Comparable) obj;
        Comparable comparable4 = (Comparable) obj2;
        // Both arguments are dereferenced first, so a null fails with a NullPointerException
        // before compareTo runs.
        comparable3.getClass();
        comparable4.getClass();
        return comparable3.compareTo(comparable4);
    }

    public final String toString() {
        int i = this.ordering;
        if (i != 0) {
            return "Ordering.natural().reverse()";
        }
        return "Ordering.natural()";
    }
}
