package unnamed;

/**
 * R8 outline of a data class's hashCode: one fold step of an int field.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static int hashInt(int v, int h, int m) {
        return (h + Integer.hashCode(v)) * m;
    }
}
