/*
 * Exercises SessionCrypto end to end between two freshly generated identities. Alice starts a
 * session from Bob's published bundle. Bob accepts it from the X3DH header of her first envelope,
 * using the same signed, one-time and ML-KEM prekey objects the bundle advertised. Messages then
 * flow both ways. JUnit builds a new instance per test, so every test gets new keys. The tests
 * cover out-of-order delivery, a tampered envelope that fails without harming the session, and a
 * full E2e.State, including a session holding a skipped message key, surviving a JSON round trip.
 */
package app.milarel.e2e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.crypto.tink.subtle.Ed25519Sign;

import java.security.SecureRandom;
import java.util.LinkedHashMap;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMKeyPairGenerator;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPublicKeyParameters;
import org.junit.Test;

import unnamed.Base64Strings;
import unnamed.CryptoException;
import unnamed.MlKem;
import unnamed.SessionCrypto;

public class SessionCryptoTest {
    private final Identity alice = identity();
    private final Identity bob = identity();
    /**
     * The ids here are the ones the bundle advertises, and acceptSession is given these same
     * objects so Bob's private halves match what Alice used.
     */
    private final Prekey spk = new Prekey(1, KeyPairBCompanion.generate());
    private final Prekey otk = new Prekey(7, KeyPairBCompanion.generate());
    private final PqPrekey pq = new PqPrekey(3, mlKemPair());

