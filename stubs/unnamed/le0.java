// Stands in for firebase-components' factory lambda of a component made from a ready instance (Component.of), which
// the first commit's copy of Component (ComponentDefinition) constructs: it gives that instance.
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class le0 implements ComponentFactory {
    public final Object instance;

    public le0(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object create(ComponentContainer container) {
        return instance;
    }
}
