package unnamed

import androidx.compose.runtime.mutableStateOf
import android.content.Context
import app.milarel.data.Message
import app.milarel.data.OneTimeR
import app.milarel.data.RemoteBundle
import app.milarel.e2e.ArchiveKeyring
import app.milarel.e2e.BackupBodyCompanion
import app.milarel.e2e.Bundle
import app.milarel.e2e.E2e
import app.milarel.e2e.Envelope
import app.milarel.e2e.GroupEnvelope
import app.milarel.e2e.Identity
import app.milarel.e2e.KeyPairBCompanion
import app.milarel.e2e.PqKeyPairB
import app.milarel.e2e.PqPrekey
import app.milarel.e2e.Prekey
import app.milarel.e2e.SecretMedia
import app.milarel.e2e.SenderKey
import app.milarel.e2e.SenderKeyDistribution
import app.milarel.e2e.SenderKeyState
import app.milarel.e2e.Session
import app.milarel.e2e.TrustBookCompanion
import com.google.crypto.tink.subtle.AesGcmJce
import com.google.crypto.tink.subtle.Ed25519Sign
import com.google.crypto.tink.subtle.Ed25519Verify
import com.google.crypto.tink.subtle.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.Request
import org.bouncycastle.pqc.crypto.mlkem.MLKEMKeyGenerationParameters
import org.bouncycastle.pqc.crypto.mlkem.MLKEMKeyPairGenerator
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPublicKeyParameters
import java.io.File
import java.security.SecureRandom

/**
 * The app's end-to-end encryption: its keys on the server (identity, signed and PQ prekeys, one-time prekeys),
 * secret 1:1 chats on the double ratchet (one session per chat), secret groups on sender keys, secret media and the
 * key backup. The whole state is one JSON file, saved after each change.
 */
class SecretChatManager(context: Context, private val network: ApiEndpoints) {
    private val file = File(context.filesDir, "e2e-state.json")
    private val json = Base64Strings.lazyDefault
    // One change at a time: two ratchet steps on one session must not interleave.
    private val lock = Mutex()

    // Bit 0x100 of the short State constructor leaves backupSet false; without it (a restore) it is true.
    @JvmField
    var state: E2e.State = if (file.exists()) json.decodeFromString(E2e.State.Companion.serializer(), file.readText())
        else E2e.State(0x100, null, null, null)

    /** Creates the identity on first use, rotates the signed prekeys and tops up the one-time prekeys on the server. */
    suspend fun publishKeys() = lock.withLock { publish() }

    private suspend fun publish() {
        val api = network.api()
        val count = api.getKeyCount()
        if (state.identity == null) state = E2e.State(0x100, null, newIdentity(), null)
        val s = state
        val id = s.identity
        val now = System.currentTimeMillis()
        // The old pair stays one generation, for messages already on their way to it.
        val rotate = s.spk == null || s.pqSpk == null || now - s.spkAt > SPK_LIFETIME_MS
        if (rotate) {
            s.oldSpk = s.spk
            s.spk = Prekey((s.spk?.prekeyId ?: 0) + 1, KeyPairBCompanion.generate())
            s.oldPqSpk = s.pqSpk
            s.pqSpk = PqPrekey((s.pqSpk?.prekeyId ?: 0) + 1, newPqPair())
            s.spkAt = now
        }
        val otks = List(if (count.oneTimeLeft < OTK_LOW) OTK_BATCH else 0) { Prekey(s.nextOtkId++, KeyPairBCompanion.generate()) }
        if (!rotate && otks.isEmpty()) return
        s.otks.addAll(otks)
        // Saved before the upload: every key the server may hand out must be here to answer it.
        save()
        api.uploadKeys(buildJsonObject {
            put("identityKey", id.dhPublic)
            put("signingKey", id.signPublic)
            put("signedPrekey", signed(id, s.spk.prekeyId, s.spk.keyPair.publicKey))
            put("pqPrekey", signed(id, s.pqSpk.prekeyId, s.pqSpk.keyPair.publicKey))
            putJsonArray("oneTime") { for (k in otks) addJsonObject { put("id", k.prekeyId); put("pub", k.keyPair.publicKey) } }
        })
    }

    private fun signed(id: Identity, n: Int, pub: String) = buildJsonObject { put("id", n); put("pub", pub); put("sig", SessionCrypto.sign(id, pub)) }

