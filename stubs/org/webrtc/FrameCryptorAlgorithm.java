// Stand-in for org.webrtc's FrameCryptorAlgorithm (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public enum FrameCryptorAlgorithm {
    AES_GCM
}
