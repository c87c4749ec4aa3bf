// Stand-in for Compose UI's Key constants that a click takes from the keyboard.
package unnamed;

import android.view.KeyEvent;

public final class KeyCodes {
    public static final int stable = 0;
    public static final long centerKey = ((long) KeyEvent.KEYCODE_DPAD_CENTER) << 32;
    public static final long enterKey = ((long) KeyEvent.KEYCODE_ENTER) << 32;
    public static final long numPadEnterKey = ((long) KeyEvent.KEYCODE_NUMPAD_ENTER) << 32;
    public static final long spaceKey = ((long) KeyEvent.KEYCODE_SPACE) << 32;

    public static boolean sameKey(long key, long other) {
        return key == other;
    }

    private KeyCodes() {
    }
}
