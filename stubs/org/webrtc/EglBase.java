// Stand-in for org.webrtc's EglBase (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

/** No GL here: a context is an opaque handle that the video factories and texture helpers are given. */
public interface EglBase {
    interface Context {
    }

    Context getEglBaseContext();

    static EglBase create() {
        Context context = new Context() {
        };
        return () -> context;
    }
}
