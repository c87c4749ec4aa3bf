/*
 * Encoder object whose encode method never returns normally: each call throws the exception built
 * by Checks.unsupported from the value. Its static block creates one field descriptor and does not
 * keep it.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

public final class MessagingExtension implements ObjectEncoder {
   public static final MessagingExtension instance = new MessagingExtension();

   @Override
   public final void encode(Object value, Object context) {
      throw Checks.unsupported(value);
   }

   static {
      FieldDescriptor.of("messagingClientEventExtension");
   }
}
