// Stand-in for androidx.activity's ActivityResultLauncher: the registry key and contract of one registration.
package unnamed;

public final class ResultLauncher {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public ResultLauncher(ActivityResultRegistry registry, String key, ResultContract contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
