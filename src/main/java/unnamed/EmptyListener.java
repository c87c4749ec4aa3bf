/*
 * A draw operation whose onEvent ignores its scope and does nothing.
 */
package unnamed;

public final class EmptyListener extends BaseDrawOp implements DrawVisitable {

    @Override
    public final void onEvent(VisitorScope scope) {
    }
}
