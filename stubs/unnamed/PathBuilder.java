// Stand-in for Compose UI's PathBuilder: vector paths are not drawn, so each step only returns the builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PathBuilder {
    /**
     * Unlike Compose's PathBuilder, where each call appends a PathNode to nodes, no call here adds
     * anything, so nodes always stays empty.
     */
    public final List<Object> nodes = new ArrayList<>();

    public PathBuilder(int defaults) {
    }

    public PathBuilder moveTo(float x, float y) {
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        return this;
    }

    public PathBuilder moveToRelative(float dx, float dy) {
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        return this;
    }

    public PathBuilder horizontalLineTo(float x) {
        return this;
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        return this;
    }

    public PathBuilder verticalLineTo(float y) {
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        return this;
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return this;
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return this;
    }

    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        return this;
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        return this;
    }

    public PathBuilder close() {
        return this;
    }
}
