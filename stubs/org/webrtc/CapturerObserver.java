// Stand-in for org.webrtc's CapturerObserver (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

/** Receives the frames a capturer makes; no frames are made here. */
public interface CapturerObserver {
}
