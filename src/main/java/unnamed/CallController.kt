/*
 * Runs one direct voice or video call at a time over WebRTC, with the call's UI-facing state in
 * _state and the local and remote video tracks in their own state flows. placeCall records an
 * OUTGOING state, then startConnection builds the peer connection factory once, fetches ICE
 * servers, creates the peer connection with a CallPeerObserver, and adds a microphone track plus,
 * for video calls, a camera track. Local session descriptions leave through
 * sendSessionDescription, which signs the call id together with the DTLS fingerprint and sends
 * them through repository.sendSignal. connectToPeer answers a stored offer through
 * RemoteOfferApplier, and endCall releases every media resource and resets audio routing before
 * clearing the state.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import androidx.core.content.ContextCompat
import app.milarel.GoopApp
import com.google.crypto.tink.subtle.Ed25519Sign
import java.util.UUID
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule

class CallController(
    val appContext: GoopApp,
    val repository: ChatSyncManager
) {
    /**
     * Created lazily on first use, and the same EGL context is shared by the encoder factory, the
     * decoder factory and the camera's texture helper.
     */
    val eglBase: EglBase by lazy { EglBase.create() }
    val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Built by the first startConnection and kept across calls; endCall leaves it in place.
     */
    var peerConnectionFactory: PeerConnectionFactory? = null
    var peerConnection: PeerConnection? = null
    var audioTrack: AudioTrack? = null
    private var micSource: AudioSource? = null
    var videoCapturer: CameraVideoCapturer? = null
    var videoSource: VideoSource? = null
    var surfaceTextureHelper: SurfaceTextureHelper? = null

    /**
     * Main-dispatcher scope, so connection setup, offer answering and the deferred reset in
     * endCall all write state on the main thread.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Null means no call. Any non-null value blocks placeCall, and ENDED lasts only until
     * endCall's deferred reset replaces it with null.
     */
    val _state = MutableStateFlow<DirectCallState?>(null)

    val _localVideoTrack = MutableStateFlow<VideoTrack?>(null)

    val _remoteVideoTrack = MutableStateFlow<VideoTrack?>(null)

    /**
     * currentCallId and pendingSdp are read by connectToPeer to answer an incoming call; endCall
     * clears these, pendingSig and pendingCandidates so nothing carries into the next call.
     */
    var currentCallId: String? = null
    var pendingSdp: String? = null
    var pendingSig: String? = null
    val pendingCandidates = mutableListOf<IceCandidate>()

    fun placeCall(
        peerName: String?,
        remotePubHex: String,
        remoteInboxTopic: String?,
        isVideo: Boolean
    ) {
        // Only one call at a time: a call in any status, even ENDED before its deferred reset,
        // makes this a no-op.
        if (_state.value != null) return

        // A random UUID names the call in every signal and in the signed text, and lets
        // startConnection notice when the call it was started for is gone.
        val callId = UUID.randomUUID().toString()
        _state.value = DirectCallState(
            callId = callId,
            peerName = peerName,
            remotePubHex = remotePubHex,
            remoteInboxTopic = remoteInboxTopic,
            isIncoming = false,
            status = DirectCallStatus.OUTGOING,
            isVideoEnabled = isVideo
        )

        // Setup suspends on the ICE fetch, so it runs in a coroutine while the caller returns at
        // once with the OUTGOING state already visible.
        scope.launch {
            startConnection(callId, peerName, remotePubHex, isVideo)
        }
    }

    fun connectToPeer() {
        // With no call or no stored incoming call id nothing changes; otherwise the status moves
        // to CONNECTING even when no offer is stored.
        val cur = _state.value ?: return
        val callId = currentCallId ?: return
        _state.value = cur.copy(status = DirectCallStatus.CONNECTING)

        // Answers the offer the call came with (endCall clears it).
        val offer = pendingSdp ?: return
        scope.launch {
            // The state handed over carries currentCallId as its call id, so the answer is tied to
            // the id the offer came with.
            RemoteOfferApplier(this@CallController, cur.copy(callId = callId), offer).run()
        }
    }

    fun endCall() {
        // The peer hears of the hang-up (or the declined call) through the signalling; an ended call sends nothing again.
        _state.value?.takeIf { it.status != DirectCallStatus.ENDED }?.let { repository.sendSignal(JsonObject(emptyMap()), "end", it.remotePubHex, it.callId, it.peerName) }
        // The camera objects are copied to locals and the fields nulled first, so the background
        // release below touches only these copies.
        val camera = videoCapturer
        val helper = surfaceTextureHelper
        val source = videoSource

        videoCapturer = null
        surfaceTextureHelper = null
        videoSource = null

        _localVideoTrack.value = null
        _remoteVideoTrack.value = null

        // Close comes before dispose; a throw from either is swallowed so the rest of the teardown
        // still runs.
        try {
            peerConnection?.close()
            peerConnection?.dispose()
        } catch (t: Throwable) {
        }
        try {
            micSource?.dispose()
        } catch (_: Throwable) {
        }
        micSource = null
        peerConnection = null
        audioTrack = null
        pendingCandidates.clear()
        currentCallId = null
        pendingSdp = null
        pendingSig = null

        // Release the camera on a background thread
        if (camera != null) {
            // Releases the capturer, then its video source, then the texture helper it drew into,
            // each step guarded so one failure does not skip the rest; a voice-only call has no
            // capturer and starts no thread.
            Thread {
                try {
                    camera.stopCapture()
                } catch (_: Throwable) {
                }
                try {
                    camera.dispose()
                } catch (_: Throwable) {
                }
                try {
                    source?.dispose()
                } catch (_: Throwable) {
                }
                try {
                    helper?.dispose()
                } catch (_: Throwable) {
                }
            }.start()
        }

        // Undoes what startConnection set: the loudspeaker for video calls and communication mode
        // for every call.
        audioManager.isSpeakerphoneOn = false
        try {
            audioManager.mode = AudioManager.MODE_NORMAL
        } catch (_: Throwable) {}

        // Marked ENDED first, so a second endCall sends no further end signal.
        _state.value = _state.value?.copy(status = DirectCallStatus.ENDED)

        // A call begun meanwhile keeps its state.
        scope.launch {
            if (_state.value?.status == DirectCallStatus.ENDED) _state.value = null
        }
    }

    /** Turns the camera's track off or on again; the full-screen call shows the preview while it is on. */
    fun toggleCamera() {
        val cur = _state.value ?: return
        // The track is switched from the old flag, so with no camera track only the flag flips;
        // isCameraOn is left as it is.
        _localVideoTrack.value?.setEnabled(!cur.isVideoEnabled)
        _state.value = cur.copy(isVideoEnabled = !cur.isVideoEnabled)
    }

    /** Turns to the device's next camera; the preview is mirrored while it faces the user. */
    fun switchCamera() {
        videoCapturer?.switchCamera(object : CameraVideoCapturer.CameraSwitchHandler {
            override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                // update rereads the state when the callback arrives, so a call that was cleared
                // meanwhile stays null.
                _state.update { it?.copy(isFrontCamera = isFrontCamera) }
            }

            override fun onCameraSwitchError(error: String) {}
        })
    }

    fun toggleMicrophone() {
        val cur = _state.value ?: return
        val nowMuted = !cur.isMuted
        // Muting disables the track rather than removing it, so unmuting needs no renegotiation.
        audioTrack?.setEnabled(!nowMuted)
        _state.value = cur.copy(isMuted = nowMuted)
    }

    fun toggleSpeakerphone() {
        val cur = _state.value ?: return
        val newSpeaker = !cur.isSpeakerOn
        // The AudioManager flag is set first and the state mirrors it.
        audioManager.isSpeakerphoneOn = newSpeaker
        _state.value = cur.copy(isSpeakerOn = newSpeaker)
    }

    suspend fun startConnection(
        callId: String,
        peerName: String?,
        remotePubHex: String,
        isVideo: Boolean
    ) {
        // Initialization and the factory with its echo-cancelling, noise-suppressing audio module
        // are done only the first time; later calls reuse them.
        if (peerConnectionFactory == null) {
            PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(appContext).createInitializationOptions()
            )
            val audioDeviceModule = JavaAudioDeviceModule.builder(appContext)
                .setUseHardwareAcousticEchoCanceler(true)
                .setUseHardwareNoiseSuppressor(true)
                .createAudioDeviceModule()
            peerConnectionFactory = PeerConnectionFactory.builder()
                .setAudioDeviceModule(audioDeviceModule)
                .setVideoEncoderFactory(DefaultVideoEncoderFactory(eglBase.eglBaseContext, true, true))
                .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBase.eglBaseContext))
                .createPeerConnectionFactory()
        }
        try {
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        } catch (_: Throwable) {}

        val ices = fetchIceServers()
        val live = _state.value
        // The ICE fetch suspends, so the state is checked afterwards: if the call was cleared,
        // ended or replaced by another call id meanwhile, nothing is built.
        if (live == null || live.callId != callId || live.status == DirectCallStatus.ENDED) return
        // Unified Plan with max-bundle carries audio and video on one transport, and continual
        // gathering keeps collecting candidates after the first set.
        val config = PeerConnection.RTCConfiguration(ices).apply {
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
            continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        }

        // The observer gets this call's peer key, id and name so its callbacks signal to the right
        // peer.
        peerConnection = peerConnectionFactory!!.createPeerConnection(config, CallPeerObserver(
            this,
            remotePubHex,
            callId,
            peerName))

        val audioSource = peerConnectionFactory!!.createAudioSource(MediaConstraints().apply {
            // Voice processing constraints
            mandatory.add(MediaConstraints.KeyValuePair("googEchoCancellation", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("googNoiseSuppression", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("googAutoGainControl", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("googHighpassFilter", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("googNoiseSuppression2", "true"))
        })
        // Kept so endCall can dispose the microphone source.
        micSource = audioSource
        audioTrack = peerConnectionFactory!!.createAudioTrack("mic", audioSource)
        // Audio and video are added under the same stream id, so the far side can group them as
        // one stream.
        peerConnection!!.addTrack(audioTrack, listOf("gc"))

        if (isVideo) {
            // Video calls default to the loudspeaker, and the state is updated to match.
            audioManager.isSpeakerphoneOn = true
            _state.value = _state.value?.copy(isSpeakerOn = true)

            // Without camera permission the call goes on as voice only, with isCameraOn false.
            if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                try {
                    val enumerator = Camera2Enumerator(appContext)
                    // Prefers the first front-facing camera, else the first listed; with no
                    // cameras first() throws and the catch sets isCameraOn false.
                    val deviceName = enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) }
                                     ?: enumerator.deviceNames.first()

                    val capturer = enumerator.createCapturer(deviceName, null)
                    val helper = SurfaceTextureHelper.create("gc-cam", eglBase.eglBaseContext)
                    val source = peerConnectionFactory!!.createVideoSource(false)
                    capturer.initialize(helper, appContext, source.capturerObserver)
                    capturer.startCapture(1280, 720, 30)

                    val vTrack = peerConnectionFactory!!.createVideoTrack("cam", source)
                    peerConnection!!.addTrack(vTrack, listOf("gc"))
                    // Stored only after the track is added, so after a failure partway these
                    // fields stay null.
                    videoCapturer = capturer
                    surfaceTextureHelper = helper
                    videoSource = source
                    _localVideoTrack.value = vTrack
                    _state.value = _state.value?.copy(isCameraOn = true, isFrontCamera = enumerator.isFrontFacing(deviceName))
                } catch (_: Throwable) {
                    _state.value = _state.value?.copy(isCameraOn = false)
                }
            } else {
                _state.value = _state.value?.copy(isCameraOn = false)
            }
        }
    }

    /**
     * Any failure of the TURN config request or of mapping it falls back to a single STUN server
     * with no credentials.
     */
    suspend fun fetchIceServers(): List<PeerConnection.IceServer> {
        return try {
            val config = repository.network.api().getTurnConfig()
            config.iceServers.map { server ->
                val urls = when (val u = server.urls) {
                    is JsonArray -> u.map { it.toString().trim('"') }
                    else -> listOf(u.toString().trim('"'))
                }
                PeerConnection.IceServer.builder(urls).apply {
                    // Username and credential are set only when present, so entries without them
                    // are built without either.
                    server.username?.let { setUsername(it) }
                    server.credential?.let { setPassword(it) }
                }.createIceServer()
            }
        } catch (_: Throwable) {
            listOf(PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer())
        }
    }

    fun sendSessionDescription(sessionDescription: SessionDescription, type: String) {
        // Applied before the call check, so with no call state the description is set locally but
        // never sent.
        peerConnection?.setLocalDescription(SdpObserverAdapter {}, sessionDescription)
        val cur = _state.value ?: return
        val sdp = sessionDescription.description
        // The signed text is "milarel-call|<callId>|<fingerprint>". This binds the call id to
        // this DTLS session's certificate.
        val fingerprint = extractFingerprint(sdp) ?: ""

        // Sign the call id together with the DTLS fingerprint
        val message = "milarel-call|${cur.callId}|${fingerprint}"
        // A null identity only drops "sig" from the payload.
        val identity = repository.e2e.state.identity
        val processedSig = if (identity != null) {
            // The Base64 private key signs the message's UTF-8 bytes, and the 64-byte Ed25519
            // signature is sent Base64-encoded.
            val signer = Ed25519Sign(Base64Strings.decodeBase64(identity.signPrivate))
            Base64Strings.encodeBase64(signer.sign(message.toByteArray(Charsets.UTF_8)))
        } else null

        val payload = buildJsonObject {
            put("sdp", sdp)
            processedSig?.let { put("sig", it) }
        }
        repository.sendSignal(payload, type, cur.remotePubHex, cur.callId, cur.peerName)

        // An offer puts or keeps the call in OUTGOING; other types leave the status alone.
        if (type == "offer") {
            _state.value = cur.copy(status = DirectCallStatus.OUTGOING)
        }
    }

    companion object {
        /**
         * Returns the token after the algorithm name on the first a=fingerprint line, e.g.
         * "a=fingerprint:sha-256 AB:CD" gives AB:CD; an SDP without such a line gives null.
         */
        fun extractFingerprint(sdp: String): String? {
            val pattern = Pattern.compile("a=fingerprint:\\S+ (\\S+)")
            val matcher = pattern.matcher(sdp)
            return if (matcher.find()) matcher.group(1)
            else null
        }

        /**
         * Yields null when the key is missing or holds an object or array.
         */
        fun getMapString(obj: JsonObject, key: String): String? = (obj[key] as? JsonPrimitive)?.content
    }
}
