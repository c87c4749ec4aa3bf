/*
 * Keeps a platform magnifier in step with a node's position and size. onAttach starts observing
 * reads through sg2 mode 0, creates the bz channel and launches a coroutine, and draw then sends
 * Unit into that channel after each content draw. onPositionChanged asks sourceProvider for a
 * position using the cached density. When the position or size equals the marker value
 * 9205357640488583168L it hides the magnifier; otherwise it computes offset, creates the magnifier
 * on demand and moves it. updateSize passes the magnifier size to offsetSink as a DpSize only when
 * it changes, and view and density are cached once resolved.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.DelegatableNode_androidKt;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSizeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MagnifierHostNode extends BaseDrawOp implements tm1, a11, EventListener, gy2 {
    public View view;
    public o73 magnifier;
    public Density density;
    public Function1 sourceProvider;
    public Function1 offsetSink;
    public p73 magnifierFactory;
    public State sizeState;
    public bz updateChannel;
    public final MutableState pointerState;
    public IntSize lastSize;
    public long offset;

    public MagnifierHostNode(Function1 sourceProvider, Function1 offsetSink, p73 magnifierFactory) {
        this.sourceProvider = sourceProvider;
        this.offsetSink = offsetSink;
        this.magnifierFactory = magnifierFactory;
        // neverEqualPolicy makes every setValue count as a change, so setting the same
        // LayoutCoordinates again still notifies readers.
        SnapshotMutationPolicy sentinel = SnapshotStateKt.neverEqualPolicy();
        this.pointerState = SnapshotStateKt.mutableStateOf(null, sentinel);
        // offset starts at the marker value, the same value onPositionChanged writes when it hides
        // the magnifier.
        this.offset = 9205357640488583168L;
    }

    @Override
    public final void onAttach() {
        observeDensity();
        this.updateChannel = new bz();
        // The coroutine runs in the node's coroutine scope. updateChannel is assigned before the
        // launch, so the launched task and draw use the same channel.
        BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendTaskLambda(this, null, 13));
    }

    @Override
    public final void onDetach() {
        // Dismisses the magnifier through b() and drops the reference, so the next
        // onPositionChanged builds a new one through recreateMagnifier.
        o73 current = this.magnifier;
        if (current != null) {
            ((q73) current).b();
        }
        this.magnifier = null;
    }

    public final long getSize() {
        // The derived state is created on the first call and reused after that; sg2 mode 2
        // recomputes its value when what it reads changes.
        if (this.sizeState == null) {
            this.sizeState = ComposablesKt.derivedStateOf(new sg2(this, 2));
        }
        State state = this.sizeState;
        return state != null ? ((s01) state.getValue()).packedValue : 9205357640488583168L;
    }

    @Override
    public final void setPointerState(LayoutCoordinates state) {
        this.pointerState.setValue(state);
    }

    @Override
    public final void observeDensity() {
        ObserverModifierNodeKt.observeReads(this, new sg2(this, 0));
    }

    /**
     * The old magnifier is dismissed before the factory builds a new one, and updateSize runs last
     * so offsetSink learns the new size.
     */
    public final void recreateMagnifier() {
        o73 current = this.magnifier;
        if (current != null) {
            ((q73) current).b();
        }
        View hostView = this.view;
        if (hostView == null) {
            hostView = DelegatableNode_androidKt.requireView(this);
        }
        this.view = hostView;
        Density currentDensity = this.density;
        if (currentDensity == null) {
            currentDensity = ms.O(this).B;
        }
        this.density = currentDensity;
        this.magnifier = this.magnifierFactory.b(hostView, currentDensity);
        updateSize();
    }

    public final void onPositionChanged() {
        Density currentDensity = this.density;
        if (currentDensity == null) {
            currentDensity = ms.O(this).B;
            this.density = currentDensity;
        }
        long position = ((s01) this.sourceProvider.invoke(currentDensity)).packedValue;
        // The mask clears bit 31 of each 32-bit half before comparing, so a value that differs
        // from the marker only in those bits also matches. A matching position or size hides the
        // magnifier through b() but keeps the reference.
        if ((position & 0x7fffffff7fffffffL) == 9205357640488583168L || (0x7fffffff7fffffffL & getSize()) == 9205357640488583168L) {
            this.offset = 9205357640488583168L;
            o73 current = this.magnifier;
            if (current != null) {
                ((q73) current).b();
                return;
            }
            return;
        }
        // offset is computed by s01.f from the current size and the position, and this only
        // happens once both have passed the marker check.
        this.offset = s01.f(getSize(), position);
        if (this.magnifier == null) {
            recreateMagnifier();
        }
        o73 current2 = this.magnifier;
        if (current2 != null) {
            // The second argument is always the marker value.
            current2.a(this.offset, 9205357640488583168L);
        }
        updateSize();
    }

    public final void updateSize() {
        o73 current = this.magnifier;
        if (current != null) {
            Density currentDensity = this.density;
            if (currentDensity != null) {
                q73 platformMagnifier = (q73) current;
                long size = platformMagnifier.c();
                IntSize previous = this.lastSize;
                // Packed sizes are compared, so offsetSink fires on the first call and afterwards
                // only when the size changes; a repeated size sends nothing.
                if (previous == null || size != previous.packedValue) {
                    this.offsetSink.invoke(new DpSize(currentDensity.toDpSize(IntSizeKt.toSize(platformMagnifier.c()))));
                    this.lastSize = new IntSize(platformMagnifier.c());
                }
            }
        }
    }

    @Override
    public final void draw(LayerDrawScope layerDrawScope) {
        layerDrawScope.drawContentNodes();
        // Before onAttach the channel is null and draw only draws the content.
        bw3 channel = this.updateChannel;
        if (channel != null) {
            channel.c(Unit.INSTANCE);
        }
    }

    @Override
    public final void onPointerInput(SemanticsPropertyReceiver receiver) {
        // Registers sg2 mode 1 under the semantics key ug2.a.
        receiver.set(ug2.a, new sg2(this, 1));
    }
}
