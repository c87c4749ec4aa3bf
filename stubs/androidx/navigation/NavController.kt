// Stands in for androidx.navigation's NavController and NavBackStackEntry (AARs): a back stack of routes.
package androidx.navigation

import androidx.compose.runtime.snapshots.SnapshotStateList

class NavBackStackEntry(@JvmField val route: String)

class NavController {
    @JvmField val backStack = SnapshotStateList<NavBackStackEntry>()

    fun navigate(route: String) {
        backStack.add(NavBackStackEntry(route))
    }
}
