/*
 * Builds animation specs for enter and exit transitions. The static block creates a shared two-way
 * vector mapping and three springs made with the arguments 0 and 400. The slide factories map a
 * horizontal alignment to a box alignment and wrap a SizeChange, expand and shrink wrap a
 * FadeSpec, and the scale and fade-out factories wrap a centred ScaleSpec. Each result is a
 * TransitionData with one filled slot inside an EnterSpec or ExitSpec. In each int parameter, bit
 * 1 swaps the passed spec for a default spring.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TransitionSpecs {
    public static final TwoWayMapping enterExitPair;
    public static final TimedSpec defaultSpring;
    public static final TimedSpec offsetSpring;
    public static final TimedSpec sizeSpring;

    static {
        VectorFunctions forward = VectorFunctions.forward;
        VectorFunctions backward = VectorFunctions.backward;
        enterExitPair = new TwoWayMapping(forward, backward);
        defaultSpring = AnimationSpecs.spring(0.0f, 400.0f, null, 5);
        // Packs 1 into both 32-bit halves of the threshold value
        long one = 1;
        // Both halves hold 1, so the packed value is 4294967297, a threshold of 1 by 1 for offsets
        // and sizes.
        offsetSpring = AnimationSpecs.spring(0.0f, 400.0f, new IntOffset((one & 4294967295L) | (one << 32)), 1);
        sizeSpring = AnimationSpecs.spring(0.0f, 400.0f, new IntSize((one & 4294967295L) | (one << 32)), 1);
    }

    public static EnterSpec slideInTransition(TimedSpec spec, HorizontalAlignment alignment, int defaults) {
        HorizontalAlignment defaultAlignment = Alignments.end;
        // Example: defaults 3 replaces both the spec (bit 1) and the alignment (bit 2), which
        // leaves a slide toward centerEnd.
        if ((defaults & 1) != 0) {
            long one = 1;
            spec = AnimationSpecs.spring(0.0f, 400.0f, new IntSize((one & 4294967295L) | (one << 32)), 1);
        }
        if ((defaults & 2) != 0) {
            alignment = defaultAlignment;
        }
        // start maps to centerStart, end maps to centerEnd, and any other alignment maps to
        // center.
        BoxAlignment targetOffset = Intrinsics.areEqual(alignment, Alignments.start) ? Alignments.centerStart : Intrinsics.areEqual(alignment, defaultAlignment) ? Alignments.centerEnd : Alignments.center;
        int i = 1;
        return buildEnterTransition(targetOffset, spec, new SizeFunction(i, 0));
    }

    public static final EnterSpec buildEnterTransition(BoxAlignment alignment, ResolvableSpec spec, Function1 initialSize) {
        // Only the size-change slot is filled; the other slots stay null.
        return new EnterSpec(new TransitionData(null, new SizeChange(alignment, spec, initialSize), null, null, 59));
    }

    public static EnterSpec expandTransition(ResolvableSpec spec, int i) {
        ResolvableSpec animationSpec = (i & 1) != 0 ? AnimationSpecs.spring(0.0f, 400.0f, null, 5) : spec;
        FadeSpec expandHorizontally = new FadeSpec(animationSpec);
        TransitionData transitionData = new TransitionData(expandHorizontally, null, null, null, 62);
        return new EnterSpec(transitionData);
    }

    public static ExitSpec shrinkTransition(ResolvableSpec spec, int i) {
        ResolvableSpec animationSpec = (i & 1) != 0 ? AnimationSpecs.spring(0.0f, 400.0f, null, 5) : spec;
        FadeSpec shrinkHorizontally = new FadeSpec(animationSpec);
        TransitionData transitionData = new TransitionData(shrinkHorizontally, null, null, null, 62);
        return new ExitSpec(transitionData);
    }

    public static EnterSpec scaleTransition(FiniteAnimationSpec spec, int i) {
        ResolvableSpec alpha = (i & 1) != 0 ? AnimationSpecs.spring(0.0f, 400.0f, null, 5) : spec;
        // With bit 2 clear the scale starts at 0.92; with it set the scale starts at 0.
        float initialScale = (i & 2) == 0 ? 0.92f : 0.0f;
        TransitionData scaleIn = new TransitionData(null, null, new ScaleSpec(initialScale, TransformOrigins.center, alpha), null, 55);
        return new EnterSpec(scaleIn);
    }

    /**
     * Scales toward 0 about the centre with the default spring; no alpha change is built.
     */
    public static ExitSpec fadeOutTransition() {
        float targetAlpha = 0.0f;
        ResolvableSpec animationSpec = AnimationSpecs.spring(0.0f, 400.0f, null, 5);
        TransitionData scaleOut = new TransitionData(null, null, new ScaleSpec(targetAlpha, TransformOrigins.center, animationSpec), null, 55);
        return new ExitSpec(scaleOut);
    }

    public static ExitSpec slideOutTransition(TimedSpec spec, HorizontalAlignment alignment, int defaults) {
        HorizontalAlignment defaultAlignment = Alignments.end;
        if ((defaults & 1) != 0) {
            long one = 1;
            spec = AnimationSpecs.spring(0.0f, 400.0f, new IntSize((one & 4294967295L) | (one << 32)), 1);
        }
        if ((defaults & 2) != 0) {
            alignment = defaultAlignment;
        }
        // Same alignment mapping as slideInTransition, so entry and exit share their anchors.
        BoxAlignment targetOffset = Intrinsics.areEqual(alignment, Alignments.start) ? Alignments.centerStart : Intrinsics.areEqual(alignment, defaultAlignment) ? Alignments.centerEnd : Alignments.center;
        int i = 1;
        // SizeFunction's second argument is 1 here and 0 on entry. That and the ExitSpec result
        // are the only differences from slideInTransition.
        return buildExitTransition(targetOffset, spec, new SizeFunction(i, 1));
    }

    public static final ExitSpec buildExitTransition(BoxAlignment alignment, ResolvableSpec spec, Function1 targetSize) {
        return new ExitSpec(new TransitionData(null, new SizeChange(alignment, spec, targetSize), null, null, 59));
    }
}
