/*
 * Navigates to a chat: the target is cast according to kind, and its chat id is turned into a chat
 * route that is pushed onto the back stack.
 */
package unnamed;

import androidx.navigation.NavController;
import app.milarel.data.Chat;
import app.milarel.data.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens a chat: kind 11 the given chat, kind 12 the chat of the given message. */
public final class OpenAction implements Function0 {
    public final int kind;
    public final NavController nav;
    public final Object target;

    public OpenAction(int kind, NavController nav, Object target) {
        this.kind = kind;
        this.nav = nav;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 12 casts the target to Chat, so a Message passed with such a kind
        // throws ClassCastException.
        String chatId = kind == 12 ? ((Message) target).chatId : ((Chat) target).id;
        nav.navigate("chat/" + chatId);
        return Unit.INSTANCE;
    }
}
