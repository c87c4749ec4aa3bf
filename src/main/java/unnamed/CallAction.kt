package unnamed

/**
 * The call screens' buttons. 0-4 are CallUi.CallContent's (mute, camera, switch camera, speaker, end), 5-9 the group
 * call's (ComposeLambda kind 3: decline, join, mute, speaker, leave), 10-13 the 1:1 call's (ComposeScreenLambda kind 0:
 * mute, speaker, end, decline).
 */
class CallAction(private val sync: ChatSyncManager, private val index: Int) : () -> Unit {
    override fun invoke() {
        val group = sync.callSession
        val call = group.callState.value
        when (index) {
            0, 10 -> sync.getCallManager().toggleMicrophone()
            1 -> sync.getCallManager().toggleCamera()
            2 -> sync.getCallManager().switchCamera()
            3, 11 -> sync.getCallManager().toggleSpeakerphone()
            // Declining a ringing call hangs it up too: the caller hears "end".
            4, 12, 13 -> sync.getCallManager().endCall()
            5, 9 -> group.endCall()
            6 -> if (call != null) group.startCall(call.chatId, call.chatName, call.peerName, call.isVideo)
            7 -> if (call != null) {
                // The group call's microphone: its sending track is enabled while not muted.
                group.localAudioTrack?.setEnabled(call.muted)
                group.callState.value = call.copy(muted = !call.muted)
            }
            8 -> if (call != null) {
                group.audioManager.isSpeakerphoneOn = !call.speakerOn
                group.callState.value = call.copy(speakerOn = !call.speakerOn)
            }
        }
    }
}
