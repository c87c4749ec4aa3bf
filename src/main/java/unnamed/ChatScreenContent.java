/*
 * Builds the body of a chat screen inside a Compose scaffold. invoke receives the scaffold's inner
 * padding, the Composer and change flags, and emits one column of stacked parts: an overlay for a
 * secret chat awaiting restore, a notice for a verified secret chat, a key-fingerprint dialog, a
 * topic row and topic dialog, a request banner and a pinned-message bar. Below these come a
 * weighted box holding either search results or the pull-to-refresh message list plus a floating
 * button, a loading bar, attachment and reply previews, and a bottom bar. All state lives in the
 * MutableState, State and list objects handed to the constructor, and the same objects go to the
 * child content lambdas, so a write from any child recomposes this body. Each startReusableNode
 * must be closed by endNode, and each replace group by an end call, in strict nesting order as the
 * composer requires.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.material3.ColorSchemeKt;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.media3.exoplayer.ExoPlayer;

import app.milarel.data.Chat;
import app.milarel.data.Message;
import app.milarel.data.Peer;
import app.milarel.e2e.E2e;
import app.milarel.e2e.Identity;
import app.milarel.e2e.Session;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlin.Pair;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import java.util.Comparator;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds every state object, callback and service the chat body reads, so invoke can run again on
 * each recomposition against the same references. As a Function3 it takes the padding, the
 * Composer and the change flags as untyped arguments, and invoke casts them and returns
 * Unit.INSTANCE.
 */
public final class ChatScreenContent implements Function3 {
    /**
     * May be null. Every read of its kind, status or hasTopics below checks for null first, and a
     * null chat shows no overlay, notice, topic row or banner and yields no fingerprint.
     */
    public final Chat chat;
    /**
     * Handed to the overlay's remembered action and to the request banner content; a change of
     * this instance rebuilds the overlay action.
     */
    public final NavController peer;
    /**
     * Key for the verified flag in verifiedMap and for the e2e session used by the fingerprint; it
     * is also passed to the refresh task, the banner, the input content and the send and record
     * handlers, where it is one of the cache keys.
     */
    public final String chatId;
    /**
     * Passed to the topic row, the topic dialog's confirm button and the input, record, send and
     * menu handlers; a change of it invalidates the cached row content and the cached record and
     * send handlers.
     */
    public final MutableState pendingText;
    /**
     * When false, the bottom of the screen is only ChatScreenSingletons.readOnlyBar, and no input
     * row, record button or sheet is composed.
     */
    public final boolean isSecret;
    /**
     * Its value is cast to RestoreState and compared with NEEDS_RESTORE, both for the overlay
     * condition and for the rule that allows voice recording.
     */
    public final State lockState;
    /**
     * Its value is a Map; only an entry for chatId equal to Boolean.TRUE shows the verified
     * notice, so a missing key, null or FALSE hides it.
     */
    public final State verifiedMap;
    public final CoroutineScope scope;
    /**
     * Its e2e field supplies the identity and session keys for the fingerprint, and the same
     * instance is passed on to most child lambdas and handlers.
     */
    public final ChatSyncManager repo;
    /**
     * Boolean flag that opens the fingerprint dialog; the dialog's dismiss action, its confirm
     * content and the verified notice content all receive this same object.
     */
    public final MutableState showMenu;
    /**
     * Own identifier, paired with the own public key in the fingerprint; a null value leaves the
     * fingerprint null.
     */
    public final String myId;
    public final MutableState query;
    public final MutableState showPicker;
    /**
     * Its value is a List of Message. It is scanned from the end to find the pinned bar's message
     * and is also passed whole to MessageListContent.
     */
    public final MutableState messages;
    public final List attachments;
    public final LazyListState scrollBottom;
    /**
     * Read through ChatComposablesKt.readBoolean. Together with a long enough searchText it
     * switches the list box to search results, and while it reads true the floating button is
     * hidden.
     */
    public final MutableState isRecording;
    public final MutableState searchText;
    public final MutableState results;
    /**
     * Its Boolean value is the pull-to-refresh refreshing flag, and the refresh task receives the
     * same object.
     */
    public final MutableState holdingState;
    public final HapticFeedback sendImage;
    public final State dragOffset;
    public final ExoPlayer player;
    public final SnapshotStateList onClose;
    public final MutableState selectedMessage;
    public final MutableState editTarget;
    public final MutableState mode;
    /**
     * When its Boolean value is true, the floating button at the bottom end of the list box is
     * hidden.
     */
    public final State hideFab;
    public final SnapshotMutableIntStateImpl focusState;
    /**
     * Boolean flag for the linear progress bar shown below the list box; it is also given to the
     * send handler and the extra menu.
     */
    public final MutableState loading;
    /**
     * Its value is a List; the attachment preview is visible while that list is non-empty.
     */
    public final MutableState pendingList;
    /**
     * Its value is cast to String and tested with isBlank to allow voice recording. It is also
     * passed to the previews, the input content, the send handler, the extra menu and the emoji
     * picker effect.
     */
    public final MutableState flags;
    /**
     * A non-null Message in it shows the reply preview and blocks voice recording.
     */
    public final MutableState replyDraft;
    /**
     * String state that picks the bottom input mode: "locked", one other named value, or anything
     * else for the normal input row. The value "holding" also drives the lock indicator and the
     * red button colour.
     */
    public final MutableState statusText;
    /**
     * Passed to the locked-mode content and to the record pointer handler, where a change of
     * instance rebuilds the handler.
     */
    public final VoiceRecorder voiceRecorder;
    /**
     * Owners get no tab row in the sheet and always the emoji picker; the value is also a cache
     * key for the record handler.
     */
    public final boolean isOwner;
    public final SnapshotStateList onLoadMore;
    public final Animatable scrollPos;
    /**
     * Animatable whose value drives the lock progress while the status is "holding"; the drag
     * handler and the record handler receive the same instance.
     */
    public final Animatable scrollState;
    public final RecordingTimer clipboard;
    public final MutableState isSelecting;
    public final MutableState selected;
    public final SoftwareKeyboardController focusRequester;
    public final ActivityResultLauncher dispatchIntent;
    public final Context context;
    public final ActivityResultLauncher onConfirm;
    public final ActivityResultLauncher onEditDone;
    /**
     * Boolean flag that adds the picker sheet column under the input row; the GIF picker action
     * receives this object.
     */
    public final MutableState showSheet;
    public final ActivityResultLauncher onVerify;
    public final ActivityResultLauncher onShowChatOptions;
    public final MutableState titleState;
    public final MutableState shareLabel;
    public final MutableState copyLabel;
    public final MutableState openLabel;
    public final ActivityResultLauncher onAbout;
    /**
     * Boolean flag for the extra dropdown menu next to the send button; the long-click action and
     * the dismiss action both receive this object.
     */
    public final MutableState showExtra;
    /**
     * Its Boolean value is the selected tab index (true gives 1, false gives 0) and, for
     * non-owners, chooses the GIF picker over the emoji picker.
     */
    public final MutableState showKeyboard;

