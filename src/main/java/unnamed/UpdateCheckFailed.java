package unnamed;

/** Result of the update check when the server could not be asked. */
public final class UpdateCheckFailed {
    public static final UpdateCheckFailed INSTANCE = new UpdateCheckFailed();

    private UpdateCheckFailed() {
    }
}
