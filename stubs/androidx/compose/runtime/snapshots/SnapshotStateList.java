// Stand-in for Compose's SnapshotStateList: a list whose changes recompose, as a state's do.
package androidx.compose.runtime.snapshots;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

import unnamed.ComposeHostView;

/**
 * Unlike Compose's list, changes skip snapshot isolation and read tracking: each set, add or
 * remove asks every host to recompose.
 */
public final class SnapshotStateList<T> extends AbstractList<T> implements RandomAccess {
    private final ArrayList<T> items = new ArrayList<>();

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T set(int index, T item) {
        T old = items.set(index, item);
        ComposeHostView.invalidateAll();
        return old;
    }

    @Override
    public void add(int index, T item) {
        items.add(index, item);
        modCount++;
        ComposeHostView.invalidateAll();
    }

    @Override
    public T remove(int index) {
        T old = items.remove(index);
        modCount++;
        ComposeHostView.invalidateAll();
        return old;
    }
}
