/*
 * Growable list of primitive longs whose behaviour is set by mode: mode 0 appends every value, and
 * any other mode skips values already present. Entries live in values[0..size-1], and add, addAll
 * and remove keep size and the array in step. contains and remove scan linearly, and get checks
 * the index against size.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList
{
    public int mode;
    public int size;
    public long[] values;
    /**
     * Any mode other than 1 allocates 32 slots and is reset to 0. Mode 1 leaves values unassigned,
     * and add, addAll and contains all read it. The marker argument is not read.
     */
    public LongArrayList(int mode, byte marker) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                break;
            }
            default: {
                this.values = new long[32];
                this.mode = 0;
                break;
            }
        }
    }
    public final void add(long n) {
        switch (this.mode) {
            default: {
                // Any mode other than 0 keeps the entries unique.
                final boolean contains = this.contains(n);
                if (!contains) {
                    int count = this.size;
                    long[] values;
                    if (count >= (values = this.values).length) {
                        // Capacity doubles, or becomes 1 from an empty array: 32 full slots grow
                        // to 64, and 0 slots grow to 1.
                        values = Arrays.copyOf(values, Math.max(count + 1, values.length * 2));
                        this.values = values;
                    }
                    values[count] = n;
                    if (count >= this.size) {
                        ++count;
                        this.size = count;
                    }
                    return;
                }
                return;
            }
            case 0: {
                int count = this.size;
                final long[] current = this.values;
                // Grows only when full, to max(size+1, 2*size): a full array of 0 becomes 1 slot,
                // and one of 40 becomes 80.
                if (count == current.length) {
                    this.values = Arrays.copyOf(current, Math.max(count + 1, count * 2));
                }
                this.values[this.size++] = n;
            }
        }
    }
    public void addAll(long[] src) {
        final int newSize = this.size + src.length;
        final long[] values = this.values;
        // Grows at most once, to twice the capacity or to the exact new size if that is larger.
        // For example, 32 slots holding 30 values plus 40 more need 70, which exceeds 64, so the
        // array becomes 70 long. Values are copied as given, with no duplicate check in either
        // mode.
        if (newSize > values.length) {
            this.values = Arrays.copyOf(values, Math.max(values.length * 2, newSize));
        }
        System.arraycopy(src, 0, this.values, this.size, src.length);
        this.size = newSize;
    }
    public boolean contains(long n) {
        int size = this.size;
        for (int i = 0; i < size; ++i) {
            if (this.values[i] == n) {
                return true;
            }
        }
        return false;
    }
    /**
     * For an index outside 0 to size-1 the message goes to Checks.indexOutOfBounds, and 0 is returned if that call
     * returns.
     */
    public long get(int n) {
        if (n >= 0 && n < this.size) {
            return this.values[n];
        }
        StringBuilder stringBuilder = StringConcat.builder(n, "Invalid index ", ", size is ");
        Checks.indexOutOfBounds(this.size, stringBuilder);
        return 0L;
    }
    /**
     * Starts in mode 0 with capacity n. A capacity of 0 works because add grows it to 1, while a
     * negative n throws from the array allocation.
     */
    public LongArrayList(int n) {
        this.mode = 0;
        this.values = new long[n];
    }
    /**
     * Removes only the first match and shifts the later entries left by one. A value that is not
     * present leaves the list unchanged.
     */
    public void remove(long n) {
        int size = this.size;
        for (int i = 0; i < size; ++i) {
            if (n == this.values[i]) {
                for (int count = this.size, j = i; j < count - 1; ++j) {
                    this.values[j] = this.values[j + 1];
                }
                --this.size;
                break;
            }
        }
    }
}
