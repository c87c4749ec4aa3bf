package unnamed;

public abstract class ModifierDefaults {
    /**
     * Built once at class load, so every use shares this one instance.
     */
    public static final of0 DEFAULT;
    static {
        mf composableLambdaInstance = mf.p;
        int key = -1131826196;
        boolean tracked = false;
        of0 lambda = new of0(key, composableLambdaInstance, tracked);
        DEFAULT = lambda;
    }
}
