package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import app.milarel.data.Chat;
import app.milarel.data.Message;
import app.milarel.data.SendBody;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One callback class shared by several screen pieces: caseIndex picks which body runs, and the
 * meaning of firstArg, secondArg and thirdArg changes with it. Each case casts them to the types
 * it expects, so a wrong pairing fails with ClassCastException.
 */
public final class ChatScreenLambda implements Function3 {
    public final int caseIndex;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object firstArg;

    /**
     * Stores the arguments in the order given. The other constructor takes them as (second, third,
     * first), so check which one a call site uses before reordering arguments.
     */
    public ChatScreenLambda(MutableState firstValue, MutableState secondValue, MutableState thirdValue, int index) {
        this.caseIndex = index;
        this.firstArg = firstValue;
        this.secondArg = secondValue;
        this.thirdArg = thirdValue;
    }

    @Override
    public final Object invoke(Object value1, Object value2, Object value3) {
        int index = this.caseIndex;
        EmptySlot empty = ComposerDefaults.empty;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object first = this.firstArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        // Always false; only used as the false branch of the skip test in case 0.
        boolean fallback = false;
        switch (index) {
            case 4: {
                State query = (MutableState) first;
                State archived = (MutableState) second;
                SnapshotMutableIntStateImpl range = (SnapshotMutableIntStateImpl) third;
                LazyItemScope tab = (LazyItemScope) value1;
                Composer composer = (Composer) value2;
                int flags = (Integer) value3;
                tab.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String text;
                    // Priority order: a non-blank query, then the archived view, then the active
                    // filter's label.
                    if (!StringsKt.isBlank((String) query.getValue())) {
                        text = StringConcat.concat("No chats match \"", (String) query.getValue(), "\"");
                    } else if ((Boolean) archived.getValue()) {
                        text = "No archived chats";
                    } else {
                        List filters = ChatListUiKt.chatFilters;
                        // range.getIntValue() must be a valid index into chatFilters or get() throws.
                        // Labels other than "Requests" and "Unread" get the generic text.
                        text = ((ChatFilter) filters.get(range.getIntValue())).label.equals("Requests")
                                ? "No message requests.\nPeople who aren't your contacts land here, so strangers can't flood your inbox."
                                : ((ChatFilter) filters.get(range.getIntValue())).label.equals("Unread") ? "You're all caught up \u2728"
                                : "No chats yet.\nTap the pencil to message someone by number, email or @username.";
                    }
                    ChatListUiKt.EmptyChatsPlaceholder(text, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                SnapshotMutableIntStateImpl range = (SnapshotMutableIntStateImpl) second;
                NavController navigator = (NavController) third;
                MutableState state = (MutableState) first;
                PaddingValues padding = (PaddingValues) value1;
                Composer composer = (Composer) value2;
                int flags = (Integer) value3;
                padding.getClass();
                // When bits 1–2 are unset, whether padding changed is not yet known. It is
                // computed here: 4 if it changed, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(padding) ? 4 : 2;
                }
                // Same skip test as the other cases but over mask 0x13, which now includes the
                // padding bits set just above.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.j(modifier, padding);
                    MeasurePolicy policy = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    NodeSetters.companion.getClass();
                    Function0 factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    // A new layout node is created only while inserting; on later passes the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
                    NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, localMap);
                    Function2 setHash = NodeSetters.setCompositeKeyHash;
                    // The compound hash is written only on insert or when it differs from the
                    // stored value, which avoids a node update on every pass.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                    androidx.compose.animation.a.b(range.getIntValue(), null, null, null, "tab", null,
                            ComposableLambdas.composableLambda(442274375, new TabLambda(2, navigator, state), composer), composer, 1597440);
                    // Closes the node opened by startReusableNode; end(true) here must pair with
                    // that call.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // The other kinds are in ChatScreenLambdaBodies.java, out of the build until their names resolve.
                return unit;
        }
    }

    /**
     * Parameter order is (second, third, first), unlike the constructor above.
     */
    public ChatScreenLambda(Object secondValue, Object thirdValue, Object firstValue, int index) {
        this.caseIndex = index;
        this.secondArg = secondValue;
        this.thirdArg = thirdValue;
        this.firstArg = firstValue;
    }
}
