/*
 * Holds one shared ComposableLambda, created once when the class loads, that wraps mf.p under a
 * fixed integer key with its boolean flag false.
 */
package unnamed;

public abstract class ModifierDefaults {
    public static final ComposableLambda DEFAULT;
    static {
        mf composableLambdaInstance = mf.p;
        int key = -1131826196;
        boolean tracked = false;
        ComposableLambda lambda = new ComposableLambda(key, composableLambdaInstance, tracked);
        DEFAULT = lambda;
    }
}
