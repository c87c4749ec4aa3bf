/*
 * Records a Placeable with a long offset and a float z index, all three fixed at construction.
 */
package unnamed;

public final class PlacementInfo {
    public final Placeable placeable;
    public final long offset;
    public final float zIndex;

    public PlacementInfo(Placeable placeable, long offset, float zIndex, boolean z, long j) {
        this.placeable = placeable;
        this.offset = offset;
        this.zIndex = zIndex;
    }
}
