// Stands in for emoji2's private delete step (EmojiProcessor.delete), which the first commit's copy of
// EmojiKeyListener (DelegatingKeyListener) calls: it hands on to the served EmojiCompat's key handling, which deletes
// an emoji span at the cursor as one character.
package unnamed;

import android.text.Editable;
import android.view.KeyEvent;

import androidx.emoji2.text.EmojiCompat;

public final class Keys {
    public static boolean handleDelete(Editable editable, KeyEvent event, boolean forward) {
        return EmojiCompat.handleOnKeyDown(editable, forward ? KeyEvent.KEYCODE_FORWARD_DEL : KeyEvent.KEYCODE_DEL, event);
    }

    private Keys() {
    }
}
