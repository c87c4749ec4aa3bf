// Stand-in for org.webrtc's MediaSource (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public class MediaSource {
    public void dispose() {
    }
}
