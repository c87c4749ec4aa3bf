/*
 * An immutable path segment holding one point. It passes 3 to the PathSegment constructor and
 * compares by value on its two coordinates.
 */
package unnamed;

public final class MoveToNode extends PathSegment {
    public final float pointX;
    public final float pointY;

    public MoveToNode(float pointX, float pointY) {
        super(3);
        this.pointX = pointX;
        this.pointY = pointY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoveToNode)) return false;
        MoveToNode that = (MoveToNode) other;
        // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, unlike ==.
        return Float.compare(pointX, that.pointX) == 0 && Float.compare(pointY, that.pointY) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(pointY) + ((Float.hashCode(pointX)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MoveTo(x=");
        sb.append(pointX);
        sb.append(", y=");
        return StringConcat.finish(sb, pointY, ')');
    }
}
