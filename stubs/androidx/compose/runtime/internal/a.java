// Stand-in for Compose's persistent composition-local map: the values a host gives to composition locals. It is a
// persistent map (node, size) as the first commit's builder of it (PersistentHashMap) reads it; the stand-in
// composer keeps its values in `values`.
package androidx.compose.runtime.internal;

import java.util.HashMap;
import unnamed.PersistentMap;
import unnamed.TrieNode;

public final class a extends PersistentMap {
    /** The empty map (Empty). */
    public static final a d = new a();

    public final HashMap<Object, Object> values = new HashMap<>();

    public a() {
        this(TrieNode.EMPTY, 0);
    }

    public a(TrieNode node, int size) {
        super(node, size);
    }
}
