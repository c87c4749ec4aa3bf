// Stand-in for androidx.navigation's NavDestination: a destination of the graph, known by its route pattern.
package androidx.navigation;

public final class NavDestination {
    private final String route;

    NavDestination(String route) {
        this.route = route;
    }

    public String getRoute() {
        return route;
    }
}
