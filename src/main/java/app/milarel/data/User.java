/*
 * Models a user profile in which only the id must be present, and every other field falls back to
 * null or an empty string. The class also has a generated serializer and a display-label helper.
 * deserialize reads up to ten elements by index in any order and sets one mask bit per element,
 * from 1 for id to 512 for privacy. The masked constructor rejects input without an id and fills
 * each absent field with its default. serialize writes the id, then each other field only when it
 * differs from that default or the encoder asks for defaults, so decoding its output restores an
 * equal object.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class User {
  public static final UserSerializer Companion = new UserSerializer();

  /**
   * Required: its bit is the only one the constructor insists on.
   */
  public final String id;
  public final String username;
  /**
   * displayName and bio default to the empty string and are never null when decoded. The remaining
   * optional fields default to null.
   */
  public final String displayName;
  public final String bio;
  public final String avatarMedia;
  public final String phone;
  public final Boolean online;
  public final String lastSeenAt;
  public final String email;
  public final Privacy privacy;

  /**
   * Mask bits follow descriptor order: id 1, username 2, displayName 4, bio 8, avatarMedia 16,
   * phone 32, online 64, lastSeenAt 128, email 256, privacy 512. Example: input with id and
   * displayName only gives seen 5, so username becomes null and bio becomes the empty string.
   */
  public User(int seen, String id, String username, String displayName, String bio, String avatarMedia,
      String phone, Boolean online, String lastSeenAt, String email, Privacy privacy) {
    // Only id is required; fields missing from the mask take their defaults.
    if (1 != (seen & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
      // Never executed, because the helper throws; it ends the branch for the compiler.
      throw null;
    }
    this.id = id;
    if ((seen & 2) == 0) {
      this.username = null;
    } else {
      this.username = username;
    }
    if ((seen & 4) == 0) {
      // The default is an empty string rather than null, so getLabel and hashCode can use
      // displayName without a null check.
      this.displayName = "";
    } else {
      this.displayName = displayName;
    }
    if ((seen & 8) == 0) {
      this.bio = "";
    } else {
      this.bio = bio;
    }
    if ((seen & 16) == 0) {
      this.avatarMedia = null;
    } else {
      this.avatarMedia = avatarMedia;
    }
    if ((seen & 32) == 0) {
      this.phone = null;
    } else {
      this.phone = phone;
    }
    if ((seen & 64) == 0) {
      this.online = null;
    } else {
      this.online = online;
    }
    if ((seen & 128) == 0) {
      this.lastSeenAt = null;
    } else {
      this.lastSeenAt = lastSeenAt;
    }
    if ((seen & 256) == 0) {
      this.email = null;
    } else {
      this.email = email;
    }
    // The early return keeps privacy, the last field, assigned exactly once on each path.
    if ((seen & 512) == 0) {
      this.privacy = null;
      return;
    }
    this.privacy = privacy;
  }

  public final String getLabel() {
    String s = displayName;
    String value = !StringsKt.isBlank(s) ? s : username != null ? "@" + username : "User";
    return value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof User)) {
      return false;
    }
    User that = (User) other;
    if (!Intrinsics.areEqual(this.id, that.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.username, that.username)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.bio, that.bio)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.avatarMedia, that.avatarMedia)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.phone, that.phone)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.online, that.online)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.lastSeenAt, that.lastSeenAt)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.email, that.email)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.privacy, that.privacy)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // id, displayName and bio are hashed directly as non-null strings. Each nullable field adds 0
    // when null, and every step multiplies the running result by 31 before adding.
    int result = id.hashCode();
    result = 31 * result + (username != null ? username.hashCode() : 0);
    result = 31 * result + displayName.hashCode();
    result = 31 * result + bio.hashCode();
    result = 31 * result + (avatarMedia != null ? avatarMedia.hashCode() : 0);
    result = 31 * result + (phone != null ? phone.hashCode() : 0);
    result = 31 * result + (online != null ? online.hashCode() : 0);
    result = 31 * result + (lastSeenAt != null ? lastSeenAt.hashCode() : 0);
    result = 31 * result + (email != null ? email.hashCode() : 0);
    result = 31 * result + (privacy != null ? privacy.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "User(id=" + id + ", username=" + username + ", displayName=" + displayName + ", bio="
         + bio + ", avatarMedia=" + avatarMedia + ", phone=" + phone + ", online=" + online + ", lastSeenAt="
         + lastSeenAt + ", email=" + email + ", privacy=" + privacy + ")";
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final int $stable = 8;

    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    private $serializer() {}

    @Override
    public KSerializer[] childSerializers() {
      KSerializer[] result = new KSerializer[10];
      result[0] = StringSerializer.INSTANCE;
      // Nullable fields get serializers wrapped by getNullable so a null value can be read and
      // written. displayName and bio use the plain string serializer because they hold non-null
      // strings.
      result[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      result[2] = StringSerializer.INSTANCE;
      result[3] = StringSerializer.INSTANCE;
      result[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      result[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      result[6] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
      result[7] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      result[8] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      result[9] = BuiltinSerializersKt.getNullable(Privacy.$serializer.INSTANCE);
      return result;
    }

    @Override
    public User deserialize(Decoder input) {
      CompositeDecoder decoder = input.beginStructure(getDescriptor());
      String lastSeenAt;
      String email;
      Boolean online;
      String phone;
      String avatarMedia;
      String bio;
      String displayName;
      String username;
      Privacy privacy;
      String id;
      int seen;
      lastSeenAt = null;
      email = null;
      privacy = null;
      id = null;
      username = null;
      displayName = null;
      bio = null;
      avatarMedia = null;
      phone = null;
      online = null;
      seen = 0;
      boolean stop = false;
      // Loops until the decoder returns -1; a key seen twice overwrites its local while its mask
      // bit simply stays set.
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
            // decodeNullableSerializableElement may return null, and the bit is set anyway, so an
            // explicit null is kept as given rather than replaced by a default.
            username = (String) decoder.decodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, username);
            seen |= 2;
            break;
          case 2:
            // Read as a plain string, so displayName is non-null whenever bit 4 is set.
            displayName = decoder.decodeStringElement(getDescriptor(), 2);
            seen |= 4;
            break;
          case 3:
            bio = decoder.decodeStringElement(getDescriptor(), 3);
            seen |= 8;
            break;
          case 4:
            avatarMedia = (String) decoder.decodeNullableSerializableElement(getDescriptor(), 4, StringSerializer.INSTANCE, avatarMedia);
            seen |= 16;
            break;
          case 5:
            phone = (String) decoder.decodeNullableSerializableElement(getDescriptor(), 5, StringSerializer.INSTANCE, phone);
            seen |= 32;
            break;
          case 6:
            online = (Boolean) decoder.decodeNullableSerializableElement(getDescriptor(), 6, BooleanSerializer.INSTANCE, online);
            seen |= 64;
            break;
          case 7:
            lastSeenAt = (String) decoder.decodeNullableSerializableElement(getDescriptor(), 7, StringSerializer.INSTANCE, lastSeenAt);
            seen |= 128;
            break;
          case 8:
            email = (String) decoder.decodeNullableSerializableElement(getDescriptor(), 8, StringSerializer.INSTANCE, email);
            seen |= 256;
            break;
          case 9:
            privacy = (Privacy) decoder.decodeNullableSerializableElement(getDescriptor(), 9, Privacy.$serializer.INSTANCE, privacy);
            seen |= 512;
            break;
          default:
            throw new UnknownFieldException(index);
        }
      }
      decoder.endStructure(getDescriptor());
      // Every local goes to the constructor, which uses the mask to choose between each decoded
      // value and its default.
      return new User(seen, id, username, displayName, bio, avatarMedia, phone, online, lastSeenAt, email, privacy);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (User) value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder, User value) {
      CompositeEncoder output = encoder.beginStructure(getDescriptor());
      String id = value.id;
      Privacy privacy = value.privacy;
      String email = value.email;
      String lastSeenAt = value.lastSeenAt;
      Boolean online = value.online;
      String phone = value.phone;
      String avatarMedia = value.avatarMedia;
      String bio = value.bio;
      String displayName = value.displayName;
      String username = value.username;
      // id is written without a condition since it is the one required element.
      output.encodeStringElement(getDescriptor(), 0, id);
      // Each optional element is skipped when it equals its default, null here, unless
      // shouldEncodeElementDefault asks for defaults. Example: a user with only id and bio set
      // encodes just those two elements.
      if (output.shouldEncodeElementDefault(getDescriptor(), 1) || username != null) {
        output.encodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, username);
      }
      // For displayName and bio the empty string counts as the default, so an empty value is
      // omitted and comes back as empty on decode.
      if (output.shouldEncodeElementDefault(getDescriptor(), 2) || !Intrinsics.areEqual(displayName, "")) {
        output.encodeStringElement(getDescriptor(), 2, displayName);
      }
      if (output.shouldEncodeElementDefault(getDescriptor(), 3) || !Intrinsics.areEqual(bio, "")) {
        output.encodeStringElement(getDescriptor(), 3, bio);
      }
      if (output.shouldEncodeElementDefault(getDescriptor(), 4) || avatarMedia != null) {
        output.encodeNullableSerializableElement(getDescriptor(), 4, StringSerializer.INSTANCE, avatarMedia);
      }
      if (output.shouldEncodeElementDefault(getDescriptor(), 5) || phone != null) {
        output.encodeNullableSerializableElement(getDescriptor(), 5, StringSerializer.INSTANCE, phone);
      }
      if (output.shouldEncodeElementDefault(getDescriptor(), 6) || online != null) {
        output.encodeNullableSerializableElement(getDescriptor(), 6, BooleanSerializer.INSTANCE, online);
      }
      if (output.shouldEncodeElementDefault(getDescriptor(), 7) || lastSeenAt != null) {
        output.encodeNullableSerializableElement(getDescriptor(), 7, StringSerializer.INSTANCE, lastSeenAt);
      }
      if (output.shouldEncodeElementDefault(getDescriptor(), 8) || email != null) {
        output.encodeNullableSerializableElement(getDescriptor(), 8, StringSerializer.INSTANCE, email);
      }
      if (output.shouldEncodeElementDefault(getDescriptor(), 9) || privacy != null) {
        output.encodeNullableSerializableElement(getDescriptor(), 9, Privacy.$serializer.INSTANCE, privacy);
      }
      output.endStructure(getDescriptor());
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
      // Only id is flagged as not optional; the nine other elements are optional, matching the
      // constructor's defaults.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.milarel.data.User", INSTANCE, 10);
      builder.addElement("id", false);
      builder.addElement("username", true);
      builder.addElement("displayName", true);
      builder.addElement("bio", true);
      builder.addElement("avatarMedia", true);
      builder.addElement("phone", true);
      builder.addElement("online", true);
      builder.addElement("lastSeenAt", true);
      builder.addElement("email", true);
      builder.addElement("privacy", true);
      descriptor = builder;
    }
  }
}
