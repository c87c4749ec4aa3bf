package unnamed;

public final class MessagingExtension implements ObjectHandler {
   public static final MessagingExtension instance = new MessagingExtension();

   @Override
   public final void onEvent(Object value, Object context) {
      // Every call throws the exception built from value and never returns.
      throw PathBuilderFactory.unsupported(value);
   }

   static {
      EncoderField.named("messagingClientEventExtension");
   }
}
