package unnamed;

/** The fixed parts of the saved-messages screen: the row of the notes chat, its label and its icon. */
public final class SavedMessagesParts {
    // "Open my notes chat".
    public static final ComposableLambda chatTitle = new ComposableLambda(-1327445061, new AccountSettingsItems(8), false);
    // The notes icon (Filled.EditNote).
    public static final ComposableLambda chatIcon = new ComposableLambda(-1327445062, new AccountSettingsItems(9), false);

    private SavedMessagesParts() {
    }
}
