package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Immutable description of one component: its interface keys, dependencies, scope, type, factory
 * and exports.
 */
public final class ComponentDefinition {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int scopeId;
    public final int componentType;
    public final ef0 factory;
    public final Set exports;

    /**
     * The three sets are wrapped, not copied, so later changes to the sets passed in show through
     * these fields.
     */
    public ComponentDefinition(String str, Set set, Set set2, int scope, int type, ef0 factory, Set set3) {
        name = str;
        interfaces = Collections.unmodifiableSet(set);
        dependencies = Collections.unmodifiableSet(set2);
        scopeId = scope;
        componentType = type;
        this.factory = factory;
        exports = Collections.unmodifiableSet(set3);
    }

    public static me0 builderFor(ag3 type) {
        return new me0(type, new ag3[0]);
    }

    /**
     * Describes a ready-made instance with no name, scope 0, type 0, and empty dependency and
     * export sets.
     */
    public static ComponentDefinition of(Object instance, Class mainInterface, Class... extraInterfaces) {
        var allInterfaces = new HashSet<>();
        var dependencies = new HashSet<>();
        var exports = new HashSet<>();

        allInterfaces.add(ag3.a(mainInterface));
        for (Class extra : extraInterfaces) {
            // Each extra interface goes through t62.e with the message "Null interface" before it
            // is added.
            t62.e(extra, "Null interface");
            allInterfaces.add(ag3.a(extra));
        }

        var factory = new le0(instance);

        return new ComponentDefinition(null, new HashSet<>(allInterfaces), new HashSet<>(dependencies), 0, 0, factory, exports);
    }

    /**
     * The name and exports are left out of the text.
     */
    public final String toString() {
        return "Component<" + Arrays.toString(interfaces.toArray()) + ">{" + scopeId + ", type=" + componentType + ", deps=" + Arrays.toString(dependencies.toArray()) + "}";
    }
}
