/*
 * Implements many unrelated one-argument callbacks in a single Function1 class, and picks one by
 * taskId each time invoke runs. Each constructor stores up to three captured objects in firstArg,
 * secondArg and thirdArg, in an order that differs between constructors, and the fields are never
 * changed afterwards. invoke casts those fields and its argument to the types that its case
 * expects, so the constructor and taskId used must match that case. Otherwise a ClassCastException
 * is thrown. The cases cover code-entry filtering, back-press and player listeners, Compose
 * layout, drawing, scrolling and gesture handling, context menus, navigation routes and chat
 * actions that send, forward or upload through ChatSyncManager.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavType;
import androidx.navigation.compose.DialogNavigator;

import app.milarel.MainActivity;
import app.milarel.data.Chat;
import app.milarel.data.Message;
import app.milarel.data.SendBody;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.math.MathKt;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DispatchTask3 implements Function1 {

    /**
     * Selects the switch branch in invoke. Ids without a case, such as negative values or values
     * above 28, go to the default upload branch.
     */
    public final int taskId;
    /**
     * Meaning depends on taskId. Each constructor decides which captured value lands here, so read
     * the matching constructor before changing a case.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Stores the three values in the order they are passed, with firstArg first.
     */
    public DispatchTask3(Object first, Object second, Object third, int taskId) {
        this.taskId = taskId;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * The byte parameter is never read and only tells this overload apart. The first parameter
     * goes to secondArg and the second to firstArg.
     */
    public DispatchTask3(Object second, Object first, Object third, int taskId, byte marker) {
        this.taskId = taskId;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
    }

    /**
     * The boolean parameter is never read and only separates this overload. The second parameter
     * goes to thirdArg and the third to secondArg.
     */
    public DispatchTask3(Object first, Object third, Object second, int taskId, boolean marker) {
        this.taskId = taskId;
        this.firstArg = first;
        this.thirdArg = third;
        this.secondArg = second;
    }

    /**
     * Fixes taskId at 14 to match the fling step in invoke. The zr0 parameter is not stored.
     */
    public DispatchTask3(Ref.FloatRef lastValue, ScrollScope flingScope, Ref.FloatRef velocity, zr0 unused) {
        this.taskId = 14;
        this.firstArg = lastValue;
        this.secondArg = flingScope;
        this.thirdArg = velocity;
    }

    /**
     * Fixes taskId at 11. The gesture state goes to thirdArg and the two Animatables to firstArg
     * and secondArg, which is where case 11 reads them.
     */
    public DispatchTask3(MutableState gestureState, Animatable horizontal, Animatable vertical) {
        this.taskId = 11;
        this.thirdArg = gestureState;
        this.firstArg = horizontal;
        this.secondArg = vertical;
    }

    /**
     * Fixes taskId at 12. The zo4 parameter is dropped, and job goes to secondArg, where case 12
     * expects the Job to cancel.
     */
    public DispatchTask3(lk0 scrollState, zo4 unused, Job job, ps3 scrollScope) {
        this.taskId = 12;
        this.firstArg = scrollState;
        this.secondArg = job;
        this.thirdArg = scrollScope;
    }

    /**
     * Fixes taskId at 10. The chat goes to secondArg, the manager to thirdArg and the string to
     * firstArg, which matches the casts in case 10.
     */
    public DispatchTask3(Chat chat, ChatSyncManager chatSyncManager, String str) {
        this.taskId = 10;
        this.secondArg = chat;
        this.thirdArg = chatSyncManager;
        this.firstArg = str;
    }

    /**
     * Most cases return Unit.INSTANCE. Cases 1, 8, 11, 24 and 28 return their own object, and cases 6, 16
     * and 25 break out to return disposable. Any taskId not listed falls to the default branch.
     */
    @Override
    public final Object invoke(Object obj) {
        // Only cases 6, 16 and 25 assign this and break to the final return. Every other case
        // returns directly.
        SavedStateProvider0ArcStateRegistry disposable;
        float offsetX;
        float offsetY;
        switch (this.taskId) {
            case 0:
                // Keeps only the digits of the typed text.
                String input = (String) obj;
                // For example, "a1-b2 c3" becomes "123", because letters, dashes and spaces are
                // all dropped.
                StringBuilder sb = new StringBuilder();
                int length = input.length();
                for (int i = 0; i < length; i++) {
                    char ch = input.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                MutableState codeState = (MutableState) this.thirdArg;
                // Capping at eight characters means a pasted "123456789" is stored as "12345678".
                codeState.setValue(StringsKt.take(sb.toString(), 8));
                // The check runs on every change, so the callback in secondArg fires each time the
                // stored code equals firstArg, including when an equal value is typed again.
                if (Intrinsics.areEqual((String) codeState.getValue(), (String) this.firstArg)) {
                    ((Function0) this.secondArg).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                OnBackPressedDispatcher host = (OnBackPressedDispatcher) this.firstArg;
                LifecycleOwner source = (LifecycleOwner) this.secondArg;
                OnBackPressedCallback observer = (OnBackPressedCallback) this.thirdArg;
                // Registers the callback against the lifecycle owner through the dispatcher. The
                // returned DisposeHandles wraps the same callback with mode 5.
                host.addCallback(source, observer);
                return new DisposeHandles(observer, 5);
            case 2:
                Placeable badge = (Placeable) this.firstArg;
                MeasureScope measureScope = (MeasureScope) this.secondArg;
                Placeable anchor = (Placeable) this.thirdArg;
                PlacementScope placementScope = (PlacementScope) obj;
                // Wider badges use the with-content offsets, and narrower ones use Badges.offset for
                // both axes.
                if (badge.width > measureScope.roundToPx(ys.f)) {
                    offsetX = Badges.withContentHorizontalOffset;
                    offsetY = Badges.withContentVerticalOffset;
                } else {
                    offsetX = Badges.offset;
                    offsetY = Badges.offset;
                }
                // The anchor is placed at the origin, so the badge coordinates below are relative
                // to the anchor's top-left corner.
                PlacementScope.place(placementScope, anchor, 0, 0);
                // With anchor width 48, an offsetX of 6 px and a badge width of 16, x is min(42,
                // bound − 16). If c returns positive infinity, the (int) cast gives
                // Integer.MAX_VALUE, so 42 wins. For y, a negative-infinity bound casts to
                // Integer.MIN_VALUE, so an offsetY of 4 px with a badge height of 16 gives −12,
                // which places the badge above the anchor.
                PlacementScope.place(placementScope, badge, Math.min(anchor.width - measureScope.roundToPx(offsetX), ((int) placementScope.c(Badges.rightBound, Float.POSITIVE_INFINITY)) - badge.width), Math.max(measureScope.roundToPx(offsetY) - badge.height, (int) placementScope.c(Badges.topBound, Float.NEGATIVE_INFINITY)));
                return Unit.INSTANCE;
            case 3:
                TextFieldValue fieldValue = (TextFieldValue) obj;
                ((MutableState) this.thirdArg).setValue(fieldValue);
                // The old text must be read before the next line overwrites it. Otherwise the
                // comparison would always succeed and the callback in firstArg would never run.
                boolean unchanged = Intrinsics.areEqual((String) ((MutableState) this.secondArg).getValue(), fieldValue.text);
                String text = fieldValue.text;
                ((MutableState) this.secondArg).setValue(text);
                if (!unchanged) {
                    ((Function1) this.firstArg).invoke(text);
                }
                return Unit.INSTANCE;
            case 4:
                String label = (String) this.firstArg;
                CoroutineScope scope = (CoroutineScope) this.secondArg;
                TooltipState tooltipState = (TooltipState) this.thirdArg;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                // Builds the action body from the scope and tooltip state and exposes it under the
                // given label as the long-click accessibility action.
                DispatchTask2 clickAction = new DispatchTask2(5, scope, tooltipState);
                semantics.set(SemanticsActions.onLongClick, new AccessibilityAction(label, clickAction));
                return Unit.INSTANCE;
            case 5:
                ChatSyncManager chatSyncManager = (ChatSyncManager) this.secondArg;
                String chatId = (String) this.firstArg;
                MutableState pickerVisible = (MutableState) this.thirdArg;
                GifItem gif = (GifItem) obj;
                // The picker is hidden before anything is sent, so it closes even if sendMessage
                // fails.
                pickerVisible.setValue(Boolean.FALSE);
                // Each send gets a new id from newUuid, so picking the same GIF twice produces two
                // distinct messages.
                String clientId = ChatSyncManager.newUuid();
                JsonObjectBuilder metaBuilder = new JsonObjectBuilder();
                JsonElementBuildersKt.put(metaBuilder, "url", gif.url);
                JsonElementBuildersKt.put(metaBuilder, "w", gif.width);
                JsonElementBuildersKt.put(metaBuilder, "h", gif.height);
                JsonElementBuildersKt.put(metaBuilder, "slug", gif.slug);
                JsonElementBuildersKt.put(metaBuilder, "title", gif.title);
                JsonObject meta = metaBuilder.build();
                // Only the id, the type "gif" and the metadata object are filled in. Every other
                // field is null.
                SendBody sendBody = new SendBody(clientId, "gif", null, null, meta, null, null, null, null, null, null, null, 4076);
                chatSyncManager.sendMessage(chatId, sendBody);
                return Unit.INSTANCE;
            case 7:
                ArrayList chats = (ArrayList) this.firstArg;
                MutableState query = (MutableState) this.thirdArg;
                Function1 onChatClick = (Function1) this.secondArg;
                LazyScope listScope = (LazyScope) obj;
                // A blank query keeps every chat; otherwise only titles containing it, ignoring case.
                ArrayList filtered = new ArrayList();
                int chatCount = chats.size();
                for (int i = 0; i < chatCount; i++) {
                    Object item = chats.get(i);
                    Chat chat = (Chat) item;
                    // A chat with a null title is compared as "", so it passes only when the query
                    // is blank.
                    if (StringsKt.isBlank((String) query.getValue()) || StringsKt.contains(chat.title == null ? "" : chat.title, (String) query.getValue(), true)) {
                        filtered.add(item);
                    }
                }
                KeyLambdas chatKey = new KeyLambdas(20);
                // The key, content-type and content lambdas all capture filtered rather than
                // chats, so item indices refer to the filtered list.
                listScope.items(filtered.size(), new ItemKeyLambdas(6, chatKey, filtered), new ContentTypeLambdas(0, filtered), new ComposableLambda(802480018, new ListItemContent(filtered, onChatClick, 0), true));
                return Unit.INSTANCE;
            case 8:
                ExoPlayer player = (ExoPlayer) this.secondArg;
                String mediaUrl = (String) this.firstArg;
                MutableState playbackState = (MutableState) this.thirdArg;
                // The listener receives the player, the URL and the state it updates, and the
                // returned ListenerRemoval captures the same player and listener.
                PlayerStateListener listener = new PlayerStateListener(player, mediaUrl, playbackState);
                player.addListener(listener);
                return new ListenerRemoval(2, player, listener);
            case 9:
                ChatSyncManager forwardManager = (ChatSyncManager) this.firstArg;
                MutableState selectedMessages = (MutableState) this.thirdArg;
                Chat sourceChat = (Chat) this.secondArg;
                Chat destination = (Chat) obj;
                // The selection is cast to List<Message> without a check. An empty list sends
                // nothing and skips straight to the toast.
                for (Message forwarded : (List<Message>) selectedMessages.getValue()) {
                    String destinationId = destination.id;
                    // Each forwarded copy gets its own new id, so forwarding the same message
                    // twice creates two messages in the destination.
                    String forwardId = ChatSyncManager.newUuid();
                    String type = forwarded.type;
                    String body = forwarded.body;
                    String mediaId = forwarded.mediaId;
                    JsonObject forwardMeta = forwarded.meta;
                    // When sourceChat is null, the forwarded body carries a null source title in
                    // that field.
                    String sourceTitle = null;
                    if (sourceChat != null) {
                        sourceTitle = sourceChat.title;
                    }
                    // Type, body, media id and meta are copied from the original, and the source
                    // title fills the seventh argument.
                    SendBody forwardBody = new SendBody(forwardId, type, body, mediaId, forwardMeta, null, sourceTitle, null, null, null, null, null, 4000);
                    forwardManager.sendMessage(destinationId, forwardBody);
                }
                // This runs even if nothing was selected, and afterwards the selection is reset to
                // an empty list.
                forwardManager.toasts.show("Forwarded to " + destination.title);
                selectedMessages.setValue(CollectionsKt.emptyList());
                return Unit.INSTANCE;
            case 11:
                MutableState gestureState = (MutableState) this.thirdArg;
                Animatable horizontalOffset = (Animatable) this.firstArg;
                Animatable verticalOffset = (Animatable) this.secondArg;
                // roundToInt rounds to the nearest integer, so a horizontal value of 12.4 gives 12
                // while holding. In any other gesture state x is 0.
                int dragX = Intrinsics.areEqual((String) gestureState.getValue(), "holding") ? MathKt.roundToInt(horizontalOffset.getValue()) : 0;
                int dragY;
                // While holding, the vertical offset is only taken when it is not positive.
                if (!Intrinsics.areEqual((String) gestureState.getValue(), "holding") || (dragY = MathKt.roundToInt(verticalOffset.getValue())) > 0) {
                    dragY = 0;
                }
                // x goes in the high 32 bits and y in the low 32. The mask stops a negative y from
                // sign-extending over x. For dragX 3 and dragY −1 the packed value is
                // 0x00000003FFFFFFFF.
                return new IntOffset((long) dragX << 32 | dragY & 0xffffffffL);
            case 12:
                lk0 scrollState = (lk0) this.firstArg;
                Job job = (Job) this.secondArg;
                ps3 scrollScope = (ps3) this.thirdArg;
                float delta = ((Float) obj).floatValue();
                // The sign from scrollState.s is applied before the delta is handed on and again
                // to the result, so consumed comes back in the caller's direction.
                float direction = scrollState.s ? 1.0f : -1.0f;
                float scaled = direction * delta;
                rs3 stateLogic = scrollState.r;
                long scaledOffset = stateLogic.e(stateLogic.h(scaled));
                rs3 scopeLogic = scrollScope.a;
                float consumed = stateLogic.g(stateLogic.e(scopeLogic.c(scopeLogic.k, scaledOffset, 1))) * direction;
                // For delta 10 with only 4 consumed, the job is cancelled. Equal magnitudes leave
                // it running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    CancellationException cancellation = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")");
                    cancellation.initCause(null);
                    job.cancel(cancellation);
                }
                return Unit.INSTANCE;
            case 13:
                ta2 fieldState = (ta2) this.firstArg;
                long compositionRange = ((TextFieldValue) this.secondArg).selection;
                my2 offsetMapping = (my2) this.thirdArg;
                b11 drawScope = (b11) obj;
                // A null result from d() skips all drawing for this frame.
                hg4 layoutResult = fieldState.d();
                if (layoutResult != null) {
                    z20 canvas = drawScope.e0().n();
                    long selectionRange = ((TextRange) fieldState.A.getValue()).a;
                    long highlightRange = ((TextRange) fieldState.B.getValue()).a;
                    gg4 layout = layoutResult.a;
                    dq2 paragraph = layout.b;
                    fg4 layoutInput = layout.a;
                    p05 highlightPaint = fieldState.y;
                    long highlightColor = fieldState.z;
                    // Only one highlight is painted, chosen in order: the range in A, then the
                    // range in B, then the composition range. A later range is drawn only when
                    // every earlier one gives true from TextRange.c.
                    if (!TextRange.c(selectionRange)) {
                        highlightPaint.f(highlightColor);
                        // Offsets pass through offsetMapping.u before use. If both ends map to the
                        // same offset, nothing is drawn.
                        int start = offsetMapping.u(TextRange.f(selectionRange));
                        int end = offsetMapping.u(TextRange.e(selectionRange));
                        if (start != end) {
                            canvas.g(layout.i(start, end), highlightPaint);
                        }
                    } else if (!TextRange.c(highlightRange)) {
                        long textColor = layoutInput.b.b();
                        qc0 colorOrNull = new qc0(textColor);
                        // A text colour of exactly 16 is treated as absent, so the highlight falls
                        // back to ColorValues.black.
                        if (textColor == 16L) {
                            colorOrNull = null;
                        }
                        long baseColor = colorOrNull != null ? colorOrNull.a : ColorValues.black;
                        // The alpha is the value from qc0.d scaled by 0.2, so a base alpha of 1.0
                        // becomes 0.2.
                        highlightPaint.f(ColorValues.withAlpha(qc0.d(baseColor) * 0.2f, baseColor));
                        int start = offsetMapping.u(TextRange.f(highlightRange));
                        int end = offsetMapping.u(TextRange.e(highlightRange));
                        if (start != end) {
                            canvas.g(layout.i(start, end), highlightPaint);
                        }
                    } else if (!TextRange.c(compositionRange)) {
                        highlightPaint.f(highlightColor);
                        int start = offsetMapping.u(TextRange.f(compositionRange));
                        int end = offsetMapping.u(TextRange.e(compositionRange));
                        if (start != end) {
                            canvas.g(layout.i(start, end), highlightPaint);
                        }
                    }
                    // Clipping applies only when layout.d() is true and the input's f field is not
                    // 3. The same flag decides whether the finally block restores the canvas,
                    // which keeps canvas.i() and canvas.p() paired.
                    boolean clip = layout.d() && layoutInput.f != 3;
                    if (clip) {
                        long layoutSize = layout.c;
                        long widthBits = Float.floatToRawIntBits((int) (layoutSize >> 32));
                        qi3 clipBounds = p52.b(0L, Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL | widthBits << 32);
                        canvas.i();
                        z20.q(canvas, clipBounds);
                    }
                    v34 spanStyle = layoutInput.b.a;
                    uf4 foreground = spanStyle.a;
                    qd4 decoration = spanStyle.m;
                    // Null decoration, shadow and draw style fall back to the defaults qd4.b,
                    // ly3.d and uc1.a, so the paint call below never gets null for them.
                    if (decoration == null) {
                        decoration = qd4.b;
                    }
                    ly3 shadow = spanStyle.n;
                    if (shadow == null) {
                        shadow = ly3.d;
                    }
                    c11 drawStyle = spanStyle.p;
                    if (drawStyle == null) {
                        drawStyle = uc1.a;
                    }
                    // The canvas is restored even when painting fails.
                    try {
                        ry brush = foreground.getShape();
                        UnspecifiedMetrics unspecified = UnspecifiedMetrics.INSTANCE;
                        // With a non-null brush, the paragraph is drawn through dq2.j using
                        // foreground.getWidth(), or 1.0 for UnspecifiedMetrics. Otherwise dq2.i
                        // draws it with the packed value, or black.
                        if (brush != null) {
                            dq2.j(paragraph, canvas, brush, foreground != unspecified ? foreground.getWidth() : 1.0f, shadow, decoration, drawStyle);
                        } else {
                            dq2.i(paragraph, canvas, foreground != unspecified ? foreground.getPackedSize() : ColorValues.black, shadow, decoration, drawStyle);
                        }
                    } finally {
                        if (clip) {
                            canvas.p();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 14:
                Ref.FloatRef previous = (Ref.FloatRef) this.firstArg;
                ScrollScope flingScope = (ScrollScope) this.secondArg;
                Ref.FloatRef velocityRef = (Ref.FloatRef) this.thirdArg;
                AnimationScope animation = (AnimationScope) obj;
                // The delta is measured against the value stored in previous.element on the last frame,
                // so previous.element must be updated after flingScope consumes it. Otherwise the same
                // distance would be applied twice.
                float frameDelta = ((Number) animation.value.getValue()).floatValue() - previous.element;
                float frameConsumed = flingScope.scrollBy(frameDelta);
                previous.element = ((Number) animation.value.getValue()).floatValue();
                // The velocity is written on every frame, so after a cancel velocityRef still
                // holds the last frame's velocity.
                velocityRef.element = ((Number) animation.getVelocity()).floatValue();
                // For a frame delta of 10 where scrollBy consumes 9.2, the gap of 0.8 exceeds 0.5
                // and the animation is cancelled. A gap of 0.5 or less keeps it running.
                if (Math.abs(frameDelta - frameConsumed) > 0.5f) {
                    animation.cancelAnimation();
                }
                return Unit.INSTANCE;
            case 15:
                cd4 menuItems = (cd4) this.firstArg;
                Context context2 = (Context) this.secondArg;
                TextContextMenuSession menuState = (TextContextMenuSession) this.thirdArg;
                el0 menuBuilder = (el0) obj;
                // Each component is handled by its runtime type. Components that are not
                // TextContextMenuItem, od4 or md4 add nothing.
                int size = ((Collection) menuItems.a).size();
                for (int i = 0; i < size; i++) {
                    bd4 component = (bd4) ((List) menuItems.a).get(i);
                    if (component instanceof TextContextMenuItem) {
                        TextContextMenuItem textItem = (TextContextMenuItem) component;
                        // An icon lambda is passed only when leadingIcon is non-zero. Otherwise
                        // the item is added without an icon.
                        el0.b(menuBuilder, new ContentLambda3(textItem, 9), textItem.leadingIcon == 0 ? null : new ComposableLambda(-1930700965, new MenuIconContent(textItem, 1), true), new DispatchTask2(19, textItem, menuState), 6);
                    } else if (component instanceof od4) {
                        // TextClassification.getActions requires API 28, and the click handler
                        // needs a Context, so classification items are skipped on older devices or
                        // when context2 is null.
                        if (Build.VERSION.SDK_INT >= 28 && context2 != null) {
                            od4 classificationItem = (od4) component;
                            int actionIndex = classificationItem.c;
                            TextClassification textClassification = classificationItem.b;
                            // A negative index means the classification's own label, icon and
                            // intent are used instead of one of its RemoteActions.
                            if (actionIndex < 0) {
                                ContentLambda3 title = new ContentLambda3(textClassification, 14);
                                Drawable icon = textClassification.getIcon();
                                el0.b(menuBuilder, title, icon == null ? null : new ComposableLambda(-1123224187, new MenuIconContent(icon, 6), true), new ContextActions(14, context2, textClassification), 6);
                            } else {
                                RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                boolean isPrimary = actionIndex == 0;
                                // The icon is shown for the first action, or for any other action
                                // whose shouldShowIcon is true.
                                el0.b(menuBuilder, new ContentLambda3(remoteAction, 15), (isPrimary || remoteAction.shouldShowIcon()) ? new ComposableLambda(-1261173016, new MenuIconContent(remoteAction, 7), true) : null, new ActionCallbacks(remoteAction, 20), 6);
                            }
                        }
                    } else if (component instanceof md4) {
                        // Appends ag0.a directly to the builder's list rather than going through
                        // el0.b.
                        menuBuilder.a.add(ag0.a);
                    }
                }
                return Unit.INSTANCE;
            case 16:
                SnapshotStateList observers = (SnapshotStateList) this.firstArg;
                NavBackStackEntry entry = (NavBackStackEntry) this.secondArg;
                DialogNavigator effect = (DialogNavigator) this.thirdArg;
                // The entry is added to the list before the disposable is created, so it is
                // already present when the disposable takes it.
                observers.add(entry);
                disposable = new SavedStateProvider0ArcStateRegistry(effect, entry, observers);
                break;
            case 17:
                yh3 velocityTracker = (yh3) this.firstArg;
                cr4 yTracker = (cr4) velocityTracker.c;
                cr4 xTracker = (cr4) velocityTracker.b;
                la3 pointerNode = (la3) this.secondArg;
                m01 dragNode = (m01) this.thirdArg;
                // Hands the pointer change to o52.j together with velocityTracker, before any
                // velocity is read.
                o52.j(velocityTracker, (PointerInputChange) obj, 0L);
                ha4 layoutNode = (ha4) pointerNode;
                float maxVelocity = ms.O(layoutNode).D.e();
                long maximumVelocity = e52.b(maxVelocity, maxVelocity);
                // The same maximum is used for both axes, so a zero, negative or NaN value from
                // e() throws before any velocity is computed.
                if (!(ar4.b(maximumVelocity) > 0.0f) || !(ar4.c(maximumVelocity) > 0.0f)) {
                    throw new IllegalArgumentException("maximumVelocity should be a positive value. You specified=" + ar4.g(maximumVelocity));
                }
                long flingVelocity = e52.b(xTracker.b(ar4.b(maximumVelocity)), yTracker.b(ar4.c(maximumVelocity)));
                // After reading, the tracker's arrays, counters and field a are cleared, so the
                // next gesture starts from empty state.
                ArraysKt.fill(xTracker.d, null, 0, xTracker.d.length);
                xTracker.e = 0;
                ArraysKt.fill(yTracker.d, null, 0, yTracker.d.length);
                yTracker.e = 0;
                velocityTracker.a = 0L;
                SendChannel velocityChannel = dragNode.x;
                if (velocityChannel != null) {
                    s01 zeroOffset = t01.a;
                    // A NaN axis is sent as 0, so a gesture with too few samples gives a zero
                    // velocity rather than NaN. When the channel is null, nothing is sent.
                    ChannelsKt.trySendBlocking(velocityChannel, new rz0(e52.b(Float.isNaN(ar4.b(flingVelocity)) ? 0.0f : ar4.b(flingVelocity), Float.isNaN(ar4.c(flingVelocity)) ? 0.0f : ar4.c(flingVelocity))));
                }
                return Unit.INSTANCE;
            case 18:
                MeasureScope lookaheadScope = (MeasureScope) this.firstArg;
                q01 slideNode = (q01) this.secondArg;
                Placeable placeable = (Placeable) this.thirdArg;
                PlacementScope layoutScope = (PlacementScope) obj;
                // During lookahead the offset comes from the target value through f().d. Otherwise
                // q.j() supplies the current value.
                float slideOffset = lookaheadScope.isLookingAhead() ? slideNode.q.f().d(slideNode.q.e.getValue()) : slideNode.q.j();
                Orientation orientation = slideNode.s;
                float slideX = orientation == Orientation.Horizontal ? slideOffset : 0.0f;
                float slideY = orientation != Orientation.Vertical ? 0.0f : slideOffset;
                // The flag is set only around this placeRelative call and cleared straight after,
                // so other placements in the scope are not affected.
                layoutScope.motionFrameOfReferencePlacement = true;
                PlacementScope.placeRelative(layoutScope, placeable, MathKt.roundToInt(slideX), MathKt.roundToInt(slideY));
                layoutScope.motionFrameOfReferencePlacement = false;
                return Unit.INSTANCE;
            case 19:
                MeasureScope lookaheadScope2 = (MeasureScope) this.firstArg;
                r01 moveNode = (r01) this.secondArg;
                Placeable placeable2 = (Placeable) this.thirdArg;
                PlacementScope layoutScope2 = (PlacementScope) obj;
                float moveOffset = lookaheadScope2.isLookingAhead() ? moveNode.q.e().c(moveNode.q.e.getValue()) : moveNode.q.j();
                // Horizontal movement is mirrored for right-to-left layouts.
                float sign = ms.O(moveNode).C == LayoutDirection.Rtl && moveNode.s == Orientation.Horizontal ? -1.0f : 1.0f;
                Orientation orientation2 = moveNode.s;
                float moveX = orientation2 == Orientation.Horizontal ? sign * moveOffset : 0.0f;
                float moveY = orientation2 != Orientation.Vertical ? 0.0f : moveOffset;
                layoutScope2.motionFrameOfReferencePlacement = true;
                PlacementScope.placeRelative(layoutScope2, placeable2, MathKt.roundToInt(moveX), MathKt.roundToInt(moveY));
                layoutScope2.motionFrameOfReferencePlacement = false;
                return Unit.INSTANCE;
            case 20:
                SnapshotStateList gridItems = (SnapshotStateList) this.firstArg;
                CoroutineScope coroutineScope = (CoroutineScope) this.secondArg;
                Function1 onItemClick = (Function1) this.thirdArg;
                v62 gridScope = (v62) obj;
                GridLambdas itemKey = new GridLambdas(25);
                int itemCount = gridItems.size();
                // The key, content-type and content lambdas capture the live gridItems list, and
                // itemCount is fixed when this block runs.
                ItemKeyLambdas keyFactory = new ItemKeyLambdas(9, itemKey, gridItems);
                GridContentTypeLambdas contentType = new GridContentTypeLambdas(6, gridItems);
                GridItemContent itemContent = new GridItemContent(gridItems, coroutineScope, onItemClick, 1);
                ComposableLambda content = new ComposableLambda(-1942245546, itemContent, true);
                mj intervals = gridScope.c;
                GridLambdas defaultSpan = v62.d;
                // Adds one interval of itemCount items, using the default span v62.d from
                // gridScope.
                intervals.b(itemCount, new u62(keyFactory, defaultSpan, contentType, content));
                return Unit.INSTANCE;
            case 21:
                NavController navController = (NavController) this.firstArg;
                MutableState sessionState = (MutableState) this.thirdArg;
                MainActivity mainActivity = (MainActivity) this.secondArg;
                NavGraphBuilder navBuilder = (NavGraphBuilder) obj;
                int initialValue = MainActivity.INITIAL_VALUE;
                // Each route gets its own composable body. The routes "chat/{id}" and "info/{id}"
                // take an id path argument.
                navBuilder.composable("login", new ComposableLambda(1294806673, new RouteContent(navController, 5), true));
                navBuilder.composable("setup", new ComposableLambda(-91170680, new RouteContent(navController, 6), true));
                navBuilder.composable("home", new ComposableLambda(1461916681, new HomeRouteContent(sessionState, navController, mainActivity), true));
                navBuilder.composable("chat/{id}", new ComposableLambda(-1279963254, new ActivityContent(3, navController, mainActivity), true));
                Object modeDefault = "direct";
                // A String default matches none of the array types, so this chain always yields
                // NavType.StringType here.
                NavType modeType = modeDefault instanceof int[] ? NavType.IntArrayType : modeDefault instanceof long[] ? NavType.LongArrayType : modeDefault instanceof float[] ? NavType.FloatArrayType : modeDefault instanceof boolean[] ? NavType.BoolArrayType : NavType.StringType;
                // Declares "mode" with the default "direct", so navigating to "new" without a
                // query gives mode "direct".
                List modeArguments = CollectionsKt.listOf(new NamedNavArgument("mode", new NavArgument(modeType, "direct", true)));
                navBuilder.composable("new?mode={mode}", modeArguments, new ComposableLambda(273124107, new RouteContent(navController, 0), true));
                navBuilder.composable("settings", new ComposableLambda(1826211468, new RouteContent(navController, 1), true));
                navBuilder.composable("saved", new ComposableLambda(-915668467, new RouteContent(navController, 2), true));
                navBuilder.composable("bots", new ComposableLambda(637418894, new RouteContent(navController, 3), true));
                navBuilder.composable("info/{id}", new ComposableLambda(-2104461041, new RouteContent(navController, 4), true));
                return Unit.INSTANCE;
            case 22:
                // The completion handler runs when the settle coroutine finishes, whether it ends
                // normally or is cancelled. It receives the same lz3 and the callback in
                // secondArg.
                BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettleLambdas((lz3) this.thirdArg, ((Float) obj).floatValue(), null, 2)).invokeOnCompletion(new CompletionCallbacks((lz3) this.thirdArg, (Function0) this.secondArg, 1));
                return Unit.INSTANCE;
            case 23:
                ee4 labelSizeState = (ee4) this.firstArg;
                u23 contentPadding = (u23) this.secondArg;
                n6 labelAlignment = (n6) this.thirdArg;
                ContentDrawScope contentScope = (ContentDrawScope) obj;
                long labelSize = ((q04) labelSizeState.get()).a;
                float labelWidth = Float.intBitsToFloat((int) (labelSize >> 32));
                // A label with zero width has no cutout, so the content is drawn whole in the else
                // branch.
                if (labelWidth > 0.0f) {
                    float cutoutPadding = contentScope.toPx(e23.a_2);
                    b30 drawContext = contentScope.getDrawContext();
                    float startPadding = contentScope.toPx(contentPadding.b(contentScope.getLayoutDirection()));
                    float endPadding = contentScope.toPx(contentPadding.c(contentScope.getLayoutDirection()));
                    // The label's start is aligned within the width left after start and end
                    // padding, then shifted right by the start padding.
                    float labelStart = labelAlignment.a(MathKt.roundToInt(labelWidth), MathKt.roundToInt(Float.intBitsToFloat((int) (drawContext.e() >> 32)) - startPadding - endPadding), contentScope.getLayoutDirection()) + startPadding;
                    float two = 2;
                    float halfWidth = labelWidth / two;
                    float labelCenter = labelStart + halfWidth;
                    // With a container width of 300, label width 60, start 16 and cutout padding
                    // 4, the centre is 46 and the cut runs from 12 to 80. A label height of 20
                    // gives a top of −10 and a bottom of 10.
                    float leftEdge = labelCenter - halfWidth - cutoutPadding;
                    // The cut edges are clamped to the range 0 to container width, so a label near
                    // either edge never cuts outside the container.
                    float cutLeft = leftEdge < 0.0f ? 0.0f : leftEdge;
                    float rightEdge = labelCenter + halfWidth + cutoutPadding;
                    float containerWidth = Float.intBitsToFloat((int) (drawContext.e() >> 32));
                    float cutRight = rightEdge > containerWidth ? containerWidth : rightEdge;
                    float labelHeight = Float.intBitsToFloat((int) (labelSize & 0xffffffffL));
                    float cutTop = -labelHeight / two;
                    float cutBottom = labelHeight / two;
                    bl transform = drawContext.b;
                    // The transform state is saved before clipping and restored in finally, so the
                    // cut never affects later drawing, even if drawContent throws.
                    long savedState = transform.u();
                    transform.n().i();
                    try {
                        ((rm1) transform.b).s(cutLeft, cutTop, cutRight, cutBottom, 0);
                        contentScope.drawContent();
                    } finally {
                        vb3.w(transform, savedState);
                    }
                } else {
                    contentScope.drawContent();
                }
                return Unit.INSTANCE;
            case 24:
                OnBackPressedDispatcher host2 = (OnBackPressedDispatcher) this.firstArg;
                LifecycleOwner source2 = (LifecycleOwner) this.secondArg;
                OnBackPressedCallback handler = (OnBackPressedCallback) this.thirdArg;
                host2.addCallback(source2, handler);
                // Same registration as case 1, but the returned DisposeHandles uses mode 13.
                return new DisposeHandles(handler, 13);
            case 25:
                wp3 stateHolder = (wp3) this.firstArg;
                Object stateKey = this.secondArg;
                bq3 registryEntry = (bq3) this.thirdArg;
                pr2 registries = stateHolder.b;
                // A key already present in registries is refused (tp2.i throws).
                // Otherwise the key is removed from stateHolder.a before it is registered.
                if (!registries.b(stateKey)) {
                    stateHolder.a.remove(stateKey);
                    registries.m(stateKey, registryEntry);
                    // The disposable captures the holder, key and entry it registered.
                    disposable = new SavedStateProvider0ArcStateRegistry(stateHolder, stateKey, registryEntry, 3);
                } else {
                    tp2.i("Key ", stateKey, " was used multiple times ");
                    disposable = null;
                }
                break;
            case 26:
                PointerInputChange pointerEvent = (PointerInputChange) obj;
                fp2 gestureDetector = (fp2) this.firstArg;
                long position = pointerEvent.position;
                eu3 eventTarget = (eu3) this.secondArg;
                // When gestureDetector.f accepts the position, the event is consumed and the
                // shared flag is set. Nothing here resets the flag to false.
                if (gestureDetector.f(position, eventTarget)) {
                    pointerEvent.consume();
                    ((Ref.BooleanRef) this.thirdArg).element = true;
                }
                return Unit.INSTANCE;
            case 27:
                // A true argument sets the state to TRUE. A false argument leaves the state
                // unchanged and launches a coroutine on the manager.
                if ((Boolean) obj) {
                    ((MutableState) this.thirdArg).setValue(Boolean.TRUE);
                } else {
                    BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ManagerLaunchLambdas((ChatSyncManager) this.secondArg, null, 8));
                }
                return Unit.INSTANCE;
            case 10:
                Uri uri = (Uri) obj;
                // A null Uri makes this a no-op, so nothing is sent.
                if (uri != null) {
                    ChatComposablesKt.sendMedia((Chat) this.secondArg, (ChatSyncManager) this.thirdArg, (String) this.firstArg, uri, "file");
                }
                return Unit.INSTANCE;
            case 28:
                // The arguments are passed in this order: secondArg, firstArg, the sheet value,
                // then thirdArg.
                return new lz3((Function0) this.secondArg, (Function0) this.firstArg, (SheetValue) obj, (Function1) this.thirdArg);
            case 6:
                Context context = (Context) this.firstArg;
                Message message = (Message) this.secondArg;
                MutableState messageState = (MutableState) this.thirdArg;
                // The disposable captures the context, message and state, and this case runs no
                // other code.
                disposable = new SavedStateProvider0ArcStateRegistry(context, message, messageState, 1);
                break;
            default:
                // Handles every taskId without its own case, including ids above 28. A null Uri
                // does nothing.
                Uri pickedUri = (Uri) obj;
                if (pickedUri != null) {
                    MediaUploadsKt.uploadPickedMedia((Context) this.firstArg, (ChatSyncManager) this.secondArg, (MutableState) this.thirdArg, pickedUri, null);
                }
                return Unit.INSTANCE;
        }
        // Reached only from cases 6, 16 and 25. Case 25 can return null here when its key is
        // already registered.
        return disposable;
    }
}
