// Stand-in for Compose animation's enter and exit transitions: nothing is animated, so a transition is only a tag.
package androidx.compose.animation;

public final class EnterExitTransitionKt {
    public static Object fadeIn(Object animationSpec, int defaults) {
        return "fadeIn";
    }

    public static Object fadeOut() {
        return "fadeOut";
    }

    private EnterExitTransitionKt() {
    }
}
