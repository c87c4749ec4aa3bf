// Stand-in for Compose UI's MeasurePolicy: nothing is measured, so a policy only names its layout.
package unnamed;

public final class MeasurePolicy {
    private final String layout;

    MeasurePolicy(String layout) {
        this.layout = layout;
    }

    @Override
    public String toString() {
        return layout;
    }
}
