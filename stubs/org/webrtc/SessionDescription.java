// Stand-in for org.webrtc's SessionDescription (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public class SessionDescription {
    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }

    public enum Type {
        OFFER, ANSWER
    }
}
