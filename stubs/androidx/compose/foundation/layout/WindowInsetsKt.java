// Stand-in for Compose foundation's WindowInsets(left, top, right, bottom): insets are not applied, as nothing is laid
// out, so they are only their sizes.
package androidx.compose.foundation.layout;

public final class WindowInsetsKt {
    public static int[] WindowInsets(int left, int defaults) {
        return new int[] {left, 0, 0, 0};
    }

    private WindowInsetsKt() {
    }
}
