// Stand-in for androidx.navigation's NavBackStackEntry: the destination's route pattern, the arguments read from the
// route navigated to, and the destination's content.
package androidx.navigation;

import android.os.Bundle;

import kotlin.jvm.functions.Function3;

public final class NavBackStackEntry {
    public final String route;
    public final Bundle arguments;
    public final Function3 content;

    NavBackStackEntry(String route, Bundle arguments, Function3 content) {
        this.route = route;
        this.arguments = arguments;
        this.content = content;
    }

    public NavDestination getDestination() {
        return new NavDestination(route);
    }

    public Bundle getArguments() {
        return arguments;
    }
}
