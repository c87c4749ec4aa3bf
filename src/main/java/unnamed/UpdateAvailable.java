package unnamed;

/**
 * Result of the update check when the server offers a newer release: its version name and the page it is
 * downloaded from.
 */
public final class UpdateAvailable {
    public final String version;
    public final String url;

    public UpdateAvailable(String version, String url) {
        this.version = version;
        this.url = url;
    }
}
