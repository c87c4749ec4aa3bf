// Stands in for emoji2's emoji picker ItemViewData (internal to the picker, a sealed Kotlin class that Java can't
// extend): the picker's cell data, by its item type. The first commit's copies EmojiViewData and PlaceholderText extend it.
package androidx.emoji2.emojipicker;

public abstract class ItemViewData {
    public final ItemType itemType;

    public ItemViewData(ItemType itemType) {
        this.itemType = itemType;
    }
}
