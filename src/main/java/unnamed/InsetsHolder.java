/*
 * Adds nothing to qt2; its constructor only hands the ut2 parent up.
 */
package unnamed;

public final class InsetsHolder extends qt2 {
    public InsetsHolder(ut2 parent) {
        super(parent);
    }
}
