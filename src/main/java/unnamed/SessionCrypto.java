/*
 * Builds an X3DH-style handshake, optionally extended with an ML-KEM encapsulation, and a Double
 * Ratchet on top of Session objects. The initiator (startSession) and the responder
 * (acceptSession) each join the same Diffie-Hellman outputs behind x3dhPrefix and run HKDF over
 * them to reach one shared root key. encrypt advances the sending chain once per message. receive
 * does a DH ratchet step whenever the peer's ratchet key changes, stores keys for skipped message
 * numbers and then decrypts. Message keys become AES-GCM keys through HKDF, and both sides must
 * serialize headers identically because the header is part of the associated data.
 */
package unnamed;

import app.milarel.e2e.Bundle;
import app.milarel.e2e.Envelope;
import app.milarel.e2e.Header;
import app.milarel.e2e.Identity;
import app.milarel.e2e.KeyPairB;
import app.milarel.e2e.KeyPairBCompanion;
import app.milarel.e2e.PqPrekey;
import app.milarel.e2e.Prekey;
import app.milarel.e2e.Session;
import app.milarel.e2e.SessionCompanion;
import app.milarel.e2e.X3dhHeader;

import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.Ed25519Sign;
import com.google.crypto.tink.subtle.Ed25519Verify;
import com.google.crypto.tink.subtle.Hkdf;
import com.google.crypto.tink.subtle.X25519;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.bouncycastle.crypto.SecretWithEncapsulation;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMExtractor;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMGenerator;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPublicKeyParameters;

// Double Ratchet
public abstract class SessionCrypto {
    /**
     * Read on every receive and skipMessageKeys call to timestamp and expire skipped keys; it is
     * volatile so that a replacement clock is seen across threads.
     */
    public static volatile TimeProvider clock = TimeProvider.SYSTEM;

    /**
     * skipMessageKeys throws rather than derive more keys than this in one call: for example, nr 5
     * and until 1006 gives a gap of 1001 and fails.
     */
    private static final int maxSkip = 1000;
    /**
     * Cap on stored skipped keys; past it, entries are evicted from the front of the map's
     * iteration order.
     */
    private static final int maxCache = 2000;
    /**
     * Retention window for skipped keys, seven days in milliseconds; receive drops older entries
     * before its lookup.
     */
    private static final long skippedTtlMs = 604_800_000L;

    // 32 bytes of 0xFF placed in front of the X3DH key material
    public static final byte[] x3dhPrefix;
    
    static { byte[] b = new byte[32]; for (int i = 0; i < 32; i++) b[i] = (byte)0xff; x3dhPrefix = b; }

    /**
     * Associated data is the decoded session ad followed by the UTF-8 bytes of the serialized
     * header. Any change to the key or counters in the header therefore makes AES-GCM
     * authentication fail.
     */
    public static byte[] associatedData(Session session, Header header) {
        return ArraysKt.plus(
                Base64Strings.decodeBase64(session.ad),
                Base64Strings.lazyDefault.encodeToString(Header.Companion.serializer(), header).getBytes(Charsets.UTF_8));
    }

