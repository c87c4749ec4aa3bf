/*
 * Composable three-argument lambda with two bodies picked by kind. Kind 0 takes a box scope and
 * shows a badge only when the list holds more than one item; the badge's content is a kind 1
 * instance over the same list. Kind 1 takes a row scope and renders the list's size as text. Both
 * bodies skip when the composer allows it.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ListSizeLambda implements Function3 {
    public final int kind;
    public final SnapshotStateList items;

    public ListSizeLambda(SnapshotStateList items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.b boxScope = (androidx.compose.foundation.layout.b) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                // The body runs unless the composer allows a skip; the second argument is false
                // only when bits 0 and 4 of the flags read exactly 16.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    SnapshotStateList list = this.items;
                    // With 0 or 1 items no badge appears, but a group with a different key is
                    // still started so the end call below stays paired.
                    if (list.size() > 1) {
                        composer.startReplaceGroup(479456355);
                        Badges.badge(null, 0L, 0L, ComposableLambdas.composableLambda(1735263292, new ListSizeLambda(list, 1), composer), composer, 3072, 7);
                    } else {
                        composer.startReplaceGroup(1897630270);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowLayoutScope rowScope = (RowLayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                rowScope.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Text.text(String.valueOf(this.items.size()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
