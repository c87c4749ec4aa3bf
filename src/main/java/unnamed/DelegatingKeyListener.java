/*
 * Wraps another KeyListener and passes every call through to it unchanged, except key-down for
 * backspace and forward delete. For those two keys, Keys.handleDelete runs first. The wrapped
 * listener only sees such a press when handleDelete returns false.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener implements KeyListener {
    public final KeyListener delegate;

    public DelegatingKeyListener(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override // android.text.method.KeyListener
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override // android.text.method.KeyListener
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        boolean z;
        // 67 is KeyEvent.KEYCODE_DEL (backspace) and 112 is KEYCODE_FORWARD_DEL. The boolean
        // passed to handleDelete is false for the first and true for the second; every other key
        // code leaves z false.
        if (i == 67) {
            z = Keys.handleDelete(editable, keyEvent, false);
        } else if (i == 112) {
            z = Keys.handleDelete(editable, keyEvent, true);
        } else {
            z = false;
        }
        // Only a delete handled here adjusts the buffer's meta state after the keypress.
        if (z) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        }
        // Short-circuits: once handleDelete has consumed the key, the delegate's onKeyDown is not
        // called for it.
        if (z || this.delegate.onKeyDown(view, editable, i, keyEvent)) {
            return true;
        }
        return false;
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
