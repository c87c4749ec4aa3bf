package unnamed;

/** The locked recording bar's button contents: discard, stop and review, send. */
public final class ButtonContents {
    public static final ComposableLambda leadingContent = new ComposableLambda(-1013, new ToolbarItemContent(13), false);
    public static final ComposableLambda middleContent = new ComposableLambda(-1014, new ToolbarItemContent(14), false);
    public static final ComposableLambda trailingContent = new ComposableLambda(-1015, new ToolbarItemContent(15), false);

    private ButtonContents() {
    }
}
