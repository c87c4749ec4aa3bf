/*
 * Runs many unrelated zero-argument actions from one class. Each instance stores a kind code and
 * two captured objects, and invoke() casts those objects to the types that kind expects and runs
 * the matching branch. The branches cover Compose state updates, image decoding, navigation, chat
 * actions, a search of a composition's slot table, HTTP/2 stream and settings handling, and
 * building a map of alternative JSON names. Kind 27 builds a kind 28 instance with the swapped
 * constructor and queues it, so the two kinds work as a pair. Every throwable from a branch leaves
 * invoke through rethrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.milarel.data.Message;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.compose.DialogNavigator;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.JsonNamesMapKt;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;
import okio.BufferedSource;

/**
 * Zero-argument action holding two captured values; {@code kind} selects what it does.
 */
public final class DispatchTask2 implements Function0 {
    public final Object second;
    public final Object first;
    /**
     * Picks the branch in invoke(). Values 0 through 28 have their own cases, and any other value
     * runs the default branch that builds JSON names.
     */
    public final int kind;

    // One queue for all settings notifications, so they run one at a time and in order.
    private static final TaskQueue SETTINGS_LISTENER_QUEUE = TaskRunner.INSTANCE.newQueue();

    /**
     * Stores obj as first and obj2 as second. The four-argument constructor stores them the other
     * way round.
     */
    public DispatchTask2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * What comes back depends on kind: Unit for side-effect branches, or a Drawable, a Boolean, a
     * list, a descriptor or a map. Callers must cast the result to match the kind they created.
     */
    @Override
    public final Object invoke() {
        // Every throwable, checked ones such as IOException included, goes through rethrow, so it
        // reaches the caller unchanged even though invoke declares no exceptions.
        try {
            switch (this.kind) {
                // Kind 0 calls the supplier in second and stores its result in the ObjectRef in
                // first, so the caller reads the value from the ref afterwards.
                case 0:
                    ((Ref.ObjectRef) this.first).element = ((Function0) this.second).invoke();
                    return Unit.INSTANCE;
                // Kind 1 applies the function in first to the value in second.
                case 1:
                    ((Function1) this.first).invoke(this.second);
                    return Unit.INSTANCE;
                // Kind 2 decodes an image into a Drawable. It tries a direct ImageDecoder source
                // first and falls back to reading every byte into memory.
                case 2:
                    ImageDecoderDecoder decoder = (ImageDecoderDecoder) this.first;
                    Ref.BooleanRef sampledFlag = (Ref.BooleanRef) this.second;
                    // Depending on enforceMinimumFrameDelay, the source may be wrapped. The
                    // wrapped source is the one closed on every path below.
                    final ImageSource imageSource = ImageDecoderDecoder.maybeWrapImageSourceToRewriteFrameDelay(decoder.source, decoder.enforceMinimumFrameDelay);
                    Drawable drawable;
                    try {
                        ImageDecoder.Source decoderSource = imageSource.toImageDecoderSourceOrNull(decoder.options, true);
                        // If the image source gives no decoder source, the input is read into a direct
                        // buffer. The buffer is flipped before use, so createSource sees position
                        // 0 and a limit equal to the bytes read.
                        if (decoderSource == null) {
                            BufferedSource bufferedSource = imageSource.source();
                            ByteBuffer buffer;
                            try {
                                // Requesting Long.MAX_VALUE buffers the whole stream, so the
                                // buffer's size() afterwards is the full input length, which sizes
                                // the direct buffer.
                                bufferedSource.request(Long.MAX_VALUE);
                                buffer = ByteBuffer.allocateDirect((int) bufferedSource.getBuffer().size());
                                // Reads in a loop until the okio buffer is drained, because a
                                // single read may move only part of the remaining bytes.
                                while (!bufferedSource.getBuffer().exhausted()) {
                                    bufferedSource.getBuffer().read(buffer);
                                }
                                ((Buffer) buffer).flip();
                            } catch (Throwable readFailure) {
                                // On a read failure the source goes to closeFinally with the cause
                                // instead of close(), and the failure is rethrown.
                                CloseableKt.closeFinally(bufferedSource, readFailure);
                                throw readFailure;
                            }
                            // The plain close runs only after a successful read. The failure path
                            // has already closed the source through closeFinally.
                            bufferedSource.close();
                            decoderSource = ImageDecoder.createSource(buffer);
                        }
                        // decodeDrawable calls the listener once the image header has been read,
                        // before the pixels are decoded. The listener gets the decoder and the
                        // sampled flag.
                        drawable = ImageDecoder.decodeDrawable(decoderSource, new DecodeHeaderListener(decoder, sampledFlag, 0));
                    } catch (Throwable decodeFailure) {
                        CloseableKt.closeFinally(imageSource, decodeFailure);
                        throw decodeFailure;
                    }
                    // closeFinally receives the image source with a null cause on success and with
                    // the failure otherwise, so it is reached on both paths.
                    CloseableKt.closeFinally(imageSource, null);
                    return drawable;
                // Kind 3 rebuilds the node's cached outline from the current size and layout
                // direction, with the draw scope passed as the density.
                case 3:
                    BackgroundNode node = (BackgroundNode) this.first;
                    ContentDrawScope drawBehind = (ContentDrawScope) this.second;
                    node.lastOutline = node.shape.createOutline(drawBehind.getSize(), drawBehind.getLayoutDirection(), drawBehind);
                    return Unit.INSTANCE;
                // Kind 4 writes the new value only when its selection or composition differs from
                // the stored one. A change to the text alone, with the same selection and
                // composition, writes nothing.
                case 4:
                    TextFieldValue newValue = (TextFieldValue) this.first;
                    MutableState mutableStateFlow = (MutableState) this.second;
                    // setValue is skipped when both the selection (compared by TextRange.b) and the
                    // composition (compared by areEqual) match the current value.
                    if (!TextRange.b(newValue.selection, ((TextFieldValue) mutableStateFlow.getValue()).selection) || !Intrinsics.areEqual(newValue.composition, ((TextFieldValue) mutableStateFlow.getValue()).composition)) {
                        mutableStateFlow.setValue(newValue);
                    }
                    return Unit.INSTANCE;
                // Kind 5 launches the tooltip task in the given scope and returns Boolean.TRUE at
                // once, without waiting for the task.
                case 5:
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    TooltipState state = (TooltipState) this.second;
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TooltipShowTask(state, null, 0));
                    return Boolean.TRUE;
                // Kind 6 passes the message's messageId to the callback in first.
                case 6:
                    ((Function1) this.first).invoke(((Message) this.second).messageId);
                    return Unit.INSTANCE;
                // Kind 7 navigates to a route built by prefixing the id. For example, "abc"
                // becomes "info/abc".
                case 7:
                    ((NavController) this.first).navigate("info/".concat((String) this.second));
                    return Unit.INSTANCE;
                // Kind 8 stores the captured list itself in the state.
                case 8:
                    ((MutableState) this.second).setValue((ArrayList) this.first);
                    return Unit.INSTANCE;
                // Kind 9 toggles the flag held in the state and shows or hides the software
                // keyboard to match.
                case 9:
                    SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.first;
                    MutableState bufferingStateFlow = (MutableState) this.second;
                    // This flips the flag first and then reads the new value: true calls show()
                    // and false calls hide(). A null controller only toggles the flag.
                    bufferingStateFlow.setValue(Boolean.valueOf(!((Boolean) bufferingStateFlow.getValue()).booleanValue()));
                    if (((Boolean) bufferingStateFlow.getValue()).booleanValue()) {
                        if (keyboardController != null) {
                            keyboardController.show();
                        }
                    } else if (keyboardController != null) {
                        keyboardController.hide();
                    }
                    return Unit.INSTANCE;
                // Kind 10 launches a speech recognition intent with a free-form language model,
                // language extras and a prompt string.
                case 10:
                    final ActivityResultLauncher launcher = (ActivityResultLauncher) this.first;
                    final ChatSyncManager chatSyncManager = (ChatSyncManager) this.second;
                    Unit unit = Unit.INSTANCE;
                    Object result;
                    // Any throwable from launching is captured rather than thrown. A failure posts
                    // a notice, and the task still returns normally.
                    try {
                        launcher.launch(new Intent("android.speech.action.RECOGNIZE_SPEECH").putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form").putExtra("android.speech.extra.LANGUAGE", "hi-IN").putExtra("android.speech.extra.EXTRA_ADDITIONAL_LANGUAGES", new String[]{"en-IN"}).putExtra("android.speech.extra.PROMPT", "Boliye: Hindi, English ya Hinglish"));
                        result = unit;
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                    // Only a failure has a visible effect, a toast. On success the result is not
                    // used further.
                    if (result instanceof Result.Failure) {
                        chatSyncManager.toasts.show("Speech-to-text is not available on this phone");
                    }
                    return unit;
                // Kind 11 sends a ChatAction built from the captured string and the same manager.
                case 11:
                    ChatSyncManager chatSyncManager2 = (ChatSyncManager) this.first;
                    chatSyncManager2.sendSignal(new ChatAction((String) this.second, chatSyncManager2, null, 10));
                    return Unit.INSTANCE;
                // Kind 12 calls second before first. Code that depends on that order relies on
                // which slot each callback was stored in.
                case 12:
                    ((Function0) this.second).invoke();
                    ((Function0) this.first).invoke();
                    return Unit.INSTANCE;
                // Kind 13 launches the task that scrolls the list state, without waiting for it.
                case 13:
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                    BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToFirstItemTask((LazyListState) this.second, null));
                    return Unit.INSTANCE;
                // Kind 14 opens the file attached to a message. It reads the name and MIME type
                // from the message's meta object and hands the work to a background task.
                case 14:
                    Message message = (Message) this.first;
                    Context context = (Context) this.second;
                    String mediaId = message.mediaId;
                    JsonObject jsonObject = message.meta;
                    // Nothing happens without a mediaId. fileName falls back to "file" when the
                    // key is missing or the value is JsonNull. mime stays null in that case.
                    if (mediaId != null) {
                        JsonElement jsonValue = (JsonElement) jsonObject.get("fileName");
                        String fileName = null;
                        if (jsonValue != null) {
                            // getJsonPrimitive throws if the value is a JSON object or array
                            // rather than a primitive. That error leaves through rethrow.
                            JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(jsonValue);
                            fileName = primitive instanceof JsonNull ? null : primitive.getContent();
                        }
                        if (fileName == null) {
                            fileName = "file";
                        }
                        JsonElement jsonValue2 = (JsonElement) jsonObject.get("mime");
                        String mime = null;
                        if (jsonValue2 != null) {
                            JsonPrimitive primitive2 = JsonElementKt.getJsonPrimitive(jsonValue2);
                            mime = primitive2 instanceof JsonNull ? null : primitive2.getContent();
                        }
                        // The manager comes from AppRegistry.requireRepo() instead of a captured
                        // value.
                        ChatSyncManager chatSyncManager3 = AppRegistry.requireRepo();
                        chatSyncManager3.toasts.show("Opening " + fileName + "…");
                        // The task runs on a new scope built on the IO dispatcher, so it is not
                        // tied to the caller's lifecycle and keeps running after this call
                        // returns.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ChatTask(context, mediaId, fileName, chatSyncManager3, mime, 5));
                    }
                    return Unit.INSTANCE;
                // Kind 15 appends the messageId to the list. A list accepts duplicates, so the
                // same id can be added twice.
                case 15:
                    ((SnapshotStateList) this.first).add(((Message) this.second).messageId);
                    return Unit.INSTANCE;
                // Kind 16 returns a one-element list holding the factory paired with its KClass.
                case 16:
                    return CollectionsKt.listOf(new Pair((LazyFetcherFactory) this.first, (KClass) this.second));
                // Kind 17 finds where the target object sits in the composition's slot table. It
                // returns the trace for that group followed by the parent trace, or an empty list.
                case 17:
                    CompositionErrorContext owner = (CompositionErrorContext) this.first;
                    Object target = this.second;
                    CompositionImpl composition = owner.composition;
                    SlotTable slotTable = composition.slotTable;
                    ObjectLocation location = null;
                    Collection groups = CollectionsKt.emptyList();
                    // When composition.stackTraceEnabled is false, or the target is not found, the
                    // empty default is returned.
                    if (composition.stackTraceEnabled) {
                        SlotReader reader = slotTable.openReader();
                        try {
                            int i2 = 0;
                            // Scans groups in index order and stops at the first match. For each
                            // group the node is checked before its slots.
                            while (true) {
                                int i3 = slotTable.groupsSize;
                                if (i2 < i3) {
                                    if (reader.isNode(i2)) {
                                        Object node17 = reader.node(i2);
                                        // Matching is by identity, either on the object itself or
                                        // on the wrapped of a RememberObserverHolder. A match on the group node
                                        // records a null slot index.
                                        if (node17 == target || (node17 instanceof RememberObserverHolder ? ((RememberObserverHolder) node17).wrapped : null) == target) {
                                            location = new ObjectLocation(i2, null);
                                            break;
                                        }
                                    }
                                    // dataAnchor gives the index where this group's slots begin in
                                    // the slot array. The loop below reads slots relative to that
                                    // index.
                                    int dataStart = SlotTable.dataAnchor(reader.groups, i2);
                                    int i6 = i2 + 1;
                                    // The slot count runs from this group's data start to the next
                                    // group's start, read from entry 4 of its five-int record, or
                                    // to reader.slotsSize for the last group. For group 3 the next
                                    // start is at reader.groups[24].
                                    int i7 = (i6 < reader.groupsSize ? reader.groups[(i6 * 5) + 4] : reader.slotsSize) - dataStart;
                                    int i8 = 0;
                                    // After this loop, i8 is the index of the first slot holding
                                    // the target, or -1 when no slot matched.
                                    while (true) {
                                        if (i8 < i7) {
                                            Object slot = reader.slot(i2, i8);
                                            if (slot != target && (slot instanceof RememberObserverHolder ? ((RememberObserverHolder) slot).wrapped : null) != target) {
                                                i8++;
                                                continue;
                                            }
                                            break;
                                        }
                                        i8 = -1;
                                        break;
                                    }
                                    if (i8 >= 0) {
                                        location = new ObjectLocation(i2, Integer.valueOf(i8));
                                        break;
                                    }
                                    i2 = i6;
                                } else {
                                    break;
                                }
                            }
                        } finally {
                            // Closing in finally releases the reader even when the loop breaks out
                            // early on a match.
                            reader.close();
                        }
                        if (location != null) {
                            int i9 = location.group;
                            Integer num = location.dataOffset;
                            // The flag is checked again before a second reader is opened for the
                            // trace.
                            if (composition.stackTraceEnabled) {
                                SlotReader locationReader = slotTable.openReader();
                                try {
                                    groups = locationReader.traceForGroup(i9, num);
                                } finally {
                                    locationReader.close();
                                }
                            }
                            // The parent trace is appended after this group's trace, so the
                            // innermost entries come first.
                            groups = CollectionsKt.plus(groups, composition.parentStackTrace());
                        }
                    }
                    return groups;
                // Kind 18 gets the coordinates from the supplier on every call and rounds the
                // computed offset to an IntOffset.
                case 18:
                    return new IntOffset(IntOffset.round(((dd4) this.first).i((LayoutCoordinates) ((Function0) this.second).invoke())));
                // Kind 19 runs the item's click handler with the session.
                case 19:
                    TextContextMenuItem holder = (TextContextMenuItem) this.first;
                    TextContextMenuSession item = (TextContextMenuSession) this.second;
                    holder.onClick.invoke(item);
                    return Unit.INSTANCE;
                // Kind 20 pops the dialog's back stack entry, passing false as the second
                // argument.
                case 20:
                    ((DialogNavigator) this.first).popBackStack((NavBackStackEntry) this.second, false);
                    return Unit.INSTANCE;
                // Kind 21 builds an enum descriptor sized to the number of constants. Constant
                // names are added in the order of the values array, and each is marked as not
                // optional.
                case 21:
                    EnumSerializer enumSerializer = (EnumSerializer) this.first;
                    EnumDescriptor descriptor = new EnumDescriptor((String) this.second, enumSerializer.values.length);
                    for (Enum constant : enumSerializer.values) {
                        descriptor.addElement(constant.name(), false);
                    }
                    return descriptor;
                // Kind 22 stores the result of BotIconsExtra.r in the ObjectRef in first.
                case 22:
                    ((Ref.ObjectRef) this.first).element = BotIconsExtra.r((eh1) this.second, a73.a);
                    return Unit.INSTANCE;
                // Kind 23 reports whether the last visible item is within four of the end. With 20
                // items, last index 16 gives 16 >= 16, true, and index 15 gives false. With no
                // visible items the index counts as 0, so a list of 4 or fewer items gives true.
                case 23:
                    LazyListState listState = (LazyListState) this.first;
                    SnapshotStateList items = (SnapshotStateList) this.second;
                    LazyListItemInfo lastItem = (LazyListItemInfo) CollectionsKt.lastOrNull((List) listState.getLayoutInfo().visibleItemsInfo);
                    if ((lastItem != null ? lastItem.index : 0) >= items.size() - 4) {
                        return true;
                    }
                    return false;
                // Kind 24 stores the string from first in the state in second.
                case 24:
                    ((MutableState) this.second).setValue((String) this.first);
                    return Unit.INSTANCE;
                // Kind 25 marks each pending chat id as read in list order and then clears the
                // list. If markChatRead throws, the list is not cleared.
                case 25:
                    SnapshotStateList pendingIds = (SnapshotStateList) this.first;
                    ChatSyncManager chatSyncManager4 = (ChatSyncManager) this.second;
                    java.util.Iterator it = (java.util.Iterator) pendingIds.listIterator();
                    while (it.hasNext()) {
                        chatSyncManager4.markChatRead((String) it.next());
                    }
                    pendingIds.clear();
                    return Unit.INSTANCE;
                // Kind 26 hands a new stream to the connection's listener. If the listener throws
                // IOException, the failure is logged at level 4 and the stream is closed with
                // PROTOCOL_ERROR. An IOException from that close is ignored.
                case 26:
                    Http2Connection connection = (Http2Connection) this.first;
                    try {
                        connection.getListener$okhttp().onStream((Http2Stream) this.second);
                    } catch (IOException e) {
                        Platform platform = Platform.get();
                        Platform.get().log("Http2Connection.Listener failure for " + connection.getConnectionName$okhttp(), 4, e);
                        try {
                            ((Http2Stream) this.second).close(ErrorCode.PROTOCOL_ERROR, e);
                        } catch (IOException unused) {
                        }
                    }
                    return Unit.INSTANCE;
                // Kind 27 merges a received settings frame into the peer settings, acknowledges
                // it, and widens or narrows every open stream's write window.
                case 27:
                    // The reader's connection and the settings it read.
                    Settings newSettings = (Settings) this.second;
                    Ref.ObjectRef mergedRef = new Ref.ObjectRef();
                    Http2Connection http2Connection = (Http2Connection) this.first;
                    Http2Stream[] streams = null;
                    long j2;
                    // Locks are taken in a fixed order, the connection's writer first and then the
                    // connection. The stream array is snapshotted inside the lock, but the stream
                    // updates below run after both locks are released.
                    synchronized (http2Connection.getWriter()) {
                        synchronized (http2Connection) {
                            Settings oldSettings = http2Connection.getPeerSettings();
                            Settings merged = new Settings();
                            // Indices 0 to 9 are copied from the old settings and then from the
                            // new ones, so new values override old ones and ids set in neither
                            // stay unset. For example, old id 4 = 65535 and new id 4 = 100 give
                            // merged id 4 = 100.
                            for (int i10 = 0; i10 < 10; i10++) {
                                if (oldSettings.isSet(i10)) {
                                    merged.set(i10, oldSettings.get(i10));
                                }
                            }
                            for (int i11 = 0; i11 < 10; i11++) {
                                if (newSettings.isSet(i11)) {
                                    merged.set(i11, newSettings.get(i11));
                                }
                            }
                            mergedRef.element = merged;
                            // This delta is added to every open stream's write window. If the initial
                            // window is 100 above the old value, each grows by 100 and waiters are
                            // woken. If it is 100 below, each drops by 100 and nobody is woken.
                            long j = (long) merged.getInitialWindowSize() - oldSettings.getInitialWindowSize();
                            j2 = j;
                            // When the delta is zero or no streams are open, streams stays null
                            // and the window loop after the locks is skipped.
                            if (j != 0 && !http2Connection.getStreams$okhttp().isEmpty()) {
                                streams = (Http2Stream[]) http2Connection.getStreams$okhttp().values().toArray(new Http2Stream[0]);
                            }
                            Settings applied = (Settings) mergedRef.element;
                            http2Connection.setPeerSettings(applied);
                            // This uses the swapped constructor, so case 28 finds the connection
                            // in second and the ObjectRef holding the merged settings in first. The
                            // connection's own listener queue is private, so one shared queue of the
                            // task runner tells the listener, in order.
                            SETTINGS_LISTENER_QUEUE.execute(http2Connection.getConnectionName$okhttp() + " onSettings", 0L, true, new DispatchTask2(28, http2Connection, mergedRef, false));
                        }
                        // If the writer fails, the whole connection is shut down with PROTOCOL_ERROR
                        // as both codes. The settings have already been stored at this point.
                        try {
                            // The acknowledgement is written while only the writer lock is held,
                            // after the connection lock has been released.
                            http2Connection.getWriter().applyAndAckSettings((Settings) mergedRef.element);
                        } catch (IOException e2) {
                            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                            http2Connection.close$okhttp(errorCode, errorCode, e2);
                        }
                    }
                    if (streams != null) {
                        for (Http2Stream stream : streams) {
                            // Each stream's own monitor is held while its window changes, which
                            // notifyAll requires.
                            synchronized (stream) {
                                stream.setWriteBytesMaximum$okhttp(stream.getWriteBytesMaximum() + j2);
                                if (j2 > 0) {
                                    stream.notifyAll();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                // Kind 28 passes the connection and the merged settings from the ObjectRef to the
                // listener's onSettings. It runs on the shared settings queue.
                case 28:
                    ((Http2Connection) this.second).getListener$okhttp().onSettings((Http2Connection) this.second, (Settings) ((Ref.ObjectRef) this.first).element);
                    return Unit.INSTANCE;
                // The default branch maps each alternative name from JsonNames to its element
                // index, and rejects a name already in use.
                default:
                    SerialDescriptor serialDescriptor = (SerialDescriptor) this.first;
                    Json json = (Json) this.second;
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    JsonConfiguration configuration = json.getConfiguration();
                    JsonNamesMapKt.namingStrategy(serialDescriptor, json);
                    int elementCount = serialDescriptor.getElementsCount();
                    int i12 = 0;
                    while (i12 < elementCount) {
                        ArrayList matching = new ArrayList();
                        // Only elements with exactly one JsonNames annotation contribute names.
                        for (Object annotation : serialDescriptor.getElementAnnotations(i12)) {
                            if (annotation instanceof JsonNames) {
                                matching.add(annotation);
                            }
                        }
                        // An element with no JsonNames annotation, or with several, yields null
                        // here and adds no names.
                        JsonNames jsonNames = (JsonNames) (matching.size() == 1 ? matching.get(0) : null);
                        if (jsonNames != null) {
                            String[] names = jsonNames.names();
                            if (names != null) {
                                for (String str2 : names) {
                                    String kindLabel;
                                    // kindLabel is used only in the error message.
                                    if (Intrinsics.areEqual(serialDescriptor.getKind(), SerialKind.ENUM.INSTANCE)) {
                                        kindLabel = "enum value";
                                    } else {
                                        kindLabel = "property";
                                    }
                                    // A name already used, by another element or earlier by the
                                    // same one, throws SerializationException naming both elements. For example, "id"
                                    // on elements 0 and 2 fails at element 2.
                                    if (linkedHashMap.containsKey(str2)) {
                                        throw new SerializationException("The suggested name '" + str2 + "' for " + kindLabel + " " + serialDescriptor.getElementName(i12) + " is already one of the names for " + kindLabel + " " + serialDescriptor.getElementName(((Number) MapsKt.getValue(linkedHashMap, str2)).intValue()) + " in " + serialDescriptor);
                                    }
                                    // LinkedHashMap keeps names in the order they were found: by
                                    // element, then in each element's annotation order.
                                    linkedHashMap.put(str2, Integer.valueOf(i12));
                                }
                            }
                        }
                        i12++;
                    }
                    // With no names at all, emptyMap() is returned instead of the empty map.
                    return linkedHashMap.isEmpty() ? MapsKt.emptyMap() : linkedHashMap;
            }
        } catch (Throwable th2) {
            // rethrow never returns normally. The throw statement only ends the catch block.
            throw rethrow(th2);
        }
    }

    /**
     * Swapped constructor: obj is stored as second and obj2 as first, and the boolean is ignored.
     * Kind 27 uses it so that kind 28 finds the connection in second.
     */
    public DispatchTask2(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as it is, whatever its type.
        throw (T) thrown;
    }
}
