// Stand-in for Compose animation's enter and exit transitions (scaleIn, fadeOut): nothing is animated, so a transition
// is only a tag. The first commit's own copy (TransitionSpecs) waits for the animation types it builds on.
package androidx.compose.animation;

public final class EnterExitTransitionKt {
    public static Object scaleIn(Object animationSpec, int defaults) {
        return "scaleIn";
    }

    public static Object fadeOut() {
        return "fadeOut";
    }

    private EnterExitTransitionKt() {
    }
}
