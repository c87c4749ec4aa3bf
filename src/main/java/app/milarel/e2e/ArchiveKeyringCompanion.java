package app.milarel.e2e;

import kotlin.text.Charsets;

import kotlinx.serialization.KSerializer;

import unnamed.StringConcat;

public final class ArchiveKeyringCompanion {
  /** Versioned, "|"-separated byte string over the given parts and key id. */
  public static byte[] archiveBytes(int currentId, String blob, String nonce, String tag) {
    // Example: archiveBytes(3, "b", "n", "t") gives "milarel-archive-v2|b|n|t|3". A part
    // containing "|" makes the fields ambiguous.
    StringBuilder builder = new StringBuilder("milarel-archive-v2|");
    builder.append(blob);
    builder.append("|");
    StringConcat.appendAll(builder, nonce, "|", tag, "|");
    return builder.append(currentId).toString().getBytes(Charsets.UTF_8);
  }

  public KSerializer<ArchiveKeyring> serializer() { return ArchiveKeyring.$serializer.INSTANCE; }
}
