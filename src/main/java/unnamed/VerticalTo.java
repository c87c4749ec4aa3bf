/*
 * Immutable path command that holds one y value, with value-based equality, hashing and a readable
 * string form.
 */
package unnamed;

public final class VerticalTo
extends PathSegment {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VerticalTo)) {
            return false;
        }
        object = (VerticalTo)object;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        return Float.compare(this.y, ((VerticalTo)object).y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return StringConcat.finish(new StringBuilder("VerticalTo(y="), this.y, ')');
    }
}
