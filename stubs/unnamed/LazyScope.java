// Stand-in for Compose foundation's LazyListScope as the Java screens call it: the items a lazy list's content
// declares (count, key and content type by index, item content), which the list composes.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyScope {
    public final ArrayList<Item> items = new ArrayList<>();

    public static final class Item {
        public final Object key;
        public final Function4 content;
        public final int index;

        Item(Object key, Function4 content, int index) {
            this.key = key;
            this.content = content;
            this.index = index;
        }
    }

    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            items.add(new Item(key == null ? i : key.invoke(i), itemContent, i));
        }
    }
}
