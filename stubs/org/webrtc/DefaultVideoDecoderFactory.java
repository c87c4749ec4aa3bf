// Stand-in for org.webrtc's DefaultVideoDecoderFactory (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context context) {
    }
}
