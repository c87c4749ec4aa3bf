/*
 * Recomposes the new-chat route's contact picker when its restart lambda runs, handing
 * ChatListUiKt.ContactPicker the captured navigation controller, mode and changed flags.
 */
package unnamed;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of the new-chat route's screen: composes ChatListUiKt.ContactPicker again. */
public final class ContactPickerUpdate implements Function2 {
    public final NavController nav;
    public final String mode;
    public final int changed;

    public ContactPickerUpdate(NavController nav, String mode, int changed) {
        this.nav = nav;
        this.mode = mode;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only the captured flags count, with their lowest bit set before ChangedFlags.update; the
        // flags passed to invoke are ignored.
        ChatListUiKt.ContactPicker(ChangedFlags.update(changed | 1), (Composer) composer, nav, mode);
        return Unit.INSTANCE;
    }
}
