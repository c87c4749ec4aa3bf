/*
 * Immutable value describing a run by its start and end positions and whether it is right-to-left;
 * equality, hashing and the text form all use exactly these three fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean rtl;

    public BidiRun(int start, int end, boolean rtl) {
        this.start = start;
        this.end = end;
        this.rtl = rtl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BidiRun)) {
            return false;
        }
        BidiRun run = (BidiRun) other;
        if (this.start != run.start) {
            return false;
        }
        if (this.end != run.end) {
            return false;
        }
        return this.rtl == run.rtl;
    }

    @Override
    public final int hashCode() {
        // Start's hash times 31 and the end value go through HashCodes.hashInt, then the boolean
        // hash is added, so the hash draws on the same three fields as equals.
        int result = Integer.hashCode(this.start) * 31;
        int combined = HashCodes.hashInt(this.end, result, 31);
        return Boolean.hashCode(this.rtl) + combined;
    }

    @Override
    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.rtl + ")";
    }
}
