// Stand-in for org.webrtc's CameraVideoCapturer (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    interface CameraEventsHandler {
    }

    /** Told which way the camera faces once a switch is done. */
    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String error);
    }

    void switchCamera(CameraSwitchHandler handler);
}
