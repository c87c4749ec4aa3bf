package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;

import androidx.biometric.BiometricPrompt;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import androidx.core.os.ExecutorCompat;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.milarel.GoopApp;
import app.milarel.data.Message;
import app.milarel.e2e.SecretMedia;

import com.google.crypto.tink.subtle.AesGcmJce;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * One coroutine class for ten jobs picked by kind 0 to 9; create copies the captured values into a
 * fresh instance of the same kind, and invokeSuspend runs the job. The kinds whose names do not resolve yet are in
 * MediaFetchCoroutineBodies.java, out of the build.
 */
public final class MediaFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object receiver;
    public final Object arg0;
    public final Object arg2;

    public MediaFetchCoroutine(Object receiver, Object arg0, Object arg2, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.arg0 = arg0;
        this.arg2 = arg2;
    }

    public MediaFetchCoroutine(Object arg0, Object arg2, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.arg0 = arg0;
        this.arg2 = arg2;
    }

    /**
     * Kind 1 stores activity in arg2 and callback in arg0, the reverse of the parameter order.
     */
    public MediaFetchCoroutine(Activity activity, Function0 callback, Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.arg2 = activity;
        this.arg0 = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0, 1, 2, 6 and 7 drop the result of invokeSuspend and return Unit.INSTANCE; the others pass it on.
        switch (this.kind) {
            case 1:
                ((MediaFetchCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((MediaFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The other kinds are in MediaFetchCoroutineBodies.java, out of the build until their names resolve.
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaFetchCoroutine mediaFetchCoroutine;
        // Kinds 1, 3, 7 and 8 take obj as the new receiver; the others carry this.receiver over.
        switch (this.kind) {
            case 1:
                mediaFetchCoroutine = new MediaFetchCoroutine((Activity) this.arg2, (Function0) this.arg0, continuation);
                mediaFetchCoroutine.receiver = obj;
                return mediaFetchCoroutine;
            case 2:
                return new MediaFetchCoroutine((String) this.receiver, (ChatSyncManager) this.arg0, (MutableState) this.arg2, continuation, 2);
            default:
                // The other kinds are in MediaFetchCoroutineBodies.java.
                throw new IllegalStateException("kind " + this.kind);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    Activity activity = (Activity) this.arg2;
                    Function0 callback = (Function0) this.arg0;
                    // Any failure while building or showing the prompt is swallowed, so it never
                    // reaches the caller.
                    try {
                        // From API 28 the executor is the activity's main executor; older releases
                        // post to a Handler on the activity's main looper.
                        Executor executor = Build.VERSION.SDK_INT >= 28 ? ContextCompat.getMainExecutor(activity) : ExecutorCompat.create(new Handler(activity.getMainLooper()));
                        UnlockCallback authCallback = new UnlockCallback(callback);
                        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, executor, authCallback);
                        BiometricPrompt.PromptInfo.Builder promptInfoBuilder = new BiometricPrompt.PromptInfo.Builder();
                        promptInfoBuilder.setTitle("Unlock Bramblechat");
                        promptInfoBuilder.setNegativeButtonText("Use PIN");

                        biometricPrompt.authenticate(promptInfoBuilder.build());
                    } catch (Throwable unused) {
                    }
                    break;
                }
                case 2:
                    ResultKt.throwOnFailure(obj);
                    // The draft is stored even when empty, but only a non-empty draft sends a
                    // typing event.
                    ChatComposablesKt.draftTexts.put((String) this.receiver, (String) ((MutableState) this.arg2).getValue());
                    if (((String) ((MutableState) this.arg2).getValue()).length() > 0) {
                        ((ChatSyncManager) this.arg0).sendTyping((String) this.receiver, "text");
                    }
                    break;
                default:
                    // The other kinds are in MediaFetchCoroutineBodies.java.
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every Throwable leaves unchanged, checked ones included, although invokeSuspend declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens; the RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
