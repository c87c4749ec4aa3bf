package unnamed;

import android.view.View;

import java.util.Arrays;

/**
 * The constructor fixes the role. Mode 1 is an anchor that reset and toString handle. Mode 2 keeps
 * a byte buffer in helper. Mode 0 wraps a k83.
 */
public final class AnchorInfo {
    public final int mode;
    public int coordinate;
    public boolean layoutFromEnd;
    public int position;
    public boolean valid;
    public Object helper;

    /**
     * Starts with position -1 and coordinate Integer.MIN_VALUE, the unset values.
     */
    public AnchorInfo() {
        this.mode = 1;
        reset();
    }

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

    public AnchorInfo(k83 source) {
        this.mode = 0;
        this.helper = source;
    }

    public AnchorInfo(int position) {
        this.mode = 2;
        this.position = position;
        // The buffer starts at 131 bytes with data[2] = 1. writeBytes grows it as needed.
        // coordinate starts at 0 as the write cursor.
        byte[] data = new byte[131];
        this.helper = data;
        data[2] = 1;
    }

    public void setPosition(int i) {
        // layoutFromEnd is set only when i equals position. In that case coordinate becomes 3 and
        // valid is cleared.
        NoteIcons.q(!layoutFromEnd);
        layoutFromEnd = i == position;
        if (layoutFromEnd) {
            coordinate = 3;
            valid = false;
        }
    }

    public void shiftPosition(int i) {
        // A positive shift sets the flag. This method never clears it.
        layoutFromEnd |= i > 0;
        position += i;
    }

    public void assignFromView(View view, int i) {
        int iL;
        m41 orientation = (m41) helper;
        int i2 = orientation.a;
        // iL is l() minus the stored a, or 0 when a still holds Integer.MIN_VALUE.
        if (Integer.MIN_VALUE == i2) {
            iL = 0;
        } else {
            iL = orientation.l() - ((m41) helper).a;
        }
        // Only a negative iL takes the clamped branch. Otherwise the coordinate is read directly
        // from the view.
        if (iL < 0) {
            this.position = i;
            if (layoutFromEnd) {
                int iG = (((m41) helper).g() - iL) - ((m41) helper).b(view);
                coordinate = ((m41) helper).g() - iG;
                if (iG <= 0) {
                    return;
                }
                int iC = ((m41) helper).c(view);
                int iK = coordinate - iC;
                int iK2 = ((m41) helper).k();
                int iMin = iK - (Math.min(((m41) helper).e(view) - iK2, 0) + iK2);
                if (iMin < 0) {
                    // The shift is capped at iG. For example, iG = 10 and iMin = -4 add 4.
                    coordinate += Math.min(iG, -iMin);
                    return;
                }
                return;
            }
            int iE = ((m41) helper).e(view);
            int iK3 = iE - ((m41) helper).k();
            coordinate = iE;
            if (iK3 <= 0) {
                return;
            }
            int iC2 = ((m41) helper).c(view) + iE;
            int iMin2 = (((m41) helper).g() - iL) - ((m41) helper).b(view);
            int iG2 = (((m41) helper).g() - Math.min(0, iMin2)) - iC2;
            if (iG2 < 0) {
                // The shift is capped at iK3. For example, iK3 = 6 and iG2 = -9 subtract 6.
                coordinate -= Math.min(iK3, -iG2);
                return;
            }
            return;
        }
        this.position = i;
        if (layoutFromEnd) {
            int end = ((m41) this.helper).b(view);
            m41 current = (m41) this.helper;
            // End anchoring adds iL to b(view), with iL counted as 0 when a is unset.
            this.coordinate = (Integer.MIN_VALUE != current.a ? current.l() - current.a : 0) + end;
        } else {
            this.coordinate = ((m41) this.helper).e(view);
        }
    }

    public void updateFromLayout() {
        this.coordinate = layoutFromEnd ? ((m41) helper).g() : ((m41) helper).k();
    }

    public void writeBytes(int i, int i2, byte[] bArr) {
        if (!layoutFromEnd) {
            return;
        }
        int i3 = i2 - i;
        byte[] bArr2 = (byte[]) helper;
        // Grows to twice the needed length. For example, coordinate 120 plus 20 bytes needs 140,
        // which is more than 131, so the new length is 280.
        if (bArr2.length < coordinate + i3) {
            helper = Arrays.copyOf(bArr2, (coordinate + i3) * 2);
        }
        System.arraycopy(bArr, i, (byte[]) helper, coordinate, i3);
        coordinate += i3;
    }

    /**
     * Returns false and changes nothing when the flag is clear. Otherwise it subtracts i, clears
     * the flag and marks the state valid.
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
