package unnamed

import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack

/** Hands a created description to [onCreated]; the set results are not needed by its callers. */
class SdpObserverAdapter(private val onCreated: (SessionDescription) -> Unit) : SdpObserver {
    override fun onCreateSuccess(description: SessionDescription) = onCreated(description)
    override fun onSetSuccess() {}
    override fun onCreateFailure(error: String?) {}
    override fun onSetFailure(error: String?) {}
}

/** What CallController does with a description it created: 0 sends it as the offer, 1 as the answer. */
class ControllerAction(private val controller: CallController, private val kind: Int) : (SessionDescription) -> Unit {
    override fun invoke(description: SessionDescription) =
        controller.sendSessionDescription(description, if (kind == 0) "offer" else "answer")
}

/**
 * The 1:1 call's connection events, on the main thread: own ICE candidates go to the peer, the caller's side offers
 * when tracks are added, a connected connection makes the call active, and the peer's video shows.
 */
class CallPeerObserver(
    private val controller: CallController,
    private val remotePubHex: String,
    private val callId: String,
    private val peerName: String?,
) : PeerConnection.Observer {
    override fun onIceCandidate(candidate: IceCandidate) {
        val payload = buildJsonObject {
            put("sdpMid", candidate.sdpMid)
            put("sdpMLineIndex", candidate.sdpMLineIndex)
            put("candidate", candidate.sdp)
        }
        controller.scope.launch { controller.repository.sendSignal(payload, "candidate", remotePubHex, callId, peerName) }
    }

    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) {
        if (state != PeerConnection.IceConnectionState.CONNECTED) return
        controller.scope.launch {
            val cur = controller._state.value
            if (cur?.callId == callId && cur.status != DirectCallStatus.ENDED) controller._state.value = cur.copy(status = DirectCallStatus.ACTIVE)
        }
    }

    override fun onRenegotiationNeeded() {
        controller.scope.launch {
            // Only the calling side offers; the called side answers the offer it was given.
            if (controller._state.value?.takeIf { it.callId == callId }?.isIncoming != false) return@launch
            controller.peerConnection?.createOffer(SdpObserverAdapter(ControllerAction(controller, 0)), MediaConstraints())
        }
    }

    override fun onTrack(transceiver: RtpTransceiver) {
        val track = transceiver.receiver?.track() as? VideoTrack ?: return
        controller.scope.launch { controller._remoteVideoTrack.value = track }
    }
}

/** A group call's connection to the server: once one is connected, the call is active. */
class CallObserver(private val session: CallSession) : PeerConnection.Observer {
    override fun onIceCandidate(candidate: IceCandidate) {}

    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) {
        if (state != PeerConnection.IceConnectionState.CONNECTED) return
        session.scope.launch {
            val cur = session.callState.value
            if (cur != null && cur.status != CallStatus.ENDED) session.callState.value = cur.copy(status = CallStatus.ACTIVE)
        }
    }

    // The session makes its own offers and answers with the server.
    override fun onRenegotiationNeeded() {}
}
