// Stand-in for org.webrtc's FrameCryptor (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public class FrameCryptor {
    boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void dispose() {
        enabled = false;
    }
}
