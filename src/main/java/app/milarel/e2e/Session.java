/*
 * Holds the state of one peer session as strings, counters and two maps, with a
 * kotlinx.serialization serializer that maps its sixteen fields to element indices 0 to 15.
 * Elements 0 to 8 must be present on input. Elements 9 to 15 (ns, nr, pn, skipped, pendingX3dh,
 * ek, skippedAt) are optional and fall back to zero, null or a fresh empty map. Serialization
 * always writes the required elements, and writes each optional one only when it differs from its
 * fallback or the encoder asks for defaults. Objects come from the full constructor, the
 * defaults-filling constructor, or the deserializer through the mask-checking constructor.
 */
package app.milarel.e2e;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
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
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashCodes;
import unnamed.StringConcat;


public final class Session {
    public static final SessionCompanion Companion = new SessionCompanion();
    /**
     * peerIk, peerSk, ad and ek never change after construction. dhsPriv, dhsPub, dhr, rk, cks,
     * ckr, pendingX3dh and the three counters can be reassigned.
     */
    public final String ad;
    public final String ek;
    public final String peerIk;
    public final String peerSk;
    public String cks;
    public String ckr;
    public String dhr;
    public String dhsPriv;
    public String dhsPub;
    public String rk;
    /**
     * Both map references are final, but their contents can change. skipped maps string to string
     * and skippedAt maps string to Long, and the serializer treats either one as default when
     * empty.
     */
    public final Map<String, String> skipped;
    public X3dhHeader pendingX3dh;
    /**
     * This array is indexed by element index. It holds lazy map serializers only at 12 (string to
     * string) and 15 (string to Long); every other slot is null.
     */
    public static final Lazy[] $childSerializers;

    public int pn;

    public int ns;

    public int nr;

    public final Map<String, Long> skippedAt;

    /**
     * Every argument is stored exactly as given, including both map references, with no null
     * checks and no defaults applied.
     */
    public Session(String peerIk, String peerSk, String ad, String dhsPriv, String dhsPub, String dhr, String rk,
            String cks, String ckr, int ns, int nr, int pn, Map skipped, X3dhHeader pendingX3dh, String ek,
            Map skippedAt) {
        this.peerIk = peerIk;
        this.peerSk = peerSk;
        this.ad = ad;
        this.dhsPriv = dhsPriv;
        this.dhsPub = dhsPub;
        this.dhr = dhr;
        this.rk = rk;
        this.cks = cks;
        this.ckr = ckr;
        this.ns = ns;
        this.nr = nr;
        this.pn = pn;
        this.skipped = skipped;
        this.pendingX3dh = pendingX3dh;
        this.ek = ek;
        this.skippedAt = skippedAt;
    }

    // Fills in the defaults; bits 0x2000 and 0x4000 of mask drop pendingX3dh and ek.
    public Session(final String peerIk, final String peerSk, final String ad, final String dhsPriv, final String dhsPub, final String dhr, final String rk, final String cks, final X3dhHeader pendingX3dh, final String ek, final int mask) {
        // ckr starts null, ns, nr and pn start at 0, and both maps start as new empty
        // LinkedHashMaps. The mask bits sit where the seen bits for elements 13 and 14 sit. For
        // example, mask 0x2000 nulls pendingX3dh but keeps ek, mask 0x6000 nulls both, and any
        // other mask bit has no effect.
        this(peerIk, peerSk, ad, dhsPriv, dhsPub, dhr, rk, cks, null, 0, 0, 0, new LinkedHashMap(),
                (mask & 0x2000) != 0 ? null : pendingX3dh, (mask & 0x4000) != 0 ? null : ek, new LinkedHashMap());
    }

