package unnamed

/**
 * The 1:1 call that CallController runs. [remotePubHex] names the peer to the signalling channel (its user id:
 * the server relays a signal to it), [remoteInboxTopic] is kept as the caller gave it. Java reads the fields as fields.
 */
data class DirectCallState(
    @JvmField val callId: String,
    @JvmField val peerName: String?,
    @JvmField val remotePubHex: String,
    @JvmField val remoteInboxTopic: String?,
    @JvmField val isIncoming: Boolean,
    @JvmField val status: DirectCallStatus,
    @JvmField val isVideoEnabled: Boolean,
    @JvmField val isMuted: Boolean = false,
    @JvmField val isSpeakerOn: Boolean = false,
    @JvmField val isCameraOn: Boolean = false,
    @JvmField val isFrontCamera: Boolean = false,
    /** The peer signed its offer's or answer's DTLS fingerprint for this call with its identity key. */
    @JvmField val identityVerified: Boolean = false,
    /** A video call shows full-screen (CallUi.CallContent), a voice call on the compact call screen. */
    @JvmField val expanded: Boolean = isVideoEnabled,
)

/**
 * The screens label the statuses by declaration order (ComposeScreenLambda kind 0: 1 calling, 2 incoming, 3
 * connecting, 4 the time, 5 ended; 0 shows nothing), so IDLE, which no call takes, holds ordinal 0.
 */
enum class DirectCallStatus { IDLE, OUTGOING, INCOMING, CONNECTING, ACTIVE, ENDED }
