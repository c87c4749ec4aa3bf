// Stand-in for androidx.navigation's NavController: a back stack of entries, each a route matched against the
// destinations of the graph that navigation-compose's NavHost builds; the top entry is a state, so a change recomposes.
package androidx.navigation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;

public class NavController {
    public final ArrayList<NavBackStackEntry> backStack = new ArrayList<>();
    public final MutableState<NavBackStackEntry> currentBackStackEntry = SnapshotStateKt.mutableStateOf(null);
    public NavGraphBuilder graph;

    public final void navigate(String route) {
        backStack.add(graph.entry(route));
        currentBackStackEntry.setValue(backStack.get(backStack.size() - 1));
    }

    public final boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        currentBackStackEntry.setValue(backStack.isEmpty() ? null : backStack.get(backStack.size() - 1));
        return true;
    }

    public final NavBackStackEntry getCurrentBackStackEntry() {
        return currentBackStackEntry.getValue();
    }
}
