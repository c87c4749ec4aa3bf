/*
 * Lays out one line as a row of run pieces: getLine fetches the line's runs from layoutParams,
 * sizes each run from the shared width and offset arrays, and asks measurer to build one piece per
 * run. measures and measurements refer to the same object.
 */
package unnamed;

public final class ParagraphLayout {
    public final LineMetrics measures;
    public final LineMetrics measurements;
    public final int lineCount;
    public final int ellipsisIndex;
    public final Measurer measurer;
    public final LayoutParams layoutParams;

    public ParagraphLayout(LineMetrics lineMetrics, int lineCount, int ellipsisIndex, Measurer measurer, LayoutParams layoutParams) {
        this.measures = lineMetrics;
        this.measurements = lineMetrics;
        this.lineCount = lineCount;
        this.ellipsisIndex = ellipsisIndex;
        this.measurer = measurer;
        this.layoutParams = layoutParams;
    }

    /**
     * A single run uses widths[start]; a longer span measures from the first run's offset to the
     * last run's right edge. For example, start 2, span 3, offsets[4]=30, widths[4]=10 and
     * offsets[2]=10 give 30; the result is clamped to 0 and fixes both the minimum and maximum
     * width.
     */
    public final long computeLineWidth(int start, int span) {
        LineMetrics metrics = this.measurements;
        int[] widths = (int[]) metrics.widths;
        int width;
        if (span == 1) {
            width = widths[start];
        } else {
            int end = span + start - 1;
            int[] offsets = (int[]) metrics.offsets;
            width = offsets[end] + widths[end] - offsets[start];
        }
        width = width < 0 ? 0 : width;
        if (width < 0) {
            Checks.fail("width must be >= 0");
        }
        long constraints = Dimens.constraints(width, width, 0, Integer.MAX_VALUE);
        return constraints;
    }

    public final LineResult getLine(int line) {
        LineInfo lineInfo = this.layoutParams.lineInfo(line);
        int startIndex = lineInfo.startIndex;
        int size = lineInfo.runs.size();
        int position = 0;
        // Empty lines and the line whose runs end at lineCount get 0 spacing, and every other line
        // gets ellipsisIndex; position restarts at 0 for each line and advances by each run's
        // span.
        int spacing = size == 0 || startIndex + size == this.lineCount ? 0 : this.ellipsisIndex;
        RunPiece[] pieces = new RunPiece[size];
        int index = 0;
        while (index < size) {
            int span = (int) ((RunSpan) lineInfo.runs.get(index)).length;
            long constraints = this.computeLineWidth(position, span);
            RunPiece piece = this.measurer.createRun(startIndex + index, position, span, constraints, spacing);
            position += span;
            pieces[index] = piece;
            ++index;
        }
        return new LineResult(line, pieces, this.measures, lineInfo.runs, spacing);
    }
}
