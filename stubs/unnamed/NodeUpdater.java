// Stand-in for Compose's Updater: a node setter runs when the node is new or the value differs from the
// remembered one, which keeps Compose's slot order for the inlined layout calls.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NodeUpdater {
    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            setter.invoke(composer.currentNode(), value);
        }
    }

    // The caller has already compared the remembered hash, so the slot is updated unconditionally.
    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        setter.invoke(composer.currentNode(), value);
    }

    private NodeUpdater() {
    }
}
