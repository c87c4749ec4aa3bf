/*
 * Holds the header fields ik, sk, ek and spkId, which are required, and the nullable otkId, pqId
 * and pqCt, with value equality, hashing and kotlinx.serialization support. The nested $serializer
 * writes the required fields every time and writes the optional ones only when they are non-null
 * or the format asks for defaults. Decoding sets one mask bit per element it sees and passes the
 * mask to a constructor. That constructor rejects input missing any required field and turns
 * absent optional fields into null.
 */
package app.milarel.e2e;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashCodes;
import unnamed.StringConcat;


public final class X3dhHeader {
  /**
   * Companion instance whose serializer() returns $serializer.INSTANCE.
   */
  public static final X3dhHeaderCompanion Companion = new X3dhHeaderCompanion();
  public final String  ik;
  public final String  sk;
  public final String  ek;
  /**
   * A primitive int: when the element is missing, the mask constructor rejects the input rather
   * than reading it as 0.
   */
  public final int     spkId;
  /**
   * Null means absent; serialize omits null unless defaults are requested, and decoding gives null
   * when the element is missing.
   */
  public final Integer otkId;
  public final Integer pqId;
  public final String  pqCt;

  /** Used by the serializer; bits of {@code seen} mark which fields were present. */
  public X3dhHeader(int seen, String ik, String sk, String ek, int spkId, Integer otkId, Integer pqId, String pqCt) {
    // ik, sk, ek and spkId are required.
    if (15 != (seen & 0xf)) {
      // Example: seen = 7 lacks bit 8 for spkId, so 15 != 7 and a MissingFieldException reports
      // spkId; the throw null after it is never reached.
      PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.ik    = ik;
    this.sk    = sk;
    this.ek    = ek;
    this.spkId = spkId;
    // Bits 0x10, 0x20 and 0x40 mark otkId, pqId and pqCt; when a bit is clear, the field is null
    // whatever argument was passed.
    this.otkId = (seen & 0x10) == 0 ? null : otkId;
    this.pqId  = (seen & 0x20) == 0 ? null : pqId;
    this.pqCt  = (seen & 0x40) == 0 ? null : pqCt;
  }

  /**
   * Assigns every field as given without any mask or checks; pass null for otkId, pqId or pqCt to
   * mean absent.
   */
  public X3dhHeader(String ik, String sk, String ek, int spkId, Integer otkId, Integer pqId, String pqCt) {
    this.ik    = ik;
    this.sk    = sk;
    this.ek    = ek;
    this.spkId = spkId;
    this.otkId = otkId;
    this.pqId  = pqId;
    this.pqCt  = pqCt;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof X3dhHeader)) {
      return false;
    }
    X3dhHeader header = (X3dhHeader) o;
    // All seven fields take part; the Integer ids go through areEqual, so two nulls compare equal.
    if (!Intrinsics.areEqual(ik, header.ik)) {
      return false;
    }
    if (!Intrinsics.areEqual(sk, header.sk)) {
      return false;
    }
    if (!Intrinsics.areEqual(ek, header.ek)) {
      return false;
    }
    if (spkId != header.spkId) {
      return false;
    }
    if (!Intrinsics.areEqual(otkId, header.otkId)) {
      return false;
    }
    if (!Intrinsics.areEqual(pqId, header.pqId)) {
      return false;
    }
    return Intrinsics.areEqual(pqCt, header.pqCt);
  }

  @Override
  public final int hashCode() {
    int h = HashCodes.mixString(HashCodes.mixString(ik.hashCode() * 31, 31, sk), 31, ek);
    h = HashCodes.hashInt(spkId, h, 31);
    // A null optional contributes 0 before the multiply, which keeps hashCode consistent with
    // equals.
    h = (h + (otkId == null ? 0 : otkId.hashCode())) * 31;
    h = (h + (pqId == null ? 0 : pqId.hashCode())) * 31;
    return h + (pqCt != null ? pqCt.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return StringConcat.finish(StringConcat.builder("X3dhHeader(ik=", ik, ", sk=", sk, ", ek=").append(ek)
        .append(", spkId=").append(spkId).append(", otkId=").append(otkId).append(", pqId=").append(pqId)
        .append(", pqCt="), pqCt, ")");
  }

  // ── KSerializer ──────────────────────────────────────────────────────────────

  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
      $stable = 8;
      // Seven elements, and the flag marks optional ones: ik through spkId must appear in input,
      // while otkId, pqId and pqCt may be left out.
      PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("app.milarel.e2e.X3dhHeader", INSTANCE, 7);
      d.addElement("ik",    false);
      d.addElement("sk",    false);
      d.addElement("ek",    false);
      d.addElement("spkId", false);
      d.addElement("otkId", true);
      d.addElement("pqId",  true);
      d.addElement("pqCt",  true);
      descriptor = d;
    }

    private $serializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
      // The order must match the descriptor indices; the last three are nullable wrappers because
      // those fields accept null.
      StringSerializer str = StringSerializer.INSTANCE;
      IntSerializer ints = IntSerializer.INSTANCE;
      return new KSerializer[] {
        str, str, str, ints,
        BuiltinSerializersKt.getNullable(ints),
        BuiltinSerializersKt.getNullable(ints),
        BuiltinSerializersKt.getNullable(str)
      };
    }

    public final void serialize(Encoder encoder, X3dhHeader self) {
      SerialDescriptor d    = descriptor;
      CompositeEncoder cd   = encoder.beginStructure(d);
      String           ik   = self.ik;
      String           ct   = self.pqCt;
      Integer          pqId = self.pqId;
      Integer          otk  = self.otkId;
      // Required elements are written unconditionally; optional ones only when non-null or when
      // cd.shouldEncodeElementDefault holds.
      cd.encodeStringElement(d, 0, ik);
      cd.encodeStringElement(d, 1, self.sk);
      cd.encodeStringElement(d, 2, self.ek);
      cd.encodeIntElement(d, 3, self.spkId);
      // Example: with otkId 7 and both pq fields null, a format that skips defaults writes only
      // elements 0 to 4.
      if (cd.shouldEncodeElementDefault(d, 4) || otk != null)  cd.encodeNullableSerializableElement(d, 4, IntSerializer.INSTANCE, otk);
      if (cd.shouldEncodeElementDefault(d, 5) || pqId != null) cd.encodeNullableSerializableElement(d, 5, IntSerializer.INSTANCE, pqId);
      if (cd.shouldEncodeElementDefault(d, 6) || ct   != null) cd.encodeNullableSerializableElement(d, 6, StringSerializer.INSTANCE, ct);
      cd.endStructure(d);
    }

    @Override
    public final X3dhHeader deserialize(Decoder cd) {
      SerialDescriptor d = descriptor;
      CompositeDecoder dec = cd.beginStructure(d);
      String  ik = null, sk = null, ek = null;
      int     spkId = 0;
      Integer otkId = null, pqId = null;
      String  pqCt  = null;
      int mask = 0;
      boolean cont = true;
      while (cont) {
        int idx = dec.decodeElementIndex(d);
        switch (idx) {
          case -1: cont = false; break;
          // Each case sets its own bit, 1, 2, 4 or 8 for the required fields and 16, 32 or 64 for
          // the optional ones, matching the checks in the mask constructor.
          case 0: ik    = dec.decodeStringElement(d, 0); mask |= 1; break;
          case 1: sk    = dec.decodeStringElement(d, 1); mask |= 2; break;
          case 2: ek    = dec.decodeStringElement(d, 2); mask |= 4; break;
          case 3: spkId = dec.decodeIntElement(d, 3); mask |= 8; break;
          // An explicit null in input still sets bit 16 and leaves otkId null.
          case 4: otkId = (Integer)dec.decodeNullableSerializableElement(d, 4, IntSerializer.INSTANCE, otkId); mask |= 16; break;
          case 5: pqId  = (Integer)dec.decodeNullableSerializableElement(d, 5, IntSerializer.INSTANCE, pqId);  mask |= 32; break;
          case 6: pqCt  = (String) dec.decodeNullableSerializableElement(d, 6, StringSerializer.INSTANCE, pqCt); mask |= 64; break;
          default:
            throw new UnknownFieldException(idx);
        }
      }
      dec.endStructure(d);
      // Required fields are checked in the mask constructor, after endStructure has completed.
      return new X3dhHeader(mask, ik, sk, ek, spkId, otkId, pqId, pqCt);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
      serialize(encoder, (X3dhHeader) o);
    }
  }
}