    /**
     * Tries a stored skipped key first. Otherwise it ratchets on a copy of the session, so a
     * failed decryption leaves the ratchet fields untouched; only the expiry pruning changes
     * session before success.
     */
    public static String receive(Session session, Envelope envelope) throws GeneralSecurityException, CryptoException {
        Header header = envelope.header;
        
        long now = ((Number) clock.now()).longValue();
        
        // Drop skipped message keys that are older than the retention window
        session.skippedAt.keySet().retainAll(session.skipped.keySet());
        // A skipped key that has no timestamp is stamped now, so it expires one full window after
        // this receive.
        for (String k : session.skipped.keySet()) session.skippedAt.putIfAbsent(k, now);
        // Expired keys are gathered first and removed after the loop, so skippedAt is not modified
        // while it is being iterated.
        LinkedHashMap<String,Long> expired = new LinkedHashMap<>();
        for (Map.Entry<String,Long> e : session.skippedAt.entrySet()) {
            if (now - e.getValue() > skippedTtlMs) expired.put(e.getKey(), e.getValue());
        }
        for (String k : expired.keySet()) { session.skipped.remove(k); session.skippedAt.remove(k); }
        
        // Skipped keys are indexed as "ratchet public key:message number", the same form that
        // skipMessageKeys writes.
        String skippedKey =  session.skipped.get(header.dhKey + ":" + header.messageNumber );
        if (skippedKey != null) {
            // If this decrypt throws, the skipped key stays stored, because it is removed only
            // afterwards.
            String plaintext = decryptMessage(session, Base64Strings.decodeBase64(skippedKey), envelope);
            session.skipped.remove(header.dhKey + ":" + header.messageNumber);
            session.skippedAt.remove(header.dhKey + ":" + header.messageNumber);
            return plaintext;
        }
        
        // Working copies of the skipped maps. session1 shares them, so keys skipped below land
        // here and reach session only after decryption succeeds.
        LinkedHashMap<String,String> backupSkipped = (LinkedHashMap<String,String>) MapsKt.toMutableMap(session.skipped);
        LinkedHashMap<String,Long> backupSkippedAt = (LinkedHashMap<String,Long>) MapsKt.toMutableMap(session.skippedAt);
        Session session1 = new Session(session.peerIk, session.peerSk, session.ad, session.dhsPriv,
                session.dhsPub, session.dhr, session.rk, session.cks, session.ckr, session.ns, session.nr,
                session.pn, backupSkipped, session.pendingX3dh, session.ek, backupSkippedAt);
        // A new peer ratchet key starts a DH ratchet. Keys left on the old receiving chain, up to
        // previousChainLength, are stored first. Then the counters reset and two root KDF steps
        // give a new receiving chain and, with a fresh key pair, a new sending chain.
        if (!Intrinsics.areEqual(header.dhKey, session.dhr)) {
            skipMessageKeys(session1, header.previousChainLength);
            session1.pn = session1.ns;
            session1.ns = 0;
            session1.nr = 0;
            session1.dhr = header.dhKey;
            
            Pair x = kdfRoot(session1.rk, computeDh(session1.dhsPriv, session1.dhr));
            String rk1 = (String) x.getFirst();
            String ckr1 = (String) x.getSecond();
            session1.rk = rk1;
            session1.ckr = ckr1;
            
            KeyPairB keyPair = KeyPairBCompanion.generate();
            session1.dhsPriv = keyPair.privateKey;
            session1.dhsPub = keyPair.publicKey;
            
            // header.dhKey equals session1.dhr at this point, so this DH pairs the peer's new key
            // with the newly generated private key.
            Pair y = kdfRoot(session1.rk, computeDh(session1.dhsPriv, header.dhKey));
            String rk2 = (String) y.getFirst();
            String cks1 = (String) y.getSecond();
            session1.rk = rk2;
            session1.cks = cks1;
        }
        
        // Stores keys for any gap before this message: for example, nr 2 and messageNumber 5 store
        // keys 2, 3 and 4, leave nr at 5, and the step below then uses key 5 and sets nr to 6.
        skipMessageKeys(session1, header.messageNumber);
        
        Pair z = kdfChain(session1.ckr);
        String ckr2 = (String) z.getFirst();
        byte[] mk = (byte[]) z.getSecond();
        session1.ckr = ckr2;
        session1.nr = session1.nr + 1;
        
        // Decryption comes before any write-back, so a failure throws here while session still
        // holds its old ratchet fields.
        String plaintext = decryptMessage(session1, mk, envelope);
        
        session.dhsPriv = session1.dhsPriv;
        session.dhsPub = session1.dhsPub;
        session.dhr = session1.dhr;
        session.rk = session1.rk;
        session.cks = session1.cks;
        session.ckr = session1.ckr;
        session.ns = session1.ns;
        session.nr = session1.nr;
        session.pn = session1.pn;
        // The working maps replace the session's map contents in place rather than by reassigning
        // the fields.
        session.skipped.clear(); session.skipped.putAll(backupSkipped);
        session.skippedAt.clear(); session.skippedAt.putAll(backupSkippedAt);
        // encrypt copies pendingX3dh into each envelope, so after the first successful receive the
        // X3DH header is no longer sent.
        session.pendingX3dh = null;
        
        return plaintext;
    }
    
    /**
     * Decodes both Base64 keys and returns the raw X25519 shared secret; an unusable key surfaces
     * as InvalidKeyException.
     */
    public static byte[] computeDh(String privateKey, String publicKey) throws InvalidKeyException {
        return X25519.computeSharedSecret(
                Base64Strings.decodeBase64(privateKey),
                Base64Strings.decodeBase64(publicKey));
    }

