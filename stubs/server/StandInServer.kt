// The stand-in for the app's server (DESIGN.md §6); not the real one, which can't be had. It serves the v1 REST API of
// src/main/java/unnamed/ApiService.kt with the JSON of app/milarel/data (same field names), keeps all state in
// memory, prints OTP codes on its console ("code for <e-mail or mobile>: 123456") in place of e-mail/SMS, serves the
// GIF search API the GIF picker calls (api/v1/<key>/gifs/trending|search, entries it makes itself) and the realtime
// WebSocket. OkHttp's MockWebServer does HTTP and WebSocket; a Dispatcher routes each request.
// Start: mvn -q compile exec:java@server -Dport=8080, or StandInServer.start(port) from a test.
//
// Auth: "Authorization: Bearer <token>" (tokens come from verify-otp, bot tokens act as the bot) on every path but
// v1/auth/request-otp, v1/auth/verify-otp, v1/app/*, api/v1/* and gifs/*; else 401. Refusals carry {"error":"<word>"}:
// otp_wrong, otp_expired, too_many (429), phone_required, email_required, phone_mismatch (409), phone_in_use (409), email_in_use (409),
// same_as_current, invalid, no_email, taken (409), forbidden (403), not_found (404), unauthorized (401).
// A group's messages name their sender in their meta (senderName: the display name, else @username).
// JsonObject bodies, as the callers build them, or as set here where no caller exists yet:
//   PUT me {displayName, bio, username, avatarMedia; privacy: phone|lastSeen|groupAdd (everyone|contacts|nobody), readReceipts}
//   POST devices/push-token {token}   PATCH keys {identityKey, signingKey, signedPrekey, pqPrekey, oneTime: [{id, pub}]} -> {oneTimeLeft}
//   POST me/contact/request {phone|email} -> {sentTo}   POST me/contact/verify {phone|email, code}   POST contacts/{uid} {contact}
//   POST chats/direct {userId, secret}   POST chats {kind: group|sgroup|channel, title, userIds, about, username}
//   POST chats/join {link|username} (link "chat.example/@name")   PUT chats/{id} {title, about, username, avatarMedia, hasTopics, disappearingSeconds} (admins; either side of a 1:1 chat its disappearingSeconds)
//   POST chats/{id}/members {userIds}   PUT chats/{id}/me {pinned, archived, mutedUntil, folder, locked, status}   POST chats/{id}/read {seq}
//   PATCH messages/{id}/reaction {emoji} (the same or an empty one takes it back)   PUT messages/{id} {body, e2e}
//   PATCH messages/{id}/pin {pinned}, /saved {saved}, /archive {archive}, /vote {options: [index]} -> meta with votes {userId: [index]}
//   PATCH chats/{id}/sender-keys {keys: {userId: blob}}   POST stories {kind, caption, bg, mediaId}   POST chats/{id}/topics {title}
//   POST bots {username, displayName}   PATCH me/key-backup {blob}   POST report {messageId, reason}   GET gifs/config -> {klipyKey, customerId}
//   POST me/delete/request {} -> {sentTo}, me/delete/confirm {code}   POST ai/chat {chatId, text, clientId} -> {user, reply}
//   Calls (an SFU that keeps tracks, CallSession.kt): POST calls/session {chatId} -> {sessionId}; POST calls/{sid}/tracks with
//   {sessionDescription: offer, tracks: [{location: local, mid, trackName}]} -> {sessionDescription: answer} or with
//   {tracks: [{location: remote, sessionId, trackName}]} -> {requiresImmediateRenegotiation, sessionDescription: offer};
//   PATCH calls/{sid}/renegotiate {sessionDescription: answer}. The SFU's descriptions carry its own ICE candidate.
// The AI chat answers by a plain rule of its own: it counts the words it is sent and says them back in reverse order.
// A message sent with a scheduledAt later than the server's clock is seen by its sender alone until then, when it
// reaches the chat (a new seq, no scheduledAt); a disappearing one (the chat's disappearingSeconds) is gone at its
// expiresAt, announced as message_deleted. Tests move the clock with advanceClock(seconds).
// Media: POST media -> {id, chunkSize}; PUT v1/media/{id}?offset=N (raw bytes) -> {received, complete}; GET v1/media/{id}.
//
// Realtime: GET v1/ws, a WebSocket with the same bearer header. Server -> client, JSON objects with a "type":
//   {type: "message", chatId, message}           a new message (full Message)
//   {type: "message_edited", chatId, message}    edited, pinned, voted, or a view-once message opened
//   {type: "message_deleted", chatId, id}
//   {type: "reaction", chatId, messageId, reactions: [{userId, emoji}]}
//   {type: "read", chatId, userId, seq}          only from users whose privacy has readReceipts
//   {type: "typing", chatId, userId, kind}
//   {type: "chat", chat}                         a chat created or changed, as the receiver sees it (full Chat)
//   {type: "signal", kind, payload, callId, chatId, from, to}   a call signal ("offer", "answer", "publish", "key", "join", "leave"...)
// Client -> server: {type: "typing", chatId, kind} goes to the chat's other members; {type: "signal", kind, payload,
// callId, chatId, to} goes to user `to`, or without `to` to the chat's other members; the server sets `from`.
// Signals are relayed as sent, other fields too. The app's 1:1 calls send kind offer/answer {sdp, sig}, candidate
// {sdpMid, sdpMLineIndex, candidate} and end {} to `to`, with the sender's display name as `name`.
// Group calls send publish {sessionId, trackName}, join {}, leave {} to the chat and key {blob} to the one who joined.
package stubs.server

import kotlinx.serialization.json.*
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import java.util.logging.Level
import java.util.logging.Logger

typealias Obj = MutableMap<String, JsonElement>

private class Fail(val code: Int, val word: String) : Exception(word)
private fun fail(code: Int, word: String): Nothing = throw Fail(code, word)
private fun Map<String, JsonElement>.s(k: String) = (this[k] as? JsonPrimitive)?.contentOrNull
private fun Map<String, JsonElement>.b(k: String) = (this[k] as? JsonPrimitive)?.booleanOrNull ?: false
private fun Map<String, JsonElement>.l(k: String) = (this[k] as? JsonPrimitive)?.longOrNull ?: 0L
private fun now() = Instant.now().toString()
private fun newId() = UUID.randomUUID().toString()

