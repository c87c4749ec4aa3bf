/*
 * Holds one chat row's arguments so the Compose runtime can recompose ChatListItem alone with the
 * same chat, modifier and highlight.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import app.milarel.data.Chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of a chat row: composes ChatListItem again with its arguments. */
public final class ChatItemUpdate implements Function2 {
    public final Chat chat;
    public final Modifier modifier;
    public final boolean highlighted;
    public final int changed;

    public ChatItemUpdate(Chat chat, Modifier modifier, boolean highlighted, int changed) {
        this.chat = chat;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags passed in are ignored; the captured changed flags are reused with their lowest
        // bit set, as restart lambdas do to force the call.
        ChatListUiKt.ChatListItem(chat, modifier, highlighted, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
