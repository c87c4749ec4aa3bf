// Stand-in for Compose UI's HapticFeedback: the host has no vibrator to drive, so feedback is felt nowhere.
package androidx.compose.ui.hapticfeedback;

public interface HapticFeedback {
    default void performHapticFeedback(int hapticFeedbackType) {
    }
}
