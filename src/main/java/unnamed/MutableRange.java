/*
 * An immutable value holding an item, a start, an end and a tag, with equals, hashCode and
 * toString over all four.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MutableRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    /**
     * Arguments come as start, end, item, tag, which differs from the field order; swapping start
     * and end still compiles.
     */
    public MutableRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /**
     * All four fields take part. item and tag are compared through Intrinsics.areEqual.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MutableRange))
            return false;
        MutableRange other = (MutableRange) o;
        if (!Intrinsics.areEqual(this.item, other.item)) {
            return false;
        }
        if (this.start != other.start) {
            return false;
        }
        if (this.end != other.end) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null item counts as hash 0; start and end are then mixed in through HashCodes.hashInt
        // with 31, and the tag's hash is added last.
        int result = (this.item == null ? 0 : this.item.hashCode()) * 31;
        result = HashCodes.hashInt(this.start, result, 31);
        result = HashCodes.hashInt(this.end, result, 31);
        return this.tag.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MutableRange(");
        sb.append("item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        // The tag and the closing parenthesis are handed to StringConcat.finish to complete the
        // text.
        return StringConcat.finish(sb, this.tag, ')');
    }
}
