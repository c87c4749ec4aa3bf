package unnamed;

import kotlin.Unit;
import android.view.View;

/**
 * Holds at most one magnifier. Before the magnifier is replaced or cleared, b() is called on the
 * current one.
 */
public final class MagnifierHostNode extends BaseDrawOp implements tm1, a11, DrawVisitable, gy2 {
    public View view;
    public o73 magnifier;
    public nw0 density;
    public Function1Action sourceProvider;
    public Function1Action offsetSink;
    public p73 magnifierFactory;
    public uw0 sizeState;
    public bz updateChannel;
    public final t43 pointerState;
    public ty1 lastSize;
    public long offset;

    public MagnifierHostNode(Function1Action sourceProvider, Function1Action offsetSink, p73 magnifierFactory) {
        this.sourceProvider = sourceProvider;
        this.offsetSink = offsetSink;
        this.magnifierFactory = magnifierFactory;
        Sentinel sentinel = Sentinel.m;
        this.pointerState = new t43(null, sentinel);
        // The offset starts at the sentinel value until a usable position and size are known.
        this.offset = 9205357640488583168L;
    }

    @Override
    public final void onAttach() {
        observeDensity();
        // The channel exists only after attach. Draws before that send no signal.
        this.updateChannel = ChannelFactory.a(0, 7, null);
        DeleteIcons.I(A0(), null, new SuspendTaskLambda(this, null, 13), 1);
    }

    @Override
    public final void onDetach() {
        o73 current = this.magnifier;
        if (current != null) {
            ((q73) current).b();
        }
        this.magnifier = null;
    }

    public final long getSize() {
        // The size state is created on first read and reused afterwards.
        if (this.sizeState == null) {
            this.sizeState = l62.t(new sg2(this, 2));
        }
        uw0 state = this.sizeState;
        return state != null ? ((ky2) state.getValue()).a : 9205357640488583168L;
    }

    @Override
    public final void setPointerState(rw2 state) {
        this.pointerState.setValue(state);
    }

    @Override
    public final void observeDensity() {
        q62.G(this, new sg2(this, 0));
    }

    public final void recreateMagnifier() {
        o73 current = this.magnifier;
        if (current != null) {
            ((q73) current).b();
        }
        View hostView = this.view;
        // The view and density are resolved once and kept, so later rebuilds reuse the same ones.
        if (hostView == null) {
            hostView = NoteIcons.H(this);
        }
        this.view = hostView;
        nw0 currentDensity = this.density;
        if (currentDensity == null) {
            currentDensity = EditIcons.O(this).B;
        }
        this.density = currentDensity;
        this.magnifier = this.magnifierFactory.b(hostView, currentDensity);
        updateSize();
    }

    public final void onPositionChanged() {
        nw0 currentDensity = this.density;
        if (currentDensity == null) {
            currentDensity = EditIcons.O(this).B;
            this.density = currentDensity;
        }
        long position = ((ky2) this.sourceProvider.b(currentDensity)).a;
        // Masking clears the top bit of each 32-bit half, so a value matching the sentinel in
        // either sign still counts. If either position or size matches, the offset resets.
        if ((position & 0x7fffffff7fffffffL) == 9205357640488583168L || (0x7fffffff7fffffffL & getSize()) == 9205357640488583168L) {
            this.offset = 9205357640488583168L;
            o73 current = this.magnifier;
            if (current != null) {
                ((q73) current).b();
                // The reference is kept, so the next valid position reuses this magnifier instead
                // of recreating it.
                return;
            }
            return;
        }
        this.offset = ky2.f(getSize(), position);
        if (this.magnifier == null) {
            recreateMagnifier();
        }
        o73 current2 = this.magnifier;
        if (current2 != null) {
            current2.a(this.offset, 9205357640488583168L);
        }
        updateSize();
    }

    public final void updateSize() {
        o73 current = this.magnifier;
        if (current != null) {
            nw0 currentDensity = this.density;
            if (currentDensity != null) {
                q73 platformMagnifier = (q73) current;
                long size = platformMagnifier.c();
                ty1 previous = this.lastSize;
                // A null lastSize forces the first report. After that, offsetSink is called only
                // when the size differs from the last one reported.
                if (previous == null || size != previous.a) {
                    this.offsetSink.b(new jz0(currentDensity.r(FlowBuilder.l0(platformMagnifier.c()))));
                    this.lastSize = new ty1(platformMagnifier.c());
                }
            }
        }
    }

    @Override
    public final void onEvent(LayerDrawScope layerDrawScope) {
        // Content is drawn before the update signal is sent.
        layerDrawScope.drawContentNodes();
        bw3 channel = this.updateChannel;
        if (channel != null) {
            channel.c(Unit.INSTANCE);
        }
    }

    @Override
    public final void onPointerInput(gv3 receiver) {
        receiver.e(ug2.a, new sg2(this, 1));
    }
}
