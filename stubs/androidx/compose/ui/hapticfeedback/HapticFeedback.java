// Stand-in for Compose UI's HapticFeedback (LocalHapticFeedback): there is no device to buzz under the host.
package androidx.compose.ui.hapticfeedback;

public class HapticFeedback {
    // HapticFeedbackType's values.
    public static final int LONG_PRESS = 0;
    public static final int TEXT_HANDLE_MOVE = 9;

    public void performHapticFeedback(int type) {
    }
}
