/*
 * Returns the plugin-generated kotlinx serializer singleton for Header values.
 */
package app.milarel.e2e;

import kotlinx.serialization.KSerializer;

public final class HeaderCompanion { public KSerializer<Header> serializer() { return Header.$serializer.INSTANCE; } }
