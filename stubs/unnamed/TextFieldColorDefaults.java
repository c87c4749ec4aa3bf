// Stand-in for material3's TextFieldDefaults: its colours, which are not drawn.
package unnamed;

public final class TextFieldColorDefaults {
    public static final TextFieldColorDefaults INSTANCE = new TextFieldColorDefaults();

    public static FieldColors colors(long focusedContainerColor, long unfocusedContainerColor, long textColor, long focusedIndicatorColor, long unfocusedIndicatorColor, Composer composer, int changed) {
        return new FieldColors();
    }

    private TextFieldColorDefaults() {
    }
}