    private fun newIdentity(): Identity {
        val dh = KeyPairBCompanion.generate()
        val sign = Ed25519Sign.KeyPair.newKeyPair()
        return Identity(dh.privateKey, dh.publicKey, Base64Strings.encodeBase64(sign.privateKey), Base64Strings.encodeBase64(sign.publicKey))
    }

    private fun newPqPair(): PqKeyPairB {
        val pair = MLKEMKeyPairGenerator().apply { init(MLKEMKeyGenerationParameters(SecureRandom(), MlKem.params)) }.generateKeyPair()
        return PqKeyPairB(Base64Strings.encodeBase64((pair.private as MLKEMPrivateKeyParameters).encoded),
            Base64Strings.encodeBase64((pair.public as MLKEMPublicKeyParameters).encoded))
    }

    private fun bundle(b: RemoteBundle, otk: OneTimeR?) = Bundle(b.identityKey, b.signingKey, b.signedPrekey.id, b.signedPrekey.pub,
        b.signedPrekey.sig, otk?.otpId, otk?.publicKey, b.pqPrekey?.id, b.pqPrekey?.pub, b.pqPrekey?.sig)

    /**
     * A one-off envelope for the peer (a call key, a sender key): base64 of its JSON, or null when none can be made.
     * It takes no one-time prekey, as its readers take none; a peek leaves the peer's on the server.
     */
    suspend fun encryptFor(peerId: String, text: String): String? = runCatching {
        val session = SessionCrypto.startSession(state.identity, bundle(network.api().peekPreKeyBundle(peerId), null))
        Base64Strings.encodeBase64(json.encodeToString(Envelope.Companion.serializer(), SessionCrypto.encrypt(session, text)).toByteArray())
    }.getOrNull()

    /** A secret 1:1 message's body (Envelope JSON); the chat's session starts from the peer's bundle. */
    suspend fun store(chatId: String, peerId: String, clientId: String, plaintext: String): String = lock.withLock {
        val s = state
        val session = s.sessions[chatId] as Session?
            ?: network.api().getPreKeyBundle(peerId).let { SessionCrypto.startSession(s.identity, bundle(it, it.oneTime)) }
        val envelope = SessionCrypto.encrypt(session, plaintext)
        s.sessions[chatId] = session
        // The sender cannot open its own envelope: its text is kept, under the message's id once the server gives one.
        s.unarchived[clientId] = plaintext
        save()
        json.encodeToString(Envelope.Companion.serializer(), envelope)
    }

    /** After the server's echo of a sent message, its cached text moves from the client id to the message id. */
    suspend fun resolveCachedKey(message: Message) {
        lock.withLock {
            val text = state.unarchived.remove(message.clientId) ?: return
            state.unarchived[message.messageId] = text
            save()
        }
    }

    /** The text of a secret message (1:1 or group) from its body, or null when it cannot be read. */
    suspend fun decrypt(message: Message): String? = lock.withLock {
        // A message key opens one message only: what was read once is kept. One's own message may come back (the
        // realtime echo) before its text moves from the client id to the message id.
        (state.unarchived[message.messageId] ?: state.unarchived[message.clientId])?.let { return it as String }
        val text = runCatching {
            val body = json.parseToJsonElement(message.body).jsonObject
            when {
                // One's own message may echo back before resolveCachedKey: its text is still under the client id.
                message.senderId == network.config.getUserId() -> state.unarchived[message.clientId] as String?
                "sig" in body -> openGroup(message, json.decodeFromJsonElement(GroupEnvelope.Companion.serializer(), body))
                else -> {
                    val envelope = json.decodeFromJsonElement(Envelope.Companion.serializer(), body)
                    val (session, read) = open(message.senderId, envelope, state.sessions[message.chatId] as Session?)
                    state.sessions[message.chatId] = session
                    read
                }
            }
        }.getOrNull()
        if (text != null) state.unarchived[message.messageId] = text
        save()
        text
    }

