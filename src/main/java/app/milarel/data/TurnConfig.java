package app.milarel.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ClassSerialDescriptorBuilder;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayUtils;
import unnamed.EmptyList;
import unnamed.FloatMath;
import unnamed.FocusTracker;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.Serializable2;
import unnamed.Serializer;
import unnamed.SerializersInitializer;

/**
 * Both fields are optional. A missing iceServers becomes the empty list and a missing turn becomes
 * false.
 */
@Serializable2
public final class TurnConfig {
  public static final TurnConfigSerializer Companion = new TurnConfigSerializer();

  // Lazily created serializer for iceServers; turn needs none.
  public static final Lazy[] $childSerializers;

  public final List iceServers;
  public final boolean turn;

  static {
    // PUBLICATION mode may run the initializer more than once under contention, but every thread
    // sees the single value that is published.
    SerializersInitializer initializer = new SerializersInitializer(29);
    $childSerializers = new Lazy[] {
    FloatMath.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), null };
  }

  /**
   * Bit 1 is iceServers and bit 2 is turn. For example, seen = 2 gives an empty list with the
   * decoded turn value.
   */
  public TurnConfig(int seen, List iceServers, boolean turn) {
    // Fields missing from the mask take their defaults.
    this.iceServers = (seen & 1) == 0 ? EmptyList.INSTANCE : iceServers;
    // The early return still leaves both final fields assigned exactly once on every path.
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
    if (!Objects2.areEqual(this.iceServers, that.iceServers)) {
      return false;
    }
    // Precedence makes this (!this.turn) == that.turn, which is true exactly when the two flags
    // differ.
    if (!this.turn == that.turn) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = iceServers.hashCode();
    result = 31 * result + Boolean.hashCode(turn);
    return result;
  }

  @Override
  public String toString() {
    return "TurnConfig(iceServers=" + iceServers + ", turn=" + turn + ")";
  }

  @Serializer
  public static final class $serializer implements GeneratedSerializer {
    public static final int $stable = 8;

    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    private $serializer() {}

    @Override
    public KSerializer[] childSerializers() {
      KSerializer[] result = new KSerializer[2];
      result[0] = (KSerializer) $childSerializers[0].getValue();
      result[1] = BooleanSerializer.INSTANCE;
      return result;
    }

    @Override
    public TurnConfig deserialize(Decoder input) {
      CompositeDecoder decoder = input.beginStructure(getDescriptor());
      // The lazy slot resolves the list serializer on first use. The current iceServers is passed
      // as the element's previous value.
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
            iceServers = (List) decoder.decodeSerializableElement(getDescriptor(), 0, (KSerializer) childSerializers[0].getValue(), iceServers);
            seen |= 1;
            break;
          case 1:
            turn = decoder.decodeBooleanElement(getDescriptor(), 1);
            seen |= 2;
            break;
          default:
            FocusTracker.throwUnknownIndex(index);
            return null;
        }
      }
      decoder.endStructure(getDescriptor());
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
      // When shouldEncodeElementDefault is false, elements equal to their constructor defaults are
      // skipped. TurnConfig(empty list, false) then writes no elements and still decodes back to
      // an equal value.
      if (output.shouldEncodeElementDefault(getDescriptor()) || !Objects2.areEqual(iceServers, EmptyList.INSTANCE)) {
        output.encodeSerializableElement(getDescriptor(), 0, (KSerializer) childSerializers[0].getValue(), iceServers);
      }
      // A false turn is omitted for the same reason, since a missing turn decodes back as false.
      if (output.shouldEncodeElementDefault(getDescriptor()) || turn) {
        output.encodeBooleanElement(getDescriptor(), 1, turn);
      }
      output.endStructure(getDescriptor());
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return DelayUtils.EMPTY;
    }

    static {
      // True marks both elements as optional. This must stay in step with the defaults in the
      // constructor and the skip rules in serialize.
      ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("app.milarel.data.TurnConfig", INSTANCE, 2);
      builder.addElement("iceServers", true);
      builder.addElement("turn", true);
      descriptor = builder;
    }
  }
}
