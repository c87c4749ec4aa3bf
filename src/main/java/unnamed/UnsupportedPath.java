/*
 * Singleton PathSink in which every path and drawing operation throws
 * UnsupportedOperationException. Any call fails at once instead of being ignored, so a code path
 * that reaches this sink shows up at the call site. The class keeps no state, and callers share
 * INSTANCE.
 */
package unnamed;

public final class UnsupportedPath implements PathSink {
    /**
     * The class has no fields other than this instance, so one shared object serves every caller.
     */
    public static final UnsupportedPath INSTANCE = new UnsupportedPath();

    /**
     * The exception carries no message, so the stack trace is the only sign of which operation was
     * called.
     */
    @Override
    public final void addPath(PathData path, p05 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void addOval(float left, float top, float right, float bottom, int op) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void arcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle, p05 paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * Clearing calls such as clear, reset and rewind throw as well, so the sink cannot be reused
     * as an empty path.
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(qi3 rect) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long center, p05 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(PathData path, long srcOffset, long srcSize, long dstSize, p05 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long start, long end, p05 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawMeasuredRow(MeasuredRow measuredRow, p05 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(qi3 rect, p05 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY,
                                    p05 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void lineTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void moveTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void quadTo(float x1, float y1, float x2, float y2, p05 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rewind() {
        throw new UnsupportedOperationException();
    }

    /**
     * Setting a matrix or a miter limit also throws, so configuring the sink fails the same way
     * drawing into it does.
     */
    @Override
    public final void setMatrix(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setMiterLimit(float limit) {
        throw new UnsupportedOperationException();
    }
}
