package unnamed;

/**
 * Shows the background and shape content; whether it is visible follows checked.
 */
public final class SurfaceContent implements al1 {
    public final boolean checked;
    public final long background;
    public final wf3 shape;

    public SurfaceContent(boolean checked, long background, wf3 shape) {
        this.checked = checked;
        this.background = background;
        this.shape = shape;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The body runs only when the composer's R check passes. For example, intValue 16 gives
        // false as the second argument and 17 gives true; otherwise U is called.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            boolean visible = this.checked;
            // background and shape are captured in ca0 for the inner content.
            up0.f(visible, null, p82.z(dp2.DefaultEffects, composer), null, ComposableLambdas.composableLambda(-2064098104, new ca0(this.background, this.shape), composer), composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        return go4.a;
    }
}
