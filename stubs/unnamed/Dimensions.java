// Stand-in for material3's default content padding (dp): nothing is laid out, so it is only a number.
package unnamed;

public final class Dimensions {
    public static final float defaultPadding = 16.0F;

    private Dimensions() {
    }
}