    /** Reads an envelope on the session, or on a new one when it carries an X3DH header not taken before. */
    private fun open(from: String, envelope: Envelope, session: Session?): Pair<Session, String> {
        val s = state
        val x = envelope.x3dhHeader
        if (x == null || x.ek == session?.ek) {
            if (session == null) throw CryptoException("no session")
            return session to SessionCrypto.receive(session, envelope)
        }
        if (x.ek in s.trust.seenX3dh) throw CryptoException("replayed")
        val spk = listOfNotNull(s.spk, s.oldSpk).first { it.prekeyId == x.spkId }
        val otk = s.otks.firstOrNull { (it as Prekey).prekeyId == x.otkId } as Prekey?
        val pq = if (x.pqCt == null) null else listOfNotNull(s.pqSpk, s.oldPqSpk).firstOrNull { it.prekeyId == x.pqId }
        val fresh = SessionCrypto.acceptSession(s.identity, spk, otk, x, pq)
        val text = SessionCrypto.receive(fresh, envelope)
        // Taken only once the message opened, so a forged header uses nothing up.
        s.otks.remove(otk)
        s.trust.seenX3dh.add(x.ek)
        s.trust.pin(from, TrustBookCompanion.fingerprint(x))
        return fresh to text
    }

    /** Gives the own sender key of the group to the members that lack it; a new key when someone has left. */
    suspend fun distributeSenderKey(groupId: String, memberIds: List<String>) = lock.withLock {
        val s = state
        @Suppress("UNCHECKED_CAST")
        val given = s.groupGiven.getOrPut(groupId) { ArrayList<String>() } as MutableList<String>
        if (!memberIds.containsAll(given)) {
            s.groupSend.remove(groupId)
            given.clear()
        }
        val key = s.groupSend.getOrPut(groupId) {
            val sign = Ed25519Sign.KeyPair.newKeyPair()
            SenderKey(0, Base64Strings.encodeBase64(Random.randBytes(32)), Base64Strings.encodeBase64(sign.privateKey),
                Base64Strings.encodeBase64(sign.publicKey))
        } as SenderKey
        val distribution = json.encodeToString(SenderKeyDistribution.Companion.serializer(),
            SenderKeyDistribution(key.chainKey, key.iteration, key.signingPublicKey))
        val me = network.config.getUserId()
        val blobs = memberIds.filter { it != me && it !in given }.mapNotNull { id -> encryptFor(id, distribution)?.let { id to it } }
        if (blobs.isNotEmpty()) {
            network.api().uploadSenderKeys(groupId, buildJsonObject { putJsonObject("keys") { for ((id, blob) in blobs) put(id, blob) } })
            given += blobs.map { it.first }
        }
        save()
    }

    /** A group message's body (GroupEnvelope JSON): the next key of the own sender chain, signed by the sender key. */
    suspend fun encryptGroupMessage(groupId: String, clientId: String, plaintext: String): String = lock.withLock {
        val s = state
        val key = s.groupSend[groupId] as SenderKey? ?: throw CryptoException("no sender key")
        val step = SessionCrypto.kdfChain(key.chainKey)
        val ct = AesGcmJce(step.second as ByteArray).encrypt(plaintext.toByteArray(), groupId.toByteArray())
        val sig = Ed25519Sign(Base64Strings.decodeBase64(key.signingPrivateKey)).sign(ct)
        s.groupSend[groupId] = SenderKey(key.iteration + 1, step.first as String, key.signingPrivateKey, key.signingPublicKey)
        s.unarchived[clientId] = plaintext
        save()
        json.encodeToString(GroupEnvelope.Companion.serializer(), GroupEnvelope(key.iteration, Base64Strings.encodeBase64(ct), Base64Strings.encodeBase64(sig)))
    }

