// Stand-in for Compose's TextUnitKt.sp: text sizes are not laid out, so the value only carries the number.
package unnamed;

public final class TextUnits {
    public static long sp(int value) {
        return Float.floatToRawIntBits(value);
    }

    private TextUnits() {
    }
}
