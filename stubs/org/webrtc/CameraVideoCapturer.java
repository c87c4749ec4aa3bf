// Stand-in for org.webrtc's CameraVideoCapturer (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    interface CameraEventsHandler {
    }
}
