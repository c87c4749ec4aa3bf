// The app's string helper for a count between two words ("End-to-end encrypted group · 3 selected").
package unnamed;

public final class TextFormat {
    public static String countLabel(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    private TextFormat() {
    }
}
