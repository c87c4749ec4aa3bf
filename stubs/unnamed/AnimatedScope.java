// Stand-in for Compose animation's AnimatedVisibilityScope and AnimatedContentScope: the receiver of an animated
// content; nothing animates, so it holds nothing.
package unnamed;

public final class AnimatedScope {
    public static final AnimatedScope INSTANCE = new AnimatedScope();

    private AnimatedScope() {
    }
}
