/*
 * Returns the kotlinx serializer for KeyBackup, read from KeyBackup.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class KeyBackupSerializer {
    public final KSerializer serializer() {
        return KeyBackup.$serializer.INSTANCE;
    }
}
