/*
 * Combines several child loaders into one loader. Each child is paired with its list of track
 * types. Load positions and loading state are taken across all children, and the field
 * lastPositionUs keeps the last buffered position seen from children of track type 1, 2 or 4.
 * continueLoading keeps making passes until no child makes progress.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class CompositeSequenceableLoader implements SequenceableLoader {
    /**
     * One ChildLoader per input pair, in the order of the input lists. The list cannot change
     * after construction.
     */
    public final ImmutableList loaders;
    /**
     * Holds the last buffered position taken from a type 1, 2 or 4 child. It keeps the unset
     * marker until such a child reports a position.
     */
    public long lastPositionUs;

    public CompositeSequenceableLoader(List list, List list2) {
        ImmutableList.Builder builder = ImmutableList.builder();
        // Both lists must have the same size, or Guava throws IllegalArgumentException before any
        // child is built.
        Preconditions.checkArgument(list.size() == list2.size());
        for (int i = 0; i < list.size(); i++) {
            builder.add(new ChildLoader((SequenceableLoader) list.get(i), (List) list2.get(i)));
        }
        this.loaders = builder.build();
        // unset position
        this.lastPositionUs = -9223372036854775807L;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long j = Long.MAX_VALUE;
        for (int i = 0; i < this.loaders.size(); i++) {
            long nextLoadPositionUs = ((ChildLoader) this.loaders.get(i)).loader.getNextLoadPositionUs();
            // A child returning Long.MIN_VALUE is left out of the minimum. For example, children
            // at 5000, MIN_VALUE and 3000 give 3000.
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                j = Math.min(j, nextLoadPositionUs);
            }
        }
        if (j != Long.MAX_VALUE) {
            return j;
        }
        // Every child reported Long.MIN_VALUE, or there are no children, so the composite reports
        // MIN_VALUE too.
        return Long.MIN_VALUE;
    }

    @Override
    public final boolean isLoading() {
        for (int i = 0; i < this.loaders.size(); i++) {
            if (((ChildLoader) this.loaders.get(i)).loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        boolean z = false;
        boolean z2;
        do {
            long nextLoadPositionUs = getNextLoadPositionUs();
            // Stops once no child has a next position. The result tells whether any earlier pass
            // made progress.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return z;
            }
            z2 = false;
            for (int i = 0; i < this.loaders.size(); i++) {
                long nextLoadPositionUs2 = ((ChildLoader) this.loaders.get(i)).loader.getNextLoadPositionUs();
                // A child also loads when its next position is at or behind the playback position,
                // even if it is not the furthest-behind child.
                boolean z3 = nextLoadPositionUs2 != Long.MIN_VALUE && nextLoadPositionUs2 <= loadingInfo.playbackPositionUs;
                if (nextLoadPositionUs2 == nextLoadPositionUs || z3) {
                    z2 |= ((ChildLoader) this.loaders.get(i)).loader.continueLoading(loadingInfo);
                }
            }
            z |= z2;
        } while (z2);
        return z;
    }

    @Override
    public final long getBufferedPositionUs() {
        long j = Long.MAX_VALUE;
        long j2 = Long.MAX_VALUE;
        for (int i = 0; i < this.loaders.size(); i++) {
            ChildLoader childLoader = (ChildLoader) this.loaders.get(i);
            long bufferedPositionUs = childLoader.loader.getBufferedPositionUs();
            ImmutableList trackTypes = childLoader.trackTypes;
            // only loaders of track types 1, 2 or 4 decide the buffered position directly
            if ((trackTypes.contains(1) || trackTypes.contains(2) || trackTypes.contains(4))
                    && bufferedPositionUs != Long.MIN_VALUE) {
                j2 = Math.min(j2, bufferedPositionUs);
            }
            if (bufferedPositionUs != Long.MIN_VALUE) {
                j = Math.min(j, bufferedPositionUs);
            }
        }
        // A minimum from a type 1, 2 or 4 child wins and is remembered. For example, such a child
        // at 8000 and another child at 2000 give 8000.
        if (j2 != Long.MAX_VALUE) {
            this.lastPositionUs = j2;
            return j2;
        }
        if (j != Long.MAX_VALUE) {
            long j3 = this.lastPositionUs;
            // Only other children have data. The remembered position is used if one was ever set;
            // otherwise the overall minimum is used.
            return j3 != -9223372036854775807L ? j3 : j;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void reevaluateBuffer(long j) {
        for (int i = 0; i < this.loaders.size(); i++) {
            ((ChildLoader) this.loaders.get(i)).reevaluateBuffer(j);
        }
    }
}
