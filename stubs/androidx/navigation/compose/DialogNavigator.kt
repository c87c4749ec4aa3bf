// Stands in for navigation-compose's DialogNavigator: the dialogs shown over the screen, as back stack entries.
package androidx.navigation.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.MutableStateFlow

class DialogNavigator {
    @JvmField val backStack = SnapshotStateList<NavBackStackEntry>()
    val state = NavigatorState(backStack)

    /** Dismisses the entry's dialog and those shown over it. */
    fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        val index = backStack.indexOf(popUpTo)
        while (index >= 0 && backStack.size > index) backStack.removeAt(backStack.size - 1)
    }
}

/** The navigator's state: its back stack, and the entries whose transition runs (the stand-in's dialogs have none). */
class NavigatorState(entries: SnapshotStateList<NavBackStackEntry>) {
    val backStack: State<List<NavBackStackEntry>> = State { entries.toList() }
    val transitionsInProgress = MutableStateFlow<Set<NavBackStackEntry>>(emptySet())

    fun markTransitionComplete(entry: NavBackStackEntry) {
        transitionsInProgress.value -= entry
    }
}
