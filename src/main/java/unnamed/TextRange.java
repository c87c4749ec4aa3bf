/*
 * Wraps a long that packs two ints, start in the high 32 bits and end in the low 32. Static
 * helpers work on the raw long, so callers need no object: they test for a collapsed range,
 * measure length as max minus min, tell a reversed range, and format it as TextRange(start, end).
 */
package unnamed;

public final class TextRange {
    public static final long b;
    public final long a;

    public TextRange(long value) {
        this.a = value;
    }

    @Override
    public final boolean equals(Object o) {
        return a(o, a);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(a);
    }


    public static final boolean b(long value, long other) {
        return value == other;
    }

    @Override
    public final String toString() {
        return h(a);
    }

    public static final boolean c(long value) {
        // Example: pack(3, 3) is collapsed, pack(5, 2) is not.
        return (int) (value >> 32) == (int) (value & 4294967295L);
    }

    public static final int d(long value) {
        // Length ignores order: for pack(5, 2), e is 5, f is 2 and d is 3, and g reports true
        // because start exceeds end.
        return e(value) - f(value);
    }

    public static final int e(long value) {
        return Math.max((int) (value >> 32), (int) (value & 4294967295L));
    }

    public static final int f(long value) {
        return Math.min((int) (value >> 32), (int) (value & 4294967295L));
    }

    public static final boolean g(long value) {
        return ((int) (value >> 32)) > ((int) (value & 4294967295L));
    }

    public static String h(long value) {
        StringBuilder sb = new StringBuilder();
        sb.append("TextRange(");
        sb.append((int) (value >> 32));
        sb.append(", ");
        return StringConcat.finish(sb, (int) (value & 4294967295L), ')');
    }

    static {
        c = 0;
        // b is the packed range (0, 0), equal to 0L.
        b = pack(0, 0);
    }

    public static boolean a(Object o, long packed) {
        if (!(o instanceof TextRange)) return false;
        return packed == ((TextRange) o).a;
    }


    public static final int c;

    /** TextRange(start, end): start in the high 32 bits, end in the low 32. */
    public static long pack(int start, int end) {
        // The mask keeps a negative end from sign-extending over the start bits, so pack(0, -1)
        // still reads back start 0.
        return ((long) start << 32) | (end & 4294967295L);
    }

}
