// Stand-in for Compose UI's DialogProperties: only whether the dialog keeps the platform's default width.
package androidx.compose.ui.window;

public final class DialogProperties {
    public final boolean usePlatformDefaultWidth;

    public DialogProperties(boolean usePlatformDefaultWidth) {
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }
}
