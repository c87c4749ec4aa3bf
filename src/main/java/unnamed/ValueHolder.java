package unnamed;

/**
 * Exposes a current value through getValue, untyped as Object.
 */
public interface ValueHolder extends ValueSource {
    Object getValue();
}
