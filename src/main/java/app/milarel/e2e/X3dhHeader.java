package app.milarel.e2e;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DescriptorBuilder;
import unnamed.FlowBuilder;
import unnamed.GeneratedSerializer;
import unnamed.HashCodes;
import unnamed.HiddenApi;
import unnamed.IntElementSerializer;
import unnamed.MissingFields;
import unnamed.Objects2;
import unnamed.Serializable2;
import unnamed.SerializationExceptions;
import unnamed.SerializerArrays;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.StringSerializer;

/**
 * Seven fields. The serializer constructor always sets ik, sk, ek and spkId; the rest may be null.
 */
@Serializable2
public final class X3dhHeader {
  public static final X3dhHeaderCompanion Companion = new X3dhHeaderCompanion();
  public final String  ik;
  public final String  sk;
  public final String  ek;
  public final int     spkId;
  public final Integer otkId;
  public final Integer pqId;
  public final String  pqCt;

  /** Used by the serializer; bits of {@code seen} mark which fields were present. */
  public X3dhHeader(int seen, String ik, String sk, String ek, int spkId, Integer otkId, Integer pqId, String pqCt) {
    // ik, sk, ek and spkId are required.
    if (15 != (seen & 0xf)) {
      // Worked case: seen = 0b0111 (spkId missing) gives 7, not 15, so construction stops. Bits
      // above 0xf are ignored by this check.
      MissingFields.throwMissing(seen, 15, $serializer.INSTANCE.getDescriptor());
      // If throwMissing returns, throw null still aborts with a NullPointerException.
      throw null;
    }
    this.ik    = ik;
    this.sk    = sk;
    this.ek    = ek;
    this.spkId = spkId;
    // Optional bits 0x10, 0x20 and 0x40 map to otkId, pqId and pqCt. An unset bit forces null
    // whatever was passed.
    this.otkId = (seen & 0x10) == 0 ? null : otkId;
    this.pqId  = (seen & 0x20) == 0 ? null : pqId;
    this.pqCt  = (seen & 0x40) == 0 ? null : pqCt;
  }

  /**
   * No presence checks here. ik must be non-null, because hashCode and
   * TrustBookCompanion.fingerprint dereference it.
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
    if (!Objects2.areEqual(ik, header.ik)) {
      return false;
    }
    if (!Objects2.areEqual(sk, header.sk)) {
      return false;
    }
    if (!Objects2.areEqual(ek, header.ek)) {
      return false;
    }
    if (spkId != header.spkId) {
      return false;
    }
    if (!Objects2.areEqual(otkId, header.otkId)) {
      return false;
    }
    if (!Objects2.areEqual(pqId, header.pqId)) {
      return false;
    }
    return Objects2.areEqual(pqCt, header.pqCt);
  }

  @Override
  public final int hashCode() {
    // Same field order as equals; null optional fields add 0 before the next multiply.
    int h = StringBuilders.hashAdd(StringBuilders.hashAdd(ik.hashCode() * 31, 31, sk), 31, ek);
    h = HashCodes.hashInt(spkId, h, 31);
    h = (h + (otkId == null ? 0 : otkId.hashCode())) * 31;
    h = (h + (pqId == null ? 0 : pqId.hashCode())) * 31;
    return h + (pqCt != null ? pqCt.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return StringConcat.finish(StringBuilders.concat("X3dhHeader(ik=", ik, ", sk=", sk, ", ek=").append(ek)
        .append(", spkId=").append(spkId).append(", otkId=").append(otkId).append(", pqId=").append(pqId)
        .append(", pqCt="), pqCt, ")");
  }

  // ── KSerializer ──────────────────────────────────────────────────────────────

  @HiddenApi
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
      $stable = 8;
      // Index order here must match childSerializers, serialize and deserialize. false marks the
      // four required fields.
      DescriptorBuilder d = new DescriptorBuilder("app.milarel.e2e.X3dhHeader", INSTANCE, 7);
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
      StringSerializer str = StringSerializer.a;
      IntElementSerializer ints = IntElementSerializer.INSTANCE;
      return new KSerializer[] {
        str, str, str, ints,
        FlowBuilder.nullable(ints),
        FlowBuilder.nullable(ints),
        FlowBuilder.nullable(str)
      };
    }

    public final void serialize(Encoder encoder, X3dhHeader self) {
      SerialDescriptor d    = descriptor;
      CompositeEncoder cd   = encoder.b(d);
      String           ik   = self.ik;
      String           ct   = self.pqCt;
      Integer          pqId = self.pqId;
      Integer          otk  = self.otkId;
      // Required elements are written unconditionally; optional ones only when non-null or when
      // cd.z(d) holds.
      cd.x(d, 0, ik);
      cd.x(d, 1, self.sk);
      cd.x(d, 2, self.ek);
      cd.t(3, self.spkId, d);
      if (cd.z(d) || otk != null)  cd.v(d, 4, IntElementSerializer.INSTANCE, otk);
      if (cd.z(d) || pqId != null) cd.v(d, 5, IntElementSerializer.INSTANCE, pqId);
      if (cd.z(d) || ct   != null) cd.v(d, 6, StringSerializer.a, ct);
      cd.y(d);
    }

    @Override
    public final X3dhHeader deserialize(Decoder cd) {
      SerialDescriptor d = descriptor;
      CompositeDecoder dec = cd.b(d);
      String  ik = null, sk = null, ek = null;
      int     spkId = 0;
      Integer otkId = null, pqId = null;
      String  pqCt  = null;
      // Each index n sets bit 1 << n. For example, all four required fields give mask 15, which
      // the constructor demands.
      int mask = 0;
      boolean cont = true;
      while (cont) {
        int idx = dec.w(d);
        switch (idx) {
          case -1: cont = false; break;
          case 0: ik    = dec.u(d, 0); mask |= 1; break;
          case 1: sk    = dec.u(d, 1); mask |= 2; break;
          case 2: ek    = dec.u(d, 2); mask |= 4; break;
          // spkId starts at 0, but without bit 8 the constructor throws, so that 0 never reaches a
          // header.
          case 3: spkId = dec.p(d, 3); mask |= 8; break;
          case 4: otkId = (Integer)dec.x(d, 4, IntElementSerializer.INSTANCE, otkId); mask |= 16; break;
          case 5: pqId  = (Integer)dec.x(d, 5, IntElementSerializer.INSTANCE, pqId);  mask |= 32; break;
          case 6: pqCt  = (String) dec.x(d, 6, StringSerializer.a, pqCt); mask |= 64; break;
          default:
            SerializationExceptions.unknownIndex(idx);
            return null;
        }
      }
      dec.i(d);
      return new X3dhHeader(mask, ik, sk, ek, spkId, otkId, pqId, pqCt);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return SerializerArrays.EMPTY;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
      // Non-X3dhHeader input throws ClassCastException.
      serialize(encoder, (X3dhHeader) o);
    }
  }
}
