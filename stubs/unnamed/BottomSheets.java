// Stand-in for material3's ModalBottomSheet: a "ModalBottomSheet" node holding its content (a column's); back
// dismisses it. Sheet state, shape and colours are not drawn.
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BottomSheets {
    public static void modalBottomSheet(Function0 onDismissRequest, Modifier modifier, Object sheetState, float sheetMaxWidth, boolean sheetGesturesEnabled, Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle, Object contentWindowInsets, Object properties, Function3 content, Composer composer, int changed) {
        composer.node("ModalBottomSheet").modifier = modifier;
        Effects.backHandler(true, onDismissRequest, composer, 0);
        content.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
        composer.end(true);
    }

    private BottomSheets() {
    }
}
