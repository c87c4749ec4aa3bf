/*
 * Composable lambda that forwards its captured bars, shape, colours and elevations to
 * SurfaceKt.surface. It merges content and overlay into one composable lambda and resolves a
 * colour from ContentColors.defaultToken on each pass. When the composer allows skipping, nothing
 * is composed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SurfaceContentLambda implements Function2 {
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function2 floatingButton;
    public final Shape shape;
    public final long containerColor;
    public final float elevation;
    public final long contentColor;
    public final long borderColor;
    public final long tonalElevation;
    public final Function2 content;
    public final Function2 overlay;

    public SurfaceContentLambda(Function2 topBar, Function2 bottomBar, Function2 floatingButton, Shape shape, long containerColor, float elevation, long contentColor, long borderColor, long tonalElevation, Function2 content, Function2 overlay) {
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.floatingButton = floatingButton;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.tonalElevation = tonalElevation;
        this.content = content;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        int i = 1;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The fixed key 1367541877 lets the wrapped lambda be matched across recompositions.
            Function2 contentLambda = ComposableLambdas.composableLambda(1367541877, new ContentLambda2(this.content, this.overlay, i), composer);
            // Resolved through the composer on each pass, so it follows the locals in scope at
            // that point.
            long localColor = Locals.colorFromToken(ContentColors.defaultToken, composer);
            long tonalElevation = this.tonalElevation;
            // localColor goes between elevation and contentColor; the arguments are positional, so
            // their order must match the surface parameters.
            SurfaceKt.surface(contentLambda, null, this.topBar, this.bottomBar, this.floatingButton, this.shape, this.containerColor, this.elevation, localColor, this.contentColor, this.borderColor, tonalElevation, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
