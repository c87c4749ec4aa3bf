// Stand-in for org.webrtc's MediaStreamTrack (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

/** A track is a plain object: its id, its kind and whether it is enabled (a muted microphone is a disabled track). */
public class MediaStreamTrack {
    private final String id;
    private final String kind;
    private boolean enabled = true;

    MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() {
        return id;
    }

    public String kind() {
        return kind;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }
}
