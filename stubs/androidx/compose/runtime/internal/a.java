// Stand-in for Compose's persistent composition-local map: the values a host gives to composition locals.
package androidx.compose.runtime.internal;

import java.util.HashMap;

public final class a {
    public final HashMap<Object, Object> values = new HashMap<>();
}
