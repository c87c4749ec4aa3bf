package unnamed;

public abstract class LayoutConstants {
    /**
     * The value 0.5f, kept as one shared named constant.
     */
    public static final float Half = 0.5f;
}
