/*
 * Holds a zero default and creates an xq2 with 0 when the class loads.
 */
package unnamed;

public abstract class ChatConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new xq2(0);
    }
}
