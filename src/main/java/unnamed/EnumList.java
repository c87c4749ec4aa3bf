/*
 * Exposes an array of enum constants as a read-only list. Lookups use each constant's ordinal as
 * its index, so contains, indexOf and lastIndexOf check a single slot instead of scanning, and
 * they find a constant only when it sits at its own ordinal.
 */
package unnamed;

import java.io.Serializable;
import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;

public final class EnumList extends AbstractList implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumList(Enum[] enumArr) {
        super();
        // getClass forces a NullPointerException right away on a null array.
        enumArr.getClass();
        this.entries = enumArr;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) obj;
        // An ordinal past the end yields null from getOrNull, which never equals a constant. A
        // constant of another enum with ordinal 1 matches only if that same object is at index 1.
        return ((Enum) ArraysKt.getOrNull(this.entries, entry.ordinal())) == entry;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (i >= 0 && i < length) {
            return enumArr[i];
        }
        // Out-of-range indices, negative ones included, go to Checks.indexOutOfBounds with the
        // index and size in the message.
        Checks.indexOutOfBounds(StringConcat.concat(i, length, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int iOrdinal = entry.ordinal();
        if (((Enum) ArraysKt.getOrNull(this.entries, iOrdinal)) == entry) {
            return iOrdinal;
        }
        return -1;
    }

    /**
     * Checks only the slot at the ordinal, so the result always equals indexOf.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int iOrdinal = entry.ordinal();
        if (((Enum) ArraysKt.getOrNull(this.entries, iOrdinal)) == entry) {
            return iOrdinal;
        }
        return -1;
    }
}
