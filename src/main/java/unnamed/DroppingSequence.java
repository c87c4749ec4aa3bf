/*
 * A lazy Kotlin sequence that skips the first count elements of another sequence. Iteration goes
 * through DroppingIterator. Further drops on it fold into one count where possible, instead of
 * nesting wrappers.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class DroppingSequence implements Sequence, DroppableSequence {

    public final Sequence sequence;

    public final int count;

    public DroppingSequence(Sequence sequence, int count) {
        // Throws NullPointerException on a null sequence.
        sequence.getClass();
        this.sequence = sequence;
        this.count = count;
        // Zero is allowed and skips nothing; a negative count throws IllegalArgumentException.
        if (0 <= count) {
            return;
        }
        StringBuilder sb = new StringBuilder("count must be non-negative, but was ");
        sb.append(count);
        sb.append(".");
        throw new IllegalArgumentException(sb.toString().toString());
    }

    @Override
    public final Sequence drop(int i) {
        // Example: a count of 2 and drop(3) give one DroppingSequence over the same source with a
        // count of 5.
        int total = this.count + i;
        // On overflow, wrap this sequence instead of adding up the counts.
        return total < 0 ? new DroppingSequence(this, i) : new DroppingSequence(this.sequence, total);
    }

    @Override
    public final Iterator iterator() {
        return new DroppingIterator(this);
    }

}
