/*
 * Implements ny2.a by asking source.k for a long, passing through the reverse flag fixed at
 * construction.
 */
package unnamed;

public final class ScrollOffsetProvider implements ny2 {
    public final mf4 source;
    public final boolean reverse;

    public ScrollOffsetProvider(mf4 source, boolean reverse) {
        this.source = source;
        this.reverse = reverse;
    }

    @Override
    public final long a() {
        return this.source.k(this.reverse);
    }
}