    static {
        // Only slots 12 and 15 are filled. Each map serializer is created on first use, and
        // PUBLICATION mode keeps a single published instance even if threads race to build it.
        $childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, LongSerializer.INSTANCE))};
    }

    // Used by the serializer; seen0 holds one bit per field that was read.
    public Session(int seen0, String peerIk, String peerSk, String ad, String dhsPriv, String dhsPub, String dhr, String rk, String cks, String ckr, int ns, int nr, int pn, Map skipped, X3dhHeader pendingX3dh, String ek, Map skippedAt) {
        // 511 is 0x1FF, the bits for elements 0 to 8. For example, input missing rk (element 6,
        // bit 64) gives seen0 & 511 = 447, which fails. Bits 9 to 15 only decide between the
        // decoded value and the default.
        if (511 != (seen0 & 511)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 511, Session.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.peerIk = peerIk;
            this.peerSk = peerSk;
            this.ad = ad;
            this.dhsPriv = dhsPriv;
            this.dhsPub = dhsPub;
            this.dhr = dhr;
            this.rk = rk;
            this.cks = cks;
            this.ckr = ckr;
            // Each optional default here matches the value serialize leaves out, so an omitted
            // element decodes back to the same value: 0 for counters, null for pendingX3dh and ek,
            // a fresh empty map for each map.
            if ((seen0 & 512) == 0) {
                this.ns = 0;
            } else {
                this.ns = ns;
            }

            if ((seen0 & 1024) == 0) {
                this.nr = 0;
            } else {
                this.nr = nr;
            }

            if ((seen0 & 2048) == 0) {
                this.pn = 0;
            } else {
                this.pn = pn;
            }

            if ((seen0 & 4096) == 0) {
                this.skipped = new LinkedHashMap();
            } else {
                this.skipped = skipped;
            }

            if ((seen0 & 8192) == 0) {
                this.pendingX3dh = null;
            } else {
                this.pendingX3dh = pendingX3dh;
            }

            if ((seen0 & 16384) == 0) {
                this.ek = null;
            } else {
                this.ek = ek;
            }

            // 0x8000 is 32768, bit 15, the bit for skippedAt.
            if ((seen0 & 0x8000) == 0) {
                this.skippedAt = new LinkedHashMap();
            } else {
                this.skippedAt = skippedAt;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Session)) {
            return false;
        }
        Session session = (Session) other;
        // All sixteen fields are compared in full-constructor order, with the first difference
        // returning false. Nullable fields go through Intrinsics.areEqual, and maps are compared
        // by entries.
        if (!Intrinsics.areEqual(peerIk, session.peerIk)) {
            return false;
        }
        if (!Intrinsics.areEqual(peerSk, session.peerSk)) {
            return false;
        }
        if (!Intrinsics.areEqual(ad, session.ad)) {
            return false;
        }
        if (!Intrinsics.areEqual(dhsPriv, session.dhsPriv)) {
            return false;
        }
        if (!Intrinsics.areEqual(dhsPub, session.dhsPub)) {
            return false;
        }
        if (!Intrinsics.areEqual(dhr, session.dhr)) {
            return false;
        }
        if (!Intrinsics.areEqual(rk, session.rk)) {
            return false;
        }
        if (!Intrinsics.areEqual(cks, session.cks)) {
            return false;
        }
        if (!Intrinsics.areEqual(ckr, session.ckr)) {
            return false;
        }
        if (ns != session.ns) {
            return false;
        }
        if (nr != session.nr) {
            return false;
        }
        if (pn != session.pn) {
            return false;
        }
        if (!Intrinsics.areEqual(skipped, session.skipped)) {
            return false;
        }
        if (!Intrinsics.areEqual(pendingX3dh, session.pendingX3dh)) {
            return false;
        }
        if (!Intrinsics.areEqual(ek, session.ek)) {
            return false;
        }
        if (!Intrinsics.areEqual(skippedAt, session.skippedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // peerIk, peerSk, ad, dhsPriv, dhsPub, rk and both maps are hashed directly, so they need
        // to be non-null. The nullable dhr, cks, ckr, pendingX3dh and ek add 0 when null. The
        // running value is scaled by 31 between fields, either directly or through the HashCodes
        // helpers given 31. Since most fields are mutable, the hash follows the current state.
        int result = HashCodes.mixString(HashCodes.mixString(HashCodes.mixString(
                HashCodes.mixString(peerIk.hashCode() * 31, 31, peerSk), 31, ad), 31, dhsPriv), 31, dhsPub);
        result = HashCodes.mixString((result + (dhr == null ? 0 : dhr.hashCode())) * 31, 31, rk);
        result = (result + (cks == null ? 0 : cks.hashCode())) * 31;
        result = (result + (ckr == null ? 0 : ckr.hashCode())) * 31;
        result = HashCodes.hashInt(ns, result, 31);
        result = HashCodes.hashInt(nr, result, 31);
        result = HashCodes.hashInt(pn, result, 31);
        result = (skipped.hashCode() + result) * 31;
        result = (result + (pendingX3dh == null ? 0 : pendingX3dh.hashCode())) * 31;
        result = (result + (ek == null ? 0 : ek.hashCode())) * 31;
        return skippedAt.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text includes every field in full-constructor order, dhsPriv and rk among them, with
        // nulls printed as null.
        StringBuilder builder = StringConcat.builder("Session(peerIk=", peerIk, ", peerSk=", peerSk, ", ad=");
        StringConcat.appendAll(builder, ad, ", dhsPriv=", dhsPriv, ", dhsPub=");
        StringConcat.appendAll(builder, dhsPub, ", dhr=", dhr, ", rk=");
        StringConcat.appendAll(builder, rk, ", cks=", cks, ", ckr=");
        return builder.append(ckr).append(", ns=").append(ns).append(", nr=").append(nr).append(", pn=").append(pn)
                .append(", skipped=").append(skipped).append(", pendingX3dh=").append(pendingX3dh).append(", ek=")
                .append(ek).append(", skippedAt=").append(skippedAt).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final Session.$serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $stable = 8;
            // The sixteen elements follow full-constructor order. The true flag marks elements 9
            // to 15 as optional, which matches the required mask 511 in the mask-checking
            // constructor.
            final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.milarel.e2e.Session", INSTANCE, 16);
            serialDesc.addElement("peerIk", false);
            serialDesc.addElement("peerSk", false);
            serialDesc.addElement("ad", false);
            serialDesc.addElement("dhsPriv", false);
            serialDesc.addElement("dhsPub", false);
            serialDesc.addElement("dhr", false);
            serialDesc.addElement("rk", false);
            serialDesc.addElement("cks", false);
            serialDesc.addElement("ckr", false);
            serialDesc.addElement("ns", true);
            serialDesc.addElement("nr", true);
            serialDesc.addElement("pn", true);
            serialDesc.addElement("skipped", true);
            serialDesc.addElement("pendingX3dh", true);
            serialDesc.addElement("ek", true);
            serialDesc.addElement("skippedAt", true);
            descriptor = serialDesc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = Session.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The entries line up with element indices. Nullable wrappers at 5, 7, 8, 13 and 14
            // let those elements carry null, and slots 12 and 15 force the lazy map serializers.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, intSerializer, intSerializer, (KSerializer) childSerializers[12].getValue(), BuiltinSerializersKt.getNullable(X3dhHeader.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) childSerializers[15].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Session deserialize(final Decoder decoder) {
            // Elements arrive in any order, and each read sets bit 1 << index in seen; for
            // example, case 9 sets 512. An index of -1 ends the loop, and any index above 15
            // throws UnknownFieldException.
            final SerialDescriptor desc = Session.$serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] childSerializers = Session.$childSerializers;
            String peerIk = null;
            String peerSk = null;
            String ad = null;
            String dhsPriv = null;
            String dhsPub = null;
            String dhr = null;
            String rk = null;
            String cks = null;
            String ckr = null;
            Map skipped = null;
            X3dhHeader pendingX3dh = null;
            String ek = null;
            Map skippedAt = null;
            int seen = 0;
            int ns = 0;
            int nr = 0;
            int pn = 0;
            boolean decoding = true;

            while (decoding) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        peerIk = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        peerSk = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        ad = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        dhsPriv = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        dhsPub = input.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // A nullable element still sets its bit when it reads an explicit null.
                        // That is enough for the required check on 5, 7 and 8, and the field then
                        // keeps null.
                        dhr = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, dhr);
                        seen |= 32;
                        break;
                    case 6:
                        rk = input.decodeStringElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        cks = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, cks);
                        seen |= 128;
                        break;
                    case 8:
                        ckr = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, ckr);
                        seen |= 256;
                        break;
                    case 9:
                        ns = input.decodeIntElement(desc, 9);
                        seen |= 512;
                        break;
                    case 10:
                        nr = input.decodeIntElement(desc, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        pn = input.decodeIntElement(desc, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        // The map read so far is passed as the previous value, so a repeated
                        // element reaches the decoder together with the earlier map.
                        skipped = (Map) input.decodeSerializableElement(desc, 12, (KSerializer) childSerializers[12].getValue(), skipped);
                        seen |= 4096;
                        break;
                    case 13:
                        pendingX3dh = (X3dhHeader) input.decodeNullableSerializableElement(desc, 13, X3dhHeader.$serializer.INSTANCE, pendingX3dh);
                        seen |= 8192;
                        break;
                    case 14:
                        ek = (String) input.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, ek);
                        seen |= 16384;
                        break;
                    case 15:
                        // This works the same way as element 12, using the string-to-Long
                        // serializer from slot 15.
                        skippedAt = (Map) input.decodeSerializableElement(desc, 15, (KSerializer) childSerializers[15].getValue(), skippedAt);
                        seen |= 0x8000;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // Elements that were never read are still null or 0 here. The constructor then either
            // rejects a missing required one or puts in the optional default.
            return new Session(seen, peerIk, peerSk, ad, dhsPriv, dhsPub, dhr, rk, cks, ckr, ns, nr, pn, skipped, pendingX3dh, ek, skippedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final Session value) {
            final SerialDescriptor desc = Session.$serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] childSerializers = Session.$childSerializers;
            String peerIk = value.peerIk;
            Map skippedAt = value.skippedAt;
            String ek = value.ek;
            Map skipped = value.skipped;
            // Elements 0 to 8 are always written, the nullable ones possibly as null. This keeps
            // every bit of 511 set when the output is read back.
            output.encodeStringElement(desc, 0, peerIk);
            output.encodeStringElement(desc, 1, value.peerSk);
            output.encodeStringElement(desc, 2, value.ad);
            output.encodeStringElement(desc, 3, value.dhsPriv);
            output.encodeStringElement(desc, 4, value.dhsPub);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 5, stringSerializer, value.dhr);
            output.encodeStringElement(desc, 6, value.rk);
            output.encodeNullableSerializableElement(desc, 7, stringSerializer, value.cks);
            output.encodeNullableSerializableElement(desc, 8, stringSerializer, value.ckr);
            // Optional fields holding their default value are left out unless defaults are encoded.
            if (output.shouldEncodeElementDefault(desc, 9) || value.ns != 0) {
                output.encodeIntElement(desc, 9, value.ns);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.nr != 0) {
                output.encodeIntElement(desc, 10, value.nr);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || value.pn != 0) {
                output.encodeIntElement(desc, 11, value.pn);
            }
            // Each map check builds a throwaway LinkedHashMap. Map equality goes by entries, so
            // any empty map counts as default and is left out.
            if (output.shouldEncodeElementDefault(desc, 12) || !Intrinsics.areEqual(skipped, new LinkedHashMap<>())) {
                output.encodeSerializableElement(desc, 12, (KSerializer) childSerializers[12].getValue(), skipped);
            }
            // pendingX3dh and ek default to null, so each is written only when it is set, unless
            // defaults are requested.
            if (output.shouldEncodeElementDefault(desc, 13) || value.pendingX3dh != null) {
                output.encodeNullableSerializableElement(desc, 13, X3dhHeader.$serializer.INSTANCE, value.pendingX3dh);
            }
            if (output.shouldEncodeElementDefault(desc, 14) || ek != null) {
                output.encodeNullableSerializableElement(desc, 14, stringSerializer, ek);
            }
            if (output.shouldEncodeElementDefault(desc, 15) || !Intrinsics.areEqual(skippedAt, new LinkedHashMap<>())) {
                output.encodeSerializableElement(desc, 15, (KSerializer) childSerializers[15].getValue(), skippedAt);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This is the bridge for the untyped interface method; any other type fails at the
            // cast.
            serialize(encoder, (Session) value);
        }
    }
}
