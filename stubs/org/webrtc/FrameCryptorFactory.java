// Stand-in for org.webrtc's FrameCryptorFactory (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

public class FrameCryptorFactory {
    public static FrameCryptorKeyProvider createFrameCryptorKeyProvider(boolean sharedKey, byte[] ratchetSalt, int ratchetWindowSize,
            byte[] uncryptedMagicBytes, int failureTolerance, int keyRingSize, boolean discardFrameWhenCryptorNotReady) {
        // Every option is ignored here, unlike org.webrtc, which builds a native key provider from
        // them.
        return new FrameCryptorKeyProvider();
    }

    public static FrameCryptor createFrameCryptorForRtpSender(PeerConnectionFactory factory, RtpSender sender, String participantId,
            FrameCryptorAlgorithm algorithm, FrameCryptorKeyProvider keyProvider) {
        return new FrameCryptor();
    }
}
