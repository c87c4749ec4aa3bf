package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.milarel.data.Chat;
import app.milarel.data.Message;
import app.milarel.data.Peer;
import app.milarel.data.SendBody;
import app.milarel.data.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/**
 * Click handler. Mode 0 acts on a tapped message and mode 1 on a chosen user. The constructor used
 * fixes the mode.
 */
public final class MessageAction implements Function0 {
    public final int mode;
    public final SnapshotStateList items;
    public final Object target;
    public final ChatSyncManager viewModel;
    public final Object argument;
    public final boolean flag;
    public final Object extra;
    public final MutableState state;

    public MessageAction(CoroutineScope target, boolean flag, SnapshotStateList items, User argument, MutableState state, ChatSyncManager viewModel, NavController extra) {
        mode = 1;
        this.target = target;
        this.flag = flag;
        this.items = items;
        this.argument = argument;
        this.state = state;
        this.viewModel = viewModel;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        ChatSyncManager viewModel = this.viewModel;
        Object target = this.target;
        SnapshotStateList items = this.items;
        boolean flag = this.flag;
        MutableState state = this.state;
        Object argument = this.argument;
        Object found = null;
        switch (mode) {
            default: {
                User user = (User) argument;
                // In "direct" or "secret" mode the chat with the user is opened (OpenDirectChat, launched on
                // target) and items is left alone. Otherwise flag removes the user (UserIdMatch), and false
                // appends user without a duplicate check.
                if (!Intrinsics.areEqual((String) state.getValue(), "direct") && !Intrinsics.areEqual((String) state.getValue(), "secret")) {
                    if (flag) {
                        CollectionsKt.removeAll((List) items, (Function1) new UserIdMatch(user));
                    } else {
                        items.add(user);
                    }
                } else {
                    BuildersKt.launch((CoroutineScope) target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new OpenDirectChat(viewModel, user, (NavController) extra, (String) state.getValue()));
                }
                return unit;
            }
        }
    }

}