/** Builds a JSON object; null values are left out, as the data classes' optional fields are. */
private fun obj(vararg p: Pair<String, Any?>): JsonObject = JsonObject(p.filter { it.second != null }.associate { it.first to el(it.second) })
private fun el(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to el(it.value) })
    is Iterable<*> -> JsonArray(v.map { el(it) })
    else -> JsonPrimitive(v.toString())
}

private class Acct(val id: String) {
    val f: Obj = mutableMapOf("id" to JsonPrimitive(id))
    val privacy: Obj = mutableMapOf("phone" to JsonPrimitive("contacts"), "lastSeen" to JsonPrimitive("everyone"),
        "groupAdd" to JsonPrimitive("everyone"), "readReceipts" to JsonPrimitive(true))
    val contacts = mutableSetOf<String>()
    val saved = LinkedHashSet<String>()
    var bundle: Obj? = null
    val oneTime = ArrayDeque<JsonElement>()
    var backup: String? = null
    var owner: String? = null
}

private class Device(val id: String, val user: String, val name: String, val createdAt: String) {
    var lastActive = createdAt
    var pushToken: String? = null
}

private class Room(val id: String, val kind: String) {
    val f: Obj = mutableMapOf()
    val members = LinkedHashMap<String, Obj>()
    val msgs = ArrayList<Obj>()
    var seq = 0L
    val topics = ArrayList<JsonObject>()
    val senderKeys = HashMap<String, LinkedHashMap<String, JsonObject>>()
    // Scheduled messages whose time has not come (only their sender sees them), and expired ones already announced.
    val held = HashSet<String>()
    val gone = HashSet<String>()
}

private class Otp(val code: String, val at: Long) { var tries = 0 }
private class Blob(val owner: String, val mime: String, val size: Long) { var data = ByteArray(0) }
private class Story(val f: Obj) { val viewers = LinkedHashMap<String, String>() }
private class Sess(val user: String) { val tracks = LinkedHashMap<String, String>() }

class StandInServer private constructor(requestedPort: Int) {
    private val server = MockWebServer()
    private val rnd = SecureRandom()
    private val users = LinkedHashMap<String, Acct>()
    private val tokens = HashMap<String, Device>()
    private val otps = HashMap<String, Otp>()
    private val chats = LinkedHashMap<String, Room>()
    private val msgIndex = HashMap<String, Room>()
    private val media = HashMap<String, Blob>()
    private val stories = LinkedHashMap<String, Story>()
    private val sessions = HashMap<String, Sess>()
    private val releases = HashMap<String, JsonObject>()
    private val sockets = HashMap<String, MutableList<WebSocket>>()
    private val gifKey = token(8)
    private val codes = HashMap<String, String>()
    /** Read once at the start: MockWebServer's own getter waits on the lock that its shutdown holds while answers finish. */
    val port: Int
    val url get() = "http://127.0.0.1:$port/"
    /** While a test holds it, answers wait, their events gone out already (a slow connection beside a fast socket). */
    val answers = ReentrantLock()

    init {
        users["ai"] = Acct("ai").apply { f["displayName"] = JsonPrimitive("AI assistant") }
        server.dispatcher = object : Dispatcher() { override fun dispatch(request: RecordedRequest) = handle(request).also { answers.lock(); answers.unlock() } }
        server.start(InetAddress.getByName("127.0.0.1"), requestedPort)
        port = server.port
    }

    fun shutdown() = server.shutdown()

    // The server's clock: this machine's, moved on by what a test asks (scheduled and disappearing messages follow it).
    private var clockShift = 0L
    private fun clock(): Instant = Instant.now().plusSeconds(clockShift)

    /** Moves the server's clock on: scheduled messages whose time came reach their chat, expired ones leave it. */
    fun advanceClock(seconds: Long) = synchronized(this) { clockShift += seconds; tick() }

    private fun tick() {
        for (c in chats.values) for (m in c.msgs) {
            val id = m.s("id")!!
            if (id in c.held && Instant.parse(m.s("scheduledAt")) <= clock()) {
                c.held.remove(id)
                m.remove("scheduledAt")
                m["seq"] = JsonPrimitive(++c.seq)
                m["createdAt"] = JsonPrimitive(clock().toString())
                push(c.members.keys, obj("type" to "message", "chatId" to c.id, "message" to m))
            }
            if (!live(m) && c.gone.add(id)) push(c.members.keys, obj("type" to "message_deleted", "chatId" to c.id, "id" to id))
        }
    }

    /** How many requests have reached the server (for tests that start the server in-process). */
    val requests get() = server.requestCount

    /** The last code printed for an e-mail or mobile number (for tests that start the server in-process). */
    fun codeFor(to: String): String? = synchronized(this) { codes[to] }

    /** The messaging token that a user's devices last registered (for tests that start the server in-process). */
    fun pushTokenOf(userId: String): String? = synchronized(this) { tokens.values.lastOrNull { it.user == userId && it.pushToken != null }?.pushToken }

    /** Makes a release of the app known to v1/app/latest; the file is served at its url. */
    fun publishRelease(channel: String, versionCode: Int, versionName: String, apk: ByteArray, notes: String?) = synchronized(this) {
        val id = newId()
        media[id] = Blob("", "application/vnd.android.package-archive", apk.size.toLong()).apply { data = apk }
        val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        releases[channel] = obj("versionCode" to versionCode, "versionName" to versionName, "url" to "${url}v1/app/files/$id", "sha256" to sha, "notes" to notes)
    }

