/*
 * Mutable holder with no logic: a style, the text, a LayoutDirection stored in the field density,
 * a Density stored in layoutDirection, a jh1, and a long.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class TextMeasureRequest {
    public TextStyle textStyle;

    public Object text;

    public LayoutDirection density;

    public Density layoutDirection;

    public jh1 fontResolver;

    public long timestamp;
}
