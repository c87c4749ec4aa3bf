/*
 * Contract for objects that take a FillArea and draw with a canvas and bitmap.
 */
package unnamed;

public interface PaintHandler {
    void update(FillArea fillArea);
    void draw(b11 $this$onDrawBehind, z20 canvas, BitmapImage imageBitmap);
}
