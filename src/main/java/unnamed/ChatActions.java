/*
 * Implements the chat list's top-bar actions as one class that is both a composable body
 * (Function3) and a click handler (Function0), with kind choosing what each does. The public
 * constructors build the drawing instances: kind 0 for the normal bar and kind 4 for the selection
 * bar. When drawn, each instance makes its buttons' click handlers as copies of itself through
 * with(kind), so every handler shares the same search, menu, archive and selection states. Clicks
 * either set a state, which opens the search or the menu, or send updates for the selected chat
 * ids and then empty the selection.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavController;

import app.milarel.data.Chat;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The chat list's top-bar actions. With the search and menu states: the search button and the overflow menu (new
 * group, new secret group, new secret chat, new channel, saved messages, settings, mark all read). With a selection: pin, mute, mark read or archive (unarchive) the selected chats. Kinds 1 to 3,
 * 5 and 6 are the clicks: open the search, open the menu, mark read, pin, mute. Pin and mute set the selection's
 * chats all pinned (muted), or, when they all are already, all not.
 */
public final class ChatActions implements Function0, Function3 {
    public final MutableState searchActive;
    public final MutableState menuExpanded;
    public final NavController nav;
    public final State chats;
    public final ChatSyncManager manager;
    public final CoroutineScope scope;
    public final MutableState archivedView;
    /**
     * Holds chat ids: the loop compares them with Chat.id, and the mark-read branch casts them to
     * String.
     */
    public final SnapshotStateList selected;
    /**
     * 0 draws the normal bar and 4 the selection bar; 1, 2, 3, 5 and 6 are the clicks that
     * invoke() handles.
     */
    public final int kind;

    /**
     * Normal bar: scope, archivedView and selected stay null, so this instance only uses the
     * search, menu and navigation states.
     */
    public ChatActions(MutableState searchActive, MutableState menuExpanded, NavController nav, State chats, ChatSyncManager manager) {
        this(searchActive, menuExpanded, nav, chats, manager, null, null, null, 0);
    }

    /**
     * Selection bar: searchActive, menuExpanded and nav stay null, so only the selection branch of
     * the drawing uses this instance.
     */
    public ChatActions(ChatSyncManager manager, CoroutineScope scope, MutableState archivedView, State chats, SnapshotStateList selected) {
        this(null, null, null, chats, manager, scope, archivedView, selected, 4);
    }

    private ChatActions(MutableState searchActive, MutableState menuExpanded, NavController nav, State chats, ChatSyncManager manager,
                        CoroutineScope scope, MutableState archivedView, SnapshotStateList selected, int kind) {
        this.searchActive = searchActive;
        this.menuExpanded = menuExpanded;
        this.nav = nav;
        this.chats = chats;
        this.manager = manager;
        this.scope = scope;
        this.archivedView = archivedView;
        this.selected = selected;
        this.kind = kind;
    }

    /**
     * Copies every shared reference, so a handler changes the same states that the drawing
     * instance reads; only kind differs.
     */
    private ChatActions with(int kind) {
        return new ChatActions(searchActive, menuExpanded, nav, chats, manager, scope, archivedView, selected, kind);
    }

