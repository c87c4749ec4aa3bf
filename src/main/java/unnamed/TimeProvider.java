package unnamed;

/** The clock SessionCrypto ages skipped message keys by; now() is in milliseconds. */
public interface TimeProvider {
    TimeProvider SYSTEM = System::currentTimeMillis;

    Long now();
}
