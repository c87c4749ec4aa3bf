package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Leaving the chat list's search: kind 1 the back arrow in front of the search field, kind 0 its click, which closes
 * the search and empties its query.
 */
public final class ClearLambda implements Function0, Function2 {
    public final MutableState searchActive;
    public final MutableState query;
    public final int kind;

    public ClearLambda(MutableState searchActive, MutableState query, int kind) {
        this.searchActive = searchActive;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        searchActive.setValue(Boolean.FALSE);
        query.setValue("");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        IconButtons.iconButton(new ClearLambda(searchActive, query, 0), null, false, null, null, new SwitchLambda(15), (Composer) composer, 0, 30);
        return Unit.INSTANCE;
    }
}
