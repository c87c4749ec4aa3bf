// Stand-in for org.webrtc's VideoEncoderFactory (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public interface VideoEncoderFactory {
}
