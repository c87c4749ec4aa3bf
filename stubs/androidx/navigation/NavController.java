// Stand-in for androidx.navigation's NavController: a back stack of entries, each a route matched against the
// destinations of the graph that navigation-compose's NavHost builds; the top entry is a state, so a change recomposes.
package androidx.navigation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public class NavController {
    public final ArrayList<NavBackStackEntry> backStack = new ArrayList<>();
    public final MutableState<NavBackStackEntry> currentBackStackEntry = SnapshotStateKt.mutableStateOf(null);
    public NavGraphBuilder graph;

    public final void navigate(String route) {
        backStack.add(graph.entry(route));
        currentBackStackEntry.setValue(backStack.get(backStack.size() - 1));
    }

    // The options pop the entries above their route first (it too when inclusive; all of them for a route not on the stack).
    public final void navigate(String route, Function1 builder) {
        NavOptionsBuilder options = new NavOptionsBuilder();
        builder.invoke(options);
        if (options.popUpTo != null) {
            while (!backStack.isEmpty() && !backStack.get(backStack.size() - 1).route.equals(options.popUpTo)) {
                backStack.remove(backStack.size() - 1);
            }
            if (options.inclusive && !backStack.isEmpty()) {
                backStack.remove(backStack.size() - 1);
            }
        }
        navigate(route);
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
