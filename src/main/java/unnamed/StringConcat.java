package unnamed;

/**
 * R8 outlines of the data classes' hashCode and toString: one fold step of a hash
 * ({@code (h + value.hashCode()) * m}), or the first five parts of a toString builder.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static int hashString(int h, int m, String s) {
        return (h + s.hashCode()) * m;
    }

    public static int hashStep(int h, int m, String s) {
        return (h + s.hashCode()) * m;
    }

    public static int combineHash(int h, int m, String s) {
        return (h + s.hashCode()) * m;
    }

    public static int mixString(int h, int m, String s) {
        return (h + s.hashCode()) * m;
    }

    public static int c(int h, int m, String s) {
        return (h + s.hashCode()) * m;
    }

    public static int hashBoolean(int h, int m, boolean b) {
        return (h + Boolean.hashCode(b)) * m;
    }

    public static int d(int h, int m, boolean b) {
        return (h + Boolean.hashCode(b)) * m;
    }

    public static int mix(int h, int m, long l) {
        return (h + Long.hashCode(l)) * m;
    }

    public static int a(int h, int m, long l) {
        return (h + Long.hashCode(l)) * m;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder g(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
