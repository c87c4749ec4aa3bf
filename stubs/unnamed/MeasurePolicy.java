// Stand-in for Compose UI's MeasurePolicy. Nothing is measured: the stand-in's own policies only name their layout, and
// the intrinsic sizes, which the first commit's UnsupportedPolicy overrides, are 0.
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    // The stand-in toolkit measures nothing (DESIGN.md §4), so no policy is asked to.
    default MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        throw new UnsupportedOperationException("the stand-in toolkit measures nothing");
    }

    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        return 0;
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return 0;
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        return 0;
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return 0;
    }

    static MeasurePolicy named(String layout) {
        return new MeasurePolicy() {
            @Override
            public String toString() {
                return layout;
            }
        };
    }
}
