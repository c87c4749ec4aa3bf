// Stand-in for Compose's updateChangedFlags; with skipping off the flags are not read, so they pass through.
package unnamed;

public final class ChangedFlags {
    public static int update(int flags) {
        return flags;
    }

    private ChangedFlags() {
    }
}
