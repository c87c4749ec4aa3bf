package unnamed

object PhoneUtils {
    /** The number as the server keys it: digits only, a leading trunk 0 dropped, +91 before a 10-digit number. */
    @JvmStatic
    fun normalize(raw: String): String {
        var digits = raw.filter { it.isDigit() }
        if (digits.length == 11 && digits.startsWith("0")) digits = digits.drop(1)
        return "+" + (if (digits.length == 10) "91" + digits else digits)
    }
}