    @Override
    public final Object invoke() {
        // Kind 3 falls to default and marks the selection read.
        switch (kind) {
            case 1:
                searchActive.setValue(Boolean.TRUE);
                break;
            case 2:
                menuExpanded.setValue(Boolean.TRUE);
                break;
            case 5:
            case 6:
                // The name of the single field in the update object that markChatsRead receives
                // below.
                String field = kind == 5 ? "pinned" : "mutedUntil";
                // Stays true unless a selected chat in the list is unpinned (unmuted). Example:
                // two selected chats, one pinned, give all = false, so both are set pinned. If
                // both are pinned, all = true and both are unpinned. If no selected id is in the
                // list, all stays true, so pin sends false and mute sends null.
                boolean all = true;
                for (Object chat : (List) chats.getValue()) {
                    Chat c = (Chat) chat;
                    if (selected.contains(c.id)) {
                        all &= kind == 5 ? c.pinned : c.mutedUntil != null;
                    }
                }
                // Muted with no end: a time that does not come.
                JsonElement value = kind == 5 ? JsonElementKt.JsonPrimitive(!all) : all ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive("9999-12-31T23:59:59Z");
                // Passes a copy of the ids, which keeps them apart from the selection that is
                // cleared on the next line.
                ChatListUiKt.markChatsRead(scope, manager, new ArrayList<>(selected), new JsonObject(MapsKt.mapOf(new Pair(field, value))));
                selected.clear();
                break;
            default:
                // Walks a copy of the selection, then clears the selection so the bar leaves
                // selection mode.
                for (Object id : new ArrayList<>(selected)) {
                    manager.markChatRead((String) id);
                }
                selected.clear();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Buttons in order: pin (5), mute (6) and mark read (3), then archive, whose handler is
        // UiActionTask 12 and not a copy of this class.
        if (kind == 4) {
            IconButtons.iconButton(with(5), null, false, null, null, new SwitchLambda(21), composer, 0, 30);
            IconButtons.iconButton(with(6), null, false, null, null, new SwitchLambda(22), composer, 0, 30);
            IconButtons.iconButton(with(3), null, false, null, null, new SwitchLambda(24), composer, 0, 30);
            // Archives the selection, or in the archived view unarchives it (UiActionTask 12).
            boolean archived = ChatListUiKt.isFlagSet(archivedView);
            // archived is read once per composition, so the icon and its label always agree with
            // each other.
            IconButtons.iconButton(new UiActionTask(selected, archivedView, scope, manager, 12), null, false, null, null, (Function2) (icon, flags) -> {
                IconViews.Icon(archived ? Icons.unarchive() : Icons.archive(), archived ? "Unarchive" : "Archive", null, 0L, (Composer) icon, 48, 12);
                return Unit.INSTANCE;
            }, composer, 0, 30);
            return Unit.INSTANCE;
        }
        // Search (1) and menu (2) buttons, then the dropdown, which is open while menuExpanded is
        // true.
        IconButtons.iconButton(with(1), null, false, null, null, new SwitchLambda(23), composer, 0, 30);
        IconButtons.iconButton(with(2), null, false, null, null, new SwitchLambda(25), composer, 0, 30);
        DropdownMenus.dropdownMenu(ChatListUiKt.isFlagSet(menuExpanded), new MutableStateLambda(menuExpanded, 14), null, 0L, null, null, null, 0L,
                0.0F, 0.0F, new MenuContent(nav, menuExpanded, chats, manager), composer, 48);
        return Unit.INSTANCE;
    }

    /** The overflow menu's items; each closes the menu and goes to its route. */
    static final class MenuContent implements Function3 {
        final NavController nav;
        final MutableState expanded;
        /**
         * chats and manager are used only by the mark-all-read item.
         */
        final State chats;
        final ChatSyncManager manager;

        MenuContent(NavController nav, MutableState expanded, State chats, ChatSyncManager manager) {
            this.nav = nav;
            this.expanded = expanded;
            this.chats = chats;
            this.manager = manager;
        }

        @Override
        public Object invoke(Object columnScope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            // The ChatNavigation kinds do not follow the display order: group 0, secret group 1,
            // secret chat 3, channel 2, saved messages 4, settings 5.
            MenuItems.menuItem(new SwitchLambda(26), new ChatNavigation(nav, expanded, 0), null, new SwitchLambda(9), false, null, null, composer, 3078, 500);
            MenuItems.menuItem(new SwitchLambda(28), new ChatNavigation(nav, expanded, 1), null, new SwitchLambda(27), false, null, null, composer, 3078, 500);
            MenuItems.menuItem(ComposableSingletons.newSecretChatLabel, new ChatNavigation(nav, expanded, 3), null, null, false, null, null, composer, 3078, 500);
            MenuItems.menuItem(new SwitchLambda(11), new ChatNavigation(nav, expanded, 2), null, null, false, null, null, composer, 3078, 500);
            MenuItems.menuItem(ComposableSingletons.savedMessagesLabel, new ChatNavigation(nav, expanded, 4), null, null, false, null, null, composer, 3078, 500);
            MenuItems.menuItem(new SwitchLambda(19), new ChatNavigation(nav, expanded, 5), null, null, false, null, null, composer, 3078, 500);
            // Closes the menu and marks every unread chat read (DispatchTask 15).
            MenuItems.menuItem(ComposableSingletons.markReadButtonContent, new DispatchTask(chats, manager, expanded, 15), null, null, false, null, null,
                    composer, 3078, 500);
            return Unit.INSTANCE;
        }
    }
}
