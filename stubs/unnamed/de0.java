// Stands in for retrofit's private callbacks of CompletableFutureCallAdapterFactory (BodyCallback, mode 0;
// ResponseCallback, mode 1), which the first commit's copy of its call adapter (ee0) enqueues: they complete the
// adapter's future with the body of a successful response (else an HttpException), or with the response itself.
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class de0 implements Callback {
    public final fe0 future;
    public final int mode;

    public de0(fe0 future, int mode) {
        this.future = future;
        this.mode = mode;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (mode == 1) {
            future.complete(response);
        } else if (response.isSuccessful()) {
            future.complete(response.body());
        } else {
            future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        future.completeExceptionally(t);
    }
}
