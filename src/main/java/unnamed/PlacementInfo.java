package unnamed;

public final class PlacementInfo {
    public final o93 placeable;
    public final long offset;
    public final float zIndex;

    /**
     * Keeps only the placeable, the offset and the z-index.
     */
    public PlacementInfo(o93 placeable, long offset, float zIndex, boolean z, long j) {
        this.placeable = placeable;
        this.offset = offset;
        this.zIndex = zIndex;
    }
}
