/*
 * Implements a Function1 that picks its behavior by caseIndex, set at construction. Each case
 * casts payload and the argument to the types that case expects. The cases cover several jobs.
 * Some read or change state held by payload, such as dialogs, navigation state restored from a
 * Bundle, slider and scroll offsets, recomposer shutdown, and read tracking. Others build serial
 * descriptors or draw content. The returned value is Unit, a boolean, a float or a case-specific
 * object. A payload or argument of the wrong type fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several single-argument lambdas, chosen by caseIndex, on the held payload.
 */
public final class LambdaDispatch implements Function1 {
    /**
     * Values 0 to 25 select a case. Any other value falls to the default branch, which expects a
     * TripleHolder payload.
     */
    public final int caseIndex;
    /**
     * Its type depends on caseIndex. Nothing checks it until invoke casts it.
     */
    public final Object payload;

    public LambdaDispatch(Object obj, int i) {
        this.caseIndex = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The argument must be an Integer. Whatever lookup returns is handed back
                // unchanged.
                return ((ItemLookup) this.payload).lookup((Integer) obj);
            case 1:
                {
                    Animatable controller = (Animatable) this.payload;
                    ScaleState scale = (ScaleState) obj;
                    float floatValue = ((Number) controller.getValue()).floatValue();
                    float target = ScaleMath.targetSize(scale, floatValue);
                    float source = ScaleMath.sourceSize(scale, floatValue);
                    // The scale is target over source, for example 200 / 100 = 2.0. A zero source
                    // gives 1 instead of dividing by zero.
                    scale.setScale(source == 0.0F ? 1.0F : target / source);
                    scale.setOrigin(ScaleMath.ORIGIN);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Dialog dialog = (AppDialog) this.payload;
                    dialog.show();
                    // The dialog is shown before the DialogDismisser wrapping it is returned to
                    // the caller.
                    return new DialogDismisser(dialog, 12);
                }
            case 3:
                {
                    CompletableDeferred joinable = (CompletableDeferred) this.payload;
                    // Completes the deferred with a null value. Anything waiting on it resumes.
                    joinable.complete(null);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Context context = (Context) this.payload;
                    Bundle bundle = (Bundle) obj;
                    CrossfadeState navState = ResultUtils.getNavController(context);
                    if (bundle != null) {
                        // Lets Parcelable values inside the bundle be read with the navigation
                        // context's class loader.
                        bundle.setClassLoader(navState.context.getClassLoader());
                    }
                    BackStackStore store = navState.store;
                    LinkedHashMap states = store.backStackStates;
                    if (bundle != null) {
                        Bundle navigatorState;
                        // The key may be absent, which gives null. If the key is present but holds
                        // no bundle, missingKey is called, and if it returns, throw null raises a
                        // NullPointerException.
                        if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                            navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState");
                            if (navigatorState == null) {
                                BundleErrors.missingKey("android-support-nav:controller:navigatorState");
                                throw null;
                            }
                        } else {
                            navigatorState = null;
                        }
                        store.navigatorState = navigatorState;
                        // The saved list becomes an array. If the key is absent, the back stack is
                        // null.
                        store.backStack = bundle.containsKey("android-support-nav:controller:backStack")
                                ? (Bundle[]) BundleLists.getList("android-support-nav:controller:backStack", bundle)
                                .toArray(new Bundle[0]) : null;
                        // Saved states are cleared only when a bundle is given, so the restore
                        // replaces them instead of merging.
                        states.clear();
                        // Ids are restored only when both keys exist. The id list must have at
                        // least as many entries as destIds. For example, destIds {7, 9} with ids
                        // ["a", ""] store 7→"a" and 9→null.
                        if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                                && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                            int[] destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                            if (destIds == null) {
                                BundleErrors.missingKey("android-support-nav:controller:backStackDestIds");
                                throw null;
                            }
                            List ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                            if (ids == null) {
                                BundleErrors.missingKey("android-support-nav:controller:backStackIds");
                                throw null;
                            }
                            int i = 0;
                            for (int destId : destIds) {
                                int next = i + 1;
                                Integer key = destId;
                                // an empty id is stored as null
                                store.backStackIds.put(key,
                                        !Intrinsics.areEqual(ids.get(i), "") ? (String) ids.get(i) : null);
                                i = next;
                            }
                        }
                        if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                            ArrayList<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                            if (stateIds == null) {
                                BundleErrors.missingKey("android-support-nav:controller:backStackStates");
                                throw null;
                            }
                            int size = stateIds.size();
                            int i = 0;
                            while (i < size) {
                                Object item = stateIds.get(i);
                                i++;
                                String id = (String) item;
                                // A listed id with no matching per-id key is skipped and gets no
                                // deque.
                                if (bundle.containsKey("android-support-nav:controller:backStackStates:" + id)) {
                                    ArrayList list = BundleLists.getList("android-support-nav:controller:backStackStates:" + id,
                                            bundle);
                                    EntryDeque deque = new EntryDeque(list.size());
                                    int listSize = list.size();
                                    int j = 0;
                                    while (j < listSize) {
                                        Object entry = list.get(j);
                                        j++;
                                        Bundle entryBundle = (Bundle) entry;
                                        // addLast keeps the entries in saved order. The deque is
                                        // presized to the list length.
                                        deque.addLast(new SavedEntryState(entryBundle));
                                    }
                                    states.put(id, deque);
                                }
                            }
                        }
                    }
                    if (bundle != null) {
                        boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                        Boolean stored;
                        // a missing key reads as false with one default and true with the other
                        if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            stored = null;
                        } else {
                            stored = handled;
                        }
                        // All three paths leave deepLinkHandled equal to the value read with
                        // default false. An absent key and a stored false both end as false.
                        navState.deepLinkHandled = stored != null ? stored.booleanValue() : false;
                    }
                    // The navigation state is returned even when the bundle is null. In that case
                    // nothing is restored into it.
                    return navState;
                }
            case 5:
                {
                    Resolver resolver = (Resolver) this.payload;
                    ResolveRequest request = (ResolveRequest) obj;
                    Arguments arguments = request.arguments;
                    Destination destination = request.destination;
                    if (destination == null) {
                        destination = null;
                    }
                    if (destination != null) {
                        arguments.toBundle();
                        // If navigateTo gives null, the request is dropped and null is returned.
                        Destination target = resolver.navigateTo(destination);
                        if (target != null) {
                            // The same destination keeps the original request. A different one
                            // gets a new entry for the target, built from withDefaults applied to
                            // the arguments bundle.
                            if (target.equals(destination)) {
                                return request;
                            }
                            return resolver.getState().createEntry(target, target.withDefaults(arguments.toBundle()));
                        }
                    }
                    return null;
                }
            case 6:
                {
                    Slider slider = (Slider) this.payload;
                    float floatValue = (Float) obj;
                    SliderState state = slider.state;
                    // The drag delta becomes whole steps by rounding. A zero step size gives 0
                    // steps. For example, step size 10 and delta 26 give 3 steps, so step 4 moves
                    // to 7 before clamping.
                    int steps = MathKt.roundToInt(state.stepSize() != 0 ? floatValue / state.stepSize() : 0.0F);
                    int step = state.clampStep(state.currentStep() + steps);
                    state.scroller.snapTo(step);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    SerializerHolder holder = (SerializerHolder) this.payload;
                    ClassSerialDescriptorBuilder encoder = (ClassSerialDescriptorBuilder) obj;
                    // Builds a descriptor with two elements: a string "type" and a contextual
                    // "value". The value's name embeds the base class name, and the empty builder
                    // lambda adds no sub-elements.
                    ElementEncoder.addElement(encoder, "type", StringSerializer.INSTANCE);
                    ElementEncoder.addElement(encoder, "value",
                            SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + holder.baseClass.getName() + ">",
                                    SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Border border = (Border) this.payload;
                    b11 scope = (b11) obj;
                    // A zero or negative border width draws nothing. Otherwise a stroke of that
                    // width with a Dash(1.0F) style is drawn.
                    if (border.width() > 0.0F) {
                        Painter.draw(scope, new StrokeStyle(border.width(), new Dash(1.0F)));
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                ((ErrorReporter) this.payload).report(obj);
                return Unit.INSTANCE;
            case 10:
                {
                    RecomposerCore controller = (RecomposerCore) this.payload;
                    Throwable cause = (Throwable) obj;
                    // Chains the incoming cause under a CancellationException, so whoever receives
                    // the cancellation can reach the original throwable.
                    CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                    cancellation.initCause(cause);
                    // The state change and the job handling happen under stateLock, so other users
                    // of that lock see them as one step.
                    synchronized (controller.stateLock) {
                        Job job = controller.runnerJob;
                        // With a runner job, the state moves to ShuttingDown, the job is
                        // cancelled, pending work is dropped, and a completion handler gets the
                        // controller and the cause. Without one, the close cause is recorded and
                        // the state goes straight to ShutDown.
                        if (job != null) {
                            StateCell state = controller.state;
                            RecomposerState next = RecomposerState.ShuttingDown;
                            state.update(null, next);
                            job.cancel(cancellation);
                            controller.pendingWork = null;
                            job.invokeOnCompletion(new CloseHandler(2, controller, cause));
                        } else {
                            controller.closeCause = cancellation;
                            StateCell state = controller.state;
                            RecomposerState next = RecomposerState.ShutDown;
                            state.update(null, next);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                ((Receiver) this.payload).receive((Signal) obj);
                return Unit.INSTANCE;
            case 12:
                {
                    ValueFilter filter = ((Filterable) this.payload).filter;
                    // When there is no filter, every value passes and true is returned.
                    return filter != null ? filter.test(obj) : true;
                }
            case 13:
                {
                    ScrollAnimator animator = (ScrollAnimator) this.payload;
                    float floatValue = (Float) obj;
                    androidx.compose.runtime.SnapshotMutableIntStateImpl action = animator.action;
                    // The new offset adds the stored fraction from earlier calls. For example,
                    // value 10, delta 2.7, carry 0.2 and bounds 100 give 12.9.
                    float f = action.getValue() + floatValue + animator.carry;
                    float f1 = RangesKt.coerceIn(f, 0.0F, animator.bounds.getValue());
                    // i is 1 when clamping changed nothing, meaning the whole delta fits inside 0
                    // to bounds.
                    int i = f == f1 ? 1 : 0;
                    float f2 = f1 - action.getValue();
                    int round = Math.round(f2);
                    action.setValue(action.getValue() + round);
                    // keep the fraction lost to rounding for the next call
                    animator.carry = f2 - round;
                    // An unclamped move reports the full delta as used. A clamped one reports only
                    // the part applied. For example, value 98 with delta 5 and bounds 100 moves by
                    // 2 and returns 2.
                    return i == 0 ? f2 : floatValue;
                }
            case 14:
                {
                    PopupHost host = (PopupHost) this.payload;
                    Placement placement = (Placement) obj;
                    PopupLayout layout = host.popup;
                    // The placement is stored first, so findPopup and refresh see the new value.
                    layout.placement = placement;
                    if (layout.pending) {
                        Popup popup = layout.findPopup();
                        // A refresh runs only while an update is pending and the found popup
                        // differs from the current one.
                        if (popup != null && !layout.isSame(popup, layout.current)) {
                            layout.dirty = true;
                            layout.refresh();
                        }
                    }
                    // pending is cleared on every path, so only the first call after it is set can
                    // trigger a refresh.
                    layout.pending = false;
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    PositionMapper mapper = (PositionMapper) this.payload;
                    PointerPosition position = (PointerPosition) obj;
                    // Maps the raw packed position using the mapper's size and offset. The result
                    // is wrapped in a new PointerPosition and not written back into the argument.
                    long mapped = mapper.mapPosition(mapper.size, position.value, mapper.offset);
                    return new PointerPosition(mapped);
                }
            case 16:
                {
                    ValueProvider provider = (ValueProvider) this.payload;
                    return provider.get();
                }
            case 17:
                {
                    MatchKey key = (MatchKey) this.payload;
                    // Intrinsics.areEqual compares null safely, so a null key matches only a null
                    // item key. The result is a boxed Boolean.
                    return Intrinsics.areEqual(((KeyedItem) obj).key, key);
                }
            case 18:
                {
                    ItemConsumer consumer = (ItemConsumer) this.payload;
                    if (obj instanceof Flaggable) {
                        ((Flaggable) obj).setFlag(4);
                    }
                    consumer.accept(obj);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ReadObserver observer = (ReadObserver) this.payload;
                    synchronized (observer.lock) {
                        ScopeMap map = observer.currentMap;
                        Object scope = map.currentScope;
                        // Fails with a NullPointerException when there is no current scope, before
                        // any state is touched.
                        scope.getClass();
                        int token = map.currentToken;
                        ReadSet reads = map.currentReads;
                        // The read set for the current scope is created on first use and stored in
                        // scopeReads, so later reads in the same scope reuse it.
                        if (reads == null) {
                            reads = new ReadSet();
                            map.currentReads = reads;
                            map.scopeReads.set(scope, reads);
                        }
                        // The read is recorded under observer.lock together with the lazy setup,
                        // so concurrent reads cannot create two sets for one scope.
                        map.recordRead(obj, token, scope, reads);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    List list = (List) this.payload;
                    LazyScope scope = (LazyScope) obj;
                    KeyLambdas keyLambda = new KeyLambdas(15);
                    int size = list.size();
                    ItemKeyLambdas itemFactory = new ItemKeyLambdas(18, keyLambda, list);
                    ContentTypeLambdas itemContent = new ContentTypeLambdas(12, list);
                    ItemContentHolder holder = new ItemContentHolder(list, 1);
                    // Registers one item per list element. The key, content type and content
                    // lambdas all read from the same list.
                    scope.items(size, itemFactory, itemContent, new ComposableLambda(802480018, holder, true));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    StateSetter setter = (StateSetter) this.payload;
                    TwoWayMapping mapping = Mappings.DEFAULT_MAPPING;
                    AnimationFrame frame = (AnimationFrame) obj;
                    // The frame's vector is converted back through the default mapping before it
                    // is passed to the setter with the frame's current value.
                    setter.set(frame.value.getValue(), mapping.convertFromVector.invoke(frame.vector));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Drawable drawable = (Drawable) this.payload;
                    ContentDrawScope params = (ContentDrawScope) obj;
                    z20 canvas = params.getDrawContext().n();
                    // the size packs width and height as float bits in the high and low halves
                    drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (params.getSize() >> 32)),
                            (int) Float.intBitsToFloat((int) (params.getSize() & 0xffffffffL)));
                    // The (int) casts truncate, so a 100.7 by 50.2 size gives bounds 100 by 50.
                    drawable.draw(CanvasBridge.toNative(canvas));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Function0 callback = (Function0) this.payload;
                    ((Function1) obj).invoke(callback);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    LambdaDispatch visitor = (LambdaDispatch) this.payload;
                    Node node = (Node) obj;
                    Boolean result;
                    // Only a DataNode is accepted. Its data goes to the nested dispatcher and TRUE
                    // is returned. Any other node reaches failState, and if that returns, the
                    // result is null.
                    if (node instanceof DataNode) {
                        visitor.invoke(((DataNode) node).data);
                        result = Boolean.TRUE;
                    } else {
                        Checks.failState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                        result = null;
                    }
                    return result;
                }
            case 25:
                {
                    OffsetLimit offsetLimit = (OffsetLimit) this.payload;
                    float floatValue = (Float) obj;
                    MutableFloatState offset = offsetLimit.offset;
                    float f = offset.getValue() + floatValue;
                    MutableFloatState limit = offsetLimit.limit;
                    // Clamps the delta so the offset stays between 0 and limit. For example,
                    // offset 80, limit 100 and delta 30 give 20; a delta of -90 gives -80.
                    if (f > limit.getValue()) {
                        floatValue = limit.getValue() - offset.getValue();
                    } else if (f < 0.0F) {
                        floatValue = -offset.getValue();
                    }
                    offset.setValue(offset.getValue() + floatValue);
                    // Returns the delta actually applied, which may be smaller than the one
                    // requested.
                    return floatValue;
                }
            default:
                {
                    TripleHolder holder = (TripleHolder) this.payload;
                    ClassSerialDescriptorBuilder encoder = (ClassSerialDescriptorBuilder) obj;
                    // Three elements named first, second and third are added in that order, each
                    // using its own serializer's descriptor.
                    ElementEncoder.addElement(encoder, "first", holder.first.getDescriptor());
                    ElementEncoder.addElement(encoder, "second", holder.second.getDescriptor());
                    ElementEncoder.addElement(encoder, "third", holder.third.getDescriptor());
                    return Unit.INSTANCE;
                }
        }
    }

    public LambdaDispatch(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.payload = obj;
    }
}
