// Stands in for androidx.lifecycle's CreationExtras (served only in the lifecycle-viewmodel AAR): the extras a
// ViewModel is created with, by key. The first commit's copy of MutableCreationExtras (ExtrasMap) extends it.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    public final Map map = new LinkedHashMap();

    public abstract Object get(Key key);

    public interface Key {
    }

    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        @Override
        public Object get(Key key) {
            return null;
        }
    }
}
