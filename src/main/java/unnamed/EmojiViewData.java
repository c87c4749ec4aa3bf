/*
 * Emoji-picker item that holds the emoji text, a sticky flag and a data index, with value equality
 * over all three fields and a matching hash and toString.
 */
package unnamed;

import androidx.emoji2.emojipicker.ItemType;
import androidx.emoji2.emojipicker.ItemViewData;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiViewData
extends ItemViewData {
    /**
     * Mutable, yet it takes part in equals and hashCode, so changing it changes the item's
     * equality and its hash.
     */
    public String emoji;
    public final boolean updateToSticky;
    public final int dataIndex;

    /**
     * Bit 2 of mask sets updateToSticky, and bit 4 forces dataIndex to 0 whatever index is passed;
     * for example, mask 6 gives sticky true and index 0, while mask 0 keeps the index and leaves
     * sticky false; a null emoji throws.
     */
    public EmojiViewData(String emoji, int index, int mask) {
        super(ItemType.EMOJI);
        emoji.getClass();
        boolean sticky = (mask & 2) != 0;
        int resolvedIndex = (mask & 4) != 0 ? 0 : index;
        this.emoji = emoji;
        this.updateToSticky = sticky;
        this.dataIndex = resolvedIndex;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EmojiViewData)) {
            return false;
        }
        EmojiViewData emojiViewData = (EmojiViewData)object;
        if (!Intrinsics.areEqual(this.emoji, emojiViewData.emoji)) {
            return false;
        }
        if (this.updateToSticky != emojiViewData.updateToSticky) {
            return false;
        }
        return this.dataIndex == emojiViewData.dataIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.dataIndex) + HashCodes.mixBoolean(this.emoji.hashCode() * 31, 31, this.updateToSticky);
    }

    @Override
    public final String toString() {
        return StringConcat.finish(new StringBuilder("EmojiViewData(emoji=").append(this.emoji).append(", updateToSticky=").append(this.updateToSticky).append(", dataIndex="), this.dataIndex, ')');
    }
}
