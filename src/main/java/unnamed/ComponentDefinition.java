/*
 * Describes one component as a name, the interfaces it provides, its dependencies, a scope id, a
 * type, a factory and exports, with the three sets held as unmodifiable views. The static of
 * method turns a ready instance and its interfaces into a definition with a null name, no
 * dependencies, no exports and scope and type 0, wrapping the instance in an le0 factory.
 * builderFor instead starts a Firebase Component.Builder for one qualified type with no extra
 * types. toString prints the interfaces, scope id, type and dependencies.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Preconditions;
import com.google.firebase.components.Qualified;

public final class ComponentDefinition {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int scopeId;
    public final int componentType;
    public final ComponentFactory factory;
    public final Set exports;

    public ComponentDefinition(String str, Set set, Set set2, int scope, int type, ComponentFactory factory, Set set3) {
        name = str;
        // unmodifiableSet is a read-only view, so later changes to the caller's set show through;
        // of passes fresh HashSet copies for interfaces and dependencies.
        interfaces = Collections.unmodifiableSet(set);
        dependencies = Collections.unmodifiableSet(set2);
        scopeId = scope;
        componentType = type;
        this.factory = factory;
        exports = Collections.unmodifiableSet(set3);
    }

    public static Component.Builder builderFor(Qualified type) {
        return Component.builder(type, new Qualified[0]);
    }

    public static ComponentDefinition of(Object instance, Class mainInterface, Class... extraInterfaces) {
        var allInterfaces = new HashSet<>();
        var dependencies = new HashSet<>();
        var exports = new HashSet<>();

        allInterfaces.add(Qualified.unqualified(mainInterface));
        for (Class extra : extraInterfaces) {
            // Each extra interface goes through Preconditions.checkNotNull with the message "Null interface" before it
            // is added.
            Preconditions.checkNotNull(extra, "Null interface");
            allInterfaces.add(Qualified.unqualified(extra));
        }

        var factory = new le0(instance);

        return new ComponentDefinition(null, new HashSet<>(allInterfaces), new HashSet<>(dependencies), 0, 0, factory, exports);
    }

    public final String toString() {
        // Example: a definition from of with one interface prints as Component<[that
        // interface]>{0, type=0, deps=[]}.
        return "Component<" + Arrays.toString(interfaces.toArray()) + ">{" + scopeId + ", type=" + componentType + ", deps=" + Arrays.toString(dependencies.toArray()) + "}";
    }
}
