/*
 * Emoji picker popup design that splits a flat variant list into two halves and lays the chosen
 * half out as a grid six columns wide. A header row adds an icon sized to the anchor view. The
 * constructor stores its arguments and immediately builds the grid, with leftColumn deciding which
 * half buildPages reads. The overridden getters hand the base class the stored context, container,
 * anchor, variants and click listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.emoji2.emojipicker.EmojiPickerPopupDesign;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import app.milarel.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EmojiPopupPager
extends EmojiPickerPopupDesign {
    public final Context context;
    public final View anchorView;
    public final List emojis;
    public final LinearLayout container;
    public final EmojiClickListener listener;
    /**
     * Chooses which half of the variants buildPages lays out: true takes indices whose remainder
     * mod 12 is below 6, and false takes the rest.
     */
    public boolean leftColumn;

    public EmojiPopupPager(Context context, View anchorView, List emojis, LinearLayout container, EmojiClickListener listener) {
        super();
        this.context = context;
        this.anchorView = anchorView;
        this.emojis = emojis;
        this.container = container;
        this.listener = listener;
        this.leftColumn = true;
        // Must run after every field is assigned, because buildPages reads emojis and leftColumn
        // and writes the template.
        this.buildPages();
    }

    @Override
    public final void addLayoutHeader() {
        Context context = this.context;
        LinearLayout currentRow = new LinearLayout(context);
        // Horizontal, centered row spanning the container width: 0 is HORIZONTAL, 17 is
        // Gravity.CENTER, and -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        currentRow.setOrientation(0);
        currentRow.setGravity(17);
        currentRow.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ((AppCompatImageView) View.inflate(context, R.layout.emoji_picker_popup_bidirectional, currentRow)
                .findViewById(R.id.emoji_picker_popup_bidirectional_icon))
                .setLayoutParams(new LinearLayout.LayoutParams(this.anchorView.getWidth(), this.anchorView.getHeight()));
        this.container.addView(currentRow);
        // The inflated icon was sized to match the anchor view. Its click listener is built with
        // this pager and the icon itself.
        View iconView = (AppCompatImageView) currentRow.findViewById(R.id.emoji_picker_popup_bidirectional_icon);
        iconView.setOnClickListener(new EmojiClickListener(this, iconView, 0));
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final View.OnClickListener getEmojiViewOnClickListener() {
        return this.listener;
    }

    @Override
    public final int getNumberOfColumns() {
        return 6;
    }

    @Override
    public final int getNumberOfRows() {
        // Half the variants split into rows of six, plus one. For example, 24 variants give 24 / 2
        // / 6 + 1 = 3, and buildPages uses one fewer, 2 rows of 6.
        return this.emojis.size() / 2 / 6 + 1;
    }

    @Override
    public final LinearLayout getPopupView() {
        return this.container;
    }

    @Override
    public final View getTargetEmojiView() {
        return this.anchorView;
    }

    @Override
    public final List getVariants() {
        return this.emojis;
    }

    public final void buildPages() {
        int[][] emojiRows;
        // every block of twelve indices holds a left half of six and a right half of six
        if (this.leftColumn) {
            // The left half takes indices 0 to 5, 12 to 17 and so on; with 24 variants that is 12
            // indices.
            IntRange indices = CollectionsKt.getIndices(this.emojis);
            ArrayList targetListLeft = new ArrayList<>();
            Iterator iterator = indices.iterator();
            while (((IntProgressionIterator) iterator).hasNext()) {
                Object index = ((IntIterator) iterator).next();
                if (((Number) index).intValue() % 12 < 6) {
                    targetListLeft.add(index);
                }
            }
            ArrayList chunkedLeft = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(targetListLeft, 10));
            int size = targetListLeft.size();
            int i = 0;
            while (i < size) {
                Object index = targetListLeft.get(i);
                i++;
                // Each value is stored one higher than its list index, so the left half of 24
                // variants becomes 1 to 6 and 13 to 18.
                chunkedLeft.add(Integer.valueOf(((Number) index).intValue() + 1));
            }
            emojiRows = new int[][]{CollectionsKt.toIntArray(chunkedLeft)};
        } else {
            IntRange indices = CollectionsKt.getIndices(this.emojis);
            ArrayList targetListRight = new ArrayList<>();
            Iterator iterator = indices.iterator();
            while (((IntProgressionIterator) iterator).hasNext()) {
                Object index = ((IntIterator) iterator).next();
                // The right half takes the complementary indices 6 to 11, 18 to 23 and so on,
                // stored as 7 to 12 and 19 to 24.
                if (((Number) index).intValue() % 12 >= 6) {
                    targetListRight.add(index);
                }
            }
            ArrayList chunkedRight = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(targetListRight, 10));
            int size = targetListRight.size();
            int i = 0;
            while (i < size) {
                Object index = targetListRight.get(i);
                i++;
                chunkedRight.add(Integer.valueOf(((Number) index).intValue() + 1));
            }
            emojiRows = new int[][]{CollectionsKt.toIntArray(chunkedRight)};
        }
        // Assigned before chunking because the loop below reads getTemplate()[0].
        this.template = emojiRows;
        // The grid has one row fewer than getNumberOfRows, and each row is six cells wide.
        int n3 = this.getNumberOfRows() - 1;
        int[][] chunkedRows = new int[n3][];
        for (int i = 0; i < n3; ++i) {
            chunkedRows[i] = new int[6];
        }
        int k = 0;
        // Copies the flat half into the grid row by row. Once the half runs out, the remaining
        // cells keep the zero that new int arrays start with.
        for (int row = 0; row < n3; ++row) {
            for (int column = 0; column < 6; ++column) {
                if (k < this.getTemplate()[0].length) {
                    chunkedRows[row][column] = this.getTemplate()[0][k];
                    ++k;
                }
            }
        }
        // The flat single-row template is replaced by the grid.
        this.template = chunkedRows;
    }
}
