/*
 * Immutable record of a chosen video: its uri, its duration in milliseconds and an optional temp
 * file, with equality based on all three.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class PickedVideo extends Object {
    public final long durationMs;
    public final File temp;
    public final Uri uri;

    public PickedVideo(Uri uri, long durationMs, File temp) {
        this.uri = uri;
        this.durationMs = durationMs;
        this.temp = temp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickedVideo)) {
            return false;
        }
        PickedVideo that = (PickedVideo) obj;
        // Durations are compared exactly, so two picks of one uri with different durations are not
        // equal.
        return Intrinsics.areEqual(this.uri, that.uri) && this.durationMs == that.durationMs && Intrinsics.areEqual(this.temp, that.temp);
    }

    @Override
    public final int hashCode() {
        // uri.hashCode is called, so uri must be non-null, while a null temp adds 0.
        int result = HashCodes.mixLong(this.uri.hashCode() * 31, 31, this.durationMs);
        File temp = this.temp;
        return result + (temp == null ? 0 : temp.hashCode());
    }

    @Override
    public final String toString() {
        // Produces, e.g., PickedVideo(uri=..., durationMs=1500, temp=null).
        Uri uri = this.uri;
        long durationMs = this.durationMs;
        File temp = this.temp;
        StringBuilder sb = new StringBuilder();
        sb.append("PickedVideo(uri=");
        sb.append(uri);
        sb.append(", durationMs=");
        sb.append(durationMs);
        sb.append(", temp=");
        sb.append(temp);
        sb.append(")");
        return sb.toString();
    }
}
