package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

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

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Zero-argument action holding two captured values; {@code kind} selects what it does.
 */
public final class DispatchTask2 implements jk1 {
    public final Object second;
    public final Object first;
    public final int kind;

    public DispatchTask2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0:
                    ((xj3) this.first).a = ((jk1) this.second).a();
                    return go4.a;
                case 1:
                    ((b40) this.first).c(this.second);
                    return go4.a;
                case 2:
                    rg decoder = (rg) this.first;
                    tj3 sampledFlag = (tj3) this.second;
                    final dv1 imageSource = EditIcons.I(decoder.a, decoder.c);
                    Drawable drawable;
                    try {
                        ImageDecoder.Source decoderSource = BotIcons.z(imageSource, decoder.b, true);
                        // If BotIcons.z gives no source, the whole input is read into a direct
                        // buffer. The buffer is flipped before use, so createSource sees position
                        // 0 and a limit equal to the bytes read.
                        if (decoderSource == null) {
                            fz bufferedSource = imageSource.L();
                            ByteBuffer buffer;
                            try {
                                bufferedSource.D(Long.MAX_VALUE);
                                buffer = ByteBuffer.allocateDirect((int) bufferedSource.b().b_2);
                                while (!bufferedSource.b().k()) {
                                    bufferedSource.b().read(buffer);
                                }
                                ((Buffer) buffer).flip();
                            } catch (Throwable readFailure) {
                                // On a read failure the source goes to z32.h with the cause
                                // instead of close(), and the failure is rethrown.
                                z32.h(bufferedSource, readFailure);
                                throw readFailure;
                            }
                            bufferedSource.close();
                            decoderSource = ImageDecoder.createSource(buffer);
                        }
                        drawable = ImageDecoder.decodeDrawable(decoderSource, new og(decoder, sampledFlag, 0));
                    } catch (Throwable decodeFailure) {
                        z32.i(imageSource, decodeFailure);
                        throw decodeFailure;
                    }
                    // z32.i receives the image source with a null cause on success and with the
                    // failure otherwise, so it is reached on both paths.
                    z32.i(imageSource, null);
                    return drawable;
                case 3:
                    ns node = (ns) this.first;
                    x52 drawBehind = (x52) this.second;
                    node.x = node.r.a(drawBehind.a.e(), drawBehind.getLayoutDirection(), drawBehind);
                    return go4.a;
                case 4:
                    sf4 newValue = (sf4) this.first;
                    MutableState mutableStateFlow = (MutableState) this.second;
                    // setValue is skipped when both b (compared by ng4.b) and c (compared by
                    // Objects2.j) match the current value.
                    if (!ng4.b(newValue.b, ((sf4) mutableStateFlow.getValue()).b) || !Objects2.j(newValue.c, ((sf4) mutableStateFlow.getValue()).c)) {
                        mutableStateFlow.setValue(newValue);
                    }
                    return go4.a;
                case 5:
                    wm0 coroutineScope = (wm0) this.first;
                    aj4 state = (aj4) this.second;
                    DeleteIcons.I(coroutineScope, null, new fu(state, null, 0), 3);
                    return Boolean.TRUE;
                case 6:
                    ((lk1) this.first).b(((Message) this.second).messageId);
                    return go4.a;
                case 7:
                    vt2.b((vt2) this.first, "info/".concat((String) this.second));
                    return go4.a;
                case 8:
                    ((MutableState) this.second).setValue((ArrayList) this.first);
                    return go4.a;
                case 9:
                    j34 keyboardController = (j34) this.first;
                    MutableState bufferingStateFlow = (MutableState) this.second;
                    // This flips the flag first and then reads the new value: true calls bw0.a()
                    // and false calls bw0.b(). A null controller only toggles the flag.
                    bufferingStateFlow.setValue(Boolean.valueOf(!((Boolean) bufferingStateFlow.getValue()).booleanValue()));
                    if (((Boolean) bufferingStateFlow.getValue()).booleanValue()) {
                        if (keyboardController != null) {
                            ((bw0) keyboardController).a();
                        }
                    } else if (keyboardController != null) {
                        ((bw0) keyboardController).b();
                    }
                    return go4.a;
                case 10:
                    final ah2 launcher = (ah2) this.first;
                    final ChatSyncManager chatSyncManager = (ChatSyncManager) this.second;
                    go4 unit = go4.a;
                    Object result;
                    // Any throwable from launching is captured rather than thrown. A failure posts
                    // a message to sendQueue, and the task still returns normally.
                    try {
                        launcher.O(new Intent("android.speech.action.RECOGNIZE_SPEECH").putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form").putExtra("android.speech.extra.LANGUAGE", "hi-IN").putExtra("android.speech.extra.EXTRA_ADDITIONAL_LANGUAGES", new String[]{"en-IN"}).putExtra("android.speech.extra.PROMPT", "Boliye: Hindi, English ya Hinglish"));
                        result = unit;
                    } catch (Throwable th) {
                        result = new wm3(th);
                    }
                    if (xm3.a(result) != null) {
                        chatSyncManager.sendQueue.q("Speech-to-text is not available on this phone");
                    }
                    return unit;
                case 11:
                    ChatSyncManager chatSyncManager2 = (ChatSyncManager) this.first;
                    chatSyncManager2.sendSignal(new ChatAction((String) this.second, chatSyncManager2, null, 10));
                    return go4.a;
                case 12:
                    ((jk1) this.second).a();
                    ((jk1) this.first).a();
                    return go4.a;
                case 13:
                    wm0 coroutineScope2 = (wm0) this.first;
                    DeleteIcons.I(coroutineScope2, null, new z70((da2) this.second, null), 3);
                    return go4.a;
                case 14:
                    Message message = (Message) this.first;
                    Context context = (Context) this.second;
                    String mediaId = message.mediaId;
                    o22 jsonObject = message.meta;
                    // Nothing happens without a mediaId. fileName falls back to "file" when the
                    // key is missing or the value is a k22. mime stays null in that case.
                    if (mediaId != null) {
                        w12 jsonValue = (w12) jsonObject.get("fileName");
                        String fileName = null;
                        if (jsonValue != null) {
                            u22 primitive = JsonElements.g(jsonValue);
                            fileName = primitive instanceof k22 ? null : primitive.a();
                        }
                        if (fileName == null) {
                            fileName = "file";
                        }
                        w12 jsonValue2 = (w12) jsonObject.get("mime");
                        String mime = null;
                        if (jsonValue2 != null) {
                            u22 primitive2 = JsonElements.g(jsonValue2);
                            mime = primitive2 instanceof k22 ? null : primitive2.a();
                        }
                        ChatSyncManager chatSyncManager3 = AppRegistry.manager();
                        chatSyncManager3.sendQueue.q("Opening " + fileName + "…");
                        st0 dispatcher = gy0.a;
                        DeleteIcons.I(DeleteIcons.b(ms0.c), null, new ChatTask(context, mediaId, fileName, chatSyncManager3, mime, null, 5), 3);
                    }
                    return go4.a;
                case 15:
                    ((SnapshotStateList) this.first).add(((Message) this.second).messageId);
                    return go4.a;
                case 16:
                    return ListFactory.y(new EncryptedMediaResult((lb1) this.first, (va0) this.second));
                case 17:
                    hi0 owner = (hi0) this.first;
                    Object target = this.second;
                    Composer composition = owner.a;
                    z04 slotTable = composition.c;
                    cy2 location = null;
                    Collection groups = m61.a;
                    // When composition.C is false, or the target is not found, the empty default
                    // m61.a is returned.
                    if (composition.C) {
                        y04 reader = slotTable.d();
                        try {
                            int i2 = 0;
                            while (true) {
                                int i3 = slotTable.b;
                                if (i2 < i3) {
                                    if (reader.l(i2)) {
                                        Object node17 = reader.n(i2);
                                        // Matching is by identity, either on the object itself or
                                        // on the a of a pk3 wrapper. A match on the group node
                                        // records a null slot index.
                                        if (node17 == target || (node17 instanceof pk3 ? ((pk3) node17).a : null) == target) {
                                            location = new cy2(i2, null);
                                            break;
                                        }
                                    }
                                    int dataStart = b14.b(reader.b, i2);
                                    int i6 = i2 + 1;
                                    // The slot count runs from this group's data start to the next
                                    // group's start, read from entry 4 of its five-int record, or
                                    // to reader.e for the last group. For group 3 the next start
                                    // is at reader.b[24].
                                    int i7 = (i6 < reader.c ? reader.b[(i6 * 5) + 4] : reader.e) - dataStart;
                                    int i8 = 0;
                                    while (true) {
                                        if (i8 < i7) {
                                            Object slot = reader.h(i2, i8);
                                            if (slot != target && (slot instanceof pk3 ? ((pk3) slot).a : null) != target) {
                                                i8++;
                                                continue;
                                            }
                                            break;
                                        }
                                        i8 = -1;
                                        break;
                                    }
                                    if (i8 >= 0) {
                                        location = new cy2(i2, Integer.valueOf(i8));
                                        break;
                                    }
                                    i2 = i6;
                                } else {
                                    break;
                                }
                            }
                        } finally {
                            // The reader is closed in finally, including on the early break when a
                            // match is found.
                            reader.c();
                        }
                        if (location != null) {
                            int i9 = location.a;
                            Integer num = location.b;
                            if (composition.C) {
                                y04 locationReader = slotTable.d();
                                try {
                                    groups = z32.F(locationReader, i9, num);
                                } finally {
                                    locationReader.c();
                                }
                            }
                            groups = ListUtils.k0(groups, composition.H());
                        }
                    }
                    return groups;
                case 18:
                    return new ly1(NoteIcons.K(((dd4) this.first).i((d52) ((jk1) this.second).a())));
                case 19:
                    id4 holder = (id4) this.first;
                    st item = (st) this.second;
                    holder.d.b(item);
                    return go4.a;
                case 20:
                    ((jx0) this.first).e((ys2) this.second, false);
                    return go4.a;
                case 21:
                    w71 enumSerializer = (w71) this.first;
                    t71 descriptor = new t71((String) this.second, enumSerializer.a.length);
                    // Elements are added in the order of the constants array, one per constant.
                    for (Enum constant : enumSerializer.a) {
                        descriptor.k(constant.name(), false);
                    }
                    return descriptor;
                case 22:
                    ((xj3) this.first).a = BotIconsExtra.r((eh1) this.second, a73.a);
                    return go4.a;
                case 23:
                    q72 listState = (q72) this.first;
                    SnapshotStateList items = (SnapshotStateList) this.second;
                    h72 lastItem = (h72) ListUtils.f0((List) listState.g().m);
                    // This returns true near the end of the list: with 20 items, from last visible
                    // index 16 on. With no visible items the index counts as 0, so any list of 4
                    // or fewer items is true.
                    if ((lastItem != null ? lastItem.a : 0) >= items.size() - 4) {
                        return true;
                    }
                    return false;
                case 24:
                    ((MutableState) this.second).setValue((String) this.first);
                    return go4.a;
                case 25:
                    SnapshotStateList pendingIds = (SnapshotStateList) this.first;
                    ChatSyncManager chatSyncManager4 = (ChatSyncManager) this.second;
                    // Every id is marked read before the list is cleared. An exception partway
                    // through leaves all ids, including those already marked, in pendingIds.
                    kq1 it = (kq1) pendingIds.listIterator();
                    while (it.hasNext()) {
                        chatSyncManager4.markChatRead((String) it.next());
                    }
                    pendingIds.clear();
                    return go4.a;
                case 26:
                    us1 connection = (us1) this.first;
                    try {
                        connection.a.c((bt1) this.second);
                    } catch (IOException e) {
                        l73 platform = l73.a;
                        l73.a.i("Http2Connection.Listener failure for " + connection.c, 4, e);
                        try {
                            ((bt1) this.second).c(x71.PROTOCOL_ERROR, e);
                        } catch (IOException unused) {
                        }
                    }
                    return go4.a;
                case 27:
                    e80 settingsTask = (e80) this.first;
                    fx3 newSettings = (fx3) this.second;
                    xj3 mergedRef = new xj3();
                    us1 http2Connection = (us1) settingsTask.b;
                    bt1[] streams = null;
                    long j2;
                    // Locks are taken in a fixed order, http2Connection.B first and then the
                    // connection. The stream array is snapshotted inside the lock, but the stream
                    // updates below run after both locks are released.
                    synchronized (http2Connection.B) {
                        synchronized (http2Connection) {
                            fx3 oldSettings = http2Connection.v;
                            fx3 merged = new fx3();
                            // The old settings are copied first, then every id (bits 0 to 9) set
                            // in newSettings overwrites them. An id present only in the old
                            // settings therefore survives the merge.
                            for (int i10 = 0; i10 < 10; i10++) {
                                if (((1 << i10) & oldSettings.a) != 0) {
                                    merged.b(i10, oldSettings.b[i10]);
                                }
                            }
                            for (int i11 = 0; i11 < 10; i11++) {
                                if (((1 << i11) & newSettings.a) != 0) {
                                    merged.b(i11, newSettings.b[i11]);
                                }
                            }
                            mergedRef.a = merged;
                            // This delta is added to every open stream's e. If merged.a() is 100
                            // above the old value, each e grows by 100 and waiters are woken. If
                            // it is 100 below, e drops by 100 and nobody is woken.
                            long j = (long) merged.a() - oldSettings.a();
                            j2 = j;
                            // With no change or no streams, streams stays null and the loop below
                            // is skipped.
                            if (j != 0 && !http2Connection.b.isEmpty()) {
                                streams = (bt1[]) http2Connection.b.values().toArray(new bt1[0]);
                            }
                            fx3 applied = (fx3) mergedRef.a;
                            http2Connection.v = applied;
                            // This uses the swapped constructor, so case 28 finds the connection
                            // in second and the xj3 holding the merged settings in first.
                            nc4.b(http2Connection.k, http2Connection.c + " onSettings", 0L, new DispatchTask2(28, http2Connection, mergedRef, false), 6);
                        }
                        // If B.a fails, the whole connection is shut down with PROTOCOL_ERROR as
                        // both codes. The settings have already been stored in v at this point.
                        try {
                            http2Connection.B.a((fx3) mergedRef.a);
                        } catch (IOException e2) {
                            x71 errorCode = x71.PROTOCOL_ERROR;
                            http2Connection.a(errorCode, errorCode, e2);
                        }
                    }
                    if (streams != null) {
                        for (bt1 stream : streams) {
                            synchronized (stream) {
                                stream.e += j2;
                                if (j2 > 0) {
                                    stream.notifyAll();
                                }
                            }
                        }
                    }
                    return go4.a;
                case 28:
                    ((us1) this.second).a.b((us1) this.second, (fx3) ((xj3) this.first).a);
                    return go4.a;
                default:
                    SerialDescriptor serialDescriptor = (SerialDescriptor) this.first;
                    e12 json = (e12) this.second;
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    m12 configuration = json.a;
                    Objects2.F(json, serialDescriptor);
                    int elementCount = serialDescriptor.e();
                    int i12 = 0;
                    while (i12 < elementCount) {
                        ArrayList matching = new ArrayList();
                        // Only elements with exactly one j22 annotation contribute names.
                        for (Object annotation : serialDescriptor.h(i12)) {
                            if (annotation instanceof j22) {
                                matching.add(annotation);
                            }
                        }
                        j22 jsonNames = (j22) (matching.size() == 1 ? matching.get(0) : null);
                        if (jsonNames != null) {
                            String[] names = jsonNames.names();
                            if (names != null) {
                                for (String str2 : names) {
                                    String kindLabel;
                                    if (Objects2.j(serialDescriptor.getKind(), kw3.i)) {
                                        kindLabel = "enum value";
                                    } else {
                                        kindLabel = "property";
                                    }
                                    // A name already used, by another element or earlier by the
                                    // same one, throws d22 naming both elements. For example, "id"
                                    // on elements 0 and 2 fails at element 2.
                                    if (linkedHashMap.containsKey(str2)) {
                                        throw new d22("The suggested name '" + str2 + "' for " + kindLabel + " " + serialDescriptor.f(i12) + " is already one of the names for " + kindLabel + " " + serialDescriptor.f(((Number) wh2.z(str2, linkedHashMap)).intValue()) + " in " + serialDescriptor);
                                    }
                                    linkedHashMap.put(str2, Integer.valueOf(i12));
                                }
                            }
                        }
                        i12++;
                    }
                    // With no names at all, n61.a is returned instead of the empty map.
                    return linkedHashMap.isEmpty() ? n61.a : linkedHashMap;
            }
        } catch (Throwable th2) {
            // a() declares no checked exceptions. The generic cast lets checked throwables such as
            // IOException from the image read leave unwrapped, so callers see the original type.
            throw rethrow(th2);
        }
    }

    /**
     * This overload stores the arguments swapped: obj goes to second and obj2 to first, and the
     * boolean only selects the overload. For example, new DispatchTask2(28, conn, ref, false)
     * gives second = conn and first = ref, which is the layout case 28 reads.
     */
    public DispatchTask2(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
