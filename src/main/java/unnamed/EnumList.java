package unnamed;

import java.io.Serializable;

/**
 * Read-only list over an enum array. Lookups index by ordinal instead of scanning, which needs
 * entries[k].ordinal() == k.
 */
public final class EnumList extends r0 implements u71, Serializable {
    public final Enum[] entries;

    public EnumList(Enum[] enumArr) {
        super(0);
        enumArr.getClass();
        this.entries = enumArr;
    }

    @Override
    public final int a() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) obj;
        // The == check rejects a constant of another enum type that happens to share the ordinal.
        return ((Enum) zl.i0(this.entries, entry.ordinal())) == entry;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (i >= 0 && i < length) {
            return enumArr[i];
        }
        // An out-of-range index goes to p31.c, with a message such as "index: 5, size: 3".
        p31.c(StringBuilders.d(i, length, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int iOrdinal = entry.ordinal();
        if (((Enum) zl.i0(this.entries, iOrdinal)) == entry) {
            return iOrdinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int iOrdinal = entry.ordinal();
        // Each constant sits only at its ordinal, so this always matches indexOf.
        if (((Enum) zl.i0(this.entries, iOrdinal)) == entry) {
            return iOrdinal;
        }
        return -1;
    }
}
