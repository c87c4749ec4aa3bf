package unnamed

import org.webrtc.MediaConstraints
import org.webrtc.SessionDescription

/**
 * Starts the connection for an answered call, applies the caller's offer, adds the ICE
 * candidates buffered in the meantime and creates the answer.
 */
internal class RemoteOfferApplier(
    private val peer: CallController,
    private val params: DirectCallState,
    private val offerSdp: String,
) {
    suspend fun run() {
        val pending = peer.pendingCandidates
        peer.startConnection(
            params.callId,
            params.peerName,
            params.remotePubHex,
            params.isVideoEnabled,
        )
        peer.peerConnection?.setRemoteDescription(
            SdpObserverAdapter {},
            SessionDescription(SessionDescription.Type.OFFER, offerSdp),
        )
        // Buffered candidates are added only after the offer is set as the remote description. If
        // the connection is null, they are skipped.
        pending.forEach { peer.peerConnection?.addIceCandidate(it) }
        // Cleared so that the same buffered candidates are never added twice.
        pending.clear()
        peer.peerConnection?.createAnswer(
            SdpObserverAdapter(ControllerAction(peer, 1)),
            MediaConstraints(),
        )
    }
}
