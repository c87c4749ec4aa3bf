package app.milarel.e2e;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared generated serializer instance for X3dhHeader.
 */
public final class X3dhHeaderCompanion { public KSerializer<X3dhHeader> serializer() { return X3dhHeader.$serializer.INSTANCE; } }
