/*
 * Runs an audio call over WebRTC with two server sessions. startCall sets up the factory and key
 * provider, opens a sending session whose mic track is offered through addCallTracks, then opens a
 * receiving session. handleRemoteTrack later pulls each other participant's track into the
 * receiving connection through renegotiation that the server starts. Outgoing frames pass through
 * AES-GCM frame cryptors that share one key provider, and applySharedKey turns them on once
 * sharedKey is set. callState is null when there is no call, and endCall releases the native
 * objects and resets the fields so a later startCall can build them again.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import app.milarel.GoopApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.FrameCryptor
import org.webrtc.FrameCryptorAlgorithm
import org.webrtc.FrameCryptorFactory
import org.webrtc.FrameCryptorKeyProvider
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.audio.JavaAudioDeviceModule
import java.security.SecureRandom
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CallSession(val app: GoopApp, val repository: ChatSyncManager) {
    /**
     * Observers read the call from here: null means no call, and a non-null value with status
     * ENDED lasts only until the clearing coroutine launched in endCall runs.
     */
    val callState = MutableStateFlow<CallState?>(null)
    /**
     * Every coroutine this class starts runs on the main dispatcher, so the fields below are read
     * and written from that one thread.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    var peerConnectionFactory: PeerConnectionFactory? = null
    /**
     * Sends the microphone on the session whose id is stored in remoteSessionId.
     */
    var localConnection: PeerConnection? = null
    /**
     * Receives the other participants' tracks on the session whose id is stored in localSessionId.
     */
    var remoteConnection: PeerConnection? = null
    var remoteSessionId: String? = null
    var localSessionId: String? = null
    var localAudioTrack: AudioTrack? = null
    private var localAudioSource: AudioSource? = null
    var keyProvider: FrameCryptorKeyProvider? = null
    var sharedKey: ByteArray? = null
    var encryptionEnabled = false
    /**
     * Holds "sessionId:trackName" keys already subscribed, so a repeated track notice for the same
     * remote track is ignored.
     */
    val handledKeys = linkedSetOf<String>()
    /**
     * Every cryptor made for this call, kept so applySharedKey can enable them and endCall can
     * dispose of them.
     */
    val cryptors = mutableListOf<FrameCryptor>()
    /** The one who starts the call: it makes the call key and hands it to each who joins. */
    var isHost = false

    /**
     * Does nothing until sharedKey is set. Otherwise it installs the key at index 0 and enables
     * each existing cryptor. A cryptor created later reads encryptionEnabled when it is made, so
     * it starts in the same state.
     */
    fun applySharedKey() {
        val key = sharedKey ?: return
        keyProvider?.setSharedKey(0, key)
        encryptionEnabled = true
        cryptors.forEach { it.setEnabled(true) }
        callState.value = callState.value?.copy(encrypted = true)
    }

    fun initializeFactory() {
        // The factory is made once per instance; the key provider again after each endCall.
        // PeerConnectionFactory.initialize is process-wide and must come before the builder.
        if (peerConnectionFactory == null) {
            PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(app).createInitializationOptions()
            )
            val audioModule = JavaAudioDeviceModule.builder(app)
                .setUseHardwareAcousticEchoCanceler(true)
                .setUseHardwareNoiseSuppressor(true)
                .createAudioDeviceModule()
            peerConnectionFactory = PeerConnectionFactory.builder()
                .setAudioDeviceModule(audioModule)
                .createPeerConnectionFactory()
        }
        // endCall disposes of the provider and sets it to null, so the next call gets a fresh one
        // while the factory is reused.
        if (keyProvider != null) return
        keyProvider = FrameCryptorFactory.createFrameCryptorKeyProvider(
            true,
            "MilaRelCallSalt".toByteArray(),
            0,
            byteArrayOf(),
            -1,
            10,
            false,
        )
    }

    fun startCall(chatId: String, chatName: String, peerName: String, isVideo: Boolean) {
        // The state must be set before connect runs, because connect reads the chat id from it
        // with a non-null assertion.
        callState.value = CallState(
            chatId, chatName, peerName, isVideo, CallStatus.CONNECTING,
            emptyList(), false, true, false,
        )
        // Speakerphone stays on for the whole call; endCall turns it off again.
        audioManager.isSpeakerphoneOn = true
        scope.launch {
            try {
                // This must come before the host key step, because applySharedKey needs
                // keyProvider to exist.
                initializeFactory()
                // The host's key; the others get it from the host when they join.
                if (isHost) {
                    sharedKey = ByteArray(32).also { SecureRandom().nextBytes(it) }
                    applySharedKey()
                }
                // This fills remoteSessionId, so the publish signal below must be sent after it.
                startOutgoingCall(chatId)
                connect()
                // The others in the call subscribe to this side's microphone, and the host hands over the key.
                repository.sendCallSignal(buildJsonObject { put("sessionId", remoteSessionId); put("trackName", "mic") }, "publish", chatId, chatId, null)
                repository.sendCallSignal(JsonObject(emptyMap()), "join", chatId, chatId, null)
            } catch (_: Throwable) {
                // Any failure, including a missing sessionId in a response, tears down whatever
                // has been built so far.
                endCall()
            }
        }
    }

    /** Opens the receiving session for the current chat and its peer connection. */
    suspend fun connect() {
        val api = repository.network.api()
        // The request sends the chat id.
        val chatId = callState.value!!.chatId
        val session = api.createCallSession(buildJsonObject { put("chatId", chatId) })
        // A missing sessionId makes the non-null assertion throw, and startCall catches that.
        localSessionId = session["sessionId"]!!.jsonPrimitive.content
        remoteConnection = createPeerConnection()
    }

    suspend fun startOutgoingCall(chatId: String) {
        val session = repository.network.api().createCallSession(buildJsonObject { put("chatId", chatId) })
        remoteSessionId = session["sessionId"]!!.jsonPrimitive.content
        localConnection = createPeerConnection()
        // The source is kept in a field so endCall can dispose of it; the track has no dispose
        // call of its own.
        val audioSource = peerConnectionFactory!!.createAudioSource(MediaConstraints()).also { localAudioSource = it }
        localAudioTrack = peerConnectionFactory!!.createAudioTrack("mic", audioSource)
        val transceiver = localConnection!!.addTransceiver(
            localAudioTrack,
            RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY, listOf("gc"))
        )
        val sender = transceiver.sender
        val factory = peerConnectionFactory
        val provider = keyProvider
        // When the factory or provider is missing, the sender is added with no cryptor.
        if (factory != null && provider != null) {
            cryptors += FrameCryptorFactory.createFrameCryptorForRtpSender(
                factory, sender, repository.session.currentUserId.value ?: "me", FrameCryptorAlgorithm.AES_GCM, provider,
            ).also { it.setEnabled(encryptionEnabled) }
        }
        val offer = createDescription(true, localConnection!!)
        localConnection!!.setLocalDescription(SdpObserverAdapter {}, offer)
        // If the transceiver has no mid yet, "0" is sent in its place.
        val mid = transceiver.mid ?: "0"
        val response = repository.network.api().addCallTracks(
            remoteSessionId!!,
            buildJsonObject {
                putJsonObject("sessionDescription") {
                    put("type", "offer")
                    put("sdp", offer.description)
                }
                putJsonArray("tracks") {
                    addJsonObject {
                        put("location", "local")
                        put("mid", mid)
                        put("trackName", "mic")
                    }
                }
            },
        )
        // The server answers the offer in the same response, so the sending connection is complete
        // once this answer is set.
        val answer = response["sessionDescription"]!!.jsonObject
        localConnection!!.setRemoteDescription(
            SdpObserverAdapter {},
            SessionDescription(SessionDescription.Type.ANSWER, answer["sdp"]!!.jsonPrimitive.content),
        )
    }

    suspend fun handleRemoteTrack(sessionId: String, transceiverName: String) {
        val key = "$sessionId:$transceiverName"
        // Skips this side's own published session and any key already in handledKeys. For example,
        // a second notice for "abc:mic" is dropped because add returns false.
        if (sessionId == remoteSessionId || !handledKeys.add(key)) return
        val renegotiation = repository.network.api().addCallTracks(
            localSessionId!!,
            buildJsonObject {
                putJsonArray("tracks") {
                    addJsonObject {
                        put("location", "remote")
                        put("sessionId", sessionId)
                        put("trackName", transceiverName)
                    }
                }
            },
        )
        // If the server does not ask for renegotiation right away, the track is only recorded, and
        // no SDP exchange takes place.
        if (renegotiation["requiresImmediateRenegotiation"]?.jsonPrimitive?.booleanOrNull != true) return
        val description = renegotiation["sessionDescription"]!!.jsonObject
        val remote = SessionDescription(
            SessionDescription.Type.OFFER,
            description["sdp"]!!.jsonPrimitive.content,
        )
        // The server sends the offer and this side answers, the reverse of the roles in
        // startOutgoingCall.
        remoteConnection!!.setRemoteDescription(SdpObserverAdapter {}, remote)
        val answer = createDescription(false, remoteConnection!!)
        remoteConnection!!.setLocalDescription(SdpObserverAdapter {}, answer)
        repository.network.api().renegotiateCall(
            localSessionId!!,
            buildJsonObject {
                putJsonObject("sessionDescription") {
                    put("type", "answer")
                    put("sdp", answer.description)
                }
            },
        )
    }

    fun endCall() {
        // The others drop this side from the call.
        callState.value?.takeIf { it.status != CallStatus.ENDED }?.let { repository.sendCallSignal(JsonObject(emptyMap()), "leave", it.callId, it.chatId, null) }
        // Each dispose and close is wrapped in runCatching so one failing native call does not
        // stop the rest of the teardown.
        cryptors.forEach { runCatching { it.dispose() } }
        cryptors.clear()
        runCatching { keyProvider?.dispose() }
        keyProvider = null
        runCatching { localConnection?.close() }
        runCatching { remoteConnection?.close() }
        runCatching { localConnection?.dispose() }
        runCatching { remoteConnection?.dispose() }
        runCatching { localAudioSource?.dispose() }
        localAudioSource = null
        localConnection = null
        remoteConnection = null
        remoteSessionId = null
        localSessionId = null
        localAudioTrack = null
        handledKeys.clear()
        sharedKey = null
        encryptionEnabled = false
        audioManager.isSpeakerphoneOn = false
        // Observers first see ENDED. The launched coroutine then clears the state only if it is
        // still ENDED, so a call started in between is kept.
        callState.value = callState.value?.copy(status = CallStatus.ENDED)
        scope.launch { if (callState.value?.status == CallStatus.ENDED) callState.value = null }
    }

    /** Creates an offer or an answer on the main thread. */
    private suspend fun createDescription(isOffer: Boolean, connection: PeerConnection): SessionDescription =
        withContext(Dispatchers.Main) {
            // Suspends until the observer reports a result. The set callbacks are left empty
            // because this observer is only used for creating a description.
            suspendCancellableCoroutine { continuation ->
                val observer = object : SdpObserver {
                    override fun onCreateSuccess(description: SessionDescription) {
                        continuation.resume(description)
                    }

                    override fun onCreateFailure(error: String?) {
                        // A creation failure becomes an IllegalStateException, which reaches the
                        // catch block in startCall.
                        continuation.resumeWithException(IllegalStateException(error))
                    }

                    override fun onSetSuccess() {}

                    override fun onSetFailure(error: String?) {}
                }
                if (isOffer) {
                    connection.createOffer(observer, MediaConstraints())
                } else {
                    connection.createAnswer(observer, MediaConstraints())
                }
            }
        }

    suspend fun createPeerConnection(): PeerConnection {
        // Any failure while fetching or converting the TURN config falls back to a single fixed
        // STUN server.
        val iceServers = runCatching {
            repository.network.api().getTurnConfig().iceServers.map { server ->
                val urls = server.urls
                PeerConnection.IceServer.builder(
                    if (urls is JsonArray) {
                        // Each element's text form keeps its JSON quotes, so trim removes them.
                        // For example, "\"turn:a\"" becomes turn:a.
                        urls.map { it.toString().trim('"') }
                    } else {
                        listOf(urls.toString().trim('"'))
                    }
                ).apply {
                    server.username?.let { setUsername(it) }
                    server.credential?.let { setPassword(it) }
                }.createIceServer()
            }
        }.getOrElse {
            listOf(PeerConnection.IceServer.builder("stun:stun.cloudflare.com:3478").createIceServer())
        }
        val configuration = PeerConnection.RTCConfiguration(iceServers).apply {
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
        }
        // Both connections are built here with this session attached to their observer.
        return peerConnectionFactory!!.createPeerConnection(configuration, CallObserver(this))!!
    }

}
