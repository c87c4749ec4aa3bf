/*
 * Handles a tap on a message or on a user, depending on the constructor. In mode 0, an active
 * selection toggles the message id. Otherwise the tap cancels and cleans up an upload in flight,
 * resends a failed message, or puts the message into state. In mode 1, direct or secret chat mode
 * launches OpenDirectChat on the scope, and any other mode adds or removes the user in the list.
 * Shared view-model flows are changed with compareAndSet retry loops, so a concurrent writer's
 * update is not overwritten.
 */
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
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MessageAction implements Function0 {
    /**
     * 0 for the message constructor and 1 for the user constructor. target, argument and extra are
     * cast to different types in each mode, so they must match the constructor used.
     */
    public final int mode;
    public final SnapshotStateList items;
    public final Object target;
    public final ChatSyncManager viewModel;
    public final Object argument;
    /**
     * In mode 0 a true value stops a view-once message from being opened. In mode 1 it chooses
     * removal over addition.
     */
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

    public MessageAction(SnapshotStateList items, Message target, ChatSyncManager viewModel, String argument, boolean flag, State extra, MutableState state) {
        mode = 0;
        this.items = items;
        this.target = target;
        this.viewModel = viewModel;
        this.argument = argument;
        this.flag = flag;
        this.extra = extra;
        this.state = state;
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
            case 0: {
                Message message = (Message) target;
                String id = message.messageId;
                // A non-empty selection means selection mode: the tap toggles the id instead of
                // opening the message, and items holds message ids here.
                if (!items.isEmpty()) {
                    if (items.contains(id)) {
                        items.remove(id);
                    } else {
                        items.add(id);
                    }
                } else {
                    State pendingState = (State) extra;
                    // pending is keyed by client id; a non-null value for this message's client id
                    // marks an upload in flight.
                    Map pending = (Map) pendingState.getValue();
                    String key = message.clientId;
                    // An upload is running for the message: its job is cancelled, its progress
                    // dropped, and its local copies removed.
                    if (pending.get(key) != null) {
                        String chatId = (String) argument;
                        // Throws a NullPointerException if the message has no client id, before
                        // any state is touched.
                        key.getClass();
                        // uploads.remove returns null when no job is tracked for the key. The state
                        // cleanup below runs either way.
                        Job job = (Job) viewModel.uploads.remove(key);
                        // The job is cancelled before the state cleanup, so the upload stops
                        // before its progress entry and pending copies are removed.
                        if (job != null) {
                            job.cancel(null);
                        }
                        MutableStateFlow pendingFlow = viewModel.uploadProgress;
                        Object expected;
                        Map updated;
                        // Each pass rebuilds from the latest value. The loop repeats while
                        // compareAndSet(expected, updated) returns false.
                        do {
                            Object current = pendingFlow.getValue();
                            expected = current;
                            Map currentMap = (Map) current;
                            currentMap.getClass();
                            // The change goes into a copy, so the map held by uploadProgress is never mutated
                            // in place.
                            LinkedHashMap copy = new LinkedHashMap<>(currentMap);
                            updated = copy;
                            updated.remove(key);
                            int size = updated.size();
                            // 0 entries become MapsKt.emptyMap(), 1 entry becomes a singletonMap, and larger
                            // maps keep the copy. For example, removing a from {a, b} leaves
                            // singletonMap(b).
                            if (size != 0) {
                                if (size == 1) {
                                    Map.Entry entry = (Map.Entry) copy.entrySet().iterator().next();
                                    updated = Collections.singletonMap(entry.getKey(), entry.getValue());
                                    updated.getClass();
                                }
                            } else {
                                updated = MapsKt.emptyMap();
                            }
                        } while (!pendingFlow.compareAndSet(expected, updated));
                        // This uses the chat id passed as argument, not message.chatId.
                        MutableStateFlow messages = viewModel.messagesFlow(chatId);
                        Object expectedList;
                        ArrayList filtered;
                        do {
                            Object current = messages.getValue();
                            expectedList = current;
                            Iterable iterable = (List) current;
                            filtered = new ArrayList<>();
                            for (Object candidate : iterable) {
                                Message other = (Message) candidate;
                                // Only pending copies with the same client id are dropped; the
                                // server's copy is kept.
                                if (Intrinsics.areEqual(other.clientId, key) && other.pending) {
                                    continue;
                                }
                                filtered.add(candidate);
                            }
                        } while (!messages.compareAndSet(expectedList, filtered));
                    } else if (message.failed) {
                        // A failed message is retried. Its failed copies with the same client id
                        // are removed from the chat list first, using the same
                        // rebuild-and-compareAndSet loop.
                        String chatId = message.chatId;
                        MutableStateFlow messages = viewModel.messagesFlow(chatId);
                        Object expectedList;
                        ArrayList filtered;
                        do {
                            Object current = messages.getValue();
                            expectedList = current;
                            Iterable iterable = (List) current;
                            filtered = new ArrayList<>();
                            for (Object candidate : iterable) {
                                Message other = (Message) candidate;
                                // Unlike the upload case, only failed copies are dropped here.
                                if (Intrinsics.areEqual(other.clientId, key) && other.failed) {
                                    continue;
                                }
                                filtered.add(candidate);
                            }
                        } while (!messages.compareAndSet(expectedList, filtered));
                        // End-to-end messages are resent through sendSecretText, which needs the
                        // chat's peer id. If the chat, its peer or the peer id is missing, nothing
                        // is sent and the failed copy stays removed.
                        if (message.e2e) {
                            // Linear search for the first chat with this id; found stays null when
                            // none matches.
                            for (Object candidate : (Iterable) viewModel.chats.getValue()) {
                                if (Intrinsics.areEqual(((Chat) candidate).id, chatId)) {
                                    found = candidate;
                                    break;
                                }
                            }
                            Chat chat = (Chat) found;
                            if (chat != null) {
                                Peer peer = chat.peer;
                                if (peer != null) {
                                    String peerId = peer.peerId;
                                    if (peerId != null) {
                                        String text = message.body;
                                        // A null body is sent as an empty string.
                                        ChatComposablesKt.sendSecretText(viewModel, chatId, peerId, text == null ? "" : text, message.replyTo);
                                    }
                                    return unit;
                                }
                            }
                            return unit;
                        }
                        // A plain message is resent with its client id, type, body and reply
                        // target, and the other SendBody fields are null.
                        viewModel.sendMessage(chatId, new SendBody(message.clientId, message.type, message.body, null, null, message.replyTo, null, null, null, null, null, null, 4056));
                    } else {
                        // Plain tap: the message goes into state. A view-once message is opened
                        // (MessageActionCoroutine 3) unless it is one's own (flag).
                        state.setValue(message);
                        if (message.viewOnce && !flag) {
                            viewModel.sendSignal(new MessageActionCoroutine(message, null, 3));
                        }
                    }
                }
                // Every mode-0 path ends here except the end-to-end resend, which returns early.
                return unit;
            }
            default: {
                // In this mode argument is a User, target the coroutine scope, extra the
                // NavController, and state holds the current mode string.
                User user = (User) argument;
                // In "direct" or "secret" mode the chat with the user is opened (OpenDirectChat, launched on
                // target) and items is left alone. Otherwise flag removes the user (UserIdMatch), and false
                // appends user without a duplicate check.
                if (!Intrinsics.areEqual((String) state.getValue(), "direct") && !Intrinsics.areEqual((String) state.getValue(), "secret")) {
                    if (flag) {
                        // Every list entry for which UserIdMatch(user) returns true is removed, so
                        // duplicates added earlier go too.
                        CollectionsKt.removeAll((List) items, (Function1) new UserIdMatch(user));
                    } else {
                        items.add(user);
                    }
                } else {
                    // state is read again and handed to OpenDirectChat, which also gets the view
                    // model, the user and the NavController.
                    BuildersKt.launch((CoroutineScope) target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new OpenDirectChat(viewModel, user, (NavController) extra, (String) state.getValue()));
                }
                return unit;
            }
        }
    }

}
