/*
 * Holds one shared scratch Canvas and returns the Canvas stored in field a of its argument after
 * casting it to u8.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {

    public static final Canvas scratchCanvas = new Canvas();

    public static final Canvas toCanvas(z20 canvas) {
        canvas.getClass();
        return ((u8) canvas).a;
    }
}
