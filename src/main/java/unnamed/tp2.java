package unnamed;

/**
 * The R8 outline that DispatchTask3 case 25 calls: the refusal of a key already in use (Compose's
 * require(key !in registries)). tp2's other member is kotlinx.serialization's UnknownFieldException (NAMES.md).
 */
public final class tp2 {
    public static void i(String prefix, Object key, String suffix) {
        throw new IllegalArgumentException(prefix + key + suffix);
    }

    private tp2() {
    }
}
