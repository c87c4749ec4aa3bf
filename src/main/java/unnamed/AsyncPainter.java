/*
 * Paints a DrawDelegate using an alpha and a color filter set from outside, and can mirror the
 * drawing for right-to-left layouts. The intrinsic size and the mirror switch are Compose snapshot
 * state, so onDraw reads their current values. applyAlpha and applyColorFilter only store values,
 * and the next onDraw passes them to the delegate. An explicit filter takes precedence over the
 * delegate's own filter state. After each draw, drawCount records the counter value read during
 * that draw.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotStateKt;

public final class AsyncPainter extends PainterBase {

    public final MutableState intrinsicSize;
    public final MutableState mirrorInRtl;
    public final DrawDelegate painter;
    public TintFilter colorFilter;
    public float alpha;
    /**
     * Read during onDraw and copied into drawCount.
     */
    public final SnapshotMutableIntStateImpl counter;
    /**
     * Stays -1 until the first onDraw completes.
     */
    public int drawCount;

    public AsyncPainter(EventListener drawNode) {
        this.intrinsicSize = SnapshotStateKt.mutableStateOf(new PackedSize(0L));
        this.mirrorInRtl = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        DrawDelegate delegate = new DrawDelegate(drawNode);
        // Invalidations from the delegate go to a callback bound to this painter.
        delegate.onInvalidate = new IndexedCallback(this, 17);
        this.painter = delegate;
        this.counter = new SnapshotMutableIntStateImpl(0);
        this.alpha = 1.0f;
        this.drawCount = -1;
    }

    @Override
    public final boolean applyAlpha(float f) {
        // Only stored here; it takes effect on the next onDraw.
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean applyColorFilter(TintFilter filter) {
        this.colorFilter = filter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedSize) this.intrinsicSize.getValue()).packed;
    }

    @Override
    public final void onDraw(LayerDrawScope layerDrawScope) {
        TintFilter filter = this.colorFilter;
        DrawDelegate delegate = this.painter;
        // A null filter falls back to the delegate's colorFilterState.
        if (filter == null) {
            filter = (TintFilter) delegate.colorFilterState.getValue();
        }
        boolean mirror = ((Boolean) this.mirrorInRtl.getValue()).booleanValue();
        CanvasScope canvasScope = layerDrawScope.drawScope;
        if (mirror && layerDrawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            // Flip horizontally around the center for right-to-left layouts.
            long center = canvasScope.getCenter();
            DrawTarget context = canvasScope.drawContext;
            // The size is saved before the transform is changed so that restore can put it back
            // afterwards.
            long size = context.getSize();
            context.getCanvas().i();
            // The finally block restores the canvas and size even if drawing throws, so later
            // draws are not left mirrored.
            try {
                ((bl) context.transform).scale(-1.0f, 1.0f, center);
                delegate.draw(layerDrawScope, this.alpha, filter);
            } finally {
                PathBuilderFactory.restore(context, size);
            }
        } else {
            delegate.draw(layerDrawScope, this.alpha, filter);
        }
        // Set only after drawing finishes, so a draw that throws leaves the previous count.
        this.drawCount = this.counter.getIntValue();
    }
}
