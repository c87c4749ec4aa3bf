/*
 * Packs eight chat-screen behaviours into one Function3, chosen by caseIndex: an attach menu for
 * photos and files, a poll sender, a top bar, a message preview surface, the empty chat-list
 * placeholder, a padded tab host, a new-message entry with its dialog, and, for any other index, a
 * saved-messages list. Each case casts the three captured objects to its own types, so the index
 * must match the objects the constructor was given. Composable cases receive a scope, the Composer
 * and change flags. They run their body only when composer.shouldExecute allows it and otherwise
 * call skipToGroupEnd. They keep click actions through rememberedValue and updateRememberedValue,
 * checked against the empty sentinel. Case 1 is not composable: it turns a question, an option
 * list and a multiple-choice flag into a JSON payload and sends it through ChatSyncManager.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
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
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ChatScreenLambda implements Function3 {
    /**
     * Selects the branch of invoke: 0 through 6 each have a case, and every other value runs the
     * default branch, which casts the fields as a MutableState list, a Chat and a NavController.
     */
    public final int caseIndex;
    /**
     * Captured objects that each case casts to its own types; for example, case 0 reads secondArg
     * and thirdArg as ActivityResultLauncher and firstArg as the MutableState shared by both menu
     * actions.
     */
    public final Object secondArg;
    public final Object thirdArg;
    public final Object firstArg;

    /**
     * Stores its states in first, second, third order; because invoke casts every field back, this
     * constructor fits only cases whose three slots all hold MutableState values, such as case 3
     * (primary, fallback, target).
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
        // Sentinel that rememberedValue returns for a slot that was never written; each remember
        // block below compares against it by identity, so its value is built once and reused until
        // a change check forces a rebuild.
        EmptySlot empty = ComposerDefaults.empty;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object first = this.firstArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        // Used only as the false outcome in case 0's skip test and never changes.
        boolean fallback = false;
        switch (index) {
            case 0: {
                ActivityResultLauncher firstTarget = (ActivityResultLauncher) second;
                ActivityResultLauncher secondTarget = (ActivityResultLauncher) third;
                MutableState state = (MutableState) first;
                ColumnScope scope = (ColumnScope) value1;
                Composer composer = (Composer) value2;
                int flags = (Integer) value3;
                scope.getClass();
                // The second argument is true unless flags & 0x11 equals exactly 16: flags 16
                // gives false, while 17 or 0 give true; when shouldExecute returns false the whole
                // body is skipped through skipToGroupEnd.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    ComposableLambda firstLabel = ChatScreenSingletons.photoLabel;
                    // The photo action is rebuilt only when firstTarget is a different instance or
                    // nothing is remembered yet; both actions share state, using TargetAction mode
                    // 2 here and mode 3 for the file entry.
                    boolean firstChanged = composer.changedInstance(firstTarget);
                    Object firstAction = composer.rememberedValue();
                    if (firstChanged || firstAction == empty) {
                        firstAction = new TargetAction(firstTarget, state, 2);
                        composer.updateRememberedValue(firstAction);
                    }
                    // The photo entry is emitted before the file entry, and each gets its label
                    // lambda, its remembered action and its icon.
                    MenuItems.menuItem(firstLabel, (Function0) firstAction, null, ChatScreenSingletons.photoIcon, false, null, null, composer, 3078, 500);
                    ComposableLambda secondLabel = ChatScreenSingletons.fileLabel;
                    boolean secondChanged = composer.changedInstance(secondTarget);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new TargetAction(secondTarget, state, 3);
                        composer.updateRememberedValue(secondAction);
                    }
                    MenuItems.menuItem(secondLabel, (Function0) secondAction, null, ChatScreenSingletons.fileIcon, false, null, null, composer, 3078, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ChatSyncManager manager = (ChatSyncManager) second;
                String chatId = (String) third;
                State valueState = (MutableState) first;
                String question = (String) value1;
                Iterable options = (List) value2;
                Boolean multiple = (Boolean) value3;
                // getClass on each argument throws NullPointerException for a null value before
                // any message is built or sent.
                multiple.getClass();
                question.getClass();
                options.getClass();
                // Each poll gets a fresh request id from newUuid, so repeated invocations send
                // distinct messages.
                String requestId = ChatSyncManager.newUuid();
                // Current string held by firstArg, read once at send time and passed into the
                // SendBody alongside the payload.
                String stateValue = (String) valueState.getValue();
                // LinkedHashMap keeps insertion order, so the payload serialises as question,
                // multiple, options; for example ("Lunch?", ["Pizza","Sushi"], false) gives
                // {"question":"Lunch?","multiple":false,"options":["Pizza","Sushi"]}.
                LinkedHashMap map = new LinkedHashMap<>();
                JsonElement previousQuestion = (JsonElement) map.put("question", JsonElementKt.JsonPrimitive(question));
                JsonNull constant = JsonNull.INSTANCE;
                JsonElement previousMultiple = (JsonElement) map.put("multiple", JsonElementKt.JsonPrimitive(multiple));
                ArrayList list = new ArrayList<>();
                // Options are copied into JSON primitives in iteration order; an empty list yields
                // an empty array.
                for (String option : (Iterable<String>) options) {
                    JsonPrimitive primitive = JsonElementKt.JsonPrimitive(option);
                    primitive.getClass();
                    list.add(primitive);
                }
                JsonElement previousOptions = (JsonElement) map.put("options", new JsonArray(list));
                JsonObject payload = new JsonObject(map);
                // The SendBody carries the request id, the type "poll", the question, the JSON
                // payload and stateValue; its other slots are null.
                manager.sendMessage(chatId, new SendBody(requestId, "poll", question, null, payload, null, null, null, null, null, stateValue, null, 3048));
                return unit;
            }
            case 2: {
                SnapshotMutableIntStateImpl range = (SnapshotMutableIntStateImpl) second;
                CoroutineScope scope = (CoroutineScope) third;
                LazyListState panel = (LazyListState) first;
                AnimatedScope animatedScope = (AnimatedScope) value1;
                Composer composer = (Composer) value2;
                ((Integer) value3).getClass();
                animatedScope.getClass();
                // Unlike the other composable cases, this one has no skip check and emits the top
                // bar on each call: the title lambda reads the range int state and the actions
                // lambda holds the coroutine scope and the list state.
                TopBars.topBar(ComposableLambdas.composableLambda(-194170543, new TitleLambda(0, range), composer), null,
                        ComposableLambdas.composableLambda(855441679, new ActionsLambda(0, scope, panel), composer), composer, 390);
                return unit;
            }
            case 3: {
                State primary = (MutableState) first;
                State fallbackState = (MutableState) second;
                MutableState target = (MutableState) third;
                AnimatedScope animatedScope = (AnimatedScope) value1;
                Composer composer = (Composer) value2;
                ((Integer) value3).getClass();
                animatedScope.getClass();
                Message value = (Message) primary.getValue();
                // primary wins, and fallbackState is consulted only when primary holds null; for
                // example, a null primary with fallback message M shows M, and when both are null
                // nothing is drawn.
                Message message = value == null ? (Message) fallbackState.getValue() : value;
                if (message == null) {
                    // Separate group keys for the empty branch and the non-empty branch keep their
                    // slot contents apart when a message appears or disappears.
                    composer.startReplaceGroup(-891463668);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-891463667);
                    // The surface content receives the chosen message together with all three
                    // states.
                    Surfaces.surface(null, null, 0L, 0L, 3, 0.0F, null,
                            ComposableLambdas.composableLambda(528787191, new ComposeScreenLambda(message, fallbackState, primary, target, 1), composer),
                            composer, 12607488, 111);
                    composer.end(false);
                }
                return unit;
            }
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
                    // A non-blank query beats the archived flag, which beats the filter-based
                    // text; for example, the query "bob" yields No chats match "bob" even inside
                    // the archive.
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
                // When the caller left padding's change bits (mask 6) unset, they are computed
                // here: 4 if padding changed and 2 if it did not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(padding) ? 4 : 2;
                }
                // Skip test over mask 0x13: unchanged padding with flags 2|16 = 18 allows
                // skipping, while changed padding gives 4|16 = 20, which masks to 16 and forces
                // execution.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.j(modifier, padding);
                    MeasurePolicy policy = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    NodeSetters.companion.getClass();
                    Function0 factory = NodeSetters.constructor;
                    // createNode runs only while inserting; otherwise the existing node is reused,
                    // and the setters below then update it in both cases.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
                    NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, localMap);
                    Function2 setHash = NodeSetters.setCompositeKeyHash;
                    // The compound key hash is written only on insertion or when the remembered
                    // hash differs, which avoids an update on every pass.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                    // The content receives range's current int and the label "tab", with a
                    // TabLambda that holds the navigator and the state.
                    androidx.compose.animation.a.b(range.getIntValue(), null, null, null, "tab", null,
                            ComposableLambdas.composableLambda(442274375, new TabLambda(2, navigator, state), composer), composer, 1597440);
                    // end(true) closes the node group that startReusableNode opened.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) second;
                ChatSyncManager manager = (ChatSyncManager) third;
                NavController navigator = (NavController) first;
                Tab tab = (Tab) value1;
                Composer composer = (Composer) value2;
                int flags = (Integer) value3;
                tab.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Neither remembered state has a change key, so the dialog flag starts false
                    // and the input starts as an empty string, and both then persist across
                    // recompositions.
                    Object dialogState = composer.rememberedValue();
                    if (dialogState == empty) {
                        dialogState = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(dialogState);
                    }
                    MutableState showDialog = (MutableState) dialogState;
                    Object inputState = composer.rememberedValue();
                    if (inputState == empty) {
                        inputState = SnapshotStateKt.mutableStateOf("");
                        composer.updateRememberedValue(inputState);
                    }
                    MutableState input = (MutableState) inputState;
                    ComposableLambda title = ChatListParts.newMessageTitle;
                    Object openAction = composer.rememberedValue();
                    if (openAction == empty) {
                        // The list item's click action is a StateToggle over showDialog in mode 8;
                        // the dismiss action below uses mode 9 on the same state.
                        openAction = new StateToggle(showDialog, 8);
                        composer.updateRememberedValue(openAction);
                    }
                    ListItems.listItem(title, androidx.compose.foundation.a.e(modifier, false, null, (Function0) openAction, 15), null,
                            ChatListParts.newMessageIcon, null, null, 0.0F, 0.0F, composer, 24582, 492);
                    // The dialog composes only while showDialog is true; both branches open groups
                    // with different keys and share the single end(false) after them.
                    if ((Boolean) showDialog.getValue()) {
                        composer.startReplaceGroup(-1854747963);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new StateToggle(showDialog, 9);
                            composer.updateRememberedValue(dismissAction);
                        }
                        // The confirm lambda gets the dialog flag, the input text, the scope, the
                        // manager and the navigator, and the text-field lambda works on input.
                        Dialogs.alertDialog((Function0) dismissAction,
                                ComposableLambdas.composableLambda(374740563, new SearchLambda(2, showDialog, input, scope, manager, navigator), composer),
                                null, null, null, ChatListParts.newMessageDialogTitle,
                                ComposableLambdas.composableLambda(337838958, new TextFieldLambda(input, 18), composer), null, 0L, 0L, 0L, 0L,
                                0.0F, null, composer, 1769526, 16284);
                    } else {
                        composer.startReplaceGroup(-1690210590);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Chat chat = (Chat) second;
                NavController navigator = (NavController) third;
                State saved = (MutableState) first;
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) value1;
                Composer composer = (Composer) value2;
                int flags = (Integer) value3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // A null chat emits an empty group, so only the divider, the hint and the
                    // saved list follow.
                    if (chat == null) {
                        composer.startReplaceGroup(357831094);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(357831095);
                        ComposableLambda title = SavedMessagesParts.chatTitle;
                        // The open-chat action is rebuilt when either the navigator instance or
                        // the chat instance changes.
                        boolean changed = composer.changedInstance(navigator) | composer.changedInstance(chat);
                        Object openChat = composer.rememberedValue();
                        if (changed || openChat == empty) {
                            openChat = new OpenAction(11, navigator, chat);
                            composer.updateRememberedValue(openChat);
                        }
                        ListItems.listItem(title, androidx.compose.foundation.a.e(modifier, false, null, (Function0) openChat, 15), null,
                                SavedMessagesParts.chatIcon, null, null, 0.0F, 0.0F, composer, 24582, 492);
                        composer.end(false);
                    }
                    Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
                    // An empty saved list shows the long-press hint; otherwise an empty group with
                    // a different key is opened, and both branches close at the shared end(false).
                    if (((List) saved.getValue()).isEmpty()) {
                        composer.startReplaceGroup(565739166);
                        Text.text("Long-press any message \u2192 Save", androidx.compose.foundation.layout.a.k(modifier, 24),
                                ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 54, 0, 262136);
                    } else {
                        composer.startReplaceGroup(348053974);
                    }
                    composer.end(false);
                    // Emits one list item per saved message in list order; each item's action is
                    // rebuilt when the navigator or that message instance changes, and
                    // MessageLambda modes 1 and 2 fill the item's two text slots.
                    for (Message message : (List<Message>) saved.getValue()) {
                        ComposableLambda headline = ComposableLambdas.composableLambda(1677907962, new MessageLambda(message, 1), composer);
                        boolean changed = composer.changedInstance(navigator) | composer.changedInstance(message);
                        Object openMessage = composer.rememberedValue();
                        if (changed || openMessage == empty) {
                            openMessage = new OpenAction(12, navigator, message);
                            composer.updateRememberedValue(openMessage);
                        }
                        ListItems.listItem(headline, androidx.compose.foundation.a.e(modifier, false, null, (Function0) openMessage, 15),
                                ComposableLambdas.composableLambda(403708733, new MessageLambda(message, 2), composer), null, null, null, 0.0F,
                                0.0F, composer, 3078, 500);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Parameters arrive as (second, third, first) but are stored by field name, unlike the other
     * constructor's (first, second, third) order, so callers must place each argument according to
     * the field it lands in.
     */
    public ChatScreenLambda(Object secondValue, Object thirdValue, Object firstValue, int index) {
        this.caseIndex = index;
        this.secondArg = secondValue;
        this.thirdArg = thirdValue;
        this.firstArg = firstValue;
    }
}
