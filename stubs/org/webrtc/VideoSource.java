// Stand-in for org.webrtc's VideoSource (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public class VideoSource extends MediaSource {
    private final CapturerObserver observer = new CapturerObserver() {
    };

    public CapturerObserver getCapturerObserver() {
        return observer;
    }
}
