/*
 * One object plays three roles for the new-chat create button. Invoke with three arguments
 * composes a floating action button in the theme's primary color, handing itself in as both click
 * handler and content. Invoke with two draws the check icon, and invoke with none handles the
 * click. A click reads the route's mode, name, link, topics flag and member list at that moment
 * and launches CreateChatTask in the given scope, passing it busy and the NavController too.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavController;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The new-chat route's create button (the content of ChatComposableLambda kind 1's visibility, shown for a group,
 * secret group or channel with a name); its click makes the chat through CreateChatTask unless one is being made.
 */
public final class ChatInfoLambda implements Function0, Function2, Function3 {
    public final CoroutineScope scope;
    public final MutableState busy;
    public final MutableState mode;
    public final MutableState name;
    public final MutableState topics;
    public final MutableState link;
    public final NavController nav;
    public final ChatSyncManager manager;
    public final SnapshotStateList members;

    public ChatInfoLambda(CoroutineScope scope, MutableState busy, MutableState mode, MutableState name, MutableState topics, MutableState link,
                          NavController nav, ChatSyncManager manager, SnapshotStateList members) {
        this.scope = scope;
        this.busy = busy;
        this.mode = mode;
        this.name = name;
        this.topics = topics;
        this.link = link;
        this.nav = nav;
        this.manager = manager;
        this.members = members;
    }

    @Override
    public final Object invoke() {
        // While busy holds true a click launches nothing, so repeated taps cannot start a second
        // creation.
        if (!(Boolean) busy.getValue()) {
            // The members are copied into a new ArrayList, so later edits to the snapshot list
            // don't reach the running task.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CreateChatTask(manager, (String) mode.getValue(),
                    (String) name.getValue(), new ArrayList(members), (String) link.getValue(), (Boolean) topics.getValue(), busy, nav));
        }
        return Unit.INSTANCE;
    }

    /** The button's icon. */
    @Override
    public final Object invoke(Object composer, Object changed) {
        IconViews.Icon(Icons.check(), "Create", null, 0L, (Composer) composer, 48, 12);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object visibilityScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The same object goes in twice, as onClick and as content, so the button's click lands in
        // invoke() and its icon comes from invoke(composer, changed).
        ActionButtons.fab(this, null, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary, 0L, null,
                this, composer, 12582912, 118);
        return Unit.INSTANCE;
    }
}