    /**
     * Fails with "no sending chain" for as long as session.cks is null.
     */
    public static Envelope encrypt(Session session, String plaintext) {         
        try {
            if (session.cks == null) throw new CryptoException("no sending chain");
            
            Pair x = kdfChain(session.cks);
            String cks1 = (String) x.getFirst();
            byte[] mk = (byte[]) x.getSecond();
            session.cks = cks1;
            
            // The header records the counter before it is incremented, so the first message on a
            // chain carries number 0.
            Header header = new Header(session.dhsPub, session.pn, session.ns);
            session.ns = session.ns + 1;
            
            X3dhHeader pending = session.pendingX3dh;
            // Same derivation as decryptMessage: HKDF with a 32-byte zero salt and "MilaRelMsg"
            // as info.
            AesGcmJce aead = new AesGcmJce(deriveKey("MilaRelMsg", mk, new byte[32], 32));
            byte[] ct = aead.encrypt(plaintext.getBytes(Charsets.UTF_8), associatedData(session, header));
            
            // pendingX3dh rides along on every envelope until receive clears it.
            return new Envelope(pending, header, Base64Strings.encodeBase64(ct));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * HKDF-SHA256 through Tink; length is the output size in bytes, 32 for message and root keys
     * and 64 for a ratchet step.
     */
    public static byte[] deriveKey(String info, byte[] ikm, byte[] salt, int length) throws GeneralSecurityException {
        return Hkdf.computeHkdf(
                "HMACSHA256", ikm, salt, info.getBytes(Charsets.UTF_8), length);
    }

    /**
     * Initiator side: checks the signed prekey, mixes up to four DH outputs and an optional ML-KEM
     * secret into a root key, then takes a first ratchet step against the peer's signed prekey.
     */
    public static Session startSession(Identity identity, Bundle bundle) {
        try {
            Integer pqId = bundle.pqId;
            String pqSig = bundle.pqSig;
            String identityKey = bundle.identityKey;
            String signingKey = bundle.signingKey;
            String pqPub = bundle.pqPub;
            String spkPub = bundle.spkPub;
            try {
                // The signed prekey must carry a valid Ed25519 signature by the bundle's signing
                // key; any failure, including bad Base64, becomes "bad prekey signature".
                new Ed25519Verify(
                        Base64Strings.decodeBase64(signingKey)).verify(Base64Strings.decodeBase64(bundle.spkSig), Base64Strings.decodeBase64(spkPub));
            } catch (Exception e) {
                throw new CryptoException("bad prekey signature");
            }
            KeyPairB ephemeral = KeyPairBCompanion.generate();
            String ephPriv = ephemeral.privateKey;
            // ikm is built as x3dhPrefix, then DH(own identity, signed prekey), then DH(ephemeral,
            // peer identity), then DH(ephemeral, signed prekey). DH(ephemeral, one-time prekey) is
            // added when the bundle has one. acceptSession must append the same values in the same
            // order.
            byte[] ikm = ArraysKt.plus(x3dhPrefix, computeDh(identity.dhPrivate, spkPub));
            ikm = ArraysKt.plus(ikm, computeDh(ephPriv, identityKey));
            ikm = ArraysKt.plus(ikm, X25519.computeSharedSecret(
                            Base64Strings.decodeBase64(ephPriv),
                            Base64Strings.decodeBase64(spkPub)));
            if (bundle.otkPub != null) {
                ikm = ArraysKt.plus(ikm, X25519.computeSharedSecret(
                            Base64Strings.decodeBase64(ephPriv),
                            Base64Strings.decodeBase64(bundle.otkPub)));
            }
            String pqCt = null;
            // The post-quantum step runs only when the key, its signature and its id are all
            // present. Otherwise pqId is cleared, so the header never names a PQ prekey that was
            // not used.
            if (pqPub != null && pqSig != null && pqId != null)  {
                try {
                new Ed25519Verify(
                        Base64Strings.decodeBase64(signingKey)).verify(Base64Strings.decodeBase64(pqSig), Base64Strings.decodeBase64(pqPub));
                } catch (Exception e) {
                    throw new CryptoException("bad pq prekey signature");
                }
                MLKEMPublicKeyParameters pqParams = new MLKEMPublicKeyParameters(MlKem.params, Base64Strings.decodeBase64(pqPub));
                MLKEMGenerator generator = new MLKEMGenerator(new SecureRandom());
                SecretWithEncapsulation encapsulated = generator.generateEncapsulated(pqParams);
                byte[] pqCtBytes = encapsulated.getEncapsulation();
                // The encapsulated secret goes last into ikm; only the ciphertext leaves, inside
                // the X3DH header.
                ikm = ArraysKt.plus(ikm, encapsulated.getSecret());
                pqCt = Base64Strings.encodeBase64(pqCtBytes);
            } else {
                pqId = null;
            }
            // The HKDF info label depends on whether a PQ ciphertext was produced; acceptSession
            // makes the same choice from pqCt, so both sides use the same label.
            byte[] rootBytes = deriveKey(pqCt != null ? "MilaRelPQXDH" : "GoopChoopX3DH", ikm, new byte[32], 32);
            KeyPairB ratchetKey = KeyPairBCompanion.generate();
            String rootKey = Base64Strings.encodeBase64(rootBytes);
            
            // The first ratchet step pairs a new ratchet key with the peer's signed prekey.
            // acceptSession keeps that signed prekey pair as its own ratchet key, so the
            // responder's first receive computes the same DH.
            Pair x = kdfRoot(rootKey, computeDh(ratchetKey.privateKey, spkPub));
            String ratchetRootKey = (String) x.getFirst();
            String sendingChainKey = (String) x.getSecond();
            
            // Associated data is this side's identity DH key followed by the peer's identity key,
            // the same order that acceptSession builds from the other side.
            return new Session(bundle.identityKey, bundle.signingKey, Base64Strings.encodeBase64(ArraysKt.plus(
                            Base64Strings.decodeBase64(identity.dhPublic),
                            Base64Strings.decodeBase64(identityKey))), ratchetKey.privateKey, ratchetKey.publicKey, bundle.spkPub,
                    ratchetRootKey, sendingChainKey, new X3dhHeader(
                            identity.dhPublic, identity.signPublic, ephemeral.publicKey, bundle.spkId, bundle.otkId, pqId, pqCt),
                    null, 56832);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both outputs come from the same old chain key: the next chain key from HMAC(ck, 0x02) and
     * the message key from HMAC(ck, 0x01). first holds the encoded chain key, second the raw message key.
     */
    public static Pair kdfChain(String chainKey) throws InvalidKeyException, NoSuchAlgorithmException {
        // Both Macs are keyed with the same decoded bytes, so neither output depends on the order
        // they are computed in.
        byte[] chainKeyBytes = Base64Strings.decodeBase64(chainKey);
        byte[] dataPair = new byte[] { 2 };
        Mac hmacP = Mac.getInstance("HmacSHA256");
        hmacP.init(new SecretKeySpec(chainKeyBytes, "HmacSHA256"));
        String newChainKeyEncoded = Base64Strings.encodeBase64(hmacP.doFinal(dataPair));
        byte[] dataMessage = new byte[]{1};
        Mac hmacM = Mac.getInstance("HmacSHA256");
        hmacM.init(new SecretKeySpec(chainKeyBytes, "HmacSHA256"));
        byte[] messageKey = hmacM.doFinal(dataMessage);
        return new Pair(newChainKeyEncoded, messageKey);
    }

    public static Pair kdfRoot(String rootKey, byte[] dhSec) throws GeneralSecurityException {
        
        // The old root key is the HKDF salt and the DH output is the input key material; the 64
        // bytes split into a new root key (bytes 0 to 31) and a chain key (bytes 32 to 63).
        byte[] x = deriveKey("MilaRelRatchet", dhSec, Base64Strings.decodeBase64(rootKey), 64);
        String newRootKey = Base64Strings.encodeBase64(Arrays.copyOf(x, 32));
        String newChainKey = Base64Strings.encodeBase64(ArraysKt.copyOfRange(x, 32, 64));
        return new Pair(newRootKey, newChainKey);
    }
    
    /**
     * Any failure, including a GCM tag mismatch from wrong associated data, is reported only as
     * "cannot decrypt".
     */
    public static String decryptMessage(Session session, byte[] mk, Envelope envelope) throws CryptoException {
        try {
            AesGcmJce aead = new AesGcmJce(deriveKey("MilaRelMsg", mk, new byte[32], 32));
            byte[] pt = aead.decrypt(
                    Base64Strings.decodeBase64(envelope.ciphertext), associatedData(session, envelope.header));
            return new String(pt, Charsets.UTF_8);
        } catch (Exception e) {
            throw new CryptoException("cannot decrypt");
        }
    }

    public static Session acceptSession(Identity identity, Prekey spk, Prekey opk, X3dhHeader h, PqPrekey pq) throws GeneralSecurityException, CryptoException {
        KeyPairB keyPair = spk.keyPair;
        String ik = h.ik;
        String pqCt = h.pqCt;
        String ek = h.ek;
        // A header that names a one-time prekey must arrive with that prekey; a null opk ends the
        // handshake here.
        if (h.otkId != null && opk == null) throw new CryptoException("one-time prekey already used");
        // Mirrors startSession in the same order: DH(signed prekey, peer identity), DH(own
        // identity, ephemeral), DH(signed prekey, ephemeral), then the one-time prekey DH when one
        // is given.
        byte[] ikm = ArraysKt.plus(x3dhPrefix, computeDh(keyPair.privateKey, ik));
        ikm = ArraysKt.plus(ikm, computeDh(identity.dhPrivate, ek));
        ikm = ArraysKt.plus(ikm, computeDh(keyPair.privateKey, ek));
        if (opk != null) ikm = ArraysKt.plus(ikm, computeDh(opk.keyPair.privateKey, ek));
        
        if (pqCt != null) {
            // A PQ ciphertext needs the matching PQ prekey; a missing prekey or a different id
            // stops the handshake.
            if (pq == null || (h.pqId != null && pq.prekeyId != h.pqId)) throw new CryptoException("pq prekey missing");
            MLKEMPrivateKeyParameters pqPriv = new MLKEMPrivateKeyParameters(
                    MlKem.params, Base64Strings.decodeBase64(pq.keyPair.privateKey));
            MLKEMExtractor extractor = new MLKEMExtractor(pqPriv);
            byte[] pqSecret = extractor.extractSecret(Base64Strings.decodeBase64(pqCt));
            ikm = ArraysKt.plus(ikm, pqSecret);
        }
        byte[] rootBytes = deriveKey(pqCt != null ? "MilaRelPQXDH" : "GoopChoopX3DH", ikm, new byte[32], 32);
        SessionCompanion companion = Session.Companion;
        String peerSk = h.sk;
        // The initiator's identity key comes first, then this side's, matching the order used in
        // startSession.
        byte[] ad = ArraysKt.plus(Base64Strings.decodeBase64(ik), Base64Strings.decodeBase64(identity.dhPublic));
        String dhsPriv = keyPair.privateKey;
        String dhsPub = keyPair.publicKey;
        String rk = Base64Strings.encodeBase64(rootBytes);
        String sendingEphemeralKey = h.ek;
        return new Session(ik, peerSk, Base64Strings.encodeBase64(ad), dhsPriv,
                dhsPub, null, rk, null, null, sendingEphemeralKey, 48640);
    }

    /**
     * Derives and stores message keys for numbers nr up to until minus one on the receiving chain,
     * leaving nr at until; with no receiving chain it does nothing.
     */
    public static void skipMessageKeys(Session session, int until) throws InvalidKeyException, NoSuchAlgorithmException, CryptoException {
        String ckr = session.ckr;
        if (ckr == null) return;
        // Checked before anything is derived, so an oversized gap leaves the session unchanged.
        if (until - session.nr  > maxSkip) throw new CryptoException("too many skipped messages");
        long now = ((Number) clock.now()).longValue();
        while (session.nr < until) {
            Pair chainStep = kdfChain(ckr);
            ckr = (String) chainStep.getFirst();
            byte[] mk = (byte[]) chainStep.getSecond();
            // Keys are stored Base64-encoded under "dhr:number", the form that receive looks up.
            session.skipped.put(session.dhr + ":" + session.nr , Base64Strings.encodeBase64(mk));
            session.skippedAt.put(session.dhr + ":" + session.nr , now);
            session.nr = session.nr + 1;
        }
        session.ckr = ckr;
        // Evict the oldest skipped keys once the cache is full
        while (session.skipped.size()  > maxCache) {
            // The first key in keySet order is evicted; in the LinkedHashMap copies that receive
            // passes in, that is the earliest inserted.
            String firstKey = (String) CollectionsKt.first(session.skipped.keySet());
            session.skipped.remove(firstKey);
            Long removedAt = session.skippedAt.remove(firstKey);
        }
    }

    public static String sign(Identity identity, String message) {
        try {
            // The message is Base64-decoded and its raw bytes are signed with the identity's
            // Ed25519 signing key; the signature is returned Base64-encoded.
            return Base64Strings.encodeBase64(new Ed25519Sign(Base64Strings.decodeBase64(identity.signPrivate)).sign(Base64Strings.decodeBase64(message)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original exception propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
