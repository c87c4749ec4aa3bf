package unnamed;

/**
 * Checks a mobile number as the server takes it: once normalized, a + and 8 to 15 digits.
 */
public final class PhoneValidator {
    /** Null when the number is valid, else the text to show. */
    public static String validate(String phone) {
        return PhoneUtils.normalize(phone).matches("\\+\\d{8,15}") ? null : "Enter a valid mobile number.";
    }

    private PhoneValidator() {
    }
}
