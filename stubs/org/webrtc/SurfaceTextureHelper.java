// Stand-in for org.webrtc's SurfaceTextureHelper (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public class SurfaceTextureHelper {
    public static SurfaceTextureHelper create(String threadName, EglBase.Context context) {
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }
}
