/*
 * Captures every argument of one ChipLayout.render call so that the call can be replayed later as
 * a Function2 taking a Composer and an Integer. Each invoke passes the stored fields unchanged to
 * render, together with the composer it was given, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipContent implements Function2 {
    public final String title;
    public final Function1 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final ChipColors colors;
    public final ChipShape shape;
    public final ChipBorder border;
    public final boolean selected;
    public final int iconSize;
    public final int spacing;
    public final ChipTextStyle textStyle;
    public final Function1 trailingContent;
    public final InteractionSourceState interactionSource;
    public final ChipPadding contentPadding;
    public final Function2 content;
    /**
     * Flag word captured when the object is built. invoke sets its lowest bit before passing it
     * through ChangedFlags.update.
     */
    private final int changed;

    /**
     * Stores each argument exactly as given, with no null checks. render later receives these same
     * references.
     */
    public ChipContent(String title, Function1 onClick, Modifier modifier, boolean enabled, ChipColors colors, ChipShape shape, ChipBorder border, boolean selected, int iconSize, int spacing, ChipTextStyle textStyle, Function1 trailingContent, InteractionSourceState interactionSource, ChipPadding contentPadding, Function2 content, int changed) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.selected = selected;
        this.iconSize = iconSize;
        this.spacing = spacing;
        this.textStyle = textStyle;
        this.trailingContent = trailingContent;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
    }

    /**
     * obj2 is only cast. It must be an Integer or a ClassCastException is thrown, but its value is
     * never used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        // The flags passed to render come from the caller's original flags, not from obj2, so every
        // invocation passes the same flags.
        int changed = ChangedFlags.update(this.changed | 1);
        // Arguments reach render in constructor order. Swapping values of the same type, such as
        // iconSize and spacing or enabled and selected, would still compile but change the chip.
        ChipLayout.render(this.title, this.onClick, this.modifier, this.enabled, this.colors, this.shape, this.border, this.selected, this.iconSize, this.spacing, this.textStyle, this.trailingContent, this.interactionSource, this.contentPadding, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
