// Stands in for emoji2's emoji picker ItemType (internal to the picker): the kinds of its cells.
package androidx.emoji2.emojipicker;

public enum ItemType {
    CATEGORY_TITLE,
    PLACEHOLDER_TEXT,
    EMOJI
}
