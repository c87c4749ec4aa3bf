// Stands in for navigation-compose's DialogNavigator: the dialogs shown over the screen, as back stack entries.
package androidx.navigation.compose

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry

class DialogNavigator {
    @JvmField val backStack = SnapshotStateList<NavBackStackEntry>()

    /** Dismisses the entry's dialog and those shown over it. */
    fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        val index = backStack.indexOf(popUpTo)
        while (index >= 0 && backStack.size > index) backStack.removeAt(backStack.size - 1)
    }
}
