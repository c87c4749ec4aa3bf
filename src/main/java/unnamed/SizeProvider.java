/*
 * Returns the page count of a MediaPagerState as a boxed Integer on each call; both branches read
 * the same value, so mode does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeProvider implements Function0 {
    public final int mode;
    public final MediaPagerState provider;

    public SizeProvider(MediaPagerState provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.provider.pageCount());
            default:
                return Integer.valueOf(this.provider.pageCount());
        }
    }
}
