package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class plays two roles, chosen by kind. The default kind builds a fresh kind-0 instance and
 * hands it to the surface.
 * As a three-argument lambda (invoke), it shows the background and shape content; whether it is visible
 * follows checked.
 */
public final class SurfaceContent implements Function2, Function3 {
    public final int kind;
    public final Function2 body;
    public final Function2 content;
    public final boolean checked;
    public final long background;
    public final Shape shape;

    public SurfaceContent(Function2 content, Function2 body, int kind) {
        this.kind = kind;
        this.content = content;
        this.body = body;
        this.checked = false;
        this.background = 0L;
        this.shape = null;
    }

    // Only d reads these fields; invoke is not called on an instance made here.
    public SurfaceContent(boolean checked, long background, Shape shape) {
        this.checked = checked;
        this.background = background;
        this.shape = shape;
        this.kind = 0;
        this.content = null;
        this.body = null;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // kind 0 draws the optional content followed by the body; any other kind wraps kind 0 in a surface
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int flags = ((Number) p1).intValue();
                // When the composer reports nothing to do, skipToGroupEnd reuses the previous
                // output instead of running the content again.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Function2 content = this.content;
                    // The two branches open replace groups with different keys, so the composer
                    // keeps the with-content and without-content layouts apart. Both groups close
                    // at the shared endReplaceGroup.
                    if (content == null) {
                        composer.startReplaceGroup(-1102039173);
                    } else {
                        composer.startReplaceGroup(795734342);
                        content.invoke(composer, 0);
                    }
                    composer.end(false);
                    this.body.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                int flags = ((Number) p1).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    float elevation = SurfaceDefaults.elevation;
                    // A new kind-0 instance is passed in, so the default kind never calls back
                    // into itself.
                    SurfaceDefaults.surface(ComposableLambdas.composableLambda(-459506658, new SurfaceContent(this.content, this.body, 0), composer), composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The body runs only when the composer's shouldExecute check passes. For example, intValue 16 gives
        // false as the second argument and 17 gives true; otherwise skipToGroupEnd is called.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            boolean visible = this.checked;
            // background and shape are captured in ca0 for the inner content.
            up0.f(visible, null, p82.z(dp2.DefaultEffects, composer), null, ComposableLambdas.composableLambda(-2064098104, new ca0(this.background, this.shape), composer), composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
