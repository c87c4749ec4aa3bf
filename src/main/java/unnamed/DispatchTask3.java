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

/**
 * Runs one of many small tasks, chosen by taskId, over three argument slots. The constructors
 * differ only in the order their parameters are stored.
 */
public final class DispatchTask3 implements Function1 {

    public final int taskId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public DispatchTask3(Object first, Object second, Object third, int taskId) {
        this.taskId = taskId;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    public DispatchTask3(Object second, Object first, Object third, int taskId, byte marker) {
        this.taskId = taskId;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
    }

    public DispatchTask3(Object first, Object third, Object second, int taskId, boolean marker) {
        this.taskId = taskId;
        this.firstArg = first;
        this.thirdArg = third;
        this.secondArg = second;
    }

    /**
     * Fixes taskId 14, which reads the last value, fling scope and velocity from these slots.
     */
    public DispatchTask3(Ref.FloatRef lastValue, ScrollScope flingScope, Ref.FloatRef velocity, zr0 unused) {
        this.taskId = 14;
        this.firstArg = lastValue;
        this.secondArg = flingScope;
        this.thirdArg = velocity;
    }

    /**
     * Fixes taskId 11, with the gesture state in thirdArg and the two offsets in firstArg and
     * secondArg.
     */
    public DispatchTask3(MutableState gestureState, Animatable horizontal, Animatable vertical) {
        this.taskId = 11;
        this.thirdArg = gestureState;
        this.firstArg = horizontal;
        this.secondArg = vertical;
    }

    /**
     * Most cases return Unit.INSTANCE. Cases 1, 8, 11, 24 and 28 return their own object, and cases 6, 16
     * and 25 break out to return disposable. Any taskId not listed falls to the default branch.
     */
    @Override
    public final Object invoke(Object obj) {
        SavedStateProvider0ArcStateRegistry disposable;
        float offsetX;
        float offsetY;
        switch (this.taskId) {
            case 0:
                // Keeps only the digits of the typed text.
                String input = (String) obj;
                StringBuilder sb = new StringBuilder();
                int length = input.length();
                for (int i = 0; i < length; i++) {
                    char ch = input.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                MutableState codeState = (MutableState) this.thirdArg;
                // The cleaned text is stored before the check, so the shown value never contains
                // non-digits; for example, "12-34 56" becomes "123456". The callback in secondArg
                // runs only when the stored value equals firstArg.
                codeState.setValue(StringsKt.take(sb.toString(), 8));
                if (Intrinsics.areEqual((String) codeState.getValue(), (String) this.firstArg)) {
                    ((Function0) this.secondArg).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                OnBackPressedDispatcher host = (OnBackPressedDispatcher) this.firstArg;
                LifecycleOwner source = (LifecycleOwner) this.secondArg;
                OnBackPressedCallback observer = (OnBackPressedCallback) this.thirdArg;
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
                PlacementScope.place(placementScope, anchor, 0, 0);
                // The x position is capped with min and the y position floored with max, against
                // the bounds taken from placementScope.c.
                PlacementScope.place(placementScope, badge, Math.min(anchor.width - measureScope.roundToPx(offsetX), ((int) placementScope.c(Badges.rightBound, Float.POSITIVE_INFINITY)) - badge.width), Math.max(measureScope.roundToPx(offsetY) - badge.height, (int) placementScope.c(Badges.topBound, Float.NEGATIVE_INFINITY)));
                return Unit.INSTANCE;
            case 3:
                TextFieldValue fieldValue = (TextFieldValue) obj;
                ((MutableState) this.thirdArg).setValue(fieldValue);
                // The old value has to be compared before secondArg is overwritten on the next
                // lines. If the order were swapped, the comparison would always match and the
                // callback in firstArg would never fire.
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
                DispatchTask2 clickAction = new DispatchTask2(5, scope, tooltipState);
                semantics.set(SemanticsActions.onLongClick, new AccessibilityAction(label, clickAction));
                return Unit.INSTANCE;
            case 5:
                ChatSyncManager chatSyncManager = (ChatSyncManager) this.secondArg;
                String chatId = (String) this.firstArg;
                MutableState pickerVisible = (MutableState) this.thirdArg;
                GifItem gif = (GifItem) obj;
                // The picker is hidden before the message is built and sent.
                pickerVisible.setValue(Boolean.FALSE);
                // Each GIF send gets a new client id.
                String clientId = ChatSyncManager.newUuid();
                JsonObjectBuilder metaBuilder = new JsonObjectBuilder();
                JsonElementBuildersKt.put(metaBuilder, "url", gif.url);
                JsonElementBuildersKt.put(metaBuilder, "w", gif.width);
                JsonElementBuildersKt.put(metaBuilder, "h", gif.height);
                JsonElementBuildersKt.put(metaBuilder, "slug", gif.slug);
                JsonElementBuildersKt.put(metaBuilder, "title", gif.title);
                JsonObject meta = metaBuilder.build();
                SendBody sendBody = new SendBody(clientId, "gif", null, null, meta, null, null, null, null, null, null, 4076);
                chatSyncManager.sendMessage(chatId, sendBody);
                return Unit.INSTANCE;
            case 9:
                ChatSyncManager forwardManager = (ChatSyncManager) this.firstArg;
                MutableState selectedMessages = (MutableState) this.thirdArg;
                Chat sourceChat = (Chat) this.secondArg;
                Chat destination = (Chat) obj;
                // Each selected message is sent with its own new id and keeps its type, body,
                // media id and meta. The source title is null when there is no source chat.
                for (Message forwarded : (List<Message>) selectedMessages.getValue()) {
                    String destinationId = destination.id;
                    String forwardId = ChatSyncManager.newUuid();
                    String type = forwarded.type;
                    String body = forwarded.body;
                    String mediaId = forwarded.mediaId;
                    JsonObject forwardMeta = forwarded.meta;
                    String sourceTitle = null;
                    if (sourceChat != null) {
                        sourceTitle = sourceChat.title;
                    }
                    SendBody forwardBody = new SendBody(forwardId, type, body, mediaId, forwardMeta, null, sourceTitle, null, null, null, null, 4000);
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
                int dragX = Intrinsics.areEqual((String) gestureState.getValue(), "holding") ? MathKt.roundToInt(horizontalOffset.getValue()) : 0;
                int dragY;
                // While holding, the vertical offset is only taken when it is not positive.
                if (!Intrinsics.areEqual((String) gestureState.getValue(), "holding") || (dragY = MathKt.roundToInt(verticalOffset.getValue())) > 0) {
                    dragY = 0;
                }
                // Packs dragX into the high 32 bits and dragY into the low 32. The mask stops a
                // negative dragY from sign-extending over dragX. For example, dragX 3 and dragY -2
                // give 0x00000003FFFFFFFE. Without the mask, -2 would OR in as 0xFFFFFFFFFFFFFFFE
                // and wipe out dragX.
                return new IntOffset((long) dragX << 32 | dragY & 0xffffffffL);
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
                velocityRef.element = ((Number) animation.getVelocity()).floatValue();
                // The animation stops once more than half a unit of a frame goes unconsumed; for
                // example, a delta of 10 with 9 consumed leaves 1 and stops it.
                if (Math.abs(frameDelta - frameConsumed) > 0.5f) {
                    animation.cancelAnimation();
                }
                return Unit.INSTANCE;
            case 16:
                SnapshotStateList observers = (SnapshotStateList) this.firstArg;
                NavBackStackEntry entry = (NavBackStackEntry) this.secondArg;
                DialogNavigator effect = (DialogNavigator) this.thirdArg;
                // The entry is added before the disposable that holds both is created.
                observers.add(entry);
                disposable = new SavedStateProvider0ArcStateRegistry(effect, entry, observers);
                break;
            case 18:
                MeasureScope lookaheadScope = (MeasureScope) this.firstArg;
                q01 slideNode = (q01) this.secondArg;
                Placeable placeable = (Placeable) this.thirdArg;
                PlacementScope layoutScope = (PlacementScope) obj;
                float slideOffset = lookaheadScope.isLookingAhead() ? slideNode.q.f().d(slideNode.q.e.getValue()) : slideNode.q.j();
                Orientation orientation = slideNode.s;
                // Only the axis matching the orientation moves, and the other axis stays at 0.
                float slideX = orientation == Orientation.Horizontal ? slideOffset : 0.0f;
                float slideY = orientation != Orientation.Vertical ? 0.0f : slideOffset;
                // The flag on layoutScope is set only for this placement and is cleared right
                // after it.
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
            case 21:
                NavController navController = (NavController) this.firstArg;
                MutableState sessionState = (MutableState) this.thirdArg;
                MainActivity mainActivity = (MainActivity) this.secondArg;
                NavGraphBuilder navBuilder = (NavGraphBuilder) obj;
                int initialValue = MainActivity.INITIAL_VALUE;
                navBuilder.composable("login", new ComposableLambda(1294806673, new RouteContent(navController, 5), true));
                navBuilder.composable("setup", new ComposableLambda(-91170680, new RouteContent(navController, 6), true));
                navBuilder.composable("home", new ComposableLambda(1461916681, new HomeRouteContent(sessionState, navController, mainActivity), true));
                navBuilder.composable("chat/{id}", new ComposableLambda(-1279963254, new ActivityContent(3, navController, mainActivity), true));
                Object modeDefault = "direct";
                // A String default matches none of the array types, so this chain always yields
                // NavType.StringType here.
                NavType modeType = modeDefault instanceof int[] ? NavType.IntArrayType : modeDefault instanceof long[] ? NavType.LongArrayType : modeDefault instanceof float[] ? NavType.FloatArrayType : modeDefault instanceof boolean[] ? NavType.BoolArrayType : NavType.StringType;
                List modeArguments = CollectionsKt.listOf(new NamedNavArgument("mode", new NavArgument(modeType, "direct", true)));
                navBuilder.composable("new?mode={mode}", modeArguments, new ComposableLambda(273124107, new RouteContent(navController, 0), true));
                navBuilder.composable("settings", new ComposableLambda(1826211468, new RouteContent(navController, 1), true));
                navBuilder.composable("saved", new ComposableLambda(-915668467, new RouteContent(navController, 2), true));
                navBuilder.composable("bots", new ComposableLambda(637418894, new RouteContent(navController, 3), true));
                navBuilder.composable("info/{id}", new ComposableLambda(-2104461041, new RouteContent(navController, 4), true));
                return Unit.INSTANCE;
            case 22:
                BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettleLambdas((lz3) this.thirdArg, ((Float) obj).floatValue(), null, 2)).invokeOnCompletion(new CompletionCallbacks((lz3) this.thirdArg, (Function0) this.secondArg, 1));
                return Unit.INSTANCE;
            case 24:
                OnBackPressedDispatcher host2 = (OnBackPressedDispatcher) this.firstArg;
                LifecycleOwner source2 = (LifecycleOwner) this.secondArg;
                OnBackPressedCallback handler = (OnBackPressedCallback) this.thirdArg;
                host2.addCallback(source2, handler);
                return new DisposeHandles(handler, 13);
            case 26:
                // The event is consumed, and the flag in thirdArg set, only when the detector
                // accepts this position.
                PointerInputChange pointerEvent = (PointerInputChange) obj;
                fp2 gestureDetector = (fp2) this.firstArg;
                long position = pointerEvent.position;
                eu3 eventTarget = (eu3) this.secondArg;
                if (gestureDetector.f(position, eventTarget)) {
                    pointerEvent.consume();
                    ((Ref.BooleanRef) this.thirdArg).element = true;
                }
                return Unit.INSTANCE;
            case 28:
                return new lz3((Function0) this.secondArg, (Function0) this.firstArg, (SheetValue) obj, (Function1) this.thirdArg);
            default:
                // The other kinds are in DispatchTask3Bodies.java, out of the build until their names resolve.
                return Unit.INSTANCE;
        }
        // Only cases 6, 16 and 25 reach this point; every other case returns directly.
        return disposable;
    }
}
