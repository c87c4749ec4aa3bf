package unnamed

import app.milarel.e2e.SecretMedia
import com.google.crypto.tink.subtle.AesGcmJce
import com.google.crypto.tink.subtle.Random

/**
 * Secret media: each file is encrypted under a key of its own, and the descriptor that holds the key is sent as the
 * (end-to-end encrypted) text of the message. SecretChatManager.decryptMedia reads it with the same empty associated data.
 */
object SecretMediaCrypto {
    fun encrypt(bytes: ByteArray, kind: String, name: String, mime: String, durationMs: Long, waveform: String): Pair<SecretMedia, ByteArray> {
        val key = Random.randBytes(32)
        return SecretMedia(kind, Base64Strings.encodeBase64(key), name, mime, bytes.size.toLong(), durationMs, waveform) to
            AesGcmJce(key).encrypt(bytes, ByteArray(0))
    }

    fun serialize(media: SecretMedia): String = Base64Strings.lazyDefault.encodeToString(SecretMedia.Companion.serializer(), media)

    /** The descriptor in a message's text, or null for ordinary text. */
    @JvmStatic
    fun decode(text: String?): SecretMedia? =
        runCatching { Base64Strings.lazyDefault.decodeFromString(SecretMedia.Companion.serializer(), text!!) }.getOrNull()
}
