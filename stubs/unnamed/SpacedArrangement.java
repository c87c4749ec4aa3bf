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

    @Override
    public String toString() {
        return name;
    }
}
