/*
 * Two composable bodies share one class. The four-argument invoke draws a pager page chosen by its
 * index, using nav and errorState. The three-argument invoke lays out the picker from the state
 * fields that the long constructor fills: mode chooses which rows appear above the search field,
 * loading adds a progress bar, and results give one row per user, each marked when its id is in
 * selected. Clicks go to SetValue, StateSetter, TopicsSwitch and MessageAction objects that hold
 * these same states. The picker invoke reads mode, query, loading, results and selected with no
 * null checks, so it needs an instance from the long constructor.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import app.milarel.data.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 2: the home pager's page, given its index: page 0 the chat list, page 1 the stories ("Updates"). Kind 0: the
 * new-chat route's body (ChatListUiKt.ContactPicker's scaffold content): for a new chat, the rows that turn it into a
 * new group or channel, and the one that joins a group or channel by its public link; for a group, secret group or
 * channel, its name, public link, topics and picked members; then the user search and its results, each a
 * MessageAction (mode 1) that opens the chat or picks the member.
 */
public final class TabLambda implements Function3, Function4 {
    /**
     * The long constructor sets this to 0; the short one stores whatever kind it is given.
     */
    public final int kind;
    public final NavController nav;
    /**
     * Passed to the chat list page; null when the long constructor built this instance.
     */
    public final MutableState errorState;
    /**
     * The picked members; each picker row compares its user's id against them, and every
     * MessageAction gets this list.
     */
    public SnapshotStateList selected;
    public CoroutineScope scope;
    public ChatSyncManager manager;
    public MutableState query;
    public MutableState loading;
    /**
     * Holds one of "direct", "secret", "sgroup", "group" or "channel", which chooses the rows
     * drawn above the search field.
     */
    public MutableState mode;
    public MutableState name;
    public MutableState link;
    public MutableState topics;
    /**
     * A List of User, drawn one row each under the search field.
     */
    public MutableState results;

    public TabLambda(int kind, NavController nav, MutableState errorState) {
        this.kind = kind;
        this.nav = nav;
        this.errorState = errorState;
    }

    public TabLambda(SnapshotStateList selected, CoroutineScope scope, ChatSyncManager manager, NavController nav, MutableState query, MutableState loading,
                     MutableState mode, MutableState name, MutableState link, MutableState topics, MutableState results) {
        // Chains to the short constructor with kind 0 and no errorState, since the picker never
        // reads errorState.
        this(0, nav, null);
        this.selected = selected;
        this.scope = scope;
        this.manager = manager;
        this.query = query;
        this.loading = loading;
        this.mode = mode;
        this.name = name;
        this.link = link;
        this.topics = topics;
        this.results = results;
    }

