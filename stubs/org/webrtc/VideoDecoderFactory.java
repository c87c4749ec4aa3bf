// Stand-in for org.webrtc's VideoDecoderFactory (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public interface VideoDecoderFactory {
}
