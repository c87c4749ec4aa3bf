/*
 * Holds a topic's id and title as an immutable value and carries a kotlinx.serialization
 * serializer for it. $serializer.deserialize reads elements by index into locals and records each
 * one in a bit mask. It then hands the mask and the values to the masked constructor, which
 * refuses the object unless both bits are set. Encoding writes both strings in descriptor order.
 * The descriptor built in the static block names the two elements and marks neither optional,
 * which matches the mask check.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Topic {
  public static final TopicSerializer Companion = new TopicSerializer();

  public final String id;
  public final String title;

  /**
   * Masked constructor used by deserialize, where bit 1 means id was read and bit 2 means title
   * was read. Example: input with only id gives seen 1, and 1 & 3 is 1, not 3, so a missing-field
   * exception is raised naming title.
   */
  public Topic(int seen, String id, String title) {
    // Both fields are required; the mask tells which ones were decoded.
    if (3 != (seen & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
      // Never reached, because the helper above throws; it ends the branch as far as the Java
      // compiler is concerned.
      throw null;
    }
    this.id = id;
    this.title = title;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Topic)) {
      return false;
    }
    Topic that = (Topic) other;
    if (!Intrinsics.areEqual(this.id, that.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, that.title)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Both fields are hashed without null checks, which holds for objects built by deserialize,
    // where decodeStringElement yields non-null strings.
    int result = id.hashCode();
    result = 31 * result + title.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Topic(id=" + id + ", title=" + title + ")";
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final int $stable = 8;

    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    private $serializer() {}

    @Override
    public KSerializer[] childSerializers() {
      KSerializer[] result = new KSerializer[2];
      result[0] = StringSerializer.INSTANCE;
      result[1] = StringSerializer.INSTANCE;
      return result;
    }

    @Override
    public Topic deserialize(Decoder input) {
      CompositeDecoder decoder = input.beginStructure(getDescriptor());
      String id;
      int seen;
      id = null;
      String title = null;
      seen = 0;
      boolean stop = false;
      // Reads element indexes until the decoder returns -1, so the input may list the keys in any
      // order; a repeated key overwrites the local and leaves its bit set.
      while (!stop) {
        int index = decoder.decodeElementIndex(getDescriptor());
        switch (index) {
          case -1:
            stop = true;
            break;
          case 0:
            id = decoder.decodeStringElement(getDescriptor(), 0);
            seen |= 1;
            break;
          case 1:
            title = decoder.decodeStringElement(getDescriptor(), 1);
            seen |= 2;
            break;
          default:
            // An index outside 0..1 is refused with UnknownFieldException.
            throw new UnknownFieldException(index);
        }
      }
      decoder.endStructure(getDescriptor());
      // An element that never appeared leaves its local null and its bit clear, and the
      // constructor turns that into an error.
      return new Topic(seen, id, title);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (Topic) value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder, Topic value) {
      CompositeEncoder output = encoder.beginStructure(getDescriptor());
      // Both elements are written unconditionally in index order, since neither has a default that
      // could be omitted.
      output.encodeStringElement(getDescriptor(), 0, value.id);
      output.encodeStringElement(getDescriptor(), 1, value.title);
      output.endStructure(getDescriptor());
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
      // The third argument is the element count, and each false flag marks that element as
      // required.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.milarel.data.Topic", INSTANCE, 2);
      builder.addElement("id", false);
      builder.addElement("title", false);
      descriptor = builder;
    }
  }
}
