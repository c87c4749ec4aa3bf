package unnamed;

/**
 * Implementations receive the fill area through update and paint in draw.
 */
public interface PaintHandler {
    void update(FillArea fillArea);
    void draw(DrawingScope $this$onDrawBehind, DrawCanvas canvas, BitmapImage imageBitmap);
}