    /**
     * The MutableState arguments are stored in State fields (lockState, verifiedMap, holdingState,
     * dragOffset), so MutableState must remain assignable to State. Every argument is stored as the given
     * reference.
     */
    public ChatScreenContent(Chat chat, NavController peer, String chatId, MutableState pendingText, boolean isSecret, MutableState lockState,
            MutableState verifiedMap, CoroutineScope scope, ChatSyncManager repo, MutableState showMenu, String myId, MutableState query,
            MutableState showPicker, MutableState messages, List attachments, LazyListState scrollBottom, MutableState isRecording, MutableState searchText,
            MutableState results, MutableState holdingState, HapticFeedback sendImage, MutableState dragOffset, ExoPlayer player, SnapshotStateList onClose,
            MutableState selectedMessage, MutableState editTarget, MutableState mode, State hideFab, SnapshotMutableIntStateImpl focusState, MutableState loading,
            MutableState pendingList, MutableState flags, MutableState replyDraft, MutableState statusText, VoiceRecorder voiceRecorder,
            boolean isOwner, SnapshotStateList onLoadMore, Animatable scrollPos, Animatable scrollState, RecordingTimer clipboard, MutableState isSelecting,
            MutableState selected, SoftwareKeyboardController focusRequester, ActivityResultLauncher dispatchIntent, Context context, ActivityResultLauncher onConfirm, ActivityResultLauncher onEditDone,
            MutableState showSheet, ActivityResultLauncher onVerify, ActivityResultLauncher onShowChatOptions, MutableState titleState, MutableState shareLabel, MutableState copyLabel,
            MutableState openLabel, ActivityResultLauncher onAbout, MutableState showExtra, MutableState showKeyboard) {
        this.chat = chat;
        this.peer = peer;
        this.chatId = chatId;
        this.pendingText = pendingText;
        this.isSecret = isSecret;
        this.lockState = lockState;
        this.verifiedMap = verifiedMap;
        this.scope = scope;
        this.repo = repo;
        this.showMenu = showMenu;
        this.myId = myId;
        this.query = query;
        this.showPicker = showPicker;
        this.messages = messages;
        this.attachments = attachments;
        this.scrollBottom = scrollBottom;
        this.isRecording = isRecording;
        this.searchText = searchText;
        this.results = results;
        this.holdingState = holdingState;
        this.sendImage = sendImage;
        this.dragOffset = dragOffset;
        this.player = player;
        this.onClose = onClose;
        this.selectedMessage = selectedMessage;
        this.editTarget = editTarget;
        this.mode = mode;
        this.hideFab = hideFab;
        this.focusState = focusState;
        this.loading = loading;
        this.pendingList = pendingList;
        this.flags = flags;
        this.replyDraft = replyDraft;
        this.statusText = statusText;
        this.voiceRecorder = voiceRecorder;
        this.isOwner = isOwner;
        this.onLoadMore = onLoadMore;
        this.scrollPos = scrollPos;
        this.scrollState = scrollState;
        this.clipboard = clipboard;
        this.isSelecting = isSelecting;
        this.selected = selected;
        this.focusRequester = focusRequester;
        this.dispatchIntent = dispatchIntent;
        this.context = context;
        this.onConfirm = onConfirm;
        this.onEditDone = onEditDone;
        this.showSheet = showSheet;
        this.onVerify = onVerify;
        this.onShowChatOptions = onShowChatOptions;
        this.titleState = titleState;
        this.shareLabel = shareLabel;
        this.copyLabel = copyLabel;
        this.openLabel = openLabel;
        this.onAbout = onAbout;
        this.showExtra = showExtra;
        this.showKeyboard = showKeyboard;
    }

