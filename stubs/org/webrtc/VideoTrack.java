// Stand-in for org.webrtc's VideoTrack (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
    VideoTrack(String id) {
        super(id, "video");
    }
}
