/*
 * A path segment value holding a relative move offset, with value-based equality, hashing and text
 * form.
 */
package unnamed;

public final class RelativeMoveTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeMoveTo)) return false;
        RelativeMoveTo rhs = (RelativeMoveTo) other;
        // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different.
        return Float.compare(this.dx, rhs.dx) == 0
                && Float.compare(this.dy, rhs.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the same two float hashes that equals compares, with dx weighted by 31.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeMoveTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        return StringConcat.finish(sb, this.dy, ')');
    }
}
