package unnamed;

import java.util.Base64;

import kotlin.Unit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class Base64Strings {
    // The builder's options are not in the first commit; unknown keys are let through so that
    // fields a newer peer adds do not break decoding.
    public static final Json lazyDefault = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    public static final String encodeBase64(byte[] bytes) {
        bytes.getClass();
        String encoded = Base64.getEncoder().encodeToString(bytes);
        encoded.getClass();
        return encoded;
    }

    /**
     * Null input throws NullPointerException. Malformed Base64 throws IllegalArgumentException
     * from the basic decoder.
     */
    public static final byte[] decodeBase64(String str) {
        str.getClass();
        byte[] decoded = Base64.getDecoder().decode(str);
        decoded.getClass();
        return decoded;
    }
}
