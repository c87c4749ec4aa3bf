package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Holds an MutableState in a final field as a wy1.
 */
public final class MutableStateHolder implements wy1 {
    public final MutableState delegate;

    public MutableStateHolder(MutableState delegate) {
        this.delegate = delegate;
    }
}
