/*
 * Captures the arguments of a composable render call so it can be replayed later as a two-argument
 * function taking a Composer and an Integer. The constructor used fixes the variant, which selects
 * the target: 0 calls PaneContent.render with a PaneDirective, and 1 calls ResultUtils.render with
 * a ValidationState. Both variants share the same fields, with context holding whichever directive
 * or state the constructor received. Each call rebuilds the argument list from those fields and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredComposer implements Function2 {

    /**
     * Set only by the constructors, 0 by the PaneDirective one and 1 by the ValidationState one;
     * invoke treats any non-zero value as 1.
     */
    public final int variant;

    /**
     * Holds a PaneDirective when variant is 0 and a ValidationState otherwise; invoke casts it
     * according to variant, so the two must stay paired.
     */
    public final Object context;

    public final PaneScope scope;

    public final PanePainter painter;

    public final BoundsState bounds;

    public final ModifierSpec modifier;

    public final ArrangementSpec arrangement;

    public final LayoutSpec layout;

    public final boolean enabled;

    public final StyleInfo styleInfo;

    public final Function1 measurePolicy;

    /**
     * Forwarded with its lowest bit set and then passed through ChangedFlags.update, e.g. 6
     * becomes 7 before that call.
     */
    public final int flags;

    /**
     * Variant 0 passes this unchanged, while variant 1 passes it through ChangedFlags.update
     * first.
     */
    public final int changed;

    public DeferredComposer(PaneDirective paneDirective, PaneScope scope, PanePainter painter, BoundsState bounds, ModifierSpec modifier, ArrangementSpec arrangement, LayoutSpec layout, boolean enabled, StyleInfo styleInfo, Function1 measurePolicy, int flags, int changed) {
        this.variant = 0;
        this.context = paneDirective;
        this.scope = scope;
        this.painter = painter;
        this.bounds = bounds;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.layout = layout;
        this.enabled = enabled;
        this.styleInfo = styleInfo;
        this.measurePolicy = measurePolicy;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer. obj2 is unboxed only for its checks: a null throws
        // NullPointerException and a non-Integer throws ClassCastException.
        switch (this.variant) {
            case 0:
                PaneDirective paneScaffoldDirective = (PaneDirective) this.context;
                Composer keyEvent2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PaneScope coroutineScope = this.scope;
                PanePainter painter = this.painter;
                BoundsState bounds = this.bounds;
                ModifierSpec modifier = this.modifier;
                ArrangementSpec direction = this.arrangement;
                LayoutSpec placement = this.layout;
                boolean enabled = this.enabled;
                StyleInfo ripple = this.styleInfo;
                Function1 function1Action = this.measurePolicy;
                int updatedFlags = ChangedFlags.update(this.flags | 1);
                int i = this.changed;
                // Arguments follow PaneContent.render's order: the directive first, then the
                // captured fields, the Composer and both flag words.
                PaneContent.render(paneScaffoldDirective, coroutineScope, painter, bounds, modifier, direction, placement, enabled, ripple, function1Action, keyEvent2, updatedFlags, i);
                break;
            default:
                ValidationState validationState = (ValidationState) this.context;
                Composer keyEvent22 = (Composer) obj;
                ((Integer) obj2).intValue();
                PaneScope coroutineScope2 = this.scope;
                PanePainter painter2 = this.painter;
                BoundsState bounds2 = this.bounds;
                LayoutSpec placement2 = this.layout;
                boolean enabled2 = this.enabled;
                StyleInfo ripple2 = this.styleInfo;
                ModifierSpec modifier2 = this.modifier;
                ArrangementSpec direction2 = this.arrangement;
                Function1 horizontalLayoutFactory = this.measurePolicy;
                int updatedFlags2 = ChangedFlags.update(this.flags | 1);
                int verticalLayoutFactory = this.changed;
                int updatedChanged = ChangedFlags.update(verticalLayoutFactory);
                // ResultUtils.render takes scope and painter before the validation state, and
                // placement before modifier, so this order differs from the field order.
                ResultUtils.render(coroutineScope2, painter2, validationState, bounds2, placement2, enabled2, ripple2, modifier2, direction2, horizontalLayoutFactory, keyEvent22, updatedFlags2, updatedChanged);
                break;
        }
        // Both branches break to here, so every call returns Unit whatever the variant.
        return Unit.INSTANCE;
    }

    public DeferredComposer(PaneScope scope, PanePainter painter, ValidationState validationState, BoundsState bounds, LayoutSpec placement, boolean enabled, StyleInfo ripple, ModifierSpec modifier, ArrangementSpec direction, Function1 horizontalLayoutFactory, int flags, int changed) {
        this.variant = 1;
        this.scope = scope;
        this.painter = painter;
        this.context = validationState;
        this.bounds = bounds;
        this.layout = placement;
        this.enabled = enabled;
        this.styleInfo = ripple;
        this.modifier = modifier;
        this.arrangement = direction;
        this.measurePolicy = horizontalLayoutFactory;
        this.flags = flags;
        this.changed = changed;
    }
}
