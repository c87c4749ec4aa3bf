// Stand-in for Compose UI's MeasurePolicy. Nothing is measured: the stand-in's own policies only name their layout.
package unnamed;

public interface MeasurePolicy {
    static MeasurePolicy named(String layout) {
        return new MeasurePolicy() {
            @Override
            public String toString() {
                return layout;
            }
        };
    }
}
