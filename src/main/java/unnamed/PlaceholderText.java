/*
 * Emoji-picker item data that carries one placeholder string, typed as PLACEHOLDER_TEXT, with
 * equality and hashing based only on that text.
 */
package unnamed;

import androidx.emoji2.emojipicker.ItemType;
import androidx.emoji2.emojipicker.ItemViewData;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderText extends ItemViewData {
    public final String text;

    public PlaceholderText(String str) {
        super(ItemType.PLACEHOLDER_TEXT);
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceholderText)) {
            return false;
        }
        PlaceholderText placeholderText = (PlaceholderText) obj;
        // Intrinsics.areEqual compares the two texts with equals and also treats two null texts as
        // equal.
        if (!Intrinsics.areEqual(this.text, placeholderText.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal texts give equal hashes, so the hash stays consistent with equals.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.finish(new StringBuilder("PlaceholderText(text="), this.text, ')');
    }
}
