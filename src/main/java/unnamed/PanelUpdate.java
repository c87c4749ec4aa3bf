/*
 * Lets Compose run one of two home composables again with the same navigator and error state. The
 * saved changed flags go back through ChangedFlags.update with the lowest bit set, and the flags
 * argument passed on restart is ignored.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of the home's screens: kind 0 composes ChatPager again, kind 1 ChatListContent. */
public final class PanelUpdate implements Function2 {
    public final NavController nav;
    public final MutableState errorState;
    public final int changed;
    public final int kind;

    public PanelUpdate(NavController nav, MutableState errorState, int changed, int kind) {
        this.nav = nav;
        this.errorState = errorState;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Any kind other than 0 restarts ChatListContent, not only kind 1.
        if (kind == 0) {
            ChatListUiKt.ChatPager(nav, errorState, (Composer) composer, ChangedFlags.update(changed | 1));
        } else {
            ChatListUiKt.ChatListContent(nav, errorState, (Composer) composer, ChangedFlags.update(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
