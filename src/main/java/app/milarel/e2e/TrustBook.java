/*
 * Keeps the last fingerprint pinned for each uid, a set of uids whose fingerprint changed, and a
 * list named seenX3dh, and converts all three with kotlinx.serialization. pin replaces the stored
 * fingerprint and adds the uid to changed when it differs from a previous one. The nested
 * $serializer reads the three fields as optional elements and records which ones arrived in a bit
 * mask. The mask constructor then puts empty collections in place of absent ones. When writing,
 * empty collections are skipped unless the format requests defaults, so a round trip restores them
 * as empty.
 */
package app.milarel.e2e;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


/**
 * Peer TOFU / trust-change tracking. Maps uid → last-seen identity fingerprint.
 */
public final class TrustBook {
  /**
   * Shared companion instance; its serializer() returns $serializer.INSTANCE, and it also derives
   * fingerprint strings from X3dhHeader values.
   */
  public static final TrustBookCompanion Companion = new TrustBookCompanion();
  // Lazily created serializers for pinned, changed and seenX3dh.
  public static final Lazy[] fieldSerializers;
  /**
   * Map from uid to the most recently pinned fingerprint; pin overwrites the entry on every call,
   * so only the latest value per uid is kept.
   */
  public final Map<String, String> pinned;
  /**
   * Uids whose fingerprint was replaced by a different one; pin only adds to it and no method in
   * this class removes from it, so a uid stays here after its first mismatch.
   */
  public final Set<String>         changed;
  /**
   * Encoded with an ArrayListSerializer, so order and duplicates survive a round trip.
   */
  public final List<String>        seenX3dh;

