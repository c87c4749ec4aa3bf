// Stand-in for Compose's MutableState: a value whose change recomposes.
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
