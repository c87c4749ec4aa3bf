// Stand-in for org.webrtc's RtpSender (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public class RtpSender {
    final MediaStreamTrack track;

    RtpSender(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
