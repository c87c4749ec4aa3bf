// Stand-in for the type of Compose's Composer.Empty, the value of a slot not yet remembered.
package unnamed;

public final class EmptySlot {
    EmptySlot() {
    }
}
