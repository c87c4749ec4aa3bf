// Stand-in for Compose UI's HapticFeedback: the host has no vibrator to drive, so feedback is felt nowhere.
package androidx.compose.ui.hapticfeedback;

public interface HapticFeedback {
    // HapticFeedbackType's values.
    int LONG_PRESS = 0;
    int TEXT_HANDLE_MOVE = 9;

    default void performHapticFeedback(int hapticFeedbackType) {
    }
}
