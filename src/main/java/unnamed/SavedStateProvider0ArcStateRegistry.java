package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;

/**
 * What the DisposableEffects of DispatchTask3 leave behind, undone when they leave the composition: a dialog entry
 * shown (case 16), a saveable content's registry (case 25, kind 3).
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

    // A key's registry, registered in the holder while its content is shown (SaveableStateHolder).
    public SavedStateProvider0ArcStateRegistry(wp3 holder, Object key, bq3 registry, int kind) {
        this.kind = kind;
        this.first = holder;
        this.second = key;
        this.third = registry;
    }

    // A message's effect (DispatchTask3 case 6, which nothing constructs): what leaving undoes is not in the first
    // commit, so nothing is undone.
    public SavedStateProvider0ArcStateRegistry(android.content.Context context, app.milarel.data.Message message, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.first = context;
        this.second = message;
        this.third = state;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 1:
                break;
            case 3:
                // The content's values are kept under its key for when it comes back.
                ((bq3) third).saveTo(((wp3) first).a);
                ((wp3) first).b.remove(second);
                break;
            default:
                // The dialog has left (the navigator popped it; the stand-in has no transitions to complete).
                ((SnapshotStateList) third).remove(second);
        }
    }
}
