/*
 * Four shared label lambdas, each one ButtonLabel built once when the class loads, serve as the
 * update screen's button content. Each draws its fixed word as Text in the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Button labels of the update screen, composable lambdas made once. */
public final class Objects2 {
    public static final Function3 updateButtonLabel = new ButtonLabel("Update");
    public static final Function3 laterButtonLabel = new ButtonLabel("Later");
    public static final Function3 exitButtonLabel = new ButtonLabel("Exit");
    public static final Function3 retryButtonLabel = new ButtonLabel("Retry");

    private static final class ButtonLabel implements Function3 {
        private final String label;

        ButtonLabel(String label) {
            this.label = label;
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            // The row scope and the changed flags are ignored, so every call draws the same label.
            Text.text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
    }

    private Objects2() {
    }
}
