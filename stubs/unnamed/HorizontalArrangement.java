// Stand-in for Compose foundation's Arrangement.Horizontal: a tag, as nothing is laid out.
package unnamed;

public final class HorizontalArrangement {
    private final String name;

    HorizontalArrangement(String name) {
        this.name = name;
    }

    // Arrangement.arrange: the positions of items of these sizes in the total size, packed at the start, at the end,
    // or else centred; a right-to-left layout mirrors them (the first item at the right).
    public void arrange(MeasureScope scope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        int free = totalSize - used;
        int position = name.equals("start") ? (rtl ? free : 0) : name.equals("end") ? (rtl ? 0 : free) : free / 2;
        for (int i = 0; i < sizes.length; i++) {
            int index = rtl ? sizes.length - 1 - i : i;
            outPositions[index] = position;
            position += sizes[index];
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
