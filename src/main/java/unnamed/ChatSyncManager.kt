package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.milarel.GoopApp
import app.milarel.data.Chat
import app.milarel.data.Message
import app.milarel.data.Reaction
import app.milarel.data.SendBody
import app.milarel.data.copy
import app.milarel.data.User
import com.google.crypto.tink.subtle.Ed25519Verify
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import java.io.File
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's central logic: the signed-in session, the chat list, each chat's messages and the realtime channel
 * (the server's v1/ws WebSocket: new, edited and deleted messages, reactions, read marks, typing).
 */
class ChatSyncManager(@JvmField val app: Context, private val config: ConfigStore, @JvmField val network: ApiEndpoints) {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField val session = Session()
    @JvmField val e2e = SecretChatManager(app, network)
    /** The key backup's state (the settings' backup item). */
    @JvmField val pinManager = PinManager(e2e, network)
    @JvmField val chats = MutableStateFlow<List<Chat>>(emptyList())
    /** True while the realtime channel is open. */
    @JvmField val connectionStatus = MutableStateFlow(false)
    /** When someone last typed in each chat (epoch ms), and what ("text", "voice"). */
    @JvmField val typingTimes = MutableStateFlow<Map<String, Long>>(emptyMap())
    @JvmField val typingKinds = MutableStateFlow<Map<String, String>>(emptyMap())
    /** One-shot notices, shown as toasts by the activity. */
    @JvmField val toasts = Notices()
    /** The media uploads under way, by their message's client id (a tap on the pending message cancels one). */
    @JvmField val uploads: MutableMap<String, Job> = ConcurrentHashMap()
    /** How far each upload has come (0 to 1), by client id. */
    @JvmField val uploadProgress = MutableStateFlow<Map<String, Float>>(emptyMap())
    private val messages = HashMap<String, MutableStateFlow<List<Message>>>()
    private var socket: WebSocket? = null
    private var started = false
    /** Counts the sessions begun and ended, so that a reload of an ended session is dropped. */
    private var sessionNumber = 0

    inner class Session {
        @JvmField val currentUserId = MutableStateFlow(config.userId)
        @JvmField val user = MutableStateFlow<User?>(null)
        // The app lock's PIN (null while the lock is off), and whether the lock screen is up.
        @JvmField val preferences = MutableStateFlow(config.appLockPin)
        @JvmField val locked = MutableStateFlow(config.appLockPin != null)
        // The account's label, which the settings' label dialog shows; nothing in the first commit sets it.
        @JvmField val accountLabel = MutableStateFlow<String?>(null)

        /** Sets the app lock's PIN, or with null turns the lock off. */
        fun setAppLockPin(pin: String?) {
            config.appLockPin = pin
            preferences.value = pin
        }

        suspend fun saveSession(token: String, userId: String) {
            config.saveSession(token, userId)
            sessionNumber++
            currentUserId.value = userId
            onSignedIn()
        }
    }

    class Notices {
        @JvmField val flow = MutableSharedFlow<String>(extraBufferCapacity = 16)

        fun show(text: String) {
            flow.tryEmit(text)
        }
    }

    init {
        if (config.token != null) scope.launch { onSignedIn() }
    }

    private suspend fun onSignedIn() {
        runCatching { refresh() }
        runCatching { e2e.publishKeys() }
        runCatching { pinManager.refresh() }
        if (started) connect()
    }

    /** Reloads the signed-in user and the chat list; dropped when the session ends (or another begins) meanwhile. */
    suspend fun refresh() {
        val number = sessionNumber
        val user = network.api().getMe()
        val list = network.api().getChats()
        if (number != sessionNumber) return
        session.user.value = user
        chats.value = list
    }

    /** Runs a call on the server in the manager's scope; a failure is shown as a notice. */
    fun sendSignal(block: suspend (ApiService) -> Unit) {
        scope.launch { runCatching { block(network.api()) }.onFailure { toasts.show(it.message ?: it.toString()) } }
    }

    fun messagesFlow(chatId: String): MutableStateFlow<List<Message>> =
        synchronized(messages) { messages.getOrPut(chatId) { MutableStateFlow(emptyList()) } }

    /**
     * Puts the server's copy in place of the local one (same id, or the pending copy with its client id). A send's
     * [answer] goes only in place of its pending copy: once the realtime channel has brought the message, which may
     * since have been edited or deleted, the answer is older.
     */
    fun upsertMessage(message: Message, answer: Boolean = false) {
        messagesFlow(message.chatId).update { list ->
            if (answer && list.none { it.pending && it.clientId == message.clientId }) return@update list
            // Pending copies have the largest seq, so they stay last.
            (list.filterNot { it.messageId == message.messageId || (it.pending && it.clientId == message.clientId) } + message).sortedBy { it.seq }
        }
    }

    /**
     * Sends a message: a pending copy shows at once under the body's client id, and the server's copy takes its place;
     * when the send fails the copy is marked failed and the failure shown as a notice.
     */
    fun sendMessage(chatId: String, body: SendBody) {
        // Bits 256 (not encrypted) and 1024 (empty meta when none is given) of the pending-copy constructor.
        val pending = Message(body.clientId, chatId, session.currentUserId.value, body.clientId, body.type, body.body,
            body.meta, body.replyTo, body.scheduledAt, Instant.now().toString(), if (body.meta == null) 1280 else 256)
        messagesFlow(chatId).update { it + pending }
        scope.launch {
            runCatching { network.api().sendMessage(chatId, body) }
                .onSuccess { upsertMessage(it, answer = true) }
                .onFailure { t ->
                    messagesFlow(chatId).update { list ->
                        list.map { if (it.pending && it.clientId == body.clientId) it.copy(pending = false, failed = true) else it }
                    }
                    toasts.show("Couldn't send: ${t.message}")
                }
        }
    }

    /** Sends a text to the secret chat with [toUserId], encrypted for that peer; this device keeps its text. */
    suspend fun sendText(chatId: String, toUserId: String, text: String, replyTo: String?) {
        val clientId = newUuid()
        val body = e2e.store(chatId, toUserId, clientId, text)
        // Present: clientId, type, body, replyTo when given, e2e.
        val sent = network.api().sendMessage(chatId, SendBody(0x807 or (if (replyTo != null) 0x20 else 0), clientId, "text", body, null, null,
            replyTo, null, null, null, null, null, true))
        e2e.resolveCachedKey(sent)
        received(sent)
    }

    /** Stores a message from the server, an encrypted one with its text in place of the ciphertext. */
    private suspend fun received(message: Message) {
        // Every mask bit set but the body's keeps the rest of the message.
        upsertMessage(if (message.e2e) Message.`copy$default`(message, e2e.decrypt(message), false, null, 128.inv()) else message)
    }

    /** Fetches the messages after the newest one held. */
    suspend fun syncChat(chatId: String) {
        val last = messagesFlow(chatId).value.filterNot { it.pending || it.failed }.maxOfOrNull { it.seq }
        network.api().getMessages(chatId, after = last).forEach { received(it) }
    }

    /** Fetches the messages before the oldest one held (PrefetchCollector kind 1: the list scrolled near its end). */
    suspend fun loadOlderMessages(chatId: String) {
        val first = messagesFlow(chatId).value.filterNot { it.pending }.minOfOrNull { it.seq }
        network.api().getMessages(chatId, before = first).forEach { received(it) }
    }

    /** Marks the chat read up to its last message here, or, when none is loaded (from the chat list), up to its last. */
    fun markChatRead(chatId: String) {
        val seq = messagesFlow(chatId).value.filterNot { it.pending || it.failed }.maxOfOrNull { it.seq }
        scope.launch {
            runCatching { network.api().markChatRead(chatId, buildJsonObject { seq?.let { put("seq", it) } }) }
            runCatching { chats.value = network.api().getChats() }
        }
    }

    fun sendTyping(chatId: String, kind: String) {
        socket?.send(buildJsonObject { put("type", "typing"); put("chatId", chatId); put("kind", kind) }.toString())
    }

    /** Opens the realtime channel while the app is in the foreground; it reopens after a failure. */
    fun connect() {
        started = true
        if (socket != null || config.token == null) return
        val request = Request.Builder().url(config.serverUrl + "v1/ws").build()
        socket = network.httpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                scope.launch { connectionStatus.value = true; runCatching { refresh() } }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // An event that comes after the socket was closed (disconnect, sign-out) is dropped.
                scope.launch { if (socket === webSocket) runCatching { onEvent(Base64Strings.lazyDefault.parseToJsonElement(text).jsonObject) } }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = dropped(webSocket)

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = dropped(webSocket)
        })
    }

    /** Forgets the session on this device: its token, user and chats; the socket closes (a sign-in opens it again). */
    fun signOut() {
        config.clearSession()
        sessionNumber++
        session.currentUserId.value = null
        session.user.value = null
        chats.value = emptyList()
        // The messages held belong to the account that leaves.
        synchronized(messages) { messages.values.forEach { it.value = emptyList() } }
        socket?.close(1000, null)
        socket = null
        connectionStatus.value = false
    }

    fun disconnect() {
        started = false
        socket?.close(1000, null)
        socket = null
        connectionStatus.value = false
    }

    private fun dropped(webSocket: WebSocket) {
        scope.launch {
            if (socket !== webSocket) return@launch
            socket = null
            connectionStatus.value = false
            delay(3000)
            if (started) connect()
        }
    }

    private suspend fun onEvent(event: JsonObject) {
        val chatId = event["chatId"]?.jsonPrimitive?.content
        when (event["type"]?.jsonPrimitive?.content) {
            "message", "message_edited" -> {
                received(Base64Strings.lazyDefault.decodeFromJsonElement(Message.Companion.serializer(), event["message"]!!) as Message)
                chats.value = network.api().getChats()
            }
            "message_deleted" -> {
                val id = event["id"]!!.jsonPrimitive.content
                messagesFlow(chatId!!).update { list -> list.filterNot { it.messageId == id } }
            }
            "reaction" -> {
                val id = event["messageId"]!!.jsonPrimitive.content
                val reactions = ArrayList(Base64Strings.lazyDefault.decodeFromJsonElement(ListSerializer(Reaction.Companion.serializer()), event["reactions"]!!))
                // Every mask bit set but the reactions' keeps the rest of the message.
                messagesFlow(chatId!!).update { list -> list.map { if (it.messageId == id) Message.`copy$default`(it, null, false, reactions, 2097152.inv()) else it } }
            }
            "typing" -> {
                typingTimes.update { it + (chatId!! to System.currentTimeMillis()) }
                typingKinds.update { it + (chatId!! to event["kind"]!!.jsonPrimitive.content) }
            }
            "read", "chat" -> chats.value = network.api().getChats()
            "signal" -> onCallSignal(event)
        }
    }

    // Calls: the 1:1 call controller, and call signals through the realtime channel (the server sets "from").
    private var callManager: CallController? = null

    fun getCallManager(): CallController =
        callManager ?: CallController(app.applicationContext as GoopApp, this).also { callManager = it }

    /** The group call (one at a time), whose signals ChatTask kind 7 handles. */
    val callSession by lazy { CallSession(app.applicationContext as GoopApp, this) }

    /** A group call signal to the chat's others, or to user [to] only. */
    fun sendCallSignal(payload: JsonObject, type: String, callId: String, chatId: String, to: String?) {
        socket?.send(buildJsonObject {
            put("type", "signal"); put("kind", type); put("payload", payload); put("callId", callId); put("chatId", chatId); put("to", to)
        }.toString())
    }

    /** A 1:1 call signal ("offer", "answer", "candidate", "end") to user [to]; the peer is told the sender's label (display name, else @username). */
    fun sendSignal(payload: JsonObject, type: String, to: String, callId: String, peerName: String?) {
        socket?.send(buildJsonObject {
            put("type", "signal"); put("kind", type); put("payload", payload); put("callId", callId); put("to", to)
            put("name", session.user.value?.label)
        }.toString())
    }

    private suspend fun onCallSignal(event: JsonObject) {
        val callId = event["callId"]!!.jsonPrimitive.content
        val from = event["from"]!!.jsonPrimitive.content
        val payload = event["payload"]!!.jsonObject
        val kind = event["kind"]!!.jsonPrimitive.content
        if (kind in listOf("publish", "key", "join", "leave")) {
            // Only the signals of the group call this side is in.
            val chatId = event["chatId"]?.jsonPrimitive?.content
            if (callSession.callState.value?.chatId == chatId) ChatTask(kind, payload, callSession, from, 7).invoke(null)
            // Someone who joins a call in one of this side's chats rings it here (the group call screen's Join/Decline).
            else if (kind == "join" && chatId != null && callSession.callState.value == null)
                callSession.callState.value = CallState(chatId, chats.value.firstOrNull { it.id == chatId }?.title ?: chatId,
                    session.user.value?.displayName ?: "", false, CallStatus.RINGING, emptyList(), false, true, false)
            return
        }
        val calls = getCallManager()
        val cur = calls._state.value
        if (kind == "offer" && cur == null) {
            // A new incoming call rings until it is answered (connectToPeer) or declined (endCall).
            val sdp = payload["sdp"]!!.jsonPrimitive.content
            calls.currentCallId = callId
            calls.pendingSdp = sdp
            calls.pendingSig = payload["sig"]?.jsonPrimitive?.content
            calls._state.value = DirectCallState(callId, event["name"]?.jsonPrimitive?.contentOrNull ?: from, from, null, true,
                DirectCallStatus.INCOMING, sdp.contains("m=video"))
            verify(calls, from, callId, sdp, calls.pendingSig)
            return
        }
        // Anything else belongs to the current call with that peer; a signal for another call is dropped.
        if (cur == null || cur.callId != callId || cur.remotePubHex != from || cur.status == DirectCallStatus.ENDED) return
        val connection = calls.peerConnection
        when (kind) {
            "answer" -> if (!cur.isIncoming && connection != null) {
                connection.setRemoteDescription(SdpObserverAdapter {}, SessionDescription(SessionDescription.Type.ANSWER, payload["sdp"]!!.jsonPrimitive.content))
                calls.pendingCandidates.forEach { connection.addIceCandidate(it) }
                calls.pendingCandidates.clear()
                calls._state.value = cur.copy(status = DirectCallStatus.CONNECTING)
                verify(calls, from, callId, payload["sdp"]!!.jsonPrimitive.content, payload["sig"]?.jsonPrimitive?.content)
            }
            "candidate" -> {
                val candidate = IceCandidate(payload["sdpMid"]!!.jsonPrimitive.content, payload["sdpMLineIndex"]!!.jsonPrimitive.int,
                    payload["candidate"]!!.jsonPrimitive.content)
                // Held until the peer's description is set (an unanswered call has no connection yet).
                if (connection?.remoteDescription != null) connection.addIceCandidate(candidate) else calls.pendingCandidates.add(candidate)
            }
            "end" -> calls.endCall()
        }
    }

    /**
     * Marks the call verified when [sig] is the peer's identity signature of "milarel-call|callId|fingerprint" (as
     * CallController signs it). Checked after the state is set, so the signals that follow meanwhile find the call.
     */
    private suspend fun verify(calls: CallController, peerId: String, callId: String, sdp: String, sig: String?) {
        val verified = sig != null && runCatching {
            val key = network.api().peekPreKeyBundle(peerId).signingKey
            val message = "milarel-call|$callId|${CallController.extractFingerprint(sdp) ?: ""}"
            Ed25519Verify(Base64Strings.decodeBase64(key)).verify(Base64Strings.decodeBase64(sig), message.toByteArray(Charsets.UTF_8))
        }.isSuccess
        calls._state.update { if (it?.callId == callId) it.copy(identityVerified = verified) else it }
    }

    /** Uploads a file to the media store (MultiBodyCoroutine body 8) and gives its media id. */
    suspend fun transferFile(uri: Uri, durationMs: Int? = null): String = MultiBodyCoroutine(this, uri, durationMs, null, 8).invoke(null) as String

    /** A picked file copied into the cache (uploadPickedMedia) or a recording is deleted once sent. */
    fun releaseUri(uri: Uri) {
        if (uri.scheme == "file" && uri.path!!.startsWith(app.cacheDir.path)) File(uri.path!!).delete()
    }

    /** A secret group's media: encrypted under a key of its own, which goes to the members under the sender key. */
    fun sendSecretMediaFile(chatId: String, uri: Uri, kind: String, durationMs: Int, waveform: String?) {
        val clientId = pendingMedia(chatId, uri, kind)
        scope.launch { SecretGroupMediaSender(this@ChatSyncManager, chatId, app.contentResolver, uri, kind, fileName(uri),
            app.contentResolver.getType(uri) ?: "application/octet-stream", durationMs.toLong(), waveform ?: "", clientId).send() }
    }

    /** A secret 1:1 chat's media: encrypted under a key of its own, which goes to the peer in the message's envelope. */
    fun sendSecretMediaStream(chatId: String, peerId: String, uri: Uri, kind: String, durationMs: Int, waveform: String?) {
        val clientId = pendingMedia(chatId, uri, kind)
        scope.launch { SecretMediaSender(app.contentResolver, uri, kind, Ref.ObjectRef<String>().apply { element = fileName(uri) },
            app.contentResolver.getType(uri) ?: "application/octet-stream", durationMs.toLong(), waveform ?: "", this@ChatSyncManager, clientId,
            chatId, peerId).invoke(this) }
    }

    /** Shows a media message at once, pending under a new client id, until the server's copy takes its place. */
    fun pendingMedia(chatId: String, uri: Uri, kind: String, meta: JsonObject? = null): String {
        val clientId = newUuid()
        messagesFlow(chatId).update { it + Message(clientId, chatId, session.currentUserId.value, clientId, kind, null,
            meta ?: buildJsonObject { put("fileName", fileName(uri)) }, null, null, Instant.now().toString(), 256) }
        return clientId
    }

    /** A picked file's name: its display name, or the last part of its path. */
    fun fileName(uri: Uri): String = runCatching {
        app.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
    }.getOrNull() ?: uri.lastPathSegment ?: "file"

    companion object {
        /** A new client id for a message the app sends. */
        @JvmStatic
        fun newUuid(): String = UUID.randomUUID().toString()
    }
}
