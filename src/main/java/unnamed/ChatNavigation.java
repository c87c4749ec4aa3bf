/*
 * Chat-list action callback whose constructor-chosen mode picks what invoke does. Modes 0 to 5
 * call ChatListUiKt.setFlag with false on the held state and then navigate to a fixed route. Any
 * other mode, including the 6 set by the two-argument constructor, walks the list held in
 * chatsState and opens the first chat whose kind is "ai". It always returns Unit, whether or not
 * navigation happened.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import app.milarel.data.Chat;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChatNavigation implements Function0 {
    public final int mode;
    public final NavController navigator;
    public final MutableState chatsState;

    public ChatNavigation(NavController nav, MutableState chats, int mode) {
        this.mode = mode;
        this.navigator = nav;
        this.chatsState = chats;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 3 open the "new" screen with a different mode query parameter, 4 opens
        // "saved" and 5 opens "settings".
        switch (mode) {
            case 0:
                ChatListUiKt.setFlag(chatsState, false);
                navigator.navigate("new?mode=group");
                return Unit.INSTANCE;
            case 1:
                ChatListUiKt.setFlag(chatsState, false);
                navigator.navigate("new?mode=sgroup");
                return Unit.INSTANCE;
            case 2:
                ChatListUiKt.setFlag(chatsState, false);
                navigator.navigate("new?mode=channel");
                return Unit.INSTANCE;
            case 3:
                ChatListUiKt.setFlag(chatsState, false);
                navigator.navigate("new?mode=secret");
                return Unit.INSTANCE;
            case 4:
                ChatListUiKt.setFlag(chatsState, false);
                navigator.navigate("saved");
                return Unit.INSTANCE;
            case 5:
                ChatListUiKt.setFlag(chatsState, false);
                navigator.navigate("settings");
                return Unit.INSTANCE;
            default:
                // Opens the first chat of kind "ai", if there is one.
                Iterator it = ((List) chatsState.getValue()).iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    // areEqual tolerates a null kind, which simply does not match.
                    if (Intrinsics.areEqual(((Chat) obj).kind, "ai")) {
                        break;
                    }
                }
                Chat aiChat = (Chat) obj;
                // When no chat has kind "ai", nothing is navigated.
                if (aiChat != null) {
                    // For example, a chat with id 42 gives the route "chat/42".
                    navigator.navigate("chat/" + aiChat.id);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The parameter order is the reverse of the other constructor (state first, controller
     * second), and the mode is fixed at 6, so invoke always takes the default branch.
     */
    public ChatNavigation(MutableState stateHolder, NavController mutableStateString) {
        this.mode = 6;
        this.chatsState = stateHolder;
        this.navigator = mutableStateString;
    }
}
