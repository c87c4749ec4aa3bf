/*
 * Static helpers that join their arguments into text in the order given. The builder overloads
 * start a StringBuilder, appendAll adds four more parts to one, and the finish overloads append
 * the last parts and return the text. The concat overloads return the joined String directly.
 */
package unnamed;

/** R8 outlines of the data classes' toString: a builder started with five parts, appended parts, joined parts. */
public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder builder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * The number goes between the strings, so builder(3, "a", "b") gives "a3b".
     */
    public static StringBuilder builder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String finish(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /**
     * The two ints go after the first and second strings, so concat(1, 2, "x", "-") gives "x1-2".
     */
    public static String concat(int a, int b, String prefix, String middle) {
        return prefix + a + middle + b;
    }

    /**
     * The char is appended as one character, not as its numeric code.
     */
    public static String finish(StringBuilder sb, String value, char last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, int value, char last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }

    /**
     * The float is appended in Float.toString form, so 1.5f followed by ')' gives "1.5)".
     */
    public static String finish(StringBuilder sb, float value, char last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }
}
