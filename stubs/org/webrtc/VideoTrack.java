// Stand-in for org.webrtc's VideoTrack (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
    /** The views that show the track (no frames come: there is no media engine). */
    public final java.util.List<VideoSink> sinks = new java.util.ArrayList<>();

    VideoTrack(String id) {
        super(id, "video");
    }

    public void addSink(VideoSink sink) {
        sinks.add(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }
}
