/*
 * Supplies an emoji-picker popup design that arranges the variants as a grid of int rows stored in
 * the inherited template field. With mode 1, the constructor numbers the variants 1..n and packs
 * them row by row into at most six columns. It first stores a one-row template, because
 * getNumberOfColumns reads that row to size the grid, and then replaces it with the finished grid.
 * With mode 0, the fixed CELL_LAYOUT is used. The remaining getters return the constructor
 * arguments unchanged in both modes.
 */
package unnamed;

import androidx.emoji2.emojipicker.EmojiPickerPopupDesign;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class KeypadLayout extends EmojiPickerPopupDesign {
    /**
     * Five rows of six values each. Mode 0 reports exactly these dimensions from getNumberOfRows and
     * getNumberOfColumns.
     */
    public static final int[][] CELL_LAYOUT = {{0, 2, 3, 4, 5, 6}, {0, 7, 8, 9, 10, 11}, {0, 12, 13, 14, 15, 16}, {0, 17, 18, 19, 20, 21}, {1, 22, 23, 24, 25, 26}};
    /**
     * The constructor treats 1 as sequential and any other value as the fixed layout, while the
     * size getters treat 0 as fixed and any other value as sequential.
     */
    public final int mode;
    public final Context context;
    public final View anchorView;
    public final List items;
    public final LinearLayout container;
    public final View.OnClickListener clickListener;

    public KeypadLayout(Context context, View anchorView, List items, LinearLayout container, View.OnClickListener clickListener, int sequential) {
        super();
        this.mode = sequential;
        // getClass acts as a null check, so a null context throws NullPointerException before any
        // field is assigned.
        context.getClass();
        this.context = context;
        this.anchorView = anchorView;
        this.items = items;
        this.container = container;
        this.clickListener = clickListener;
        switch (sequential) {
            case 1:
                // Turns the indices 0..n-1 into 1..n; for three items the result is [1, 2, 3].
                IntRange indices = CollectionsKt.getIndices(items);
                ArrayList incremented = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                Iterator it = indices.iterator();
                while (((IntProgressionIterator) it).hasNext()) {
                    incremented.add(Integer.valueOf(((IntIterator) it).nextInt() + 1));
                }
                // getNumberOfColumns reads getTemplate()[0].length, so this single row is stored before
                // the grid size is asked for. An empty item list gives zero columns, and
                // getNumberOfRows then divides by zero.
                template = new int[][]{CollectionsKt.toIntArray(incremented)};
                int rows = getNumberOfRows();
                int cols = getNumberOfColumns();
                int[][] seqCells = new int[rows][];
                for (int i = 0; i < rows; i++) {
                    seqCells[i] = new int[cols];
                }
                // counter walks the one-row template in order, and cells left over once it runs
                // out keep the default 0. Example: seven items give the row [1..7], six columns
                // and two rows, so the grid is {{1,2,3,4,5,6},{7,0,0,0,0,0}}.
                int counter = 0;
                for (int i = 0; i < rows; i++) {
                    for (int j = 0; j < cols; j++) {
                        if (counter < getTemplate()[0].length) {
                            seqCells[i][j] = getTemplate()[0][counter];
                            counter++;
                        }
                    }
                }
                // After the swap, getNumberOfColumns reads the grid's first row, whose length is
                // cols, so later calls return the same count.
                template = seqCells;
                break;
            default:
                template = CELL_LAYOUT;
                break;
        }
    }

    @Override
    public final Context getContext() {
        switch (this.mode) {
            case 0:
                return context;
            default:
                return context;
        }
    }

    @Override
    public final View.OnClickListener getEmojiViewOnClickListener() {
        switch (this.mode) {
            case 0:
                return clickListener;
            default:
                return clickListener;
        }
    }

    @Override
    public final int getNumberOfColumns() {
        switch (this.mode) {
            case 0:
                return CELL_LAYOUT[0].length;
            default:
                // Caps the width at six columns; four items give a row of length 4 and therefore
                // four columns.
                return Math.min(6, getTemplate()[0].length);
        }
    }

    @Override
    public final int getNumberOfRows() {
        switch (this.mode) {
            case 0:
                return 5;
            default:
                int cols = getNumberOfColumns();
                // Ceiling division of the item count by the column count: 13 items in 6 columns
                // give 2 + 1 = 3 rows.
                return (items.size() / cols) + ((items.size() % cols) == 0 ? 0 : 1);
        }
    }

    @Override
    public final LinearLayout getPopupView() {
        switch (this.mode) {
            case 0:
                return container;
            default:
                return container;
        }
    }

    @Override
    public final View getTargetEmojiView() {
        switch (this.mode) {
            case 0:
                return anchorView;
            default:
                return anchorView;
        }
    }

    @Override
    public final List getVariants() {
        switch (this.mode) {
            case 0:
                return items;
            default:
                return items;
        }
    }
}
