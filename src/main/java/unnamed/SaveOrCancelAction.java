/*
 * Row-content lambda that draws one fixed label chosen by kind: 0 draws Save and every other kind
 * draws Cancel. Each call casts the row scope, the Composer and the change mask, then either emits
 * the text through Text.text or skips the group. Both branches are identical apart from the
 * string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SaveOrCancelAction implements Function3 {
    public final int kind;
    public SaveOrCancelAction(int actionKind) {
        this.kind = actionKind;
    }
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                final RowLayoutScope rowScope = (RowLayoutScope) scope;
                final Composer composer = (Composer) composerObject;
                final int changed = (Integer) changedObject;
                // getClass() serves only as a null check; the scope is not otherwise used.
                rowScope.getClass();
                // Skipping is possible only when bit 4 is set and bit 0 is clear. For example, 16
                // gives (16 & 17) == 16, so the composer may skip, while 1 forces the body to run.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    Text.text("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final RowLayoutScope rowScope2 = (RowLayoutScope) scope;
                final Composer composer2 = (Composer) composerObject;
                final int changed2 = (Integer) changedObject;
                rowScope2.getClass();
                if (composer2.shouldExecute(changed2 & 0x1, (changed2 & 0x11) != 0x10)) {
                    Text.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
