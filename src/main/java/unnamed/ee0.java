/*
 * Adapts a Retrofit Call into an fe0 future by enqueueing the call with a de0 callback that is
 * given that future.
 */
package unnamed;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * a only selects the de0 mode, 0 or 1, passed to call.enqueue. responseType() returns b regardless of a.
 */
public final class ee0 implements CallAdapter {
    public final Type b;
    public final int a;

    public ee0(int i, Type type) {
        this.a = i;
        this.b = type;
    }

    /**
     * Both branches return the same type, so the mode never changes the declared response type.
     */
    @Override
    public final Type responseType() {
        switch (this.a) {
            case 0:
                return this.b;
            default:
                return this.b;
        }
    }

    @Override
    public final Object adapt(Call call) {
        // The call is enqueued before adapt returns, so the request starts at once. Any value of a
        // other than 0 takes the default branch and uses mode 1.
        switch (this.a) {
            case 0:
                final fe0 future = new fe0(call);
                call.enqueue(new de0(future, 0));
                return future;
            default:
                final fe0 future2 = new fe0(call);
                call.enqueue(new de0(future2, 1));
                return future2;
        }
    }
}
