package unnamed

/** A chat's group call that CallSession runs; [participants] are the others in it. Java reads the fields as fields. */
data class CallState(
    @JvmField val chatId: String,
    @JvmField val chatName: String,
    @JvmField val peerName: String,
    @JvmField val isVideo: Boolean,
    @JvmField val status: CallStatus,
    @JvmField val participants: List<Participant>,
    @JvmField val encrypted: Boolean,
    @JvmField val speakerOn: Boolean,
    @JvmField val muted: Boolean,
) {
    /** A chat has one group call at a time, so its signals name the call by the chat. */
    @JvmField val callId: String = chatId
}

/** The screens label the statuses by declaration order (ComposeLambda kind 3: 1 ringing, 2 connecting, 3 the time). */
enum class CallStatus { OUTGOING, RINGING, CONNECTING, ACTIVE, ENDED }

data class Participant(val id: String, val name: String)
