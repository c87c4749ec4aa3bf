/*
 * Holds an anchor made of a position, a coordinate and two flags, and its meaning depends on which
 * constructor ran. The helper field holds an OrientationHelper after the OrientationHelper
 * constructor, a byte array after the int constructor, and is never set by the no-argument one.
 * assignFromView and updateFromLayout cast helper to OrientationHelper, so they need the first
 * kind of instance. writeBytes casts it to a byte array and treats coordinate as the write offset.
 * In that byte form, setPosition and shiftPosition can set layoutFromEnd, writeBytes appends only
 * while it is set, and consumeOffset clears it and marks the anchor valid.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

import java.util.Arrays;

public final class AnchorInfo {
    /**
     * Chosen by the constructor: 1 for the no-argument form, 0 for the OrientationHelper form, 2
     * for the int form. reset and toString switch on it.
     */
    public final int mode;
    public int coordinate;
    public boolean layoutFromEnd;
    public int position;
    public boolean valid;
    public Object helper;

    public AnchorInfo() {
        this.mode = 1;
        reset();
    }

    /**
     * Mode 1 goes back to the unset state, with position -1 and coordinate Integer.MIN_VALUE as
     * "no value" markers. Other modes keep position and coordinate and clear only the two flags.
     */
    public void reset() {
        switch (mode) {
            case 1:
                this.position = -1;
                this.coordinate = Integer.MIN_VALUE;
                this.layoutFromEnd = false;
                this.valid = false;
                return;
            default:
                this.layoutFromEnd = false;
                this.valid = false;
                return;
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 1:
                return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + "}";
            default:
                return super.toString();
        }
    }

    public AnchorInfo(OrientationHelper source) {
        this.mode = 0;
        this.helper = source;
    }

    /**
     * position here is the value that setPosition later compares against. Writes go into the
     * 131-byte array stored in helper.
     */
    public AnchorInfo(int position) {
        this.mode = 2;
        this.position = position;
        byte[] data = new byte[131];
        this.helper = data;
        data[2] = 1;
    }

    /**
     * Requires the flag to still be clear. It sets the flag only when i equals position, and on a
     * match coordinate restarts at 3 and valid is cleared, so the next writeBytes call starts at
     * offset 3.
     */
    public void setPosition(int i) {
        Checks.checkState(!layoutFromEnd);
        layoutFromEnd = i == position;
        if (layoutFromEnd) {
            coordinate = 3;
            valid = false;
        }
    }

    /**
     * A positive i sets the flag; this method never clears it. For example, position 5 shifted by
     * 2 becomes 7 with the flag set.
     */
    public void shiftPosition(int i) {
        layoutFromEnd |= i > 0;
        position += i;
    }

    /**
     * Anchors at adapter position i. iL is the change in total space since the last layout, or 0
     * while mLastTotalSpace still holds the Integer.MIN_VALUE marker.
     */
    public void assignFromView(View view, int i) {
        int iL;
        OrientationHelper orientation = (OrientationHelper) helper;
        int i2 = orientation.mLastTotalSpace;
        if (Integer.MIN_VALUE == i2) {
            iL = 0;
        } else {
            iL = orientation.getTotalSpace() - ((OrientationHelper) helper).mLastTotalSpace;
        }
        // The space shrank. The anchor edge is placed with the shrink taken into account, then
        // pulled back by at most the overflow so the view stays inside the padded bounds.
        if (iL < 0) {
            this.position = i;
            if (layoutFromEnd) {
                // Example: end padding edge 1000, iL -100 and decorated end 950 give iG 150 and
                // coordinate 850. A measurement of 900 with start padding 0 and decorated start 40
                // gives iMin -50, so coordinate becomes 850 + min(150, 50) = 900.
                int iG = (((OrientationHelper) helper).getEndAfterPadding() - iL) - ((OrientationHelper) helper).getDecoratedEnd(view);
                coordinate = ((OrientationHelper) helper).getEndAfterPadding() - iG;
                if (iG <= 0) {
                    return;
                }
                int iC = ((OrientationHelper) helper).getDecoratedMeasurement(view);
                int iK = coordinate - iC;
                int iK2 = ((OrientationHelper) helper).getStartAfterPadding();
                int iMin = iK - (Math.min(((OrientationHelper) helper).getDecoratedStart(view) - iK2, 0) + iK2);
                if (iMin < 0) {
                    coordinate += Math.min(iG, -iMin);
                    return;
                }
                return;
            }
            // Start-based case. iK3 is the view's distance past the start padding, and only a
            // positive gap allows the anchor to shift back.
            int iE = ((OrientationHelper) helper).getDecoratedStart(view);
            int iK3 = iE - ((OrientationHelper) helper).getStartAfterPadding();
            coordinate = iE;
            if (iK3 <= 0) {
                return;
            }
            int iC2 = ((OrientationHelper) helper).getDecoratedMeasurement(view) + iE;
            int iMin2 = (((OrientationHelper) helper).getEndAfterPadding() - iL) - ((OrientationHelper) helper).getDecoratedEnd(view);
            int iG2 = (((OrientationHelper) helper).getEndAfterPadding() - Math.min(0, iMin2)) - iC2;
            if (iG2 < 0) {
                coordinate -= Math.min(iK3, -iG2);
                return;
            }
            return;
        }
        // The space did not shrink. The anchor is the view's decorated start, or, when laying out
        // from the end, its decorated end plus the same space change.
        this.position = i;
        if (layoutFromEnd) {
            int end = ((OrientationHelper) this.helper).getDecoratedEnd(view);
            OrientationHelper current = (OrientationHelper) this.helper;
            this.coordinate = (Integer.MIN_VALUE != current.mLastTotalSpace ? current.getTotalSpace() - current.mLastTotalSpace : 0) + end;
        } else {
            this.coordinate = ((OrientationHelper) this.helper).getDecoratedStart(view);
        }
    }

    /**
     * Snaps the anchor to the padded end edge when the flag is set, otherwise to the padded start
     * edge.
     */
    public void updateFromLayout() {
        this.coordinate = layoutFromEnd ? ((OrientationHelper) helper).getEndAfterPadding() : ((OrientationHelper) helper).getStartAfterPadding();
    }

    /**
     * Appends bArr[i, i2) at offset coordinate and advances coordinate past it; does nothing while
     * the flag is clear. A buffer that is too small is replaced by a copy twice the needed length.
     * For example, coordinate 130 plus 5 bytes grows 131 to 270.
     */
    public void writeBytes(int i, int i2, byte[] bArr) {
        if (!layoutFromEnd) {
            return;
        }
        int i3 = i2 - i;
        byte[] bArr2 = (byte[]) helper;
        if (bArr2.length < coordinate + i3) {
            helper = Arrays.copyOf(bArr2, (coordinate + i3) * 2);
        }
        System.arraycopy(bArr, i, (byte[]) helper, coordinate, i3);
        coordinate += i3;
    }

    /**
     * Returns false and changes nothing when the flag is clear. Otherwise it moves coordinate back
     * by i, clears the flag and marks the anchor valid.
     */
    public boolean consumeOffset(int i) {
        if (!layoutFromEnd) {
            return false;
        }
        coordinate -= i;
        layoutFromEnd = false;
        valid = true;
        return true;
    }
}