    /**
     * The three arguments are the inner padding (PaddingValues), the composer (Composer) and the change flags
     * (Integer). Any other runtime types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        // Any Throwable raised in the body, checked or unchecked, is caught and thrown again as
        // the same object through sneakyThrow, so callers see the exception type that was raised.
        try {
            // Kept in a local because both the overlay condition and the voice-recording rule
            // compare lockState's value against it.
            RestoreState needsRestore = RestoreState.NEEDS_RESTORE;
            // Every modifier chain below starts from this empty Modifier.
            Modifier baseModifier = Modifier.Companion;
            // Fields are copied into locals. Several locals are later reassigned through
            // assignment expressions inside constructor calls, each time to the value they already
            // hold, so the rest of the body still sees the field values.
            Chat chat = this.chat;
            NavController peer = this.peer;
            String chatId = this.chatId;
            MutableState pendingText = this.pendingText;
            boolean isSecret = this.isSecret;
            State lockState = this.lockState;
            State verifiedMap = this.verifiedMap;
            CoroutineScope scope = this.scope;
            ChatSyncManager repo = this.repo;
            MutableState showMenu = this.showMenu;
            String myId = this.myId;
            MutableState query = this.query;
            MutableState showPicker = this.showPicker;
            MutableState messages = this.messages;
            List attachments = this.attachments;
            LazyListState scrollBottom = this.scrollBottom;
            MutableState isRecording = this.isRecording;
            MutableState searchText = this.searchText;
            MutableState results = this.results;
            State holdingState = this.holdingState;
            HapticFeedback sendImage = this.sendImage;
            State dragOffset = this.dragOffset;
            ExoPlayer player = this.player;
            SnapshotStateList onClose = this.onClose;
            MutableState selectedMessage = this.selectedMessage;
            MutableState editTarget = this.editTarget;
            MutableState mode = this.mode;
            State hideFab = this.hideFab;
            SnapshotMutableIntStateImpl focusState = this.focusState;
            MutableState loading = this.loading;
            MutableState pendingList = this.pendingList;
            MutableState flags = this.flags;
            MutableState replyDraft = this.replyDraft;
            MutableState statusText = this.statusText;
            VoiceRecorder voiceRecorder = this.voiceRecorder;
            boolean isOwner = this.isOwner;
            SnapshotStateList onLoadMore = this.onLoadMore;
            Animatable scrollPos = this.scrollPos;
            Animatable scrollState = this.scrollState;
            RecordingTimer clipboard = this.clipboard;
            MutableState isSelecting = this.isSelecting;
            MutableState selected = this.selected;
            SoftwareKeyboardController focusRequester = this.focusRequester;
            ActivityResultLauncher dispatchIntent = this.dispatchIntent;
            Context context = this.context;
            ActivityResultLauncher onConfirm = this.onConfirm;
            ActivityResultLauncher onEditDone = this.onEditDone;
            MutableState showSheet = this.showSheet;
            ActivityResultLauncher onVerify = this.onVerify;
            ActivityResultLauncher onShowChatOptions = this.onShowChatOptions;
            MutableState titleState = this.titleState;
            MutableState shareLabel = this.shareLabel;
            MutableState copyLabel = this.copyLabel;
            MutableState openLabel = this.openLabel;
            ActivityResultLauncher onAbout = this.onAbout;
            MutableState showExtra = this.showExtra;
            MutableState showKeyboard = this.showKeyboard;
            // Unboxing flagsArg to int throws NullPointerException if the flags argument is null.
            PaddingValues innerPadding = (PaddingValues) paddingArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) flagsArg;
            // Returned from both exits of the body, and also used as the constant key for
            // pointerInput on the record button.
            Unit unit = Unit.INSTANCE;
            // Start alignment for the root column, reused by the input column and the sheet
            // column.
            HorizontalAlignment startAlignment = Alignments.start;
            // Sentinel that rememberedValue returns for a slot that has never been written; each
            // cached lambda below compares against it so the lambda is built on first composition.
            EmptySlot empty = ComposerDefaults.empty;
            // Calling getClass on a null padding throws NullPointerException, so innerPadding is
            // never null past this point.
            innerPadding.getClass();
            // When both bits under mask 6 are clear, the caller did not report whether
            // innerPadding changed, so the composer is asked and 4 (changed) or 2 (same) is ORed
            // in. For example, changed 0 with a padding different from last time becomes 4.
            if ((changed & 6) == 0) {
                changed |= composer.changed(innerPadding) ? 4 : 2;
            }
            // The body runs unless (changed & 0x13) equals 18. For example, changed 18 gives 18,
            // so the composer may skip; changed 20 gives 16, so the body must run. A skip goes to
            // skipToGroupEnd at the end.
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                // The root column's modifier chain ends in imePadding, so the whole column,
                // including the input bar at its bottom, is padded by the on-screen keyboard
                // insets.
                Modifier rootModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(androidx.compose.foundation.layout.a.j(baseModifier, innerPadding)
                        .then(androidx.compose.foundation.layout.c.c));
                // Root column: children stack from the top and align to the start edge.
                MeasurePolicy rootPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, startAlignment, composer, 0);
                int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
                androidx.compose.runtime.internal.a rootLocals = composer.currentCompositionLocalMap();
                Modifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
                NodeSetters.companion.getClass();
                Function0 rootConstructor = NodeSetters.constructor;
                // Opens the root layout node. On first composition (inserting) a new node is made
                // with the constructor; otherwise the node already at this position is reused.
                // Everything emitted until the final endNode becomes a child of this column.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rootConstructor);
                } else {
                    composer.useNode();
                }
                // Node setters run in a fixed order: measure policy, composition locals, key hash,
                // then the materialized modifier.
                NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rootPolicy);
                NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, rootLocals);
                Function2 rootSetHash = NodeSetters.setCompositeKeyHash;
                // The hash is rewritten when the node is being created (composer.inserting) or when the
                // stored value differs from rootKeyHash.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                    NodeUpdater.setCompositeKeyHash(rootKeyHash, composer, rootKeyHash, rootSetHash);
                }
                NodeUpdater.set(composer, NodeSetters.setModifier, rootMaterialized);
                // Overlay condition: the chat kind must be "secret" and lockState must equal
                // NEEDS_RESTORE. A null chat gives a null kind, which is not equal to "secret", so
                // no overlay.
                if (Intrinsics.areEqual(chat != null ? chat.kind : null, "secret") && (RestoreState) lockState.getValue() == needsRestore) {
                    composer.startReplaceGroup(1204198472);
                    long scrimColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).errorContainer;
                    FillElement overlaySize = androidx.compose.foundation.layout.c.a;
                    // The overlay action is remembered and rebuilt only when the peer instance
                    // changes or the slot is empty, so the Function0 keeps its identity across
                    // recompositions.
                    boolean peerChanged = composer.changedInstance(peer);
                    Object overlayClick = composer.rememberedValue();
                    if (peerChanged || overlayClick == empty) {
                        overlayClick = new OverlayClickAction(peer, 0);
                        composer.updateRememberedValue(overlayClick);
                    }
                    // The surface takes errorContainer from the theme's colour scheme and shows
                    // ChatScreenSingletons.lockedOverlay as its content.
                    Surfaces.surface(androidx.compose.foundation.a.e(overlaySize, false, null, (Function0) overlayClick, 15), null,
                            scrimColor, 0L, 0.0F, 0.0F, null, ChatScreenSingletons.lockedOverlay, composer, 12582912,
                            122);
                    composer.end(false);
                } else {
                    // The else branch opens and closes an empty group. Each branch thus occupies
                    // its own group, and the composer can tell them apart when the condition
                    // flips; the same key appears on many empty branches below.
                    composer.startReplaceGroup(1177346551);
                    composer.end(false);
                }
                Chat shownChat;
                ChatSyncManager shownRepo;
                // Verified notice condition: the chat kind is "secret" and verifiedMap holds
                // Boolean.TRUE for chatId. Map.get on an unknown chatId returns null, which fails
                // the test.
                if (Intrinsics.areEqual(chat != null ? chat.kind : null, "secret")
                        && Intrinsics.areEqual(((Map) verifiedMap.getValue()).get(chatId), Boolean.TRUE)) {
                    composer.startReplaceGroup(1204582934);
                    // Fixed ARGB colours for the notice background and its content.
                    long noticeBackground = ColorFactory.fromArgb(4294964164L);
                    long noticeContent = ColorFactory.fromArgb(4283054848L);
                    // shownChat and shownRepo are assigned inside the argument list, and the else
                    // branch assigns the same fields, so both are definitely assigned for the rest
                    // of the body.
                    Surfaces.surface(androidx.compose.foundation.layout.c.a, null, noticeBackground, noticeContent, 0.0F, 0.0F,
                            null,
                            ComposableLambdas.composableLambda(1544050648,
                                    new SecretNoticeContent(shownChat = chat, scope, shownRepo = repo, chatId, showMenu),
                                    composer),
                            composer, 12586374, 114);
                } else {
                    shownChat = chat;
                    shownRepo = repo;
                    composer.startReplaceGroup(1177346551);
                }
                // One end call closes the group opened by whichever branch ran.
                composer.end(false);
                // The fingerprint dialog is composed only while showMenu holds true.
                if ((Boolean) showMenu.getValue()) {
                    composer.startReplaceGroup(1205248101);
                    String fingerprint;
                    // The fingerprint is computed only when the chat, its peer, the peer id, myId,
                    // the e2e identity and a session stored under chatId all exist. Any missing
                    // link leaves it null, and null is still passed to the dialog text.
                    if (shownChat != null) {
                        Peer chatPeer = shownChat.peer;
                        if (chatPeer != null) {
                            String peerId = chatPeer.peerId;
                            if (peerId != null && myId != null) {
                                SecretChatManager e2e = shownRepo.e2e;
                                // getClass throws NullPointerException if the repo's e2e field is
                                // null.
                                e2e.getClass();
                                E2e.State e2eState = e2e.state;
                                Identity identity = e2eState.identity;
                                Session session;
                                if (identity != null && (session = (Session) e2eState.sessions.get(chatId)) != null) {
                                    Comparator sharedInstance = Comparator.naturalOrder();
                                    // Two entries are built, the own id with identity.dhPublic and
                                    // the peer id with the session's peerIk, and each pair becomes
                                    // an "id:key" string.
                                    Pair[] pairs = new Pair[2];
                                    String myKey = identity.dhPublic;
                                    pairs[0] = new Pair(myId, myKey);
                                    String peerKey = session.peerIk;
                                    pairs[1] = new Pair(peerId, peerKey);
                                    Iterable iterable = CollectionsKt.listOf(pairs);
                                    // collectionSizeOrDefault returns the list's size, 2, used as
                                    // the initial capacity.
                                    ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                    for (Pair pair : (Iterable<Pair>) iterable) {
                                        entries.add((String) pair.getFirst() + ":" + (String) pair.getSecond());
                                    }
                                    // Sort the "id:key" entries so both sides derive the same fingerprint
                                    List sortedEntries;
                                    // entries always holds exactly two strings here, so the else
                                    // branch is the one that runs.
                                    if (entries.size() <= 1) {
                                        sortedEntries = CollectionsKt.toList(entries);
                                    } else {
                                        // Arrays.sort orders the strings by String.compareTo. For
                                        // example, myId "carol" with key K1 and peer "bob" with
                                        // key K2 turn ["carol:K1", "bob:K2"] into ["bob:K2",
                                        // "carol:K1"], so the order does not depend on which side
                                        // computes it.
                                        Object[] array = entries.toArray(new Comparable[0]);
                                        Comparable[] comparables = (Comparable[]) array;
                                        comparables.getClass();
                                        if (comparables.length > 1) {
                                            Arrays.sort(comparables);
                                        }
                                        array.getClass();
                                        sortedEntries = Arrays.asList(array);
                                        sortedEntries.getClass();
                                    }
                                    // The Ref holder lets FingerprintGroupFormatter read the final
                                    // digest after the loop has replaced the element.
                                    Ref.ObjectRef hash = new Ref.ObjectRef();
                                    // Indices 0 and 1 both exist because the sorted list always
                                    // has two entries.
                                    Object first = sortedEntries.get(0);
                                    Object second = sortedEntries.get(1);
                                    // Joining with "|" gives, for example, "bob:K2|carol:K1". The
                                    // bytes use the Charsets.UTF_8 charset, and the same charset must be
                                    // used on both sides.
                                    byte[] bytes = (first + "|" + second).getBytes(Charsets.UTF_8);
                                    bytes.getClass();
                                    hash.element = bytes;
                                    // Iterated SHA-512 over the joined entries
                                    for (int i = 0; i < 5200; i++) {
                                        byte[] digest = MessageDigest.getInstance("SHA-512").digest((byte[]) hash.element);
                                        digest.getClass();
                                        hash.element = digest;
                                    }
                                    // Maps the indices 0 until 12, that is 0 through 11, through
                                    // FingerprintGroupFormatter and joins the twelve results with
                                    // single spaces. The prefix and postfix are empty, and the
                                    // limit of -1 means no truncation, so the "..." marker never
                                    // appears.
                                    fingerprint = CollectionsKt.joinToString(RangesKt.until(0, 12), " ", "", "", -1, "...",
                                            new FingerprintGroupFormatter(hash, 2));
                                } else {
                                    fingerprint = null;
                                }
                            } else {
                                fingerprint = null;
                            }
                        } else {
                            fingerprint = null;
                        }
                    } else {
                        fingerprint = null;
                    }
                    // The dismiss action has no keys: it is built once for this slot and captures
                    // the showMenu it saw then.
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == empty) {
                        dismissAction = new DismissAction(showMenu, 4);
                        composer.updateRememberedValue(dismissAction);
                    }
                    // The dialog gets the dismiss action, StateContent on showMenu as its button,
                    // fixed icon and title from ChatScreenSingletons, and ChatUiLambda with the
                    // fingerprint (possibly null) and the chat as its text.
                    Dialogs.alertDialog((Function0) dismissAction, ComposableLambdas.composableLambda(-1460222026, new StateContent(showMenu, 3), composer), null, null,
                            ChatScreenSingletons.fingerprintIcon, ChatScreenSingletons.fingerprintTitle,
                            ComposableLambdas.composableLambda(1980547985, new ChatUiLambda(2, fingerprint, shownChat), composer), null, 0L, 0L,
                            0L, 0L, 0.0F, null, composer, 1794102, 16268);
                } else {
                    composer.startReplaceGroup(1177346551);
                }
                // Closes whichever group the showMenu branch opened.
                composer.end(false);
                Chat listChat;
                MutableState pickerShown;
                // The topic suggestion row is shown only for a non-null chat whose hasTopics is
                // true.
                if (shownChat != null && shownChat.hasTopics) {
                    composer.startReplaceGroup(-2039304794);
                    PaddingValues contentPadding = androidx.compose.foundation.layout.a.a(2, 8);
                    SpacedArrangement spacing = Arrangements.spacedBy(6);
                    // Non-short-circuit | is used so both changed calls always run; each one reads
                    // and updates its own slot, and skipping one would shift the slots read after
                    // it.
                    boolean invalid = composer.changed(pendingText) | composer.changedInstance(shownChat);
                    Object rowContent = composer.rememberedValue();
                    if (!invalid && rowContent != empty) {
                        listChat = shownChat;
                        pickerShown = showPicker;
                    } else {
                        // The row content captures the chat, pendingText, query and showPicker; it
                        // is rebuilt when pendingText or the chat instance changes.
                        SuggestionRowContent suggestionContent = new SuggestionRowContent(listChat = shownChat,
                                pendingText, query, pickerShown = showPicker, 1);
                        composer.updateRememberedValue(suggestionContent);
                        rowContent = suggestionContent;
                    }
                    // Horizontal lazy row with the content padding and a spacing of 6 between
                    // items, filled by the cached content lambda.
                    UiKit.lazyRow(null, null, contentPadding, spacing, null, null, false, null, (Function1) rowContent, composer,
                            24960, 491);
                } else {
                    listChat = shownChat;
                    pickerShown = showPicker;
                    composer.startReplaceGroup(1177346551);
                }
                composer.end(false);
                MutableState pendingState;
                CoroutineScope chatScope;
                // The topic dialog is composed while showPicker's value is true; pickerShown
                // refers to showPicker itself.
                if ((Boolean) pickerShown.getValue()) {
                    composer.startReplaceGroup(1206596508);
                    // The name field's text state is remembered inside this group, starting at "".
                    // When showPicker turns false the empty branch replaces this group and the
                    // remembered state is dropped, so the next opening starts again from an empty
                    // name.
                    Object nameHolder = composer.rememberedValue();
                    if (nameHolder == empty) {
                        nameHolder = SnapshotStateKt.mutableStateOf("");
                        composer.updateRememberedValue(nameHolder);
                    }
                    MutableState nameState = (MutableState) nameHolder;
                    Object dismissPicker = composer.rememberedValue();
                    if (dismissPicker == empty) {
                        dismissPicker = new DismissAction(pickerShown, 5);
                        composer.updateRememberedValue(dismissPicker);
                    }
                    MutableState pickerState;
                    // The dismiss is StateContent's Cancel (kind 3, which clears the flag; its kind 4 is another body).
                    Dialogs.alertDialog((Function0) dismissPicker,
                            ComposableLambdas.composableLambda(-1462056392, new CreateConfirmButton(chatScope = scope, shownRepo, chatId,
                                    pendingState = pendingText, pickerState = pickerShown, nameState, query),
                                    composer),
                            null, ComposableLambdas.composableLambda(-1803735306, new StateContent(pickerState, 3), composer), null,
                            ChatScreenSingletons.pickerTitle,
                            ComposableLambdas.composableLambda(1978713619, new StateContent(nameState, 5), composer), null, 0L, 0L, 0L, 0L, 0.0F,
                            null, composer, 1772598, 16276);
                } else {
                    pendingState = pendingText;
                    chatScope = scope;
                    composer.startReplaceGroup(1177346551);
                }
                composer.end(false);
                ChatSyncManager bannerRepo;
                Chat bannerChat;
                // The request banner is composed only when the chat's status equals "request"; a
                // null chat gives null and no banner.
                if (Intrinsics.areEqual(listChat != null ? listChat.status : null, "request")) {
                    composer.startReplaceGroup(-2039263357);
                    // The banner uses the theme's secondaryContainer colour; its content gets the
                    // repo, chatId, the chat and the navigation controller.
                    long bannerColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).secondaryContainer;
                    String bannerChatId;
                    ComposeScreenLambda bannerContent = new ComposeScreenLambda(bannerRepo = shownRepo,
                            bannerChatId = chatId, bannerChat = listChat, peer, 4);
                    chatId = bannerChatId;
                    Surfaces.surface(null, null, bannerColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(1540381916, bannerContent, composer),
                            composer, 12582912, 123);
                    composer.end(false);
                } else {
                    bannerChat = listChat;
                    bannerRepo = shownRepo;
                    composer.startReplaceGroup(1177346551);
                    composer.end(false);
                }
                // Newest message that is pinned and not deleted
                List messageList = (List) messages.getValue();
                // The iterator starts past the last element and walks backwards, and the loop
                // continues while the current message is unpinned or deleted. For example, [A
                // pinned, B pinned and deleted, C] skips C and B and finds A; an empty list or no
                // match leaves found null.
                ListIterator iterator = messageList.listIterator(messageList.size());
                Object found;
                Message message;
                do {
                    if (!iterator.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = iterator.previous();
                    message = (Message) found;
                } while (!message.pinned || message.deleted);
                Message pinnedMessage = (Message) found;
                // Without a pinned message the branch opens and closes an empty group and no bar
                // is drawn.
                if (pinnedMessage == null) {
                    composer.startReplaceGroup(1208469775);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1208469776);
                    float barElevation = 2;
                    Modifier barModifier = androidx.compose.foundation.layout.c.c(baseModifier);
                    // The cached bar action is rebuilt when attachments, the pinned message, the
                    // scope or the scroll state changes.
                    boolean invalid = composer.changedInstance(attachments) | composer.changedInstance(pinnedMessage) | composer.changedInstance(chatScope)
                            | composer.changed(scrollBottom);
                    Object remembered = composer.rememberedValue();
                    Object onBarClick;
                    Message barMessage;
                    if (!invalid && remembered != empty) {
                        onBarClick = remembered;
                        barMessage = pinnedMessage;
                    } else {
                        CoroutineScope barScope;
                        // UiActionTask receives the attachments, the scope, the pinned message and
                        // the list state, so the bar's action can work on that message in the
                        // list.
                        onBarClick = new UiActionTask(attachments, barScope = chatScope,
                                barMessage = pinnedMessage, scrollBottom, 9);
                        chatScope = barScope;
                        composer.updateRememberedValue(onBarClick);
                    }
                    // The pinned bar surface has elevation 2 and shows PinnedMessageContent for
                    // the found message.
                    Surfaces.surface(androidx.compose.foundation.a.e(barModifier, false, null, (Function0) onBarClick, 15), null, 0L,
                            0L, barElevation, 0.0F, null,
                            ComposableLambdas.composableLambda(597120680, new PinnedMessageContent(barMessage, 0), composer), composer, 12607488,
                            110);
                    composer.endReplaceGroup();
                }
                // This check guards the 1.0F weight given to LayoutWeightElement below, and the
                // two values must stay in step. A weight of zero or less reports through Checks.fail.
                double weight = 1.0F;
                if (!(weight > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                // The list box gets weight 1.0 with fill true, so in the root column it takes the
                // height that the fixed-height siblings leave over.
                Modifier listModifier = androidx.compose.foundation.layout.c.c(new LayoutWeightElement(1.0F, true));
                ProviderBase colorsLocal = ColorSchemeKt.LocalColorScheme;
                // The box background is the theme's surfaceDim colour.
                Modifier backgroundModifier = androidx.compose.foundation.a.b(listModifier,
                        ((ColorScheme) composer.consume(colorsLocal)).surfaceDim);
                BoxAlignment topStart = Alignments.topStart;
                // The box stacks its children at the top start; the floating button is placed at
                // the bottom end by its own modifier.
                MeasurePolicy boxPolicy = MeasurePolicies.boxMeasurePolicy(topStart, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                androidx.compose.runtime.internal.a boxLocals = composer.currentCompositionLocalMap();
                Modifier boxModifier = ModifierMaterializer.materialize(composer, backgroundModifier);
                NodeSetters.companion.getClass();
                Function0 boxConstructor = NodeSetters.constructor;
                // Opens the list box node, which holds the list and the floating button and is
                // closed right after the button.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, boxLocals);
                Function2 boxSetHash = NodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    NodeUpdater.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, boxSetHash);
                }
                NodeUpdater.set(composer, NodeSetters.setModifier, boxModifier);
                MutableState searchState;
                // The results list needs ChatComposablesKt.readBoolean(isRecording) and a search text of at least two
                // characters. A single character falls through to the normal message list.
                if (ChatComposablesKt.readBoolean(isRecording) && ((String) searchText.getValue()).length() >= 2) {
                    composer.startReplaceGroup(-2117507888);
                    FillElement fillSize = androidx.compose.foundation.layout.c.c;
                    baseModifier.then(fillSize);
                    boolean invalid = composer.changedInstance(attachments) | composer.changedInstance(chatScope) | composer.changed(scrollBottom);
                    Object remembered = composer.rememberedValue();
                    Object resultsContent;
                    if (!invalid && remembered != empty) {
                        resultsContent = remembered;
                        searchState = isRecording;
                    } else {
                        CoroutineScope resultsScope;
                        // The results content captures results, searchText, attachments, the
                        // scope, the list state and isRecording, and is rebuilt when attachments,
                        // the scope or the list state changes.
                        resultsContent = new SearchResultsContent(results, searchText, attachments,
                                resultsScope = chatScope, scrollBottom, searchState = isRecording);
                        chatScope = resultsScope;
                        composer.updateRememberedValue(resultsContent);
                    }
                    // The results column fills the box and is driven by the cached content lambda.
                    UiKit.lazyColumn(fillSize, null, null, false, null, null, null, false, null, (Function1) resultsContent, composer,
                            6, 510);
                    composer.endReplaceGroup();
                } else {
                    searchState = isRecording;
                    composer.startReplaceGroup(-2117488762);
                    // Read on every composition, so a change of holdingState recomposes the
                    // pull-to-refresh box.
                    boolean refreshing = (Boolean) holdingState.getValue();
                    // The refresh action is rebuilt when the scope, the repo or chatId changes.
                    boolean invalid = composer.changedInstance(chatScope) | composer.changedInstance(bannerRepo) | composer.changed(chatId);
                    Object onRefresh = composer.rememberedValue();
                    if (invalid || onRefresh == empty) {
                        // The refresh task gets the scope, the refreshing flag, the repo and
                        // chatId, so it can set the flag while it reloads this chat.
                        onRefresh = new UiActionTask(chatScope, holdingState, bannerRepo, chatId, 10);
                        composer.updateRememberedValue(onRefresh);
                    }
                    Function0 refreshAction = (Function0) onRefresh;
                    String listChatId;
                    CoroutineScope listScope;
                    HapticFeedback listSendImage;
                    MutableState listSelected;
                    Chat messagesChat;
                    ChatSyncManager messagesRepo;
                    LazyListState listScroll;
                    // The message list content is built fresh on each run, not remembered; it
                    // receives the message state, the selection, edit and mode states, the close
                    // list, the drag offset, the player, the chat and the attachments.
                    MessageListContent messageListContent = new MessageListContent(listScope = chatScope,
                            listSendImage = sendImage, listScroll = scrollBottom, messages,
                            listSelected = selectedMessage, editTarget, mode, messagesRepo = bannerRepo, onClose,
                            dragOffset, player, messagesChat = bannerChat, myId, listChatId = chatId, attachments);
                    chatScope = listScope;
                    sendImage = listSendImage;
                    scrollBottom = listScroll;
                    selectedMessage = listSelected;
                    bannerRepo = messagesRepo;
                    bannerChat = messagesChat;
                    chatId = listChatId;
                    // The pull-to-refresh box wraps the message list, showing the refreshing state
                    // and calling the cached refresh action.
                    PullToRefresh.box(refreshing, refreshAction, null, null, null, null,
                            ComposableLambdas.composableLambda(-376543121, messageListContent, composer), composer, 1572864, 60);
                    composer.endReplaceGroup();
                }
                // The floating button is visible only when hideFab is false and
                // readBoolean(isRecording) is false; for example, hideFab false and isRecording
                // true hide it. It scales in and fades out at the box's bottom end.
                androidx.compose.animation.b.c(!(Boolean) hideFab.getValue() && !ChatComposablesKt.readBoolean(searchState),
                        androidx.compose.foundation.layout.a.k(
                                androidx.compose.foundation.layout.b.a(baseModifier, Alignments.bottomEnd), 16),
                        TransitionSpecs.scaleTransition(null, 7), TransitionSpecs.fadeOutTransition(), null,
                        ComposableLambdas.composableLambda(1461740233, new ChatScreenLambda(focusState, chatScope, scrollBottom, 2), composer),
                        composer, 200064, 16);
                // Closes the list box node; the following parts are children of the root column
                // again.
                composer.endNode();
                // The linear progress bar is shown below the box while loading holds true.
                if ((Boolean) loading.getValue()) {
                    composer.startReplaceGroup(-2039062213);
                    ProgressIndicators.linear(androidx.compose.foundation.layout.c.c(baseModifier), 0L, 0L, 0, 0.0F, composer, 6);
                } else {
                    composer.startReplaceGroup(1177346551);
                }
                composer.endReplaceGroup();
                MutableState pendingListState;
                MutableState flagsState;
                // The attachment preview animates in while pendingList is non-empty; its content
                // gets pendingList and the flags state.
                androidx.compose.animation.b.d(!((List) pendingList.getValue()).isEmpty(), null, null, null, null,
                        ComposableLambdas.composableLambda(1979878595, new AttachmentPreviewContent(1, pendingListState = pendingList,
                                flagsState = flags), composer),
                        composer, 1572870);
                MutableState replyState;
                // The reply preview is visible while a message is selected or a reply draft
                // exists; its content gets both states and the flags state.
                androidx.compose.animation.b.d(
                        (Message) selectedMessage.getValue() != null || (Message) replyDraft.getValue() != null, null,
                        null, null, null,
                        ComposableLambdas.composableLambda(-664220934, new ChatScreenLambda(selectedMessage, replyState = replyDraft, flagsState,
                                3), composer),
                        composer, 1572870);
                // The bottom bar depends on isSecret: false gives the fixed bar with elevation 2,
                // and true gives an input area chosen by statusText.
                if (!isSecret) {
                    composer.startReplaceGroup(-2039017580);
                    Surfaces.surface(null, null, 0L, 0L, 2, 0.0F, null, ChatScreenSingletons.readOnlyBar, composer, 12607488,
                            111);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1215487773);
                    // statusText chooses the input area: "locked" gives ChatMessageContent, the
                    // second named value gives ChatComposableLambda, and any other value gives the
                    // normal input row with its send or record button.
                    String recordState = (String) statusText.getValue();
                    if (Intrinsics.areEqual(recordState, "locked")) {
                        composer.startReplaceGroup(-2039008568);
                        // The locked-mode surface has elevation 3, and its content receives the
                        // recorder, ownership, chat, repo, chatId, pending text, lists, status,
                        // both Animatables, the selection and the timer.
                        Surfaces.surface(null, null, 0L, 0L, 3, 0.0F, null,
                                ComposableLambdas.composableLambda(1967758623,
                                        new ChatMessageContent(voiceRecorder, isOwner, bannerChat, bannerRepo, chatId,
                                                pendingState, onLoadMore, statusText, scrollPos, scrollState,
                                                selectedMessage, clipboard, isSelecting, selected),
                                        composer),
                                composer, 12607488, 111);
                        composer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(recordState, "review")) {
                        composer.startReplaceGroup(-2038983744);
                        // The content for the second named status gets the player, chat, repo,
                        // chatId, pending text, the selection states and statusText.
                        Surfaces.surface(null, null, 0L, 0L, 3, 0.0F, null,
                                ComposableLambdas.composableLambda(-1278465528,
                                        new ChatComposableLambda(player, bannerChat, bannerRepo, chatId, pendingState,
                                                selected, statusText, isSelecting, selectedMessage),
                                        composer),
                                composer, 12607488, 111);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2038938527);
                        VerticalArrangement columnArrangement = Arrangements.top;
                        // Opens the input column node; it holds the input row and, when shown, the
                        // picker sheet, and it is closed near the end of the body.
                        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ModifierMaterializer.materialize(composer, baseModifier);
                        Function0 columnConstructor = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(columnConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, columnLocals);
                        Function2 columnSetHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            NodeUpdater.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, columnSetHash);
                        }
                        NodeUpdater.set(composer, NodeSetters.setModifier, columnModifier);
                        Modifier fillWidth = androidx.compose.foundation.layout.c.c(baseModifier);
                        float gap = 6;
                        Modifier rowPadding = androidx.compose.foundation.layout.a.l(fillWidth, gap, gap);
                        VerticalAlignment bottom = Alignments.bottom;
                        // The row aligns children to its bottom edge, so the button lines up with
                        // the bottom of the input surface.
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, bottom, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(composer, rowPadding);
                        Function0 rowConstructor = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, rowLocals);
                        Function2 rowSetHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            NodeUpdater.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetHash);
                        }
                        NodeUpdater.set(composer, NodeSetters.setModifier, rowModifier);
                        if (!(weight > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        MutableState recordStatus;
                        ChatSyncManager inputRepo;
                        Chat inputChat;
                        Context inputContext;
                        MutableState inputText;
                        Animatable inputScrollPos;
                        boolean owner;
                        // The input surface takes weight 1.0 with fill in the row, rounded corners
                        // of 26 and the theme's surfaceContainerHighest colour; its content
                        // receives the status, timer, focus, launchers, chat, context, labels and
                        // the flags state as input text.
                        Surfaces.surface(new LayoutWeightElement(1.0F, true), Shapes.rounded(26), ((ColorScheme) composer.consume(colorsLocal)).surfaceContainerHighest, 0L,
                                0.0F, 0.0F, null,
                                ComposableLambdas.composableLambda(792293314,
                                        new SlideToCancelContent(recordStatus = statusText, onLoadMore, clipboard,
                                                inputScrollPos = scrollPos, focusRequester, owner = isOwner,
                                                dispatchIntent, inputRepo = bannerRepo, inputChat = bannerChat,
                                                inputContext = context, onConfirm, onEditDone, showSheet, onVerify,
                                                onShowChatOptions, titleState, inputText = flagsState, shareLabel,
                                                copyLabel, openLabel),
                                        composer),
                                composer, 12582912, 120);
                        // A spacer of gap width, 6, separates the input surface from the button
                        // box.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(baseModifier, gap));
                        MeasurePolicy buttonBoxPolicy = MeasurePolicies.boxMeasurePolicy(topStart, false);
                        int buttonBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a buttonBoxLocals = composer.currentCompositionLocalMap();
                        Modifier buttonBoxModifier = ModifierMaterializer.materialize(composer, baseModifier);
                        Function0 buttonBoxConstructor = NodeSetters.constructor;
                        // Opens the button box node, which holds the lock indicator, the button
                        // and the dropdown menu, and is closed just before the row.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(buttonBoxConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, buttonBoxPolicy);
                        NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, buttonBoxLocals);
                        Function2 buttonBoxSetHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonBoxKeyHash)) {
                            NodeUpdater.setCompositeKeyHash(buttonBoxKeyHash, composer, buttonBoxKeyHash, buttonBoxSetHash);
                        }
                        NodeUpdater.set(composer, NodeSetters.setModifier, buttonBoxModifier);
                        // Voice recording is offered when the input is blank, the chat is not an AI chat,
                        // nothing is being replied to and a secret chat is not awaiting restore
                        boolean canRecord;
                        // For example, an input of only spaces, a chat of kind "text", no reply
                        // draft and no pending restore give true. Kind "ai" or a non-blank input
                        // give false. A null chat passes both kind tests.
                        if (StringsKt.isBlank((String) inputText.getValue())
                                && !Intrinsics.areEqual(inputChat != null ? inputChat.getKind() : null, "ai")
                                && (Message) replyState.getValue() == null
                                && (!Intrinsics.areEqual(inputChat != null ? inputChat.getKind() : null, "secret")
                                        || (RestoreState) lockState.getValue() != needsRestore)) {
                            canRecord = true;
                        } else {
                            canRecord = false;
                        }
                        // While the status is "holding", the progress is -scrollState.getValue() / 220,
                        // clamped to [0, 1]. For example, -110 gives 0.5, -300 gives 1.0, and any
                        // positive value gives 0. Any other status animates to 0.
                        State lockProgress = AnimateAsStateKt.animateFloatAsState(Intrinsics.areEqual((String) recordStatus.getValue(), "holding")
                                ? RangesKt.coerceIn(-scrollState.getValue() / 220.0F, 0.0F, 1.0F)
                                : 0.0F, null, "lock", composer, 3072, 22);
                        // The lock indicator appears above the button, aligned at the top centre,
                        // only while the status equals "holding".
                        if (Intrinsics.areEqual((String) recordStatus.getValue(), "holding")) {
                            composer.startReplaceGroup(-1848224456);
                            Modifier lockModifier = androidx.compose.foundation.layout.b.a(baseModifier, Alignments.topCenter);
                            boolean progressChanged = composer.changed(lockProgress);
                            Object lockOffset = composer.rememberedValue();
                            if (progressChanged || lockOffset == empty) {
                                // LockOffset is rebuilt when the lockProgress State instance
                                // changes, so the offset follows the animated progress.
                                lockOffset = new LockOffset(lockProgress, 1);
                                composer.updateRememberedValue(lockOffset);
                            }
                            // The indicator surface has rounded corners of 20 and elevation 6, and
                            // LockIndicatorContent shows the same progress.
                            Surfaces.surface(androidx.compose.foundation.layout.a.i(lockModifier, (Function1) lockOffset), Shapes.rounded(20),
                                    0L, 0L, gap, 0.0F, null,
                                    ComposableLambdas.composableLambda(-945513181, new LockIndicatorContent(lockProgress, 0), composer), composer,
                                    12607488, 108);
                        } else {
                            composer.startReplaceGroup(-1503943339);
                        }
                        composer.endReplaceGroup();
                        // The round button is 52 on each side.
                        Modifier buttonSize = androidx.compose.foundation.layout.c.j(baseModifier, 52);
                        // The drag handler is built once with no keys and captures statusText,
                        // scrollPos and scrollState.
                        Object dragHandler = composer.rememberedValue();
                        Animatable dragState;
                        if (dragHandler == empty) {
                            dragHandler = new DispatchTask3(recordStatus, inputScrollPos, dragState = scrollState);
                            composer.updateRememberedValue(dragHandler);
                        } else {
                            dragState = scrollState;
                        }
                        Modifier draggable = androidx.compose.foundation.layout.a.i(buttonSize, (Function1) dragHandler);
                        State statusState;
                        Modifier gestureModifier;
                        HapticFeedback buttonSendImage;
                        MutableState replyRef;
                        // canRecord chooses the gesture: true attaches the pointer handler for
                        // recording, false attaches a long-click and click pair for the extra menu
                        // and sending.
                        if (canRecord) {
                            composer.startReplaceGroup(-1848201720);
                            // The record handler is rebuilt when the context, a launcher, the
                            // recorder, the haptics, the repo, ownership, the chat, chatId or
                            // pendingText changes.
                            boolean invalid = composer.changedInstance(inputContext) | composer.changedInstance(onAbout)
                                    | composer.changedInstance(voiceRecorder) | composer.changedInstance(sendImage) | composer.changedInstance(inputRepo)
                                    | composer.changed(owner) | composer.changedInstance(inputChat) | composer.changed(chatId)
                                    | composer.changed(pendingState);
                            Object handler = composer.rememberedValue();
                            if (!invalid && handler != empty) {
                                statusState = recordStatus;
                                buttonSendImage = sendImage;
                            } else {
                                ChatSyncManager handlerRepo;
                                String handlerChatId;
                                MutableState handlerPending;
                                MutableState handlerSelected;
                                MutableState handlerStatus;
                                // RecordPointerHandler gets the haptics, context, the onAbout
                                // launcher, the recorder, a list, the status, the repo, both
                                // Animatables, ownership, the chat, chatId, the selection and the
                                // pending text.
                                handler = new RecordPointerHandler(buttonSendImage = sendImage, inputContext, onAbout,
                                        voiceRecorder, onLoadMore, handlerStatus = recordStatus,
                                        handlerRepo = inputRepo, inputScrollPos, dragState, owner, inputChat,
                                        handlerChatId = chatId, handlerSelected = selectedMessage,
                                        handlerPending = pendingState);
                                statusState = handlerStatus;
                                inputRepo = handlerRepo;
                                chatId = handlerChatId;
                                selectedMessage = handlerSelected;
                                pendingState = handlerPending;
                                composer.updateRememberedValue(handler);
                            }
                            // pointerInput is keyed on Unit.INSTANCE, a constant key, and receives
                            // the cached handler.
                            gestureModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(baseModifier, unit, (PointerInputEventHandler) handler);
                            composer.endReplaceGroup();
                            replyRef = replyState;
                        } else {
                            statusState = recordStatus;
                            composer.startReplaceGroup(-1848159629);
                            Object longClick = composer.rememberedValue();
                            MutableState extraState;
                            if (longClick == empty) {
                                // The long-click action is built once and captures the reply draft
                                // and the extra-menu flag.
                                longClick = new ExtraMenuAction(replyRef = replyState, extraState = showExtra, 4);
                                composer.updateRememberedValue(longClick);
                            } else {
                                replyRef = replyState;
                                extraState = showExtra;
                            }
                            Function0 longClickAction = (Function0) longClick;
                            // The send handler is rebuilt when the haptics, the repo, the chat,
                            // chatId, the scope or pendingText changes.
                            boolean invalid = composer.changedInstance(sendImage) | composer.changedInstance(inputRepo) | composer.changedInstance(inputChat)
                                    | composer.changed(chatId) | composer.changedInstance(chatScope) | composer.changed(pendingState);
                            Object click = composer.rememberedValue();
                            if (!invalid && click != empty) {
                                buttonSendImage = sendImage;
                                showExtra = extraState;
                            } else {
                                showExtra = extraState;
                                MutableState clickSelected;
                                Chat clickChat;
                                CoroutineScope clickScope;
                                MutableState clickReply;
                                // SendButtonClick captures the input text, reply draft, selection,
                                // loading flag, pending text and attachment list together with the
                                // repo, chatId and scope.
                                SendButtonClick sendClick = new SendButtonClick(sendImage, clickChat = inputChat,
                                        inputRepo, chatId, clickScope = chatScope, inputText, clickReply = replyRef,
                                        clickSelected = selectedMessage, loading, pendingState, pendingListState);
                                buttonSendImage = sendImage;
                                chatScope = clickScope;
                                replyRef = clickReply;
                                inputChat = clickChat;
                                selectedMessage = clickSelected;
                                composer.updateRememberedValue(sendClick);
                                click = sendClick;
                            }
                            // longClickAction and the cached send handler are the two Function0
                            // arguments.
                            gestureModifier = androidx.compose.foundation.a.f(baseModifier, longClickAction,
                                    (Function0) click);
                            composer.endReplaceGroup();
                        }
                        // The drag handler's modifier comes first in the chain, before the
                        // recording or click gesture.
                        Modifier buttonModifier = draggable.then(gestureModifier);
                        RoundedShape circle = Shapes.circle;
                        long buttonColor;
                        // While holding, the button uses ColorValues.red. Otherwise it uses the theme's
                        // primary colour.
                        if (Intrinsics.areEqual((String) statusState.getValue(), "holding")) {
                            // Both colour branches open and close a group around the colour
                            // choice, so the slot layout stays the same when the status flips.
                            composer.startReplaceGroup(-1848153678);
                            composer.endReplaceGroup();
                            buttonColor = ColorValues.red;
                        } else {
                            composer.startReplaceGroup(-1848152492);
                            buttonColor = ((ColorScheme) composer.consume(colorsLocal)).primary;
                            composer.endReplaceGroup();
                        }
                        // The button icon depends on canRecord and the reply draft.
                        Surfaces.surface(buttonModifier, circle, buttonColor, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.composableLambda(-644847608, new SendButtonIcon(canRecord, replyRef, 0), composer), composer,
                                12582912, 120);
                        // The dropdown's visibility comes from showExtra, and its dismiss action
                        // is built once around the same flag.
                        boolean extraShown = (Boolean) showExtra.getValue();
                        Object dismissExtra = composer.rememberedValue();
                        MutableState sheetState;
                        if (dismissExtra == empty) {
                            dismissExtra = new DismissAction(sheetState = showExtra, 2);
                            composer.updateRememberedValue(dismissExtra);
                        } else {
                            sheetState = showExtra;
                        }
                        MutableState sheetInput;
                        ChatSyncManager sheetRepo;
                        String sheetChatId;
                        // The menu content receives the scope, haptics, pending text, the menu
                        // flag, input text, reply draft, selection, loading flag, attachment list,
                        // repo, chat and chatId.
                        DropdownMenus.dropdownMenu(extraShown, (Function0) dismissExtra, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                ComposableLambdas.composableLambda(-1149467118,
                                        new ProfileScreenLambda(chatScope, buttonSendImage, pendingState, sheetState,
                                                sheetInput = inputText, replyRef, selectedMessage, loading,
                                                pendingListState, sheetRepo = inputRepo, inputChat,
                                                sheetChatId = chatId),
                                        composer),
                                composer, 48);
                        // The first endNode closes the button box and the second closes the input
                        // row.
                        composer.endNode();
                        composer.endNode();
                        // While showSheet is true, a picker column is added under the input row
                        // inside the input column.
                        if ((Boolean) showSheet.getValue()) {
                            composer.startReplaceGroup(-1816310169);
                            MeasurePolicy sheetPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
                            int sheetKeyHash = Long.hashCode(composer.compoundKeyHash);
                            androidx.compose.runtime.internal.a sheetLocals = composer.currentCompositionLocalMap();
                            Modifier sheetModifier = ModifierMaterializer.materialize(composer, baseModifier);
                            Function0 sheetConstructor = NodeSetters.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(sheetConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, sheetPolicy);
                            NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, sheetLocals);
                            Function2 sheetSetHash = NodeSetters.setCompositeKeyHash;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), sheetKeyHash)) {
                                NodeUpdater.setCompositeKeyHash(sheetKeyHash, composer, sheetKeyHash, sheetSetHash);
                            }
                            NodeUpdater.set(composer, NodeSetters.setModifier, sheetModifier);
                            MutableState keyboardState;
                            // Only non-owners get the tab row. It receives 1 or 0 from
                            // showKeyboard.
                            if (!owner) {
                                composer.startReplaceGroup(-738201025);
                                // The selected tab index is 1 when showKeyboard is true and 0 when
                                // it is false; the tab content gets the same state.
                                TabRows.tabRow(((Boolean) showKeyboard.getValue()).booleanValue() ? 1 : 0, null, 0L, 0L, null,
                                        null,
                                        ComposableLambdas.composableLambda(-177216761, new StateContent(keyboardState = showKeyboard, 2), composer),
                                        composer, 1572864);
                            } else {
                                keyboardState = showKeyboard;
                                composer.startReplaceGroup(-1456600946);
                            }
                            composer.endReplaceGroup();
                            // Non-owners with showKeyboard true get GifPicker. Every other case,
                            // including every owner, gets EmojiPicker.
                            if ((Boolean) keyboardState.getValue() && !owner) {
                                composer.startReplaceGroup(-738193896);
                                boolean invalid = composer.changedInstance(sheetRepo) | composer.changed(sheetChatId);
                                Object closeAction = composer.rememberedValue();
                                if (invalid || closeAction == empty) {
                                    // The GIF picker action is rebuilt when the repo or chatId
                                    // changes, and captures showSheet so it can work on the sheet
                                    // flag.
                                    closeAction = new DispatchTask3(sheetRepo, sheetChatId, showSheet, 5, (byte) 0);
                                    composer.updateRememberedValue(closeAction);
                                }
                                ChatComposablesKt.GifPicker((Function1) closeAction, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-738183631);
                                Object effect = composer.rememberedValue();
                                if (effect == empty) {
                                    // The emoji effect is built once and captures the flags state
                                    // used as input text.
                                    effect = new ChatEffectLambda(sheetInput, 9);
                                    composer.updateRememberedValue(effect);
                                }
                                ChatComposablesKt.EmojiPicker((Function1) effect, composer, 6);
                                composer.endReplaceGroup();
                            }
                            // Closes the picker sheet column node.
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(-518089089);
                        }
                        // Closing order: the sheet group, the input column node, the default-mode
                        // group, then the isSecret group, and finally the root column node.
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                composer.endNode();
                return unit;
            }
            // When shouldExecute says the body may be skipped, the composer jumps to the group's
            // end and keeps the output of the previous run.
            composer.skipToGroupEnd();
            return unit;
        } catch (Throwable error) {
            // sneakyThrow never returns; the throw keyword only lets the compiler treat this catch
            // block as ending abruptly.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions (e.g. from MessageDigest.getInstance) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
