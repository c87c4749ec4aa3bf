// Stand-in for Compose foundation's Arrangement.HorizontalOrVertical (either axis: center, spaceEvenly, spacedBy): a tag, as nothing is laid out.
package unnamed;

public final class SpacedArrangement {
    private final String name;

    SpacedArrangement(String name) {
        this.name = name;
    }

    // The fixed space between items (dp): nothing is laid out, so a spacedBy's space is not kept.
    public float getSpacing() {
        return 0f;
    }

    // Places the sizes one after another from the start (the space between is not kept, as above).
    public void arrange(MeasureScope density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i];
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
