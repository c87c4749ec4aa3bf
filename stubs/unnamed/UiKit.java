// Stand-in for Compose foundation's LazyColumn, LazyRow and LazyVerticalGrid as the Java screens call them: the content declares its
// items on a LazyScope, and the items in view are composed as the lazy lists of the source form compose theirs.
package unnamed;

import androidx.compose.foundation.lazy.LazyKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class UiKit {
    public static void lazyColumn(Modifier modifier, LazyListState state, Object contentPadding, boolean reverseLayout, Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        list("LazyColumn", modifier, state, content, composer);
    }

    public static void lazyRow(Modifier modifier, LazyListState state, Object contentPadding, Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        list("LazyRow", modifier, state, content, composer);
    }

    // A grid's cells are a list's items here: nothing is laid out.
    public static void lazyVerticalGrid(GridCells columns, Modifier modifier, LazyGridState state, Object contentPadding, Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        list("LazyVerticalGrid", modifier, state, content, composer);
    }

    // A list given no state keeps its own (rememberLazyListState).
    private static void list(String kind, Modifier modifier, LazyListState state, Function1 content, Composer composer) {
        composer.startReplaceGroup(state == null ? 0x6c6c73 : 0x6c6c74);
        if (state == null) {
            Object kept = composer.rememberedValue();
            if (kept == ComposerDefaults.empty) {
                kept = new LazyListState();
                composer.updateRememberedValue(kept);
            }
            state = (LazyListState) kept;
        }
        LazyScope scope = new LazyScope();
        content.invoke(scope);
        LazyKt.compose(state, kind, modifier == null ? Modifier.Companion : modifier, scope);
        composer.end(false);
    }

    private UiKit() {
    }
}
