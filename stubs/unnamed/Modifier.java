// Stand-in for Compose UI's Modifier. Layout and drawing modifiers are no-ops; Companion is the empty modifier.
package unnamed;

public interface Modifier {
    Modifier Companion = new Modifier() {
    };
}
