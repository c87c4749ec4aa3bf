/*
 * Builds an E2e.BackupBody from an identity and a snapshot of an archive keyring, calling
 * rotateKey on the snapshot first when it is legacy-only, and returns the BackupBody serializer.
 */
package app.milarel.e2e;

import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.collections.MapsKt;

import kotlinx.serialization.KSerializer;


public final class BackupBodyCompanion {
  public static E2e.BackupBody toBackupBody(Identity identity, ArchiveKeyring keyring) {
    // Work on a copy so wrapping never mutates the caller's keyring.
    LinkedHashMap<String, String> keys = (LinkedHashMap<String, String>) MapsKt.toMutableMap(keyring.keys);
    boolean legacyOnly = keyring.legacyOnly;
    ArchiveKeyring snap = new ArchiveKeyring(keyring.currentId, keys, legacyOnly);
    if (legacyOnly) snap.rotateKey();
    // Prefer key "1", else the current key.
    String archiveKey = keys.get("1");
    if (archiveKey == null) {
      // Throws NullPointerException when there is neither key "1" nor an entry for currentId;
      // currentId is read from snap after any rotation.
      archiveKey = Objects.requireNonNull(keys.get(String.valueOf(snap.currentId)));
    }
    return new E2e.BackupBody(identity, archiveKey, snap);
  }

  public KSerializer<E2e.BackupBody> serializer() { return E2e.BackupBody.$serializer.INSTANCE; }
}
