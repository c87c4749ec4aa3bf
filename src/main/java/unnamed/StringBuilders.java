package unnamed;

/** R8 outlines of the data classes' hashCode and toString steps. */
public final class StringBuilders {
    public static int combineInt(int value, int h, int m) {
        return (h + Integer.hashCode(value)) * m;
    }

    public static int hashInt(int value, int h, int m) {
        return (h + Integer.hashCode(value)) * m;
    }

    public static int mixIntHash(int value, int h, int m) {
        return (h + Integer.hashCode(value)) * m;
    }

    public static int hashAdd(int h, int m, String value) {
        return (h + value.hashCode()) * m;
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
