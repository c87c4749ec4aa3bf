// Stand-in for Compose's rememberComposableLambda: one remembered ComposableLambda per call site, updated each pass.
package unnamed;

public final class ComposableLambdas {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == ComposerDefaults.empty) {
            lambda = new ComposableLambda(key, block, true);
            composer.updateRememberedValue(lambda);
        }
        ((ComposableLambda) lambda).update(block);
        return (ComposableLambda) lambda;
    }

    private ComposableLambdas() {
    }
}
