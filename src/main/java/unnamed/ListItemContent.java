/*
 * Composes one row of a lazy chat list: the chat at the given index shows as clickable text, and a
 * tap hands that chat to the caller's callback.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import app.milarel.data.Chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** An item of a chat list to pick from (kind 0): the chat's title; a tap picks the chat. */
public final class ListItemContent implements Function4 {
    public final List items;
    public final Function1 onClick;
    public final int kind;

    public ListItemContent(List items, Function1 onClick, int kind) {
        this.items = items;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The index comes in boxed; one outside items throws IndexOutOfBoundsException.
        Chat chat = (Chat) items.get((Integer) index);
        // The lambda captures this row's chat, so each row's tap passes its own chat.
        Modifier row = androidx.compose.foundation.a.e(Modifier.Companion, false, null, (Function0) () -> onClick.invoke(chat), 15);
        // A chat with a null title shows as empty text instead of failing.
        Text.text(chat.title == null ? "" : chat.title, row, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
