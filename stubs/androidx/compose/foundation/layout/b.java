// Stand-in for Compose foundation's BoxScope: the receiver of a box's content.
package androidx.compose.foundation.layout;

public final class b implements BoxScope {
    public static final b INSTANCE = new b();

    private b() {
    }
}
