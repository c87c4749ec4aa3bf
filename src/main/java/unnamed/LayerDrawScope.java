/*
 * Implements a draw-content scope by forwarding every density, size and drawing call to one owned
 * CanvasScope, and adds the logic to draw a chain of draw nodes. drawLayerContent points the
 * shared draw context at a given canvas, size, density source, layout direction and layer, records
 * the node being drawn in child, runs that node's draw, and then restores everything it changed.
 * drawContentNodes is meant to be reached from inside that draw: it reads child, finds the draw
 * nodes that follow it and draws each through the owner's shared scope, or else falls back to
 * drawing the coordinator's content. So child is only meaningful while a drawLayerContent call is
 * on the stack.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSizeKt;

public final class LayerDrawScope implements DrawContentScope {
    /**
     * Every getter and draw call below delegates to this scope, and drawLayerContent temporarily
     * rewires its drawContext.
     */
    public final CanvasScope drawScope;
    /**
     * Node whose draw is running. drawLayerContent sets it and puts it back, it is null outside
     * that call, and drawContentNodes reads it to find what comes next.
     */
    public EventListener child;

    /**
     * The CanvasScope is created here and never replaced, since drawScope is final.
     */
    public LayerDrawScope() {
        CanvasScope scope = new CanvasScope();
        this.drawScope = scope;
    }

    @Override
    public final float getDensity() {
        return this.drawScope.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.drawScope.getFontScale();
    }

    @Override
    public final float getDpFromInt(int value) {
        return this.drawScope.getDpFromInt(value);
    }

    /**
     * Converts pixels to dp by dividing by the current density, e.g. 30 px at density 2.0 gives
     * 15.0. Because this is float division, a density of 0 yields infinity or NaN instead of
     * throwing.
     */
    @Override
    public final float toDp(float pixels) {
        float density = this.drawScope.getDensity();
        return pixels / density;
    }

    @Override
    public final long getSize() {
        return this.drawScope.getSize();
    }

    @Override
    public final DrawTarget getDrawContext() {
        return this.drawScope.drawContext;
    }

    @Override
    public final long getCenter() {
        return this.drawScope.getCenter();
    }

    /**
     * Multiplies dp by the density, e.g. 10 dp at density 3.0 gives 30 px.
     */
    @Override
    public final float toPx(float dp) {
        float density = this.drawScope.getDensity();
        return density * dp;
    }

    @Override
    public final void drawPath(PathData path, long color, long colorFilter, long alpha, float blendMode, ColorFilterSpec drawStyle, int colorFilter2) {
        this.drawScope.drawPath(path, color, colorFilter, alpha, blendMode, drawStyle, colorFilter2);
    }

    @Override
    public final void drawCircle(long color, long colorFilter, long alpha, float blendMode, int drawStyle) {
        this.drawScope.drawCircle(color, colorFilter, alpha, blendMode, drawStyle);
    }

    @Override
    public final void drawRoundRect(long color, long colorFilter, long alpha, long blendMode, StyleSpec drawStyle) {
        this.drawScope.drawRoundRect(color, colorFilter, alpha, blendMode, drawStyle);
    }

    @Override
    public final long dpToSize(float dp) {
        return this.drawScope.dpToSize(dp);
    }

    @Override
    public final long sizeToPx(long size) {
        return this.drawScope.sizeToPx(size);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.drawScope.drawParams.layoutDirection;
    }

    @Override
    public final void drawOval(long color, long colorFilter, long alpha, float blendMode, int drawStyle) {
        this.drawScope.drawOval(color, colorFilter, alpha, blendMode, drawStyle);
    }

    @Override
    public final void drawLine(long color, float strokeWidth, long colorFilter, StyleSpec drawStyle) {
        this.drawScope.drawLine(color, strokeWidth, colorFilter, drawStyle);
    }

    @Override
    public final void drawPathArc(long color, float strokeWidth, float colorFilter, long alpha, long blendMode, float drawStyle, StrokeSpec startAngleInDegrees) {
        this.drawScope.drawPathArc(color, strokeWidth, colorFilter, alpha, blendMode, drawStyle, startAngleInDegrees);
    }

    @Override
    public final void drawImage(ImageData image, ImageBrush topLeft, float alpha, StyleSpec style, int img) {
        this.drawScope.drawImage(image, topLeft, alpha, style, img);
    }

    @Override
    public final int roundToPx(float v1) {
        return this.drawScope.roundToPx(v1);
    }

    @Override
    public final void drawImageAt(ImageData image, long topLeft, float alpha, StyleSpec style) {
        this.drawScope.drawImageAt(image, topLeft, alpha, style);
    }

    @Override
    public final long sizeToDp(long size) {
        return this.drawScope.sizeToDp(size);
    }

    @Override
    public final float toPxFromSize(long size) {
        return this.drawScope.toPxFromSize(size);
    }

    @Override
    public final float toSpFromSize(long size) {
        return this.drawScope.toSpFromSize(size);
    }

    @Override
    public final int roundToPxFromSize(long size) {
        return this.drawScope.roundToPxFromSize(size);
    }

    @Override
    public final long roundToLong(float v1) {
        return this.drawScope.roundToLong(v1);
    }

    /**
     * Draws childNode into canvas at the given size, with the coordinator supplying density and
     * layout direction and drawOptions becoming the context's layer. The previous child and
     * context values are saved first, so a nested call on this instance leaves the outer call's
     * state intact once it returns.
     */
    public final void drawLayerContent(z20 canvas, long size, Coordinator coordinator, EventListener childNode, RenderLayer drawOptions) {
        EventListener prevChild = this.child;
        this.child = childNode;
        LayoutDirection layoutDirection = coordinator.layoutNode.layoutDirection;
        CanvasScope drawScope = this.drawScope;
        DrawTarget context = drawScope.drawContext;
        // Old values are captured before any setter runs. If they were read after the setters,
        // they would hold the new values and the restore would change nothing.
        DrawState last = ((CanvasScope) context.scope).drawParams;
        Density oldDensity = last.density;
        LayoutDirection oldLayoutDirection = last.layoutDirection;
        z20 oldCanvas = context.getCanvas();
        DrawTarget target = drawScope.drawContext;
        long oldSize = target.getSize();
        RenderLayer oldDrawOptions = (RenderLayer) target.graphicsLayer;
        // The coordinator itself is passed as the density source, so density follows whichever
        // node is being drawn.
        target.setDensity(coordinator);
        target.setLayoutDirection(layoutDirection);
        target.setCanvas(canvas);
        target.setSize(size);
        target.graphicsLayer = drawOptions;
        // Saving the canvas here, with restore in finally, keeps transforms or clips made by the
        // node from reaching later drawing.
        canvas.i();
        try {
            childNode.draw(this);
        } finally {
            // Restoration runs even if draw throws, so the shared context is not left pointing at
            // this canvas, size or layer.
            canvas.p();
            target.setDensity(oldDensity);
            target.setLayoutDirection(oldLayoutDirection);
            target.setCanvas(oldCanvas);
            target.setSize(oldSize);
            target.graphicsLayer = oldDrawOptions;
        }
        // This sits after the finally block, so it runs only when draw returns normally.
        this.child = prevChild;
    }

    /**
     * Draws whatever follows the current child: the next draw nodes in its chain if there are any,
     * otherwise the coordinator's content. Precondition: it is called during drawLayerContent,
     * while child is set.
     */
    public final void drawContentNodes() {
        CanvasScope drawScope = this.drawScope;
        z20 canvas = drawScope.drawContext.getCanvas();
        EventListener child = this.child;
        // child is null outside drawLayerContent, so a call made after the draw pass fails here
        // with an illegal-state error.
        if (child == null) {
            throw Checks.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        BaseDrawOp baseDrawOp = (BaseDrawOp) child;
        // The walk starts at the node after the current one in the chain.
        BaseDrawOp next = baseDrawOp.node.child;
        // Find the next draw node among the children, stopping at a layout node.
        found: {
            // The aggregate bit check skips the walk entirely when no later node has bit 4. Inside
            // the walk, a node with bit 2 ends the search with nothing, and the first node with
            // bit 4 is kept. E.g. kinds [4] keep the first node, while [2, 4] keep none.
            if (next != null && (next.aggregateChildKindSet & 4) != 0) {
                for (; next != null; next = next.child) {
                    int kindSet = next.kindSet;
                    if ((kindSet & 2) != 0) {
                        break;
                    }
                    if ((kindSet & 4) != 0) {
                        break found;
                    }
                }
            }
            // Reached when the chain is empty, has no bit-4 node, or meets a bit-2 node first.
            next = null;
        }
        if (next != null) {
            // Holds nodes still waiting to be drawn. It is created only when a delegating node has
            // two or more matching delegates.
            MutableVector stack = null;
            while (next != null) {
                if (next instanceof EventListener) {
                    EventListener drawNode = (EventListener) next;
                    RenderLayer layer = (RenderLayer) drawScope.drawContext.graphicsLayer;
                    Coordinator coordinator = DelegatableNodeKt.requireCoordinator(drawNode, 4);
                    long size = IntSizeKt.toSize(coordinator.measuredSize);
                    // Each draw node is drawn through its owner's shared scope, using its
                    // coordinator's measured size and the current layer. That reenters
                    // drawLayerContent, so deeper nodes can reach drawContentNodes again.
                    UiNode layoutNode = coordinator.layoutNode;
                    ((ComposeHostView) LayoutNodeKt.requireOwner(layoutNode)).getSharedDrawScope().drawLayerContent(canvas, size, coordinator, drawNode, layer);
                } else if ((next.kindSet & 4) != 0 && next instanceof DelegatingOp) {
                    // A delegating node with bit 4 is expanded into those of its delegates that
                    // also have bit 4.
                    BaseDrawOp delegate = ((DelegatingOp) next).delegate;
                    int count = 0;
                    for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 4) != 0) {
                            // The first match becomes next directly. On a second match, both the
                            // first and the new one go onto the stack and next is cleared, and any
                            // later matches are pushed too. E.g. delegates A(4), B(0), C(4) leave
                            // next null with A and C on the stack.
                            if (++count == 1) {
                                next = delegate;
                            } else {
                                if (stack == null) {
                                    stack = new MutableVector(new BaseDrawOp[16]);
                                }
                                if (next != null) {
                                    stack.add(next);
                                    next = null;
                                }
                                stack.add(delegate);
                            }
                        }
                    }
                    // With exactly one match, the loop goes round again on it without touching the
                    // stack.
                    if (count == 1) {
                        continue;
                    }
                }
                // Otherwise drawing continues with a stacked node, and the loop ends when popNode
                // yields null.
                next = DelegatableNodeKt.pop(stack);
            }
            return;
        }
        // No draw node follows, so the coordinator's own content is drawn with the current layer.
        Coordinator coordinator = DelegatableNodeKt.requireCoordinator(child, 4);
        // When the current node is the coordinator's tail, drawing passes to the wrapped
        // coordinator instead of this one.
        if (coordinator.getTail() == baseDrawOp.node) {
            coordinator = coordinator.wrapped;
        }
        coordinator.draw(canvas, (RenderLayer) drawScope.drawContext.graphicsLayer);
    }
}
