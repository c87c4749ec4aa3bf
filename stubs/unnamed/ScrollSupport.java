// Stand-in for Compose foundation's rememberScrollState and Modifier.verticalScroll: nothing is laid out, so all of a
// scrolling column's content is composed and shows; the state only keeps the scroll position, which stays at 0.
package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.Modifier;

public final class ScrollSupport {
    public static SnapshotMutableIntStateImpl rememberScroll(Composer composer) {
        composer.startReplaceGroup(0x736372);
        Object state = composer.rememberedValue();
        if (state == ComposerDefaults.empty) {
            state = new SnapshotMutableIntStateImpl(0);
            composer.updateRememberedValue(state);
        }
        composer.end(false);
        return (SnapshotMutableIntStateImpl) state;
    }

    public static Modifier verticalScroll(Modifier modifier, SnapshotMutableIntStateImpl state, boolean enabled) {
        return modifier;
    }

    // A scrolling row's (ChatListUiKt's filter chips).
    public static Modifier horizontalScroll(Modifier modifier, SnapshotMutableIntStateImpl state, boolean reverseScrolling) {
        return modifier;
    }

    private ScrollSupport() {
    }
}
