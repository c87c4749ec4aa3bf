/*
 * Holds playback and timing state for samples. On commitSample it reports one sample's metadata to
 * the TrackSink it wraps.
 */
package unnamed;

public final class SampleWriter {
   public long positionUs;
   public boolean started;
   public int sampleType;
   public long durationUs;
   public boolean paused;
   public boolean muted;
   public boolean seeking;
   public boolean ended;
   public boolean looping;
   public long lastPositionUs;
   public long startTimeUs;
   public boolean keyframe;
   public final TrackSink recorder;

   public SampleWriter(TrackSink recorder) {
      this.recorder = recorder;
   }

   /**
    * Writes only when a start time is set and the position moved away from lastPositionUs. For
    * example, positions 5000 and 1000 with keyframe true pass flags 1 and the difference 4000.
    * lastPositionUs itself is left unchanged.
    */
   public final void commitSample(int offset) {
      long startTimeUs = this.startTimeUs;
      // -9223372036854775807L marks an unset sample time
      if (startTimeUs != -9223372036854775807L) {
         long positionUs = this.positionUs;
         long lastPositionUs = this.lastPositionUs;
         if (positionUs != lastPositionUs) {
            int flags = this.keyframe ? 1 : 0;
            this.recorder.writeSampleMetadata(startTimeUs, flags, (int)(positionUs - lastPositionUs), offset, null);
         }
      }
   }
}
