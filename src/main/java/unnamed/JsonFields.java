package unnamed;

/** Outlined helper: string concatenation. */
public final class JsonFields {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    private JsonFields() {
    }
}
