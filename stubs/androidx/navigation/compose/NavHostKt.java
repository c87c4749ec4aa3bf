// Stand-in for navigation-compose's NavHost: builds the graph once, starts at the start destination and composes the
// top entry's content in a group of its own, so that each entry keeps its own remembered state; back pops.
package androidx.navigation.compose;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;

import kotlin.jvm.functions.Function1;

import unnamed.Composer;
import unnamed.Effects;

public final class NavHostKt {
    public static void NavHost(NavController navController, String startDestination, Function1 builder, Composer composer) {
        if (navController.graph == null) {
            navController.graph = new NavGraphBuilder();
            builder.invoke(navController.graph);
            navController.navigate(startDestination);
        }
        Effects.backHandler(navController.backStack.size() > 1, navController::popBackStack, composer, 0);
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        if (entry != null) {
            composer.startReplaceGroup(System.identityHashCode(entry));
            entry.content.invoke(entry, composer, 0);
            composer.end(false);
        }
    }

    private NavHostKt() {
    }
}
