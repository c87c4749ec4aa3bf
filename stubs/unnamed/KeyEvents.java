// Stand-in for Compose UI's KeyEvent.key: a key is its Android key code in the upper half of a long, as in Compose.
package unnamed;

import android.view.KeyEvent;

public final class KeyEvents {
    public static long getKey(KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }

    private KeyEvents() {
    }
}
