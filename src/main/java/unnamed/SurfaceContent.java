package unnamed;

/**
 * One class plays two roles, chosen by kind. The default kind builds a fresh kind-0 instance and
 * hands it to the surface.
 */
public final class SurfaceContent implements ContentLambda4 {
    public final int kind;
    public final ComposableBody body;
    public final ContentLambda4 content;

    public SurfaceContent(ContentLambda4 content, ComposableBody body, int kind) {
        this.kind = kind;
        this.content = content;
        this.body = body;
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
                    ContentLambda4 content = this.content;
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
}
