// The app's small chat-list composables. titleExtras is the line under the app's title that shows while the
// realtime channel is not open (ChatUiLambda kind 19 shows it while the connection state is false).
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChatViews {
    public static final Function3 titleExtras = (scope, composer, changed) -> {
        Composer c = (Composer) composer;
        Text.text("Connecting\u2026", null, ((ColorScheme) c.consume(ColorSchemeKt.LocalColorScheme)).outline, TextUnits.sp(12),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 24576, 0, 262122);
        return Unit.INSTANCE;
    };

    // ChatUiLambda kind 1's view (nothing constructs the kind): its body is not in the first commit, so a node.
    public static void modifiedCallbackView(Modifier modifier, Function1 callback, Composer composer, int changed) {
        UiNode node = composer.node("View");
        NodeSetters.setModifier.invoke(node, modifier);
        composer.end(true);
    }

    private ChatViews() {
    }
}
