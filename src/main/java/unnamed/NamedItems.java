/*
 * Pairs a name with a list; a null name throws on construction.
 */
package unnamed;

import java.util.List;

public final class NamedItems {
    public final List items;
    public final String name;

    public NamedItems(String str, List list) {
        str.getClass();
        this.name = str;
        this.items = list;
    }
}
