// Stand-in for org.webrtc's SdpObserver (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription description);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
