package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.navigation.NavController;
import app.milarel.data.Chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The chat list's body, under pull to refresh: a lazy list with the "Archived" row (while archived chats exist and
 * neither the archived view nor search is open), then one row per chat shown, or the empty text. A tap opens the chat,
 * or toggles it while a selection is made; a long press selects it.
 */
public final class ChatsPanelLambda implements Function3, Function1, Function4 {
    public final int archivedCount;
    public final CoroutineScope scope;
    public final HapticFeedback haptic;
    public final MutableState archivedView;
    public final MutableState searchActive;
    public final MutableState query;
    public final NavController nav;
    public final SnapshotMutableIntStateImpl filterState;
    public final ChatSyncManager manager;
    public final SnapshotStateList selectedIds;
    public final List chats;

    public ChatsPanelLambda(int archivedCount, CoroutineScope scope, HapticFeedback haptic, MutableState archivedView, MutableState searchActive,
                            MutableState query, NavController nav, SnapshotMutableIntStateImpl filterState, ChatSyncManager manager,
                            SnapshotStateList selectedIds, List chats) {
        this.archivedCount = archivedCount;
        this.scope = scope;
        this.haptic = haptic;
        this.archivedView = archivedView;
        this.searchActive = searchActive;
        this.query = query;
        this.nav = nav;
        this.filterState = filterState;
        this.manager = manager;
        this.selectedIds = selectedIds;
        this.chats = chats;
    }

    private boolean archivedRow() {
        return archivedCount > 0 && !ChatListUiKt.isFlagChecked(archivedView) && !ChatListUiKt.isFlagSet(searchActive);
    }

    // The panel, in the pull-to-refresh box.
    @Override
    public final Object invoke(Object boxScope, Object composer, Object changed) {
        UiKit.lazyColumn(androidx.compose.foundation.layout.c.c, null, null, false, null, null, null, false, null, this, (Composer) composer, 6, 510);
        return Unit.INSTANCE;
    }

    // The list's items: the archived row, then the chats or the one empty item.
    @Override
    public final Object invoke(Object listScope) {
        int count = (archivedRow() ? 1 : 0) + Math.max(chats.size(), 1);
        ((LazyScope) listScope).items(count, new ItemKey(this), null, this);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int index = ((Integer) indexArg).intValue() - (archivedRow() ? 1 : 0);
        if (index < 0) {
            composer.startReplaceGroup(0);
            Modifier row = androidx.compose.foundation.a.e(androidx.compose.foundation.layout.a.k(Modifier.Companion, 16), false, null,
                    new RowAction(this, null, 2), 15);
            Text.text("Archived (" + archivedCount + ")", row, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else if (chats.isEmpty()) {
            composer.startReplaceGroup(1);
            new ChatScreenLambda(query, archivedView, filterState, 4).invoke(itemScope, composer, 0);
        } else {
            composer.startReplaceGroup(2);
            Chat chat = (Chat) chats.get(index);
            Modifier row = androidx.compose.foundation.a.f(Modifier.Companion, new RowAction(this, chat, 1), new RowAction(this, chat, 0));
            ChatListUiKt.ChatListItem(chat, row, selectedIds.contains(chat.id), composer, 0);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }

    /** A row's key: the chat's id, so that a row keeps its state when the list changes. */
    static final class ItemKey implements Function1 {
        final ChatsPanelLambda panel;

        ItemKey(ChatsPanelLambda panel) {
            this.panel = panel;
        }

        @Override
        public Object invoke(Object indexArg) {
            int index = ((Integer) indexArg).intValue() - (panel.archivedRow() ? 1 : 0);
            return index < 0 ? "archived" : panel.chats.isEmpty() ? "empty" : ((Chat) panel.chats.get(index)).id;
        }
    }

    /** A row's clicks: 0 a tap, 1 a long press, 2 the archived row's tap (opens the archived view). */
    static final class RowAction implements Function0 {
        final ChatsPanelLambda panel;
        final Chat chat;
        final int kind;

        RowAction(ChatsPanelLambda panel, Chat chat, int kind) {
            this.panel = panel;
            this.chat = chat;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            SnapshotStateList selected = panel.selectedIds;
            if (kind == 2) {
                panel.archivedView.setValue(Boolean.TRUE);
            } else if (kind == 0 && selected.isEmpty()) {
                new OpenAction(11, panel.nav, chat).invoke();
            } else if (selected.contains(chat.id)) {
                selected.remove(chat.id);
            } else {
                if (kind == 1) {
                    panel.haptic.performHapticFeedback(HapticFeedback.LONG_PRESS);
                }
                selected.add(chat.id);
            }
            return Unit.INSTANCE;
        }
    }
}
