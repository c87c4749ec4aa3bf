// Stand-in for org.webrtc's AudioTrack (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id, "audio");
    }
}
