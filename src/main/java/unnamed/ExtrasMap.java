/*
 * CreationExtras whose get reads from its own map, filled at construction by copying the given
 * extras' entries. The int constructor ignores its argument and starts from the empty extras.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ExtrasMap extends CreationExtras {
    public ExtrasMap(CreationExtras extras) {
        this.map.putAll(extras.map);
    }

    @Override
    public final Object get(CreationExtras.Key key) {
        return this.map.get(key);
    }

    public ExtrasMap(int ignored) {
        this(CreationExtras.Empty.INSTANCE);
    }
}