    @Override
    public final Object invoke(Object contentScope, Object page, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Only index 0 gives the chat list; any other index, not just 1, gives the stories page.
        // The separate replace groups 0 and 1 keep the two pages' composition slots apart when the
        // page changes.
        if (((Integer) page).intValue() == 0) {
            composer.startReplaceGroup(0);
            ChatListUiKt.ChatListContent(nav, errorState, composer, 0);
        } else {
            composer.startReplaceGroup(1);
            StoriesKt.storiesScreen(nav, composer, 0);
        }
        // Closes whichever of the two groups was started above; each branch must start exactly
        // one.
        composer.end(false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String current = (String) mode.getValue();
        // "direct" is tested first, so the final else is reached only for "secret". It shows
        // nothing but the search and its results.
        boolean oneToOne = current.equals("direct") || current.equals("secret");
        if (current.equals("direct")) {
            composer.startReplaceGroup(0);
            // The click sets mode to "group", so the next recomposition takes the group branch
            // below.
            ListItems.listItem(new SwitchLambda(8), androidx.compose.foundation.a.e(Modifier.Companion, false, null, new SetValue(mode, "group"), 15), null, null,
                    new SwitchLambda(10), null, 0.0F, 0.0F, composer, 0, 492);
            ListItems.listItem(new SwitchLambda(11), androidx.compose.foundation.a.e(Modifier.Companion, false, null, new SetValue(mode, "channel"), 15), null,
                    new SwitchLambda(12), new SwitchLambda(13), null, 0.0F, 0.0F, composer, 0, 492);
            NewChatTasksKt.JoinChatRow(manager, nav);
        } else if (!oneToOne) {
            composer.startReplaceGroup(1);
            TextFields.textField((String) name.getValue(), new StateSetter(name, 20), Modifier.Companion, true, null, new AccountSettingsItems(11),
                    null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
            // A secret group gets no public link field; group and channel do.
            if (!current.equals("sgroup")) {
                composer.startReplaceGroup(2);
                TextFields.textField((String) link.getValue(), new StateSetter(link, 21), Modifier.Companion, true, null, new SwitchLambda(3),
                        null, null, null, new SwitchLambda(4), null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
                composer.end(false);
            }
            // Only a plain group offers topics.
            if (current.equals("group")) {
                composer.startReplaceGroup(3);
                ListItems.listItem(new SwitchLambda(5), null, null, new SwitchLambda(6), null,
                        new TopicsSwitch(topics), 0.0F, 0.0F, composer, 0, 492);
                composer.end(false);
            }
            for (Object member : selected) {
                User user = (User) member;
                // Each chip is keyed by its user's id, so it keeps its slot when members are added
                // or removed. Its MessageAction gets picked set to true.
                composer.startMovableGroup(4, user.id);
                Chips.toggleChip(true, new MessageAction(scope, true, selected, user, mode, manager, nav), new Label(user.getLabel()), null, true,
                        null, new SwitchLambda(7), null, null, null, composer, 0, 0);
                composer.end(false);
            }
        } else {
            composer.startReplaceGroup(5);
        }
        // Closes group 0, 1 or 5 from the branch above; groups 2, 3 and 4 are closed inside it.
        composer.end(false);
        // The clear button is passed only while the query has text, and it resets the query to "".
        TextFields.textField((String) query.getValue(), new StateSetter(query, 22), Modifier.Companion, true, null, null, new SwitchLambda(0),
                new SwitchLambda(1), ((String) query.getValue()).isEmpty() ? null : new ClearButton(query), null, null, false, null, null,
                null, true, 1, 1, null, null, composer, 0, 0, 0);
        // Group 6 draws the bar and group 7 stays empty, so the slots after it line up either way.
        if ((Boolean) loading.getValue()) {
            composer.startReplaceGroup(6);
            ProgressIndicators.linear(null, 0L, 0L, 0, 0.0F, composer, 0);
        } else {
            composer.startReplaceGroup(7);
        }
        composer.end(false);
        for (Object found : (List) results.getValue()) {
            User user = (User) found;
            boolean picked = false;
            // A linear scan by id, where Intrinsics.areEqual also treats two null ids as equal.
            // With selected ids [a, b] and a result with id b, picked ends true.
            for (Object member : selected) {
                picked |= Intrinsics.areEqual(((User) member).id, user.id);
            }
            composer.startMovableGroup(8, user.id);
            // A null username drops the second line; otherwise "ana" shows as "@ana". The trailing
            // mark appears only on picked rows.
            ListItems.listItem(new Label(user.getLabel()),
                    androidx.compose.foundation.a.e(Modifier.Companion, false, null, new MessageAction(scope, picked, selected, user, mode, manager, nav), 15), null,
                    user.username == null ? null : new Label("@" + user.username), new AvatarSlot(user), picked ? new SwitchLambda(7) : null,
                    0.0F, 0.0F, composer, 0, 492);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }

    /** Sets a state to a fixed value: the picker's mode (a new group or channel), or the search text to none. */
    static final class SetValue implements Function0 {
        final MutableState state;
        final Object value;

        SetValue(MutableState state, Object value) {
            this.state = state;
            this.value = value;
        }

        @Override
        public Object invoke() {
            // Writing the state makes every composable that reads it recompose.
            state.setValue(value);
            return Unit.INSTANCE;
        }
    }

    /** The search field's clear button. */
    static final class ClearButton implements Function2 {
        final MutableState query;

        ClearButton(MutableState query) {
            this.query = query;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Clicking clears the search text through SetValue.
            IconButtons.iconButton(new SetValue(query, ""), null, false, null, null, new SwitchLambda(2), (Composer) composer, 0, 30);
            return Unit.INSTANCE;
        }
    }

    /** A user's name, or their @username. */
    static final class Label implements Function2 {
        final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
    }

    /** A found user's avatar. */
    static final class AvatarSlot implements Function2 {
        final User user;

        AvatarSlot(User user) {
            this.user = user;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Avatars.avatar(user.getLabel(), user.avatarMedia, 40.0F, user.id, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }

    /** The Topics option's switch (a new group split into threads). */
    static final class TopicsSwitch implements Function0, Function2 {
        final MutableState topics;

        TopicsSwitch(MutableState topics) {
            this.topics = topics;
        }

        @Override
        public Object invoke() {
            // Flips the stored Boolean each time it is called.
            topics.setValue(!(Boolean) topics.getValue());
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Shows the current topics value, and passes this object itself as the switch's
            // callback.
            SwitchComponents.Switch((Boolean) topics.getValue(), this, true, null, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }
}
