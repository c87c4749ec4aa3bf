package unnamed;

public abstract class LayoutConstants {
    /**
     * The value 0.5f, kept as one shared named constant.
     */
    public static final float Half = 0.5f;

    // A flow row's gap and item spacing (dp), which LayoutBlock reads: the first commit gives no values, and nothing
    // is laid out under the stand-in toolkit, so none.
    public static final float gap = 0f;
    public static final float spacing = 0f;
}
