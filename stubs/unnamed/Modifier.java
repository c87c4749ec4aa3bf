// Stand-in for Compose UI's Modifier: a chain of elements. Layout and drawing elements are no-ops; Companion is the
// empty modifier.
package unnamed;

public interface Modifier {
    Modifier Companion = new Modifier() {
    };

    default Modifier then(Modifier other) {
        return other == Companion ? this : this == Companion ? other : new Chain(this, other);
    }

    /** Stand-in for Compose's CombinedModifier: this element, then the next ones. */
    final class Chain implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        Chain(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
