// Stands in for emoji2's emoji picker EmojiPickerPopupDesign (internal to the picker): the layout of the popup of an
// emoji's variants, a grid (its template) of one-based variant indices. The first commit's copy KeypadLayout extends it.
package androidx.emoji2.emojipicker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public abstract class EmojiPickerPopupDesign {
    public int[][] template;

    public final int[][] getTemplate() {
        return template;
    }

    public abstract Context getContext();

    public abstract View getTargetEmojiView();

    public abstract List getVariants();

    public abstract LinearLayout getPopupView();

    public abstract View.OnClickListener getEmojiViewOnClickListener();

    public abstract int getNumberOfRows();

    public abstract int getNumberOfColumns();

    // The popup's header above its rows (a bidirectional popup's switch of skin-tone direction): none by default.
    public void addLayoutHeader() {
    }
}
