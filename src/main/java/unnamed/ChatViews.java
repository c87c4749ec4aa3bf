package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Fixed composable contents of the chat list's top bar. */
public final class ChatViews {
    // Under the title while the realtime connection is down (ChatUiLambda kind 19).
    public static final ComposableLambda titleExtras = new ComposableLambda(-1254133988, new TitleExtras(), false);

    static final class TitleExtras implements Function3 {
        @Override
        public Object invoke(Object visibilityScope, Object composer, Object changed) {
            Text.text("Connecting\u2026", null, 0L, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131066);
            return Unit.INSTANCE;
        }
    }

    private ChatViews() {
    }
}
