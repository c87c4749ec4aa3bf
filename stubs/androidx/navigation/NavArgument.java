// Stand-in for androidx.navigation's NavArgument: an argument's type and its default value.
package androidx.navigation;

public final class NavArgument {
    public final NavType type;
    public final Object defaultValue;
    public final boolean isDefaultValuePresent;

    public NavArgument(NavType type, Object defaultValue, boolean isDefaultValuePresent) {
        this.type = type;
        this.defaultValue = defaultValue;
        this.isDefaultValuePresent = isDefaultValuePresent;
    }
}
