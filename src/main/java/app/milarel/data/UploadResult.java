/*
 * Carries an upload's received count as a long and whether the upload is complete, with a
 * generated serializer that requires both values. deserialize reads elements by index in any
 * order, sets a mask bit for each one, and the constructor rejects the result unless both bits are
 * present. serialize writes both values every time, so its output passes that check on decode.
 * equals and hashCode compare and combine the two primitive fields.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class UploadResult {
  public static final UploadResultSerializer Companion = new UploadResultSerializer();

  public final long received;
  public final boolean complete;

  /**
   * Bit 1 stands for received and bit 2 for complete. Example: input with only complete gives seen
   * 2, and 2 & 3 is 2, so the missing received is reported rather than taken as 0.
   */
  public UploadResult(int seen, long received, boolean complete) {
    // Both fields are required; the mask tells which ones were decoded.
    if (3 != (seen & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
      // Unreachable, because the helper throws; the statement only closes the branch for the
      // compiler.
      throw null;
    }
    this.received = received;
    this.complete = complete;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UploadResult)) {
      return false;
    }
    UploadResult that = (UploadResult) other;
    if (this.received != that.received) {
      return false;
    }
    // (!this.complete) == that.complete is true only when the flags differ, which returns false.
    if (!this.complete == that.complete) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Long.hashCode folds the high and low 32 bits, then complete is mixed in with the 31
    // multiplier. Example: received 5 and complete false give 5 * 31 + 1237 = 1392.
    int result = Long.hashCode(received);
    result = 31 * result + Boolean.hashCode(complete);
    return result;
  }

  @Override
  public String toString() {
    return "UploadResult(received=" + received + ", complete=" + complete + ")";
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final int $stable = 8;

    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    private $serializer() {}

    @Override
    public KSerializer[] childSerializers() {
      KSerializer[] result = new KSerializer[2];
      result[0] = LongSerializer.INSTANCE;
      result[1] = BooleanSerializer.INSTANCE;
      return result;
    }

    @Override
    public UploadResult deserialize(Decoder input) {
      CompositeDecoder decoder = input.beginStructure(getDescriptor());
      long received;
      int seen;
      // 0L and false are placeholders only, since the constructor accepts no value whose bit is
      // clear.
      boolean complete = false;
      received = 0L;
      seen = 0;
      boolean stop = false;
      while (!stop) {
        int index = decoder.decodeElementIndex(getDescriptor());
        switch (index) {
          case -1:
            stop = true;
            break;
          case 0:
            received = decoder.decodeLongElement(getDescriptor(), 0);
            seen |= 1;
            break;
          case 1:
            complete = decoder.decodeBooleanElement(getDescriptor(), 1);
            seen |= 2;
            break;
          default:
            throw new UnknownFieldException(index);
        }
      }
      decoder.endStructure(getDescriptor());
      return new UploadResult(seen, received, complete);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (UploadResult) value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder, UploadResult value) {
      CompositeEncoder output = encoder.beginStructure(getDescriptor());
      // Both fields are written unconditionally because neither has a default to omit.
      output.encodeLongElement(getDescriptor(), 0, value.received);
      output.encodeBooleanElement(getDescriptor(), 1, value.complete);
      output.endStructure(getDescriptor());
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
      // The false flags make both elements required, which the constructor's mask check enforces.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.milarel.data.UploadResult", INSTANCE, 2);
      builder.addElement("received", false);
      builder.addElement("complete", false);
      descriptor = builder;
    }
  }
}
