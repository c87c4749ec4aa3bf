/*
 * A Compose node that must draw into a LayerDrawScope; reacting to layout changes is optional and
 * does nothing by default.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface EventListener extends DelegatableNode {
    default void onLayoutChanged() {
    }

    void draw(LayerDrawScope layerDrawScope);
}
