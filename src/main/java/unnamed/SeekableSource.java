/*
 * Seekable whose behavior depends on kind. Kind 0 asks every source in a SeekSources and keeps the
 * seek points with the smallest first position. Kind 1 looks up a seek table held in
 * StreamMetadata. Kind 2, built by the long constructors, returns a fixed pair. isSeekable is true
 * for kinds 0 and 1 only.
 */
package unnamed;

public class SeekableSource implements Seekable {
    public int kind;
    public final Object data;
    /**
     * In kind 1 it is added to every table offset as a base position; kinds 0 and 2 return it as
     * the duration.
     */
    public final long durationUs;

    public SeekableSource(long durationUs) {
        this(durationUs, 0L);
    }

    @Override
    public final boolean isSeekable() {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        switch (this.kind) {
            case 0:
                // Picks the result with the smallest position among all sources.
                SeekSources seekSources = (SeekSources) this.data;
                // The sources array must be non-empty, otherwise index 0 throws.
                SeekPointPair best = seekSources.sources[0].getSeekPoints(timeUs);
                for (int i = 1; i < seekSources.sources.length; i++) {
                    SeekPointPair candidate = seekSources.sources[i].getSeekPoints(timeUs);
                    // The comparison is strict, so on ties the earlier source wins.
                    if (candidate.first.position < best.first.position) {
                        best = candidate;
                    }
                }
                return best;
            case 1:
                StreamMetadata metadata = (StreamMetadata) this.data;
                com.google.common.base.Preconditions.checkNotNull(metadata.seekTable);
                kotlin.Triple seekTable = metadata.seekTable;
                long[] sampleNumbers = (long[]) seekTable.getSecond();
                long[] offsets = (long[]) seekTable.getThird();
                // The time is converted to a sample number and clamped to the range 0 to
                // totalSamples - 1. For example, 1,500,000 us at 44100 Hz gives sample 66150. An
                // index of -1 is read below as the stream start.
                int index = MediaUtil.binarySearchFloor(sampleNumbers, MediaUtil.constrainValue((timeUs * metadata.sampleRate) / 1000000, 0L, metadata.totalSamples - 1), false);
                long sampleNumber = index == -1 ? 0L : sampleNumbers[index];
                long offset = index != -1 ? offsets[index] : 0L;
                long sampleRate = metadata.sampleRate;
                // For example, sample 88200 at 44100 Hz gives 2,000,000 us.
                long seekTimeUs = (sampleNumber * 1000000) / sampleRate;
                SeekPosition position = new SeekPosition(seekTimeUs, this.durationUs + offset);
                // An exact hit or the last table entry gives one point twice; otherwise the pair
                // spans this entry and the next one.
                if (seekTimeUs == timeUs || index == sampleNumbers.length - 1) {
                    return new SeekPointPair(position, position);
                }
                int next = index + 1;
                return new SeekPointPair(position, new SeekPosition((sampleNumbers[next] * 1000000) / sampleRate, this.durationUs + offsets[next]));
            default:
                return (SeekPointPair) this.data;
        }
    }

    @Override
    public final long getDurationUs() {
        switch (this.kind) {
            case 0:
                return this.durationUs;
            case 1:
                return ((StreamMetadata) this.data).getDurationUs();
            default:
                return this.durationUs;
        }
    }

    public SeekableSource(long durationUs, long position) {
        this.kind = 2;
        this.durationUs = durationUs;
        // A zero position reuses the shared START point.
        SeekPosition seekPosition = position == 0 ? SeekPosition.START : new SeekPosition(0L, position);
        this.data = new SeekPointPair(seekPosition, seekPosition);
    }

    public SeekableSource(Object obj, int kind, long durationUs) {
        this.kind = kind;
        this.data = obj;
        this.durationUs = durationUs;
    }
}
