package unnamed;

/**
 * Holds an mg1 in a final field as a wy1.
 */
public final class MutableStateHolder implements wy1 {
    public final mg1 delegate;

    public MutableStateHolder(mg1 delegate) {
        this.delegate = delegate;
    }
}
