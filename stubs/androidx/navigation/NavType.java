// Stand-in for androidx.navigation's NavType: the types an argument may have; the stand-in passes every argument as
// the string of its route.
package androidx.navigation;

public final class NavType {
    public static final NavType IntArrayType = new NavType("integer[]");
    public static final NavType LongArrayType = new NavType("long[]");
    public static final NavType FloatArrayType = new NavType("float[]");
    public static final NavType BoolArrayType = new NavType("boolean[]");
    public static final NavType StringType = new NavType("string");

    public final String name;

    private NavType(String name) {
        this.name = name;
    }
}