    /**
     * Pairs a fresh KeyPairB with an Ed25519 signing pair whose raw keys are stored
     * Base64-encoded; a checked exception becomes an AssertionError so this can run from a field
     * initializer.
     */
    private static Identity identity() {
        try {
            KeyPairB dh = KeyPairBCompanion.generate();
            Ed25519Sign.KeyPair sign = Ed25519Sign.KeyPair.newKeyPair();
            return new Identity(dh.privateKey, dh.publicKey,
                    Base64Strings.encodeBase64(sign.getPrivateKey()), Base64Strings.encodeBase64(sign.getPublicKey()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Generates an ML-KEM pair with MlKem.params and stores the encoded private and public keys as
     * Base64 strings.
     */
    private static PqKeyPairB mlKemPair() {
        MLKEMKeyPairGenerator generator = new MLKEMKeyPairGenerator();
        generator.init(new MLKEMKeyGenerationParameters(new SecureRandom(), MlKem.params));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        return new PqKeyPairB(Base64Strings.encodeBase64(((MLKEMPrivateKeyParameters) pair.getPrivate()).getEncoded()),
                Base64Strings.encodeBase64(((MLKEMPublicKeyParameters) pair.getPublic()).getEncoded()));
    }

    // Bob's published bundle, signed prekey, one-time prekey and PQ prekey all present.
    private Bundle bobBundle() {
        // The signed prekey and the PQ prekey each carry Bob's signature over their public key,
        // made with his identity signing key.
        return new Bundle(bob.dhPublic, bob.signPublic, spk.prekeyId, spk.keyPair.publicKey,
                SessionCrypto.sign(bob, spk.keyPair.publicKey), otk.prekeyId, otk.keyPair.publicKey,
                pq.prekeyId, pq.keyPair.publicKey, SessionCrypto.sign(bob, pq.keyPair.publicKey));
    }

    // Envelopes travel as JSON, as the app sends them.
    private static Envelope wire(Envelope envelope) {
        // Encoding and decoding with the same Json instance means any field that does not survive
        // serialization, such as the optional pqCt, would show up in the assertions that follow.
        String json = Base64Strings.lazyDefault.encodeToString(Envelope.Companion.serializer(), envelope);
        return Base64Strings.lazyDefault.decodeFromString(Envelope.Companion.serializer(), json);
    }

    @Test
    public void pqxdhSessionCarriesMessagesBothWaysAndOutOfOrder() throws Exception {
        // startSession needs only Bob's public bundle; none of his private keys are involved until
        // acceptSession.
        Session a = SessionCrypto.startSession(alice, bobBundle());
        Envelope first = wire(SessionCrypto.encrypt(a, "hello bob"));
        // The bundle offered a PQ prekey, so the first header must carry an ML-KEM ciphertext.
        assertNotNull(first.x3dhHeader.pqCt);

        // Bob rebuilds the shared secret from Alice's header plus his own private prekeys, and his
        // session must then decrypt her first envelope.
        Session b = SessionCrypto.acceptSession(bob, spk, otk, first.x3dhHeader, pq);
        assertEquals("hello bob", SessionCrypto.receive(b, first));

        Envelope r1 = wire(SessionCrypto.encrypt(b, "one"));
        Envelope r2 = wire(SessionCrypto.encrypt(b, "two"));
        Envelope r3 = wire(SessionCrypto.encrypt(b, "three"));
        // Receiving "three" first makes Alice derive and keep the keys for "one" and "two", which
        // are then looked up when those envelopes arrive.
        assertEquals("three", SessionCrypto.receive(a, r3));
        assertEquals("one", SessionCrypto.receive(a, r1));
        assertEquals("two", SessionCrypto.receive(a, r2));
        // Bob has answered, so Alice stops sending the X3DH header.
        assertNull(a.pendingX3dh);

        Envelope again = wire(SessionCrypto.encrypt(a, "again"));
        // Once pendingX3dh is cleared, new envelopes carry no X3DH header, and Bob must still
        // decrypt them on the established session.
        assertNull(again.x3dhHeader);
        assertEquals("again", SessionCrypto.receive(b, again));
    }

    @Test
    public void tamperedCiphertextIsRejectedAndLeavesTheSessionUsable() throws Exception {
        Session a = SessionCrypto.startSession(alice, bobBundle());
        Envelope sent = SessionCrypto.encrypt(a, "secret");
        Session b = SessionCrypto.acceptSession(bob, spk, otk, sent.x3dhHeader, pq);

        byte[] ct = Base64Strings.decodeBase64(sent.ciphertext);
        // Flipping the lowest bit of the last byte changes the ciphertext without changing its
        // length, so only authentication can catch it.
        ct[ct.length - 1] ^= 1;
        Envelope tampered = new Envelope(sent.x3dhHeader, sent.header, Base64Strings.encodeBase64(ct));
        try {
            SessionCrypto.receive(b, tampered);
            fail("tampered ciphertext decrypted");
        } catch (CryptoException e) {
            assertEquals("cannot decrypt", e.getMessage());
        }
        // The failed attempt must not advance Bob's state, so the untouched envelope still
        // decrypts afterwards.
        assertEquals("secret", SessionCrypto.receive(b, sent));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void stateRoundTripsThroughJsonWithASkippedKey() throws Exception {
        Session a = SessionCrypto.startSession(alice, bobBundle());
        Envelope first = SessionCrypto.encrypt(a, "hi");
        Session b = SessionCrypto.acceptSession(bob, spk, otk, first.x3dhHeader, pq);
        SessionCrypto.receive(b, first);
        // "late" is encrypted but held back while the later "early" is delivered, leaving Alice
        // with a skipped key for "late".
        Envelope late = SessionCrypto.encrypt(b, "late");
        SessionCrypto.receive(a, SessionCrypto.encrypt(b, "early"));

        ArchiveKeyring keyring = new ArchiveKeyring(1, new LinkedHashMap(), true);
        keyring.rotateKey();
        // Every part of the state is filled in so the equality check covers each one; nextOtkId is
        // one past the stored one-time prekey's id 7.
        E2e.State state = new E2e.State(0, keyring, alice, null);
        state.spk = spk;
        state.pqSpk = pq;
        state.otks.add(otk);
        state.nextOtkId = 8;
        state.sessions.put("chat-1", a);
        state.trust.pin("bob", "fingerprint");

        String json = Base64Strings.lazyDefault.encodeToString(E2e.State.Companion.serializer(), state);
        E2e.State restored = Base64Strings.lazyDefault.decodeFromString(E2e.State.Companion.serializer(), json);
        assertEquals(state, restored);
        // The restored session still holds the key of the message that was skipped.
        assertEquals("late", SessionCrypto.receive((Session) restored.sessions.get("chat-1"), late));
    }
}
