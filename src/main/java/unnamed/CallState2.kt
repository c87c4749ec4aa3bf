package unnamed

/**
 * The 1:1 call that CallController runs. [remotePubHex] names the peer to the signalling channel (its user id:
 * the server relays a signal to it), [remoteInboxTopic] is kept as the caller gave it.
 */
data class CallState2(
    val callId: String,
    val peerName: String?,
    val remotePubHex: String,
    val remoteInboxTopic: String?,
    val isIncoming: Boolean,
    val status: CallStatus2,
    val isVideoEnabled: Boolean,
    val isMuted: Boolean = false,
    val isSpeakerOn: Boolean = false,
    val isCameraOn: Boolean = false,
    val isFrontCamera: Boolean = false,
    /** The peer signed its offer's or answer's DTLS fingerprint for this call with its identity key. */
    val identityVerified: Boolean = false,
)

/** The screens label the statuses by declaration order. */
enum class CallStatus2 { INCOMING, OUTGOING, CONNECTING, ACTIVE, ENDED }
