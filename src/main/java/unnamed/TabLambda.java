package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The home pager's page (kind 2), given its index: page 0 is the chat list. */
public final class TabLambda implements Function4 {
    public final int kind;
    public final NavController nav;
    public final MutableState errorState;

    public TabLambda(int kind, NavController nav, MutableState errorState) {
        this.kind = kind;
        this.nav = nav;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object contentScope, Object page, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (((Integer) page).intValue() == 0) {
            composer.startReplaceGroup(0);
            ChatListUiKt.ChatListContent(nav, errorState, composer, 0);
        } else {
            composer.startReplaceGroup(1);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}
