package unnamed;

public interface EventListener extends UiNode {
    /**
     * Optional hook that does nothing unless an implementation overrides it.
     */
    default void onLayoutChanged() {
    }

    void draw(LayerDrawScope layerDrawScope);
}
