// Stands in for the onDispose lambdas of activity-compose's BackHandler and PredictiveBackHandler (kinds 5 and 13):
// the back callback they added leaves its dispatcher.
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class DisposeHandles implements DisposableEffectResult {
    private final OnBackPressedCallback callback;
    private final int kind;

    public DisposeHandles(OnBackPressedCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        callback.remove();
    }
}