    private suspend fun openGroup(message: Message, envelope: GroupEnvelope): String {
        val name = "${message.chatId}:${message.senderId}"
        val ct = Base64Strings.decodeBase64(envelope.ciphertext)
        fun held() = (state.groupRecv[name] as SenderKeyState?)?.takeIf {
            runCatching { Ed25519Verify(Base64Strings.decodeBase64(it.sigPub)).verify(Base64Strings.decodeBase64(envelope.signature), ct) }.isSuccess
        }
        // An unknown or no longer matching sender key: the sender has handed out a new one.
        val st = held() ?: run { takeSenderKeys(message.chatId); held() } ?: throw CryptoException("no sender key")
        @Suppress("UNCHECKED_CAST")
        val skipped = LinkedHashMap(st.skipped as Map<String, String>)
        var chain = st.chainKey
        var i = st.iteration
        val mk = skipped.remove("${envelope.iteration}")?.let { Base64Strings.decodeBase64(it) } ?: run {
            if (envelope.iteration < i || envelope.iteration - i > MAX_SKIP) throw CryptoException("cannot decrypt")
            var k: ByteArray
            do {
                val step = SessionCrypto.kdfChain(chain)
                chain = step.first as String
                k = step.second as ByteArray
                if (i < envelope.iteration) skipped["$i"] = Base64Strings.encodeBase64(k)
            } while (i++ < envelope.iteration)
            k
        }
        val text = String(AesGcmJce(mk).decrypt(ct, message.chatId.toByteArray()))
        st.chainKey = chain
        st.iteration = i
        st.skipped.clear()
        st.skipped.putAll(skipped)
        return text
    }

    /** Opens the sender keys handed to us in the group, each blob once. */
    private suspend fun takeSenderKeys(groupId: String) {
        for (b in network.api().getSenderKeys(groupId)) {
            val name = "$groupId:${b.fromUser}"
            if (state.groupSeenBlob.put(name, b.blob) == b.blob) continue
            // One blob that does not open leaves the others usable.
            runCatching {
                val envelope = json.decodeFromString(Envelope.Companion.serializer(), String(Base64Strings.decodeBase64(b.blob)))
                val d = json.decodeFromString(SenderKeyDistribution.Companion.serializer(), open(b.fromUser, envelope, null).second)
                state.groupRecv[name] = SenderKeyState(d.chainKey, d.iteration, d.sigPub)
            }
        }
    }

    /** Downloads a secret file and decrypts it with its descriptor's key. */
    suspend fun decryptMedia(mediaId: String, media: SecretMedia): ByteArray = withContext(Dispatchers.IO) {
        val bytes = network.httpClient.newCall(Request.Builder().url(network.mediaUrl(mediaId)).build()).execute().use {
            check(it.isSuccessful) { "download ${it.code}" }
            it.body!!.bytes()
        }
        try {
            AesGcmJce(Base64Strings.decodeBase64(media.key)).decrypt(bytes, ByteArray(0))
        } catch (e: Exception) {
            throw CryptoException("cannot decrypt media")
        }
    }

    /** Restores the keys from the server's backup (restoring) or backs them up under the code; false for a wrong code. */
    suspend fun decryptAndStoreKey(code: String, restoring: Boolean): Boolean = restoreOrBackup(restoring, this, mutableStateOf(code))

    /** Encrypts the identity and archive keys under the code and stores them on the server. */
    suspend fun createBackup(code: String) = lock.withLock {
        BackupCipher.validateCode(code)?.let { throw IllegalArgumentException(it) }
        val s = state
        val keyring = s.archive ?: ArchiveKeyring(0, 1, null, true).apply { rotateKey() }
        val body = BackupBodyCompanion.toBackupBody(s.identity, keyring)
        val blob = BackupCipher.encrypt2(code, json.encodeToString(E2e.BackupBody.Companion.serializer(), body).toByteArray())
        network.api().updateKeyBackup(buildJsonObject { put("blob", blob) })
        s.archive = keyring
        s.backupSet = true
        s.backupAt = System.currentTimeMillis()
        save()
    }

    /** Takes the identity and archive keys from the server's backup; false when the code does not open it. */
    suspend fun restoreFromBackup(code: String): Boolean = lock.withLock {
        val plain = BackupCipher.decrypt2(network.api().getKeyBackup().blob, code) ?: return false
        val body = json.decodeFromString(E2e.BackupBody.Companion.serializer(), String(plain))
        // A backup without a keyring holds the legacy archive key, generation 1.
        state = E2e.State(0, body.archiveKeys ?: ArchiveKeyring(1, linkedMapOf("1" to body.archiveKey), true), body.identity, body.archiveKey)
        // The restored identity needs prekeys of its own on the server.
        publish()
        true
    }

    private fun save() = file.writeText(json.encodeToString(E2e.State.Companion.serializer(), state))

    private companion object {
        const val SPK_LIFETIME_MS = 7 * 24 * 3600 * 1000L
        const val OTK_LOW = 20
        const val OTK_BATCH = 50
        const val MAX_SKIP = 1000
    }
}
