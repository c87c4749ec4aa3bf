/*
 * Each helper folds one field into a running hash: it adds the value's hash to h and multiplies by
 * m, so calls chain field by field.
 */
package unnamed;

/** R8 outlines of the data classes' hashCode steps: (h + hash(value)) * m. */
public final class HashCodes {
    /**
     * Example: hashInt(5, 1, 31) gives (1 + 5) * 31 = 186.
     */
    public static int hashInt(int value, int h, int m) {
        return (h + Integer.hashCode(value)) * m;
    }

    public static int hashFloat(float value, int h, int m) {
        return (h + Float.hashCode(value)) * m;
    }

    public static int mixBoolean(int h, int m, boolean value) {
        return (h + Boolean.hashCode(value)) * m;
    }

    public static int mixLong(int h, int m, long value) {
        return (h + Long.hashCode(value)) * m;
    }

    public static int mixString(int h, int m, String value) {
        return (h + value.hashCode()) * m;
    }
}
