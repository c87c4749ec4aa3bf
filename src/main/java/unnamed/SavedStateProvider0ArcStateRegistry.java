package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;

/**
 * What the DisposableEffects of DispatchTask3 leave behind, undone when they leave the composition: a dialog entry
 * shown (case 16).
 */
public final class SavedStateProvider0ArcStateRegistry implements DisposableEffectResult {
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;

    // A dialog's entry, added to the dialogs being shown (navigation-compose's DialogHost).
    public SavedStateProvider0ArcStateRegistry(DialogNavigator navigator, NavBackStackEntry entry, SnapshotStateList shown) {
        this.kind = 0;
        this.first = navigator;
        this.second = entry;
        this.third = shown;
    }

    @Override
    public void dispose() {
        switch (kind) {
            default:
                // The dialog has left (the navigator popped it; the stand-in has no transitions to complete).
                ((SnapshotStateList) third).remove(second);
        }
    }
}
