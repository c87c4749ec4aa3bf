package unnamed

/** A chat's group call that CallSession runs; [participants] are the others in it. */
data class CallState(
    val chatId: String,
    val chatName: String,
    val peerName: String,
    val isVideo: Boolean,
    val status: CallStatus,
    val participants: List<Participant>,
    val encrypted: Boolean,
    val speakerOn: Boolean,
    val muted: Boolean,
) {
    /** A chat has one group call at a time, so its signals name the call by the chat. */
    val callId: String get() = chatId
}

/** The screens label the statuses by declaration order. */
enum class CallStatus { RINGING, OUTGOING, CONNECTING, ACTIVE, ENDED }

data class Participant(val id: String, val name: String)
