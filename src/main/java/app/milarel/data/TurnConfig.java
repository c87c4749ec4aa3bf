/*
 * Holds a list of ICE servers and a turn flag, both optional, along with a generated serializer.
 * Decoding fills locals by element index and sets mask bits, and the masked constructor
 * substitutes an empty list or false for any bit left clear. Encoding skips an element whose value
 * equals that default unless the encoder asks for defaults, so a round trip restores an equal
 * object either way. The list serializer is built lazily and shared through $childSerializers by
 * childSerializers, deserialize and serialize.
 */
package app.milarel.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class TurnConfig {
  public static final TurnConfigSerializer Companion = new TurnConfigSerializer();

  // Lazily created serializer for iceServers; turn needs none.
  public static final Lazy[] $childSerializers;

  public final List<IceServer> iceServers;
  public final boolean turn;

  static {
    // Wraps IceServer's serializer, so each list entry is encoded and decoded as an IceServer
    // structure.
    Function0<KSerializer> initializer = () -> new ArrayListSerializer(IceServer.$serializer.INSTANCE);
    $childSerializers = new Lazy[] {
    LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), null };
  }

  /**
   * Bit 1 marks iceServers as read and bit 2 marks turn. Example: input holding only turn true
   * gives seen 2, so iceServers becomes the empty list and turn stays true. seen 0 yields an empty
   * list and false.
   */
  public TurnConfig(int seen, List iceServers, boolean turn) {
    // Fields missing from the mask take their defaults.
    this.iceServers = (seen & 1) == 0 ? CollectionsKt.emptyList() : iceServers;
    // The early return keeps the final field turn assigned exactly once on each path.
    if ((seen & 2) == 0) {
      this.turn = false;
      return;
    }
    this.turn = turn;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TurnConfig)) {
      return false;
    }
    TurnConfig that = (TurnConfig) other;
    if (!Intrinsics.areEqual(this.iceServers, that.iceServers)) {
      return false;
    }
    // (!this.turn) == that.turn holds only when the two flags differ, so a mismatch returns false.
    if (!this.turn == that.turn) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // iceServers is hashed directly because the masked constructor never leaves it null when
    // deserialize supplies the list or the empty default.
    int result = iceServers.hashCode();
    result = 31 * result + Boolean.hashCode(turn);
    return result;
  }

  @Override
  public String toString() {
    return "TurnConfig(iceServers=" + iceServers + ", turn=" + turn + ")";
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final int $stable = 8;

    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    private $serializer() {}

    @Override
    public KSerializer[] childSerializers() {
      KSerializer[] result = new KSerializer[2];
      // Reading the lazy here forces the list serializer to be created on the first call; index 1
      // needs no lazy.
      result[0] = (KSerializer) $childSerializers[0].getValue();
      result[1] = BooleanSerializer.INSTANCE;
      return result;
    }

    @Override
    public TurnConfig deserialize(Decoder input) {
      CompositeDecoder decoder = input.beginStructure(getDescriptor());
      // Local alias of the shared array, read once per element 0 in the loop.
      Lazy[] childSerializers = $childSerializers;
      List iceServers;
      int seen;
      iceServers = null;
      boolean turn = false;
      seen = 0;
      boolean stop = false;
      while (!stop) {
        int index = decoder.decodeElementIndex(getDescriptor());
        switch (index) {
          case -1:
            stop = true;
            break;
          case 0:
            // The current local is passed as the previous value for the decoder, and whatever it
            // returns replaces the local.
            iceServers = (List) decoder.decodeSerializableElement(getDescriptor(), 0, (KSerializer) childSerializers[0].getValue(), iceServers);
            seen |= 1;
            break;
          case 1:
            turn = decoder.decodeBooleanElement(getDescriptor(), 1);
            seen |= 2;
            break;
          default:
            throw new UnknownFieldException(index);
        }
      }
      decoder.endStructure(getDescriptor());
      // Absent elements reach the constructor with a clear bit, and it supplies their defaults.
      return new TurnConfig(seen, iceServers, turn);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (TurnConfig) value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder, TurnConfig value) {
      boolean turn = value.turn;
      List iceServers = value.iceServers;
      CompositeEncoder output = encoder.beginStructure(getDescriptor());
      Lazy[] childSerializers = $childSerializers;
      // The list is written when the encoder wants defaults or when it differs from the empty
      // list. Otherwise an empty list is left out, and decoding restores it because its bit stays
      // clear.
      if (output.shouldEncodeElementDefault(getDescriptor(), 0) || !Intrinsics.areEqual(iceServers, CollectionsKt.emptyList())) {
        output.encodeSerializableElement(getDescriptor(), 0, (KSerializer) childSerializers[0].getValue(), iceServers);
      }
      // false is the default, so the flag is written only when it is true or defaults are
      // requested.
      if (output.shouldEncodeElementDefault(getDescriptor(), 1) || turn) {
        output.encodeBooleanElement(getDescriptor(), 1, turn);
      }
      output.endStructure(getDescriptor());
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
      // The true flags mark both elements optional, matching the defaults the constructor
      // supplies.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.milarel.data.TurnConfig", INSTANCE, 2);
      builder.addElement("iceServers", true);
      builder.addElement("turn", true);
      descriptor = builder;
    }
  }
}
