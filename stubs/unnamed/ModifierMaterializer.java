// Stand-in for Compose UI's materializeModifier: composed modifiers have no factories here, so it is the identity.
package unnamed;

public final class ModifierMaterializer {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    private ModifierMaterializer() {
    }
}
