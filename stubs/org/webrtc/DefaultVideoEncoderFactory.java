// Stand-in for org.webrtc's DefaultVideoEncoderFactory (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context context, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
