// Stand-in for org.webrtc's RtpReceiver (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;

    RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
