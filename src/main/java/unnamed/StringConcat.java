package unnamed;

/** R8 outlines of the data classes' hashCode and toString steps. */
public final class StringConcat {
    public static int combineString(int h, int m, String value) {
        return (h + value.hashCode()) * m;
    }

    public static int hashString(int h, int m, String value) {
        return (h + value.hashCode()) * m;
    }

    public static int mixHash(int h, int m, String value) {
        return (h + value.hashCode()) * m;
    }

    public static int combineLong(int h, int m, long value) {
        return (h + Long.hashCode(value)) * m;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String finish(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
