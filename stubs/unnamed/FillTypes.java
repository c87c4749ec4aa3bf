// Stand-in for Compose UI's PathFillType values.
package unnamed;

public final class FillTypes {
    public static final int defaultType = 0;

    private FillTypes() {
    }
}
