/*
 * Holds a fixed, non-empty selection of tracks from one TrackGroup, given as indices into the
 * group. The constructor copies the chosen formats and sorts them with a FormatComparator. It then
 * rebuilds rank so each sorted position maps back to its index in the group. The accessors read
 * these two parallel arrays, and equality is by group and rank. The lifecycle and playback
 * callbacks leave the selection's state unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class TrackSelection implements Selection {
    public final TrackGroup group;
    public final Format[] tracks; // Selected tracks, sorted
    public final int length;
    public final int[] rank; // Maps selected tracks to their indices in the group
    public final int reason;
    /**
     * Zero means not yet computed; hashCode fills it on the first call, and group and rank are not
     * changed after construction.
     */
    public int cachedHash;

    public TrackSelection(int reason, TrackGroup group, int[] rank) {
        this.reason = reason;
        // An empty index array fails here, which guarantees that tracks[0] and rank[0] exist for
        // the selected-format accessors.
        Checks.checkState(rank.length > 0);
        group.getClass();
        Format[] allTracks = group.tracks;
        this.group = group;
        this.length = rank.length;
        // Pick the group's tracks at the given indices
        this.tracks = new Format[length];
        for (int i = 0; i < rank.length; i++) {
            this.tracks[i] = allTracks[rank[i]];
        }
        // Sort the selected tracks
        Arrays.sort(tracks, new FormatComparator(1));
        this.rank = new int[length];
        for (int i = 0; i < length; i++) {
            this.rank[i] = -1;
            Format track = tracks[i];
            // Matches by reference, so the first identical object in the group wins. Example: for
            // a group [A, B, C] and input [2, 0], if the comparator orders A before C, tracks
            // becomes [A, C] and rank becomes [0, 2].
            for (int j = 0; j < allTracks.length; j++) {
                if (track == allTracks[j]) {
                    this.rank[i] = j;
                    break;
                }
            }
        }
        long[] samples = new long[length];
    }

    public static void dispatchSamples(ArrayList listeners, long[] samples) {
        // Sums all samples, so each listener gets the total along with its own entry; listener i
        // reads samples[i].
        long totalDuration = 0;
        for (long sample : samples) {
            totalDuration += sample;
        }
        for (int i = 0; i < listeners.size(); i++) {
            SampleListener listener = (TrackSampleListener) listeners.get(i);
            if (listener != null) {
                listener.onSample(new SampleSnapshot(totalDuration, samples[i]));
            }
        }
    }

    @Override // unnamed.Selection
    public final TrackGroup getGroup() {
        return group;
    }

    @Override // unnamed.Selection
    public final Format getFormat(int index) {
        return tracks[index];
    }

    @Override // unnamed.Selection
    public void reset() {
        int reason = this.reason;
    }

    @Override // unnamed.Selection
    public final int getRank(int index) {
        return rank[index];
    }

    @Override // unnamed.Selection
    public void release() {
        int reason = this.reason;
    }

    @Override // unnamed.Selection
    public final int getSelectedIndex() {
        // Returns the group index of the first track in sorted order, not the first index the
        // constructor was given.
        return rank[0];
    }

    @Override // unnamed.Selection
    public final Format getSelectedFormat() {
        return tracks[0];
    }

    @Override
    public final int hashCode() {
        if (cachedHash == 0) {
            // Mixes the group's identity hash with the contents of rank, so selections over the
            // same group object and the same indices hash alike.
            cachedHash = (System.identityHashCode(group) * 31) + Arrays.hashCode(rank);
        }
        return cachedHash;
    }

    @Override // unnamed.Selection
    public void setPlaybackSpeed(float f) {
        int reason = this.reason;
    }

    @Override // unnamed.Selection
    public final int indexOf(int id) {
        // Linear search of rank for a group index; it returns the position in sorted order, or -1
        // when that index is not selected.
        for (int i = 0; i < length; i++) {
            if (rank[i] == id) {
                return i;
            }
        }
        return -1;
    }

    @Override // unnamed.Selection
    public final int length() {
        return rank.length;
    }

    private final void onSpeedChanged(float f) {
    }

    private final void onPlaybackStarted() {
    }

    public final void onDisabled() {
    }

    public final void onEnabled() {
    }

    private final void onPlaybackStopped() {
    }

    public final void onVolumeChanged(float f) {
    }

    @Override // unnamed.Selection
    public final void setPlayWhenReady(boolean z) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackSelection trackSelection = (TrackSelection) obj;
        // Because rank is rebuilt after sorting, selections built from [2, 0] and from [0, 2] on
        // the same group compare equal.
        return group.equals(trackSelection.group) && Arrays.equals(rank, trackSelection.rank);
    }
}
