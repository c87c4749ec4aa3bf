/*
 * Handles a cloud message broadcast on a background thread. It finishes the pending result, when
 * there is one, on every path. An intent wrapped in the "wrapped_intent" extra goes to the
 * receiver's static a for a result code. Otherwise the message is dispatched through
 * MessageDispatcher while an AckSender runs on a single-thread executor shared through the
 * receiver's static b. The result code is set on the pending result only when setResult is true.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.firebase.iid.FirebaseInstanceIdReceiver;

import java.lang.ref.SoftReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AckRunnable implements Runnable {

    public final Intent intent;

    public final Context context;
    /**
     * When false, the pending result is finished without a result code.
     */
    public final boolean setResult;

    public final BroadcastReceiver.PendingResult pendingResult;

    public AckRunnable(FirebaseInstanceIdReceiver receiver, Intent intent, Context context, boolean setResult, BroadcastReceiver.PendingResult pendingResult) {

        this.intent = intent;
        this.context = context;
        this.setResult = setResult;
        this.pendingResult = pendingResult;
    }

    @Override 
    public final void run() {
        // Filled from the shared soft reference, or built fresh if that reference was cleared or
        // never set.
        Executor executor = null;
        Intent intent = this.intent;
        Context context = this.context;
        boolean setResult = this.setResult;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        try {
            Parcelable parcelableExtra = intent.getParcelableExtra("wrapped_intent");
            Intent intent2 = parcelableExtra instanceof Intent ? (Intent) parcelableExtra : null;
            int resultCode;
            if (intent2 != null) {
                resultCode = FirebaseInstanceIdReceiver.a(intent2);
            } else {
                Bundle extras = intent.getExtras();
                // Default result code. It is kept when there are no extras or when the dispatch
                // fails or is interrupted.
                resultCode = 500;
                if (extras != null) {
                    CloudMessageInfo messageInfo = new CloudMessageInfo(intent);
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    // Locking the receiver class lets only one thread at a time read or rebuild
                    // the shared executor, so concurrent broadcasts end up sharing one executor.
                    synchronized (FirebaseInstanceIdReceiver.class) {
                        SoftReference reference = FirebaseInstanceIdReceiver.b;
                        if (reference != null) {
                            executor = (Executor) reference.get();
                        }
                        if (executor == null) {
                            NamedThreadFactory threadFactory = new NamedThreadFactory("pscm-ack-executor");
                            // A single worker with an unbounded queue runs acks one at a time.
                            // Core-thread timeout lets that worker stop after 60 idle seconds.
                            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
                            threadPoolExecutor.allowCoreThreadTimeOut(true);
                            executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
                            // A soft reference lets the executor be reclaimed under memory
                            // pressure; the next broadcast then builds a new one.
                            FirebaseInstanceIdReceiver.b = new SoftReference(executor);
                        }
                    }
                    executor.execute(new AckSender(context, messageInfo, countDownLatch));
                    try {
                        // Blocks this thread until the dispatch task completes, and uses its
                        // Integer as the result code.
                        resultCode = ((Integer) TaskWaiter.await(new MessageDispatcher(context, 1).dispatch(intent))).intValue();
                    } catch (ExecutionException | InterruptedException unused) {
                    }
                    try {
                        // Waits at most one second for AckSender to count down, then goes on even
                        // if the ack is not done.
                        countDownLatch.await(1000L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        String strConcat = "Message ack failed: ".concat(e.toString());
                    }
                }
            }
            if (setResult && pendingResult != null) {
                pendingResult.setResultCode(resultCode);
            }
        } finally {
            // finish runs in the finally block, so the broadcast is released even if any step
            // above throws.
            if (pendingResult != null) {
                pendingResult.finish();
            }
        }
    }
}
