// Stand-in for Compose foundation's PagerScope: the receiver of a page's content, which holds nothing.
package unnamed;

public final class PagerScope {
    public static final PagerScope INSTANCE = new PagerScope();

    private PagerScope() {
    }
}