  static {
    Function0<KSerializer> pinnedInit = () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
    // With PUBLICATION, concurrent first readers may each build a serializer, and one result is
    // kept for all of them. Array positions 0, 1 and 2 must match the descriptor indices of
    // pinned, changed and seenX3dh.
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
    fieldSerializers = new Lazy[] {
      LazyKt.lazy(mode, pinnedInit), LazyKt.lazy(mode, () -> new LinkedHashSetSerializer(StringSerializer.INSTANCE)),
      LazyKt.lazy(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE))
    };
  }

  /** Used by the serializer; bits of {@code seen} mark which fields were present. */
  public TrustBook(int seen, Map<String, String> pinned, Set<String> changed, List<String> seenX3dh) {
    // Example: seen = 5 (bits 1 and 4) keeps the passed pinned and seenX3dh, while changed becomes
    // a fresh empty LinkedHashSet whatever argument was given.
    this.pinned   = (seen & 1) == 0 ? new LinkedHashMap<>() : pinned;
    this.changed  = (seen & 2) == 0 ? new LinkedHashSet<>() : changed;
    this.seenX3dh = (seen & 4) == 0 ? new ArrayList<>() : seenX3dh;
  }

  /**
   * Starts with empty insertion-ordered collections, which are exactly what serialize treats as
   * defaults.
   */
  public TrustBook() {
    pinned   = new LinkedHashMap<>();
    changed  = new LinkedHashSet<>();
    seenX3dh = new ArrayList<>();
  }

  /** TOFU: pin fp for uid; mark uid changed if a different fingerprint was pinned. Returns true if mismatch. */
  public boolean pin(String uid, String fp) {
    // Example: with pinned {a=X}, pin("a","Y") stores Y, adds a to changed and returns true;
    // pin("b","Z") for an unseen uid stores Z and returns false.
    String prev = pinned.get(uid);
    // The new value is stored even on a mismatch, so repeating pin("a","Y") afterwards returns
    // false and leaves changed as it is.
    pinned.put(uid, fp);
    if (prev != null && !prev.equals(fp)) {
      changed.add(uid);
      return true;
    }
    return false;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TrustBook)) {
      return false;
    }
    TrustBook book = (TrustBook) o;
    // Compares all three collections by content, so a uid present in changed makes two books
    // unequal even when their pinned maps match.
    if (!Intrinsics.areEqual(pinned, book.pinned)) {
      return false;
    }
    if (!Intrinsics.areEqual(changed, book.changed)) {
      return false;
    }
    return Intrinsics.areEqual(seenX3dh, book.seenX3dh);
  }

  @Override
  public final int hashCode() {
    // Folds the three collection hashes in field order with multiplier 31, consistent with equals
    // over the same fields.
    int h = pinned.hashCode() * 31;
    h = (changed.hashCode() + h) * 31;
    return seenX3dh.hashCode() + h;
  }

  @Override
  public final String toString() {
    return "TrustBook(pinned=" + pinned + ", changed=" + changed + ", seenX3dh=" + seenX3dh + ")";
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
      $stable = 8;
      // Three elements, each marked optional, so any of them may be missing from input; these
      // names are the keys used in the encoded form.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.milarel.e2e.TrustBook", INSTANCE, 3);
      builder.addElement("pinned", true);
      builder.addElement("changed", true);
      builder.addElement("seenX3dh", true);
      descriptor = builder;
    }

    private $serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
      Lazy[] serializers = TrustBook.fieldSerializers;
      return new KSerializer[] {(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(),
          (KSerializer) serializers[2].getValue()};
    }

    @Override
    public final TrustBook deserialize(Decoder cd) {
      SerialDescriptor d = descriptor;
      CompositeDecoder dec = cd.beginStructure(d);
      Lazy[] serializers = TrustBook.fieldSerializers;
      Map<String, String> pinned = null;
      Set<String> changed = null;
      List<String> seenX3dh = null;
      // Bits 1, 2 and 4 record elements 0, 1 and 2; input holding only pinned and seenX3dh yields
      // mask 5.
      int mask = 0;
      boolean cont = true;
      while (cont) {
        int idx = dec.decodeElementIndex(d);
        switch (idx) {
          case -1:
            cont = false;
            break;
          case 0:
            // The previous value is passed in, so a repeated element can be merged by the decoder
            // rather than replaced.
            pinned = (Map<String, String>) dec.decodeSerializableElement(d, 0, (KSerializer) serializers[0].getValue(), pinned);
            mask |= 1;
            break;
          case 1:
            changed = (Set<String>) dec.decodeSerializableElement(d, 1, (KSerializer) serializers[1].getValue(), changed);
            mask |= 2;
            break;
          case 2:
            seenX3dh = (List<String>) dec.decodeSerializableElement(d, 2, (KSerializer) serializers[2].getValue(), seenX3dh);
            mask |= 4;
            break;
          default:
            throw new UnknownFieldException(idx);
        }
      }
      dec.endStructure(d);
      return new TrustBook(mask, pinned, changed, seenX3dh);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(Encoder enc, TrustBook self) {
      List<String> seenX3dh = self.seenX3dh;
      Set<String> changed = self.changed;
      Map<String, String> pinned = self.pinned;
      SerialDescriptor d = descriptor;
      CompositeEncoder cd = enc.beginStructure(d);
      Lazy[] serializers = TrustBook.fieldSerializers;
      // Empty defaults are only written when the format asks for defaults.
      if (cd.shouldEncodeElementDefault(d, 0) || !Intrinsics.areEqual(pinned, new LinkedHashMap<>())) {
        // Leaving out an empty map is lossless because the mask constructor rebuilds an empty map
        // when bit 1 is clear.
        cd.encodeSerializableElement(d, 0, (KSerializer) serializers[0].getValue(), pinned);
      }
      if (cd.shouldEncodeElementDefault(d, 1) || !Intrinsics.areEqual(changed, new LinkedHashSet<>())) {
        cd.encodeSerializableElement(d, 1, (KSerializer) serializers[1].getValue(), changed);
      }
      if (cd.shouldEncodeElementDefault(d, 2) || !Intrinsics.areEqual(seenX3dh, new ArrayList<>())) {
        cd.encodeSerializableElement(d, 2, (KSerializer) serializers[2].getValue(), seenX3dh);
      }
      cd.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
      serialize(encoder, (TrustBook) o);
    }
  }
}
