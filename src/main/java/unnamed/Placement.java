/*
 * Static helpers that place a Placeable at an offset packed into a long, with x in the high 32
 * bits and y in the low 32 bits. They add the placeable's contentOffset and pass either no layer
 * block or a default one. Each helper first calls attachLayer, which passes lookaheadEnabled to
 * placeables that implement BooleanListener. The relative variants mirror x for right-to-left
 * layouts when the parent's width is nonzero.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Placement
implements Measurement {
    public boolean lookaheadEnabled;

    /**
     * Placeables that do not implement BooleanListener are placed without receiving the lookahead
     * flag.
     */
    public static final void attachLayer(Placement placement, Placeable placer) {
        placement.getClass();
        if (placer instanceof BooleanListener) {
            ((BooleanListener)placer).onChanged(placement.lookaheadEnabled);
        }
    }

    public static void placeAtXY(Placement placement, Placeable placer, int x, int y) {
        placement.getClass();
        Placement.attachLayer(placement, placer);
        // Masking y with 0xFFFFFFFF stops a negative y from sign-extending into the x bits; for
        // example, x=3, y=-1 packs to 0x00000003FFFFFFFF.
        placer.placeAt(Offsets.plus((long)y & 0xFFFFFFFFL | (long)x << 32, placer.contentOffset), 0.0f, null);
    }

    public static void placeAtOffset(Placement placement, Placeable placer, long offset) {
        placement.getClass();
        Placement.attachLayer(placement, placer);
        placer.placeAt(Offsets.plus(offset, placer.contentOffset), 0.0f, null);
    }

    public static void placeRelativeXY(Placement placement, Placeable placer, int x, int y) {
        long offset = (long)x << 32 | (long)y & 0xFFFFFFFFL;
        // Mirror the x position for right-to-left layouts
        if (!(placement.layoutDirection() == LayoutDirection.Ltr || placement.width() == 0)) {
            // The mirrored x is width - placer.width - x; for example, a parent 100 wide, a child
            // 20 wide and x 10 give 70, and y keeps its low 32 bits.
            offset = (long)(placement.width() - placer.width - (int)(offset >> 32)) << 32 | (long)((int)(offset & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
        }
        Placement.attachLayer(placement, placer);
        placer.placeAt(Offsets.plus(offset, placer.contentOffset), 0.0f, null);
    }

    public static void placeRelativeLayer(Placement placement, Placeable placer, int x, int y) {
        int marker = Placements.marker;
        LayerBlocks layer = LayerBlocks.DEFAULT;
        long offset = (long)x << 32 | (long)y & 0xFFFFFFFFL;
        if (!(placement.layoutDirection() == LayoutDirection.Ltr || placement.width() == 0)) {
            offset = (long)(placement.width() - placer.width - (int)(offset >> 32)) << 32 | (long)((int)(offset & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
        }
        Placement.attachLayer(placement, placer);
        placer.placeAt(Offsets.plus(offset, placer.contentOffset), 0.0f, layer);
    }

    public static void placeRelativeOffset(Placement placement, Placeable placer, long offset) {
        int marker = Placements.marker;
        LayerBlocks layer = LayerBlocks.DEFAULT;
        if (!(placement.layoutDirection() == LayoutDirection.Ltr || placement.width() == 0)) {
            offset = (long)(placement.width() - placer.width - (int)(offset >> 32)) << 32 | (long)((int)(offset & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
        }
        Placement.attachLayer(placement, placer);
        placer.placeAt(Offsets.plus(offset, placer.contentOffset), 0.0f, layer);
    }

    public static void placeWithLayer(Placement placement, Placeable placer, int x, int y, Function1 layer, int mask) {
        // Bit 8 of mask replaces the given layer with the default layer block, ignoring the
        // argument.
        if ((mask & 8) != 0) {
            int marker = Placements.marker;
            layer = LayerBlocks.DEFAULT;
        }
        placement.getClass();
        Placement.attachLayer(placement, placer);
        placer.placeAt(Offsets.plus((long)y & 0xFFFFFFFFL | (long)x << 32, placer.contentOffset), 0.0f, layer);
    }

    public static void placeOffsetDefault(Placement placement, Placeable placer, long offset) {
        int marker = Placements.marker;
        LayerBlocks layer = LayerBlocks.DEFAULT;
        placement.getClass();
        Placement.attachLayer(placement, placer);
        placer.placeAt(Offsets.plus(offset, placer.contentOffset), 0.0f, layer);
    }

    public abstract LayoutDirection layoutDirection();

    public abstract int width();

    /**
     * The default implementation returns value unchanged, whatever converter is given.
     */
    public float adjustSize(ScaleConverter converter, float value) {
        return value;
    }
}
