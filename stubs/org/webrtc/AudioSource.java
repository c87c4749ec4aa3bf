// Stand-in for org.webrtc's AudioSource (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public class AudioSource extends MediaSource {
}
