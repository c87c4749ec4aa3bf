/*
 * A mutable holder of layout cursor values with a debug string. toString reports six int fields in
 * declaration order and omits recycle, valid and finished. The last value and the closing brace
 * are passed to StringConcat.finish.
 */
package unnamed;

public final class LayoutState {
    public boolean recycle;
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine;
    public int endLine;
    public boolean valid;
    public boolean finished;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
        sb.append(this.available);
        sb.append(", mCurrentPosition=");
        sb.append(this.currentPosition);
        sb.append(", mItemDirection=");
        sb.append(this.itemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", mStartLine=");
        sb.append(this.startLine);
        sb.append(", mEndLine=");
        return StringConcat.finish(sb, this.endLine, '}');
    }
}
