// Stands in for retrofit's private CompletableFutureCallAdapterFactory.CallCancelCompletableFuture, which the first
// commit's copy of its call adapter (ee0) returns: a future of a call's result; cancelling it cancels the call.
package unnamed;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

public final class fe0 extends CompletableFuture {
    public final Call call;

    public fe0(Call call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
