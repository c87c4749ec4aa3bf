package unnamed;

/**
 * Refuses each stream it is handed with REFUSED_STREAM.
 */
public final class RefusedStreamReset extends Http2Handler {
  /**
   * The stream's state is not checked. Every stream is reset, always with a null second argument.
   */
  @Override public final void resetStream(bt1 stream) {
    stream.reset(x71.REFUSED_STREAM, null);
  }
}
