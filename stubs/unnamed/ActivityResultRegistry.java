// Stand-in for androidx.activity's ActivityResultRegistry: a request code for each registered key, and the keys whose
// owner is started (nothing launches a request yet, so no result is dispatched).
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

public final class ActivityResultRegistry {
    public final LinkedHashMap keyToContainers = new LinkedHashMap();
    final HashMap<String, Integer> keyToRequestCode = new HashMap<>();
    final HashSet<String> startedKeys = new HashSet<>();

    public void registerKey(String key) {
        if (!keyToRequestCode.containsKey(key)) {
            keyToRequestCode.put(key, 0x10000 + keyToRequestCode.size());
        }
    }
}
