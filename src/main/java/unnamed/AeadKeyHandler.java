/*
 * Gathers several Tink callback roles in one class: key and parameter parsing and serialization,
 * primitive construction for AesSivKey, a supplier and extension naming. The int variant, fixed at
 * construction, picks which delegate each dispatching method calls. Each of those methods lists a
 * few variant values and sends any other value to its default branch. Static helpers build and
 * throw common exceptions, so a caller can raise one with a single call.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivKeyManager;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.internal.AesGcmProtoSerialization;
import com.google.crypto.tink.aead.internal.AesGcmSiv;
import com.google.crypto.tink.aead.internal.AesGcmSivProtoSerialization;
import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.daead.internal.AesSivProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;

import java.io.EOFException;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.util.ConcurrentModificationException;

import org.bouncycastle.crypto.CryptoServiceConstraintsException;

public final class AeadKeyHandler implements ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction, AesGcmSiv.ThrowingSupplier, TinkBugException.ThrowingSupplier,
        ParametersSerializer.ParametersSerializationFunction, PrimitiveConstructor.PrimitiveConstructionFunction, ExtensionNamer,
        ExtensionProvider {

    /**
     * Read by get, parseKey, parseParameters, serializeKey and serializeParameters, and each reads
     * only the values it lists. For example, 10 selects AesGcmSivProtoSerialization in
     * serializeKey but falls to the AesSivProtoSerialization default in parseKey.
     */
    public final int variant;

    public AeadKeyHandler(int input) {
        this.variant = input;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * Builds the message from both counts, e.g. arguments 256 and 128 give "service does not
     * provide 256 bits of security only 128".
     */
    public static void throwSecurityConstraint(int arg1, int arg2) {
        throw new CryptoServiceConstraintsException("service does not provide " + arg1 + " bits of security only " + arg2);
    }

    public static void throwIllegalArgumentObject(Object arg0) {
        // The argument's toString becomes the message, so a null argument ends in
        // NullPointerException instead.
        throw new IllegalArgumentException(arg0.toString());
    }

    public static void throwIllegalArgumentMessage(String arg0) {
        throw new IllegalArgumentException(arg0);
    }

    public static void throwAsIllegalState(Throwable arg0) {
        throw new IllegalStateException(arg0);
    }

    public static void throwInvalidParameters(AlgorithmParameters arg0) throws InvalidAlgorithmParameterException {
        throw new InvalidAlgorithmParameterException("can't handle parameter " + arg0.toString());
    }

    public static void throwEofException() {
        try {
            throw new EOFException();
        } catch (Throwable e) {
            // EOFException is checked, and passing it through sneakyThrow lets this method throw
            // it with no throws clause. The outer throw only satisfies the compiler, since
            // sneakyThrow never returns normally.
            throw sneakyThrow(e);
        }
    }

    public static void throwIllegalStateMessage(String arg0) {
        throw new IllegalStateException(arg0);
    }

    @Override
    public Object apply(Object p) {
        Extension extension = (Extension) p;
        // Returns the runtime class's simple name, so a subclass reports its own name; a
        // non-Extension argument fails the cast with ClassCastException.
        return extension.getClass().getSimpleName();
    }

    @Override
    public Extension[] extensions() {
        // A new one-element array is built on each call, so a caller's changes to it are not seen
        // by later calls.
        return new Extension[]{new DefaultExtension()};
    }

    @Override
    public Object constructPrimitive(Key key) {
        // Any key that is not an AesSivKey fails this cast with ClassCastException before
        // delegation.
        return AesSivKeyManager.a((AesSivKey) key);
    }

    @Override
    public Object get() {
        // Variants 3 to 7, 14 and 15 each have their own delegate; every other value, including
        // those the parsing and serializing methods use, falls to ChaCha20Poly1305KeyManager.c().
        switch (this.variant) {
            case 3:
                return com.google.crypto.tink.aead.subtle.AesGcmSiv.a();
            case 4:
                return AesGcmSivKeyManager.d();
            case 5:
                return AesGcmSivKeyManager.a();
            case 6:
                return AesGcmSivKeyManager.c();
            case 7:
                return AesGcmSivKeyManager.b();
            case 14:
                return AesSivKeyManager.c();
            case 15:
                return AesSivKeyManager.b();
            default:
                return ChaCha20Poly1305KeyManager.c();
        }
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        int i = this.variant;
        // A serialization of any other type fails this cast. Variant 2 goes to
        // AesGcmProtoSerialization, 11 to AesGcmSivProtoSerialization and any other value to
        // AesSivProtoSerialization.
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
        switch (i) {
            case 2:
                return AesGcmProtoSerialization.d(protoKeySerialization, secretKeyAccess);
            case 11:
                return AesGcmSivProtoSerialization.b(protoKeySerialization, secretKeyAccess);
            default:
                return AesSivProtoSerialization.a(protoKeySerialization, secretKeyAccess);
        }
    }

    @Override
    public Parameters parseParameters(Serialization serialization) {
        int i = this.variant;
        ProtoParametersSerialization protoParametersSerialization = (ProtoParametersSerialization) serialization;
        // Variant 0 goes to AesGcmProtoSerialization, 9 to AesGcmSivProtoSerialization and all
        // others to AesSivProtoSerialization.
        switch (i) {
            case 0:
                return AesGcmProtoSerialization.b(protoParametersSerialization);
            case 9:
                return AesGcmSivProtoSerialization.a(protoParametersSerialization);
            default:
                return AesSivProtoSerialization.b(protoParametersSerialization);
        }
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        // The key must match the class the variant picks: 1 needs an AesGcmKey, 10 an AesGcmSivKey
        // and any other value an AesSivKey, or the cast throws ClassCastException.
        switch (this.variant) {
            case 1:
                return AesGcmProtoSerialization.c((AesGcmKey) key, secretKeyAccess);
            case 10:
                return AesGcmSivProtoSerialization.c((AesGcmSivKey) key, secretKeyAccess);
            default:
                return AesSivProtoSerialization.c((AesSivKey) key, secretKeyAccess);
        }
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) {
        // Only variant 8 takes AesGcmSivParameters; every other value casts to AesSivParameters.
        switch (this.variant) {
            case 8:
                return AesGcmSivProtoSerialization.d((AesGcmSivParameters) parameters);
            default:
                return AesSivProtoSerialization.d((AesSivParameters) parameters);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