    private fun token(bytes: Int) = ByteArray(bytes).also { rnd.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun handle(request: RecordedRequest): MockResponse = synchronized(this) {
        // MockWebServer keeps every request for takeRequest(); drop them so that uploads do not pile up.
        while (server.takeRequest(0, TimeUnit.SECONDS) != null) Unit
        tick()
        try {
            route(request)
        } catch (e: Fail) {
            json(obj("error" to e.word), e.code)
        } catch (e: IllegalArgumentException) {
            json(obj("error" to "invalid"), 400)
        }
    }

    private fun json(e: JsonElement, code: Int = 200) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(e.toString())
    private val ok get() = json(obj("ok" to true))
    private fun bytes(mime: String, data: ByteArray) = MockResponse().setHeader("Content-Type", mime).setBody(Buffer().write(data))

    private fun route(r: RecordedRequest): MockResponse {
        val url = r.requestUrl!!
        val segs = url.pathSegments
        val path = segs.drop(1)
        val raw = r.body.readByteArray()
        val b: JsonObject by lazy { if (raw.isEmpty()) JsonObject(emptyMap()) else Json.parseToJsonElement(String(raw)).jsonObject }
        fun at(method: String, pattern: String) =
            r.method == method && pattern.split('/').let { p -> p.size == path.size && p.indices.all { p[it] == "*" || p[it] == path[it] } }
        val a = path.getOrElse(1) { "" }
        fun int(k: String, default: Int) = url.queryParameter(k)?.toIntOrNull() ?: default
        if (segs[0] == "api") return gifs(segs.drop(2), url.queryParameter("q"), int("page", 1), int("per_page", 12))
        if (segs[0] == "gifs") return bytes("image/gif", gifImage(path[0].removeSuffix(".gif")))
        if (segs[0] != "v1") fail(404, "not_found")
        when {
            at("POST", "auth/request-otp") -> {
                val (email, phone) = login(b)
                val to = email ?: phone
                sendCode("login:$to", to)
                return json(obj("sent" to true, "sentTo" to to))
            }
            at("POST", "auth/verify-otp") -> {
                val (email, phone) = login(b)
                checkCode("login:${email ?: phone}", b.s("code"))
                var u = users.values.firstOrNull { email != null && it.f.s("email") == email } ?: users.values.firstOrNull { it.f.s("phone") == phone }
                val isNew = u == null
                if (u == null) {
                    u = Acct(newId()).also { users[it.id] = it }
                    u.f["phone"] = JsonPrimitive(phone)
                    email?.let { u.f["email"] = JsonPrimitive(it) }
                    newRoom("saved", u).f["title"] = JsonPrimitive("Saved messages")
                    newRoom("ai", u).also { it.f["title"] = JsonPrimitive("AI assistant") }.members["ai"] = membership("member")
                }
                val t = token(24)
                val d = Device(newId(), u.id, b.s("deviceName") ?: "Device", now())
                tokens[t] = d
                return json(obj("token" to t, "userId" to u.id, "deviceId" to d.id, "isNew" to isNew))
            }
            at("GET", "app/latest") -> return json(releases[url.queryParameter("channel") ?: ""] ?: fail(404, "not_found"))
            at("GET", "app/files/*") -> return media[path[2]]?.let { bytes(it.mime, it.data) } ?: fail(404, "not_found")
        }
        val tok = r.getHeader("Authorization")?.removePrefix("Bearer ")
        val dev = tokens[tok] ?: fail(401, "unauthorized")
        val me = users[dev.user] ?: fail(401, "unauthorized")
        dev.lastActive = now()
        me.f["lastSeenAt"] = JsonPrimitive(dev.lastActive)
        return when {
            at("GET", "ws") -> MockResponse().withWebSocketUpgrade(Socket(me.id))
            at("POST", "auth/logout") -> { tokens.remove(tok); ok }
            at("GET", "me") -> json(userJson(me, me))
            at("PUT", "me") -> {
                for ((k, v) in b) when (k) {
                    "username" -> me.f[k] = JsonPrimitive(freeUsername(str(v), me.id))
                    "displayName", "bio", "avatarMedia" -> me.f[k] = v
                    "phone", "lastSeen", "groupAdd", "readReceipts" -> me.privacy[k] = v
                }
                ok
            }
            at("GET", "devices") -> json(el(tokens.values.filter { it.user == me.id }.distinctBy { it.id }.map {
                obj("id" to it.id, "name" to it.name, "createdAt" to it.createdAt, "lastActive" to it.lastActive, "current" to (it.id == dev.id))
            }))
            at("DELETE", "devices/*") -> { tokens.values.removeIf { it.user == me.id && it.id == a }; ok }
            at("POST", "devices/push-token") -> { dev.pushToken = b.s("token"); ok }
            at("PATCH", "keys") -> {
                val k = me.bundle ?: mutableMapOf<String, JsonElement>().also { me.bundle = it }
                for (f in listOf("identityKey", "signingKey", "signedPrekey", "pqPrekey")) b[f]?.let { k[f] = it }
                k["deviceId"] = JsonPrimitive(dev.id)
                (b["oneTime"] as? JsonArray)?.let { me.oneTime.addAll(it) }
                json(obj("oneTimeLeft" to me.oneTime.size))
            }
            at("GET", "keys/count") -> json(obj("hasKeys" to (me.bundle != null), "oneTimeLeft" to me.oneTime.size))
            at("GET", "keys/*") -> {
                val u = users[a] ?: fail(404, "not_found")
                val k = u.bundle ?: fail(404, "not_found")
                val one = if (url.queryParameter("peek") == "1") u.oneTime.firstOrNull() else u.oneTime.removeFirstOrNull()
                json(JsonObject(k + mapOf("userId" to JsonPrimitive(u.id)) + listOfNotNull(one?.let { "oneTime" to it })))
            }
            at("GET", "users/search") -> {
                val q = (url.queryParameter("q") ?: "").trim().lowercase().removePrefix("@")
                json(el(users.values.filter { it !== me && it.id != "ai" && q.isNotEmpty() &&
                    listOf("username", "displayName", "phone").any { k -> it.f.s(k)?.lowercase()?.contains(q) == true } }.take(20).map { userJson(it, me) }))
            }
            at("GET", "users/username-available") -> {
                val u = url.queryParameter("u") ?: ""
                json(try { freeUsername(u, me.id); obj("available" to true) } catch (e: Fail) { obj("available" to false, "reason" to e.word) })
            }
            at("GET", "users/*") -> json(userJson(users[a] ?: fail(404, "not_found"), me))
            at("GET", "gifs/config") -> json(obj("klipyKey" to gifKey, "customerId" to me.id))
            at("POST", "report") -> { println("report from ${me.id}: $b"); ok }
            at("POST", "me/contact/request") || at("POST", "me/contact/verify") -> {
                val key = if (b.containsKey("phone")) "phone" else "email"
                val v = b.s(key)?.trim() ?: fail(400, "invalid")
                if (!(if (key == "phone") Regex("\\+\\d{8,15}") else Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")).matches(v)) fail(400, "invalid")
                if (me.f.s(key) == v) fail(400, "same_as_current")
                if (users.values.any { it.f.s(key) == v }) fail(409, "${key}_in_use")
                if (path[2] == "request") { sendCode("contact:${me.id}:$v", v); json(obj("sentTo" to v)) }
                else { checkCode("contact:${me.id}:$v", b.s("code")); me.f[key] = JsonPrimitive(v); ok }
            }
            at("POST", "contacts/*") -> {
                if (!users.containsKey(a)) fail(404, "not_found")
                if (b["contact"]?.jsonPrimitive?.booleanOrNull == false) me.contacts.remove(a) else {
                    me.contacts.add(a)
                    for (c in chats.values) if (c.kind in DIRECT && a in c.members && c.members[me.id]?.s("status") == "request") {
                        c.members[me.id]!!["status"] = JsonPrimitive("accepted"); pushChat(c)
                    }
                }
                ok
            }
            at("GET", "chats") -> json(el(chats.values.filter { me.id in it.members }.map { chatJson(it, me) }))
            at("POST", "chats/direct") -> {
                val peer = users[b.s("userId")] ?: fail(404, "not_found")
                val kind = if (b.b("secret")) "secret" else "direct"
                val c = chats.values.firstOrNull { it.kind == kind && it.members.keys == setOf(me.id, peer.id) } ?: newRoom(kind, me).also {
                    it.members[peer.id] = membership("member", if (me.id in peer.contacts) "accepted" else "request")
                    me.contacts.add(peer.id)
                }
                pushChat(c)
                json(obj("id" to c.id))
            }
            at("POST", "chats") -> {
                val kind = b.s("kind")?.takeIf { it in GROUPS } ?: fail(400, "invalid")
                b.s("username")?.let { freeUsername(it, null) }
                val c = newRoom(kind, me)
                for (k in ROOM_FIELDS) b[k]?.let { c.f[k] = it }
                val pending = addMembers(c, me, b)
                pushChat(c)
                json(obj("id" to c.id, "invitesPending" to pending.ifEmpty { null }))
            }
            at("POST", "chats/join") -> {
                val name = (b.s("username") ?: b.s("link") ?: "").substringAfterLast('/').substringAfterLast('@')
                val c = chats.values.firstOrNull { it.kind in GROUPS && it.f.s("username").equals(name, true) } ?: fail(404, "not_found")
                c.members.getOrPut(me.id) { membership("member") }
                pushChat(c)
                json(obj("id" to c.id))
            }
            at("PUT", "chats/*") -> {
                // Either side of a 1:1 chat sets its disappearing timer; the rest is for a group's admins.
                val c = room(me, a).also { if (it.kind !in DIRECT || b.keys != setOf("disappearingSeconds")) admin(it, me) }
                for ((k, v) in b) if (k in ROOM_FIELDS) c.f[k] = if (k == "username") JsonPrimitive(freeUsername(str(v), c.id)) else v
                pushChat(c)
                ok
            }
            at("GET", "chats/*/members") -> {
                val c = room(me, a)
                json(el(c.members.map { (id, m) -> peer(id) + m.filterKeys { it == "role" || it == "status" } }))
            }
            at("POST", "chats/*/members") -> { val c = room(me, a); addMembers(c, me, b); pushChat(c); ok }
            at("DELETE", "chats/*/members/*") -> {
                val c = room(me, a)
                if (path[3] != me.id) admin(c, me)
                c.members.remove(path[3])
                pushChat(c)
                ok
            }
            at("PUT", "chats/*/me") -> {
                val m = room(me, a).members[me.id]!!
                for ((k, v) in b) if (k in MEMBERSHIP_FIELDS) m[k] = v
                push(listOf(me.id), obj("type" to "chat", "chat" to chatJson(room(me, a), me)))
                ok
            }
            at("POST", "chats/*/read") -> {
                val c = room(me, a)
                val seq = b["seq"]?.jsonPrimitive?.longOrNull ?: c.seq
                val m = c.members[me.id]!!
                if (seq > m.l("readSeq")) m["readSeq"] = JsonPrimitive(seq)
                if (me.privacy.b("readReceipts")) push(c.members.keys - me.id, obj("type" to "read", "chatId" to c.id, "userId" to me.id, "seq" to seq))
                ok
            }
            at("GET", "chats/*/messages") -> {
                val c = room(me, a)
                val before = url.queryParameter("before")?.toLongOrNull()
                val after = url.queryParameter("after")?.toLongOrNull()
                val limit = int("limit", 50)
                val list = c.msgs.filter { c.shows(it, me.id) && (before == null || it.l("seq") < before) && (after == null || it.l("seq") > after) }
                json(el(if (after != null && before == null) list.take(limit) else list.takeLast(limit)))
            }
            at("POST", "chats/*/messages") -> {
                val c = room(me, a)
                if (c.kind == "channel") admin(c, me)
                val clientId = b.s("clientId") ?: fail(400, "invalid")
                c.msgs.firstOrNull { it.s("senderId") == me.id && it.s("clientId") == clientId }?.let { return json(JsonObject(it)) }
                json(JsonObject(post(c, me.id, b.filterKeys { it in SEND_FIELDS })))
            }
            at("GET", "chats/*/sender-keys") -> json(el(room(me, a).senderKeys[me.id]?.values.orEmpty()))
            at("PATCH", "chats/*/sender-keys") -> {
                val c = room(me, a)
                for ((to, blob) in b["keys"]?.jsonObject.orEmpty()) if (to in c.members)
                    c.senderKeys.getOrPut(to) { LinkedHashMap() }[me.id] = obj("fromUser" to me.id, "blob" to blob, "updatedAt" to now())
                ok
            }
            at("GET", "chats/*/topics") -> json(el(room(me, a).topics))
            at("POST", "chats/*/topics") -> {
                val c = room(me, a)
                val t = obj("id" to newId(), "title" to (b.s("title")?.takeIf { it.isNotBlank() } ?: fail(400, "invalid")))
                c.topics.add(t)
                c.f["hasTopics"] = JsonPrimitive(true)
                pushChat(c)
                json(t)
            }
            at("GET", "chats/*/search") -> {
                val q = url.queryParameter("q") ?: ""
                json(el(room(me, a).let { c -> c.msgs.filter { c.shows(it, me.id) } }.filter { !it.b("deleted") && !it.b("e2e") && it.s("body")?.contains(q, true) == true }))
            }
            at("GET", "saved") -> json(el(me.saved.mapNotNull { id -> msgIndex[id]?.takeIf { me.id in it.members }?.msgs?.firstOrNull { it.s("id") == id } }))
            path.getOrNull(0) == "messages" -> message(r.method ?: "", path, me, b)
            at("POST", "stories") -> {
                val s = Story(mutableMapOf())
                s.f["id"] = JsonPrimitive(newId())
                s.f["userId"] = JsonPrimitive(me.id)
                for (k in listOf("kind", "caption", "bg", "mediaId")) b[k]?.let { s.f[k] = it }
                s.f["createdAt"] = JsonPrimitive(now())
                s.f["expiresAt"] = JsonPrimitive(Instant.now().plusSeconds(86400).toString())
                stories[s.f.s("id")!!] = s
                json(obj("id" to s.f["id"]))
            }
            at("GET", "stories") -> {
                val near = chats.values.filter { me.id in it.members }.flatMap { it.members.keys }.toSet() + me.contacts + me.id
                json(el(stories.values.filter { it.f.s("userId") in near && Instant.parse(it.f.s("expiresAt")) > Instant.now() }.map { s ->
                    peer(s.f.s("userId")) + s.f + ("seen" to JsonPrimitive(me.id in s.viewers))
                }))
            }
            at("POST", "stories/*/view") -> { val s = stories[a] ?: fail(404, "not_found"); if (s.f.s("userId") != me.id) s.viewers.putIfAbsent(me.id, now()); ok }
            at("GET", "stories/*/views") -> {
                val s = stories[a]?.takeIf { it.f.s("userId") == me.id } ?: fail(404, "not_found")
                json(el(s.viewers.map { (id, at) -> peer(id) - "id" + obj("userId" to id, "viewedAt" to at) }))
            }
            at("DELETE", "stories/*") -> { stories[a]?.takeIf { it.f.s("userId") == me.id } ?: fail(404, "not_found"); stories.remove(a); ok }
            at("POST", "media") -> {
                val id = newId()
                media[id] = Blob(me.id, b.s("mime") ?: fail(400, "invalid"), b.l("size"))
                json(obj("id" to id, "chunkSize" to CHUNK))
            }
            at("PUT", "media/*") -> {
                val m = media[a]?.takeIf { it.owner == me.id } ?: fail(404, "not_found")
                val offset = int("offset", 0)
                if (offset > m.data.size) fail(409, "invalid")
                m.data = m.data.copyOf(offset) + raw
                json(obj("received" to m.data.size, "complete" to (m.data.size >= m.size)))
            }
            at("GET", "media/*") -> media[a]?.let { bytes(it.mime, it.data) } ?: fail(404, "not_found")
            at("GET", "bots") -> json(el(users.values.filter { it.owner == me.id }.map { botJson(it) }))
            at("POST", "bots") -> {
                val name = b.s("username") ?: ""
                if (!Regex("[A-Za-z][A-Za-z0-9_]{1,28}bot", RegexOption.IGNORE_CASE).matches(name)) fail(400, "invalid")
                if (taken(name, null)) fail(409, "taken")
                val bot = Acct(newId()).also { users[it.id] = it; it.owner = me.id }
                bot.f["username"] = JsonPrimitive(name)
                bot.f["displayName"] = JsonPrimitive(b.s("displayName")?.ifBlank { null } ?: name)
                json(obj("id" to bot.id, "username" to name, "token" to botToken(bot)))
            }
            at("DELETE", "bots/*") -> { drop(ownBot(me, a).id); ok }
            at("POST", "bots/*/token") -> { val bot = ownBot(me, a); json(obj("id" to bot.id, "username" to bot.f["username"], "token" to botToken(bot))) }
            at("GET", "me/key-backup") -> json(obj("blob" to (me.backup ?: fail(404, "not_found"))))
            at("PATCH", "me/key-backup") -> { me.backup = b.s("blob") ?: fail(400, "invalid"); ok }
            at("GET", "turn") -> json(obj("iceServers" to listOf(obj("urls" to listOf("stun:${r.getHeader("Host") ?: url.host}"))), "turn" to false))
            at("POST", "calls/session") -> newId().let { sessions[it] = Sess(me.id); json(obj("sessionId" to it)) }
            at("POST", "calls/*/tracks") -> tracks(sessions[a]?.takeIf { it.user == me.id } ?: fail(404, "not_found"), b)
            at("PATCH", "calls/*/renegotiate") -> { sessions[a]?.takeIf { it.user == me.id } ?: fail(404, "not_found"); json(obj()) }
            at("POST", "me/delete/request") -> {
                val email = me.f.s("email") ?: fail(400, "no_email")
                sendCode("delete:${me.id}", email)
                json(obj("sentTo" to email))
            }
            at("POST", "me/delete/confirm") -> {
                checkCode("delete:${me.id}", b.s("code"))
                drop(me.id)
                sockets.remove(me.id)?.forEach { it.close(1000, "deleted") }
                json(obj("ok" to true))
            }
            at("POST", "ai/chat") -> {
                val c = room(me, b.s("chatId") ?: "").takeIf { it.kind == "ai" } ?: fail(404, "not_found")
                val text = b.s("text") ?: ""
                val user = post(c, me.id, obj("clientId" to (b.s("clientId") ?: newId()), "type" to "text", "body" to text))
                val words = text.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
                val reply = post(c, "ai", obj("clientId" to newId(), "type" to "text",
                    "body" to "You wrote ${words.size} word(s), ${text.length} characters. Backwards: ${words.reversed().joinToString(" ")}"))
                json(obj("user" to user, "reply" to reply))
            }
            else -> fail(404, "not_found")
        }
    }

    private fun message(method: String, path: List<String>, me: Acct, b: JsonObject): MockResponse {
        val c = msgIndex[path[1]]?.takeIf { me.id in it.members } ?: fail(404, "not_found")
        val m = c.msgs.first { it.s("id") == path[1] }
        val mine = m.s("senderId") == me.id
        fun edited(): MockResponse { push(c.members.keys, obj("type" to "message_edited", "chatId" to c.id, "message" to m)); return json(JsonObject(m)) }
        when ("$method ${path.getOrNull(2) ?: ""}") {
            "DELETE " -> {
                if (!mine) admin(c, me)
                m["deleted"] = JsonPrimitive(true)
                for (k in listOf("body", "mediaId", "meta", "reactions", "archive")) m.remove(k)
                push(c.members.keys, obj("type" to "message_deleted", "chatId" to c.id, "id" to m.s("id")))
            }
            "PUT " -> {
                if (!mine) fail(403, "forbidden")
                m["body"] = b["body"] ?: fail(400, "invalid")
                b["e2e"]?.let { m["e2e"] = it }
                m["editedAt"] = JsonPrimitive(now())
                return edited()
            }
            "PATCH reaction" -> {
                val old = (m["reactions"] as? JsonArray).orEmpty()
                val mine = obj("userId" to me.id, "emoji" to b.s("emoji"))
                val keep = old.filter { it.jsonObject.s("userId") != me.id }
                m["reactions"] = JsonArray(if (b.s("emoji").isNullOrBlank() || mine in old) keep else keep + mine)
                push(c.members.keys, obj("type" to "reaction", "chatId" to c.id, "messageId" to m.s("id"), "reactions" to m["reactions"]))
            }
            "POST opened" -> if (!mine && m.b("viewOnce")) {
                // A view-once message's media is gone once the other side has opened it; it can't be opened again.
                if (m["mediaId"] == null) fail(410, "already_opened")
                m.remove("body"); m.remove("mediaId")
                return edited()
            }
            "PATCH pin" -> { m["pinned"] = JsonPrimitive(b.b("pinned")); return edited() }
            "PATCH saved" -> if (b.b("saved")) me.saved.add(m.s("id")!!) else me.saved.remove(m.s("id"))
            "PATCH archive" -> { if (!mine) fail(403, "forbidden"); m["archive"] = b["archive"] ?: JsonNull }
            "PATCH vote" -> {
                val meta = (m["meta"] as? JsonObject ?: fail(400, "invalid")).toMutableMap()
                val n = (meta["options"] as? JsonArray)?.size ?: 0
                val picked = (b["options"] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.intOrNull }.filter { it in 0 until n }.distinct()
                val votes = (meta["votes"] as? JsonObject).orEmpty().toMutableMap()
                if (picked.isEmpty()) votes.remove(me.id) else votes[me.id] = el(if (meta.b("multiple")) picked else picked.take(1))
                meta["votes"] = JsonObject(votes)
                m["meta"] = JsonObject(meta)
                push(c.members.keys, obj("type" to "message_edited", "chatId" to c.id, "message" to m))
                return json(JsonObject(meta))
            }
            else -> fail(404, "not_found")
        }
        return ok
    }

    private fun tracks(s: Sess, b: JsonObject): MockResponse {
        val list = b["tracks"]?.jsonArray.orEmpty().map { it.jsonObject }
        val offer = b["sessionDescription"]?.jsonObject?.s("sdp")
        if (offer != null) {
            list.forEach { s.tracks[it.s("trackName") ?: "mic"] = it.s("mid") ?: "0" }
            val answer = offer.replace("a=sendonly", "a=recvonly").replace("a=setup:actpass", "a=setup:passive") + candidate()
            return json(obj("sessionDescription" to obj("type" to "answer", "sdp" to answer), "tracks" to list))
        }
        // Pulling others' tracks: the SFU offers them back to this session, one m-line each.
        val pulled = list.mapIndexed { i, t ->
            val src = sessions[t.s("sessionId")] ?: fail(404, "not_found")
            val name = t.s("trackName")?.takeIf { it in src.tracks } ?: fail(404, "not_found")
            obj("sessionId" to t.s("sessionId"), "trackName" to name, "mid" to "$i")
        }
        val sdp = "v=0\r\no=- ${rnd.nextInt(Int.MAX_VALUE)} 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n" + pulled.joinToString("") {
            "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nc=IN IP4 0.0.0.0\r\na=mid:${it.s("mid")}\r\na=sendonly\r\na=msid:${it.s("sessionId")} ${it.s("trackName")}\r\na=setup:actpass\r\n"
        } + candidate()
        return json(obj("requiresImmediateRenegotiation" to true, "sessionDescription" to obj("type" to "offer", "sdp" to sdp), "tracks" to pulled))
    }

    private fun login(b: JsonObject): Pair<String?, String> {
        // A number with no digits (the app sends "+" for an empty field) is none.
        val phone = b.s("phone")?.trim()?.takeIf { it.any(Char::isDigit) } ?: fail(400, "phone_required")
        val email = b.s("email")?.trim()?.lowercase()?.ifEmpty { null } ?: fail(400, "email_required")
        val byEmail = users.values.firstOrNull { email != null && it.f.s("email") == email }
        if (byEmail != null && byEmail.f.s("phone") != phone) fail(409, "phone_mismatch")
        if (email != null && users.values.any { it.f.s("phone") == phone && it.f.s("email") != email }) fail(409, "phone_in_use")
        return email to phone
    }

    private fun sendCode(key: String, to: String) {
        val code = "%06d".format(rnd.nextInt(1_000_000))
        otps[key] = Otp(code, System.currentTimeMillis())
        codes[to] = code
        println("code for $to: $code")
    }

    private fun checkCode(key: String, code: String?) {
        val o = otps[key] ?: fail(400, "otp_expired")
        if (System.currentTimeMillis() - o.at > 10 * 60_000) { otps.remove(key); fail(400, "otp_expired") }
        if (o.tries >= 5) fail(429, "too_many")
        if (o.code != code) { o.tries++; fail(400, "otp_wrong") }
        otps.remove(key)
    }

    private fun str(v: JsonElement) = (v as? JsonPrimitive)?.contentOrNull ?: fail(400, "invalid")

    private fun taken(name: String, self: String?) =
        (users.values.map { it.id to it.f } + chats.values.map { it.id to it.f }).any { it.first != self && it.second.s("username").equals(name, true) }

    private fun freeUsername(name: String, self: String?): String {
        if (!Regex("[A-Za-z][A-Za-z0-9_]{4,31}").matches(name)) fail(400, "invalid")
        if (taken(name, self)) fail(409, "taken")
        return name
    }

    private fun userJson(u: Acct, viewer: Acct): JsonObject {
        val self = u === viewer
        fun sees(k: String) = self || when (u.privacy.s(k)) { "everyone" -> true; "contacts" -> viewer.id in u.contacts; else -> false }
        val shown = u.f.filterKeys { it in PEER_FIELDS || it == "bio" || (it == "phone" && sees("phone")) || (it == "lastSeenAt" && sees("lastSeen")) || (it == "email" && self) }
        return JsonObject(shown + listOfNotNull(
            if (sees("lastSeen")) "online" to JsonPrimitive(sockets[u.id].orEmpty().isNotEmpty()) else null,
            if (self) "privacy" to JsonObject(u.privacy) else null))
    }

    private fun drop(id: String) {
        users.remove(id)
        tokens.values.removeIf { it.user == id }
        chats.values.forEach { it.members.remove(id) }
    }

    private fun peer(id: String?) = users[id]?.f.orEmpty().filterKeys { it in PEER_FIELDS }
    private fun botJson(u: Acct) = obj("id" to u.id, "username" to u.f["username"], "displayName" to u.f["displayName"], "webhook" to false)
    private fun ownBot(me: Acct, id: String) = users[id]?.takeIf { it.owner == me.id } ?: fail(404, "not_found")
    private fun botToken(bot: Acct): String {
        tokens.values.removeIf { it.user == bot.id }
        return "bot" + token(24).also { tokens["bot$it"] = Device(newId(), bot.id, "bot", now()) }
    }

    private fun membership(role: String, status: String = "accepted"): Obj = mutableMapOf("role" to JsonPrimitive(role), "status" to JsonPrimitive(status))

    private fun newRoom(kind: String, owner: Acct) = Room(newId(), kind).also {
        it.members[owner.id] = membership(if (kind in GROUPS) "owner" else "member")
        chats[it.id] = it
    }

    private fun room(me: Acct, id: String) = chats[id]?.takeIf { me.id in it.members } ?: fail(404, "not_found")
    private fun admin(c: Room, me: Acct) { if (c.members[me.id]?.s("role") !in setOf("owner", "admin")) fail(403, "forbidden") }

    /** Adds {userIds}; those whose privacy keeps them from being added are returned as pending invites. */
    private fun addMembers(c: Room, me: Acct, b: JsonObject): List<String> {
        if (c.kind !in GROUPS) fail(400, "invalid")
        val pending = ArrayList<String>()
        for (id in b["userIds"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }) {
            val u = users[id] ?: continue
            if (id in c.members) continue
            val allowed = when (u.privacy.s("groupAdd")) { "nobody" -> false; "contacts" -> me.id in u.contacts; else -> true }
            if (allowed) c.members[id] = membership("member") else pending.add(id)
        }
        return pending
    }

    private fun live(m: Obj) = m.s("expiresAt")?.let { Instant.parse(it) > clock() } ?: true

    /** Whether [viewer] sees the message: it has not expired, and a held scheduled one only its sender sees. */
    private fun Room.shows(m: Obj, viewer: String) = live(m) && (m.s("id") !in held || m.s("senderId") == viewer)

    private fun post(c: Room, sender: String, fields: Map<String, JsonElement>): Obj {
        val m: Obj = LinkedHashMap(fields)
        // A group's message names its sender in its meta, as the app's bubbles show it.
        if (c.kind in GROUPS) users[sender]?.let { u -> u.f.s("displayName") ?: u.f.s("username")?.let { "@$it" } }?.let { name ->
            m["meta"] = JsonObject((m["meta"] as? JsonObject).orEmpty() + ("senderName" to JsonPrimitive(name)))
        }
        val id = newId()
        m["id"] = JsonPrimitive(id)
        m["chatId"] = JsonPrimitive(c.id)
        m["seq"] = JsonPrimitive(++c.seq)
        m["senderId"] = JsonPrimitive(sender)
        m["createdAt"] = JsonPrimitive(now())
        c.f.l("disappearingSeconds").takeIf { it > 0 }?.let { m["expiresAt"] = JsonPrimitive(clock().plusSeconds(it).toString()) }
        c.msgs.add(m)
        msgIndex[id] = c
        c.members[sender]?.set("readSeq", JsonPrimitive(c.seq))
        // A message scheduled for later waits, seen by its sender alone, until the clock reaches its time.
        val later = m.s("scheduledAt")?.let { runCatching { Instant.parse(it) > clock() }.getOrDefault(false) } ?: false
        if (later) c.held.add(id)
        push(if (later) setOf(sender) else c.members.keys, obj("type" to "message", "chatId" to c.id, "message" to m))
        return m
    }

    private fun chatJson(c: Room, v: Acct): JsonObject {
        val m = c.members[v.id]!!
        val others = c.members.keys - v.id
        val peer = if (c.kind in DIRECT) others.firstOrNull()?.let { peer(it) } else null
        val msgs = c.msgs.filter { c.shows(it, v.id) }
        val unread = msgs.filter { it.l("seq") > m.l("readSeq") && it.s("senderId") != v.id && !it.b("deleted") }
        val last = msgs.lastOrNull()
        val othersRead = others.filter { users[it]?.privacy?.b("readReceipts") == true }.mapNotNull { c.members[it]?.l("readSeq") }.maxOrNull()
        // A 1:1 chat is titled, as the viewer sees it, with the other one's name (the app's list shows a chat's title).
        return JsonObject(c.f + m.filterKeys { it != "readSeq" } + obj("id" to c.id, "kind" to c.kind, "peer" to peer, "unread" to unread.size,
            "title" to peer?.let { it.s("displayName") ?: it.s("username")?.let { u -> "@$u" } },
            "memberCount" to c.members.size, "lastMessage" to last, "lastMessageAt" to last?.get("createdAt"),
            "oldestUnreadAt" to unread.firstOrNull()?.get("createdAt"), "othersReadSeq" to othersRead))
    }

    /** The SFU's own ICE candidate, given in its descriptions (it takes none trickled). */
    private fun candidate() = "a=candidate:1 1 udp 2122260223 127.0.0.1 $port typ host\r\n"

    private fun push(to: Collection<String>, event: JsonObject) {
        val text = event.toString()
        for (u in to) sockets[u]?.forEach { it.send(text) }
    }

    private fun pushChat(c: Room) {
        for (u in c.members.keys) users[u]?.let { push(listOf(u), obj("type" to "chat", "chat" to chatJson(c, it))) }
    }

    private inner class Socket(val user: String) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(this@StandInServer) { sockets.getOrPut(user) { ArrayList() }.add(webSocket); Unit }

        override fun onMessage(webSocket: WebSocket, text: String) = synchronized(this@StandInServer) {
            val e = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull() ?: return@synchronized
            val c = chats[e.s("chatId")]?.takeIf { user in it.members }
            when (e.s("type")) {
                "typing" -> if (c != null) push(c.members.keys - user, obj("type" to "typing", "chatId" to c.id, "userId" to user, "kind" to e["kind"]))
                "signal" -> {
                    val to = e.s("to")
                    val out = JsonObject(e + ("from" to JsonPrimitive(user)))
                    if (to != null) push(listOf(to), out) else if (c != null) push(c.members.keys - user, out)
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null) }
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = gone(webSocket)
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = gone(webSocket)

        private fun gone(webSocket: WebSocket) = synchronized(this@StandInServer) {
            sockets[user]?.remove(webSocket)
            users[user]?.f?.set("lastSeenAt", JsonPrimitive(now()))
            Unit
        }
    }

    // GIF search: entries made here, a small and a medium rendition each (tiny one-colour GIFs), named from two word lists.
    private val gifEntries = listOf("happy", "sleepy", "dancing", "angry", "surprised", "waving").flatMap { a ->
        listOf("cat", "dog", "robot", "party", "thumbs up").map { n -> "$a $n" }
    }

    private fun gifs(path: List<String>, q: String?, page: Int, perPage: Int): MockResponse {
        if (path.getOrNull(0) != gifKey || path.getOrNull(1) != "gifs") fail(401, "unauthorized")
        val found = gifEntries.filter { path.getOrNull(2) == "trending" || (q != null && it.contains(q.trim(), true)) }
        val items = found.drop((page - 1).coerceAtLeast(0) * perPage).take(perPage).map { t ->
            val slug = t.replace(' ', '-')
            val file = { name: String -> obj("url" to "${url}gifs/$name.gif", "width" to 1, "height" to 1) }
            obj("slug" to slug, "title" to t, "file" to obj("sm" to obj("gif" to file(slug)), "md" to obj("gif" to file("$slug-md"))))
        }
        return json(obj("data" to obj("data" to items, "has_next" to (page * perPage < found.size))))
    }

    private fun gifImage(slug: String): ByteArray {
        val h = slug.hashCode()
        val head = byteArrayOf(0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, 0x80.toByte(), 0, 0)
        val colours = byteArrayOf((h shr 16).toByte(), (h shr 8).toByte(), h.toByte(), 0, 0, 0)
        val image = byteArrayOf(0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B)
        return head + colours + image
    }

    companion object {
        private const val CHUNK = 256 * 1024
        private val DIRECT = setOf("direct", "secret")
        private val GROUPS = setOf("group", "sgroup", "channel")
        private val PEER_FIELDS = setOf("id", "displayName", "username", "avatarMedia")
        private val ROOM_FIELDS = setOf("title", "about", "username", "avatarMedia", "hasTopics", "disappearingSeconds")
        private val MEMBERSHIP_FIELDS = setOf("pinned", "archived", "mutedUntil", "folder", "locked", "status")
        private val SEND_FIELDS = setOf("clientId", "type", "body", "mediaId", "meta", "replyTo", "forwardedFrom", "viewOnce", "silent", "scheduledAt", "topicId", "e2e")

        /** Starts the server on a port of 127.0.0.1 (0 picks a free one). */
        @JvmStatic
        fun start(port: Int) = StandInServer(port)

        // Held here, as java.util.logging keeps loggers weakly: MockWebServer logs every request at INFO.
        private val quiet = Logger.getLogger(MockWebServer::class.java.name).apply { level = Level.WARNING }

        @JvmStatic
        fun main(args: Array<String>) {
            val s = start((args.firstOrNull() ?: System.getProperty("port", "8080")).toInt())
            // -Drelease=CHANNEL:VERSIONCODE:VERSIONNAME makes a release known, as publishRelease does.
            System.getProperty("release")?.split(":")?.let { (channel, code, name) -> s.publishRelease(channel, code.toInt(), name, ByteArray(0), null) }
            println("listening on ${s.url}")
            Thread.currentThread().join()
        }
    }
}
