package unnamed;

import androidx.compose.runtime.MutableState;
import app.milarel.GoopApp;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument lambdas over one captured value; kind selects what they give.
 */
public final class IndexedLambda implements Function0 {
    private final Object captured;
    private final int kind;

    public IndexedLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
            case 12:
                // The settings' dialogs: 11 the username's, 12 the account deletion's.
                ((MutableState) this.captured).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                // The image loader fetches through the app's one OkHttpClient, signed for the app's own server.
                return ((GoopApp) this.captured).getRepo().network.httpClient;
            default:
                // 29: the image fetcher's network client, the call factory that the captured lambda gives.
                return (okhttp3.Call.Factory) ((Function0) this.captured).invoke();
        }
    }
}
