// Stand-in for org.webrtc's FrameCryptorKeyProvider (DESIGN.md §7): no media engine; see PeerConnection.java.
package org.webrtc;

/** Holds the shared keys by index; no frames pass through here to use them. */
public class FrameCryptorKeyProvider {
    final java.util.Map<Integer, byte[]> sharedKeys = new java.util.HashMap<>();

    public boolean setSharedKey(int index, byte[] key) {
        sharedKeys.put(index, key);
        return true;
    }

    public void dispose() {
        sharedKeys.clear();
    }
}
