// Stand-in for androidx.navigation's NavGraphBuilder with navigation-compose's composable(): destinations by route
// pattern ("chat/{id}", "new?mode={mode}"); a content gets its back stack entry, the composer and the changed flags.
package androidx.navigation;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;

/**
 * The first destination in order of declaration whose pattern fits wins, and argument values go
 * into the bundle as the route spells them, without the percent-decoding the library does.
 */
public final class NavGraphBuilder {
    private final LinkedHashMap<String, Function3> destinations = new LinkedHashMap<>();
    private final HashMap<String, List<NamedNavArgument>> arguments = new HashMap<>();

    public void composable(String route, Function3 content) {
        composable(route, Collections.emptyList(), content);
    }

    public void composable(String route, List<NamedNavArgument> arguments, Function3 content) {
        destinations.put(route, content);
        this.arguments.put(route, arguments);
    }

    NavBackStackEntry entry(String route) {
        for (Map.Entry<String, Function3> destination : destinations.entrySet()) {
            Bundle arguments = match(destination.getKey(), route);
            if (arguments != null) {
                // An argument the route leaves out takes its default ("new" opens "new?mode={mode}" with mode "direct").
                for (NamedNavArgument argument : this.arguments.get(destination.getKey())) {
                    if (!arguments.containsKey(argument.name) && argument.argument.isDefaultValuePresent) {
                        arguments.putString(argument.name, String.valueOf(argument.argument.defaultValue));
                    }
                }
                return new NavBackStackEntry(destination.getKey(), arguments, destination.getValue());
            }
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph");
    }

    // Path segments match one by one, "{name}" taking any; query arguments are optional.
    private static Bundle match(String pattern, String route) {
        String[] patternParts = pattern.split("\\?", 2);
        String[] routeParts = route.split("\\?", 2);
        String[] expected = patternParts[0].split("/");
        String[] actual = routeParts[0].split("/");
        if (expected.length != actual.length || (routeParts.length > 1 && patternParts.length == 1)) {
            return null;
        }
        Bundle arguments = new Bundle();
        for (int i = 0; i < expected.length; i++) {
            if (expected[i].startsWith("{")) {
                arguments.putString(expected[i].substring(1, expected[i].length() - 1), actual[i]);
            } else if (!expected[i].equals(actual[i])) {
                return null;
            }
        }
        if (routeParts.length > 1) {
            for (String pair : routeParts[1].split("&")) {
                String[] keyValue = pair.split("=", 2);
                // Unlike the library, a query key that the pattern doesn't declare is still put in
                // the bundle.
                arguments.putString(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
        }
        return arguments;
    }
}
