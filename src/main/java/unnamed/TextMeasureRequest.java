package unnamed;

/**
 * Plain mutable holder with public fields and no constructor logic or checks.
 */
public final class TextMeasureRequest {
    public ug4 textStyle;

    public Object text;

    public f52 density;

    public nw0 layoutDirection;

    public jh1 fontResolver;

    public long timestamp;
}
