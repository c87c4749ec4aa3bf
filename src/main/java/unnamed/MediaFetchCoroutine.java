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
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import app.milarel.GoopApp;
import app.milarel.data.Message;
import app.milarel.e2e.SecretMedia;

import com.google.crypto.tink.subtle.AesGcmJce;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * One coroutine class for ten jobs picked by kind 0 to 9; create copies the captured values into a
 * fresh instance of the same kind, and invokeSuspend runs the job: 2 keeps a chat's draft, 3 renders a PDF's first
 * page, 4 and 5 write decrypted secret media to the cache, 9 downloads and decrypts it; 0 (an animated image's
 * callbacks) and 6 (a dialog host's finished transitions) are library code that nothing here starts. Kinds 7 and 8,
 * whose names do not resolve, are in MediaFetchCoroutineBodies.java, out of the build.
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
            case 0:
                ((MediaFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((MediaFetchCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((MediaFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((MediaFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
            case 4:
            case 5:
            case 9:
                return ((MediaFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            case 0:
                return new MediaFetchCoroutine((Drawable) this.receiver, (Function0) this.arg0, (Function0) this.arg2, continuation, 0);
            case 1:
                mediaFetchCoroutine = new MediaFetchCoroutine((Activity) this.arg2, (Function0) this.arg0, continuation);
                mediaFetchCoroutine.receiver = obj;
                return mediaFetchCoroutine;
            case 2:
                return new MediaFetchCoroutine((String) this.receiver, (ChatSyncManager) this.arg0, (MutableState) this.arg2, continuation, 2);
            case 6:
                return new MediaFetchCoroutine((MutableState) this.receiver, (DialogNavigator) this.arg0, (SnapshotStateList) this.arg2, continuation, 6);
            case 3:
                mediaFetchCoroutine = new MediaFetchCoroutine((Context) this.arg0, (String) this.arg2, continuation, 3);
                mediaFetchCoroutine.receiver = obj;
                return mediaFetchCoroutine;
            case 4:
                return new MediaFetchCoroutine((Context) this.receiver, (Message) this.arg0, (byte[]) this.arg2, continuation, 4);
            case 5:
                return new MediaFetchCoroutine((Context) this.receiver, (SecretMedia) this.arg0, (byte[]) this.arg2, continuation, 5);
            case 9:
                return new MediaFetchCoroutine((ChatSyncManager) this.receiver, (String) this.arg0, (SecretMedia) this.arg2, continuation, 9);
            default:
                // The other kinds are in MediaFetchCoroutineBodies.java.
                throw new IllegalStateException("kind " + this.kind);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // The receiver must be an AnimatedImageDrawable, or the cast below throws
                    // ClassCastException.
                    ResultKt.throwOnFailure(obj);
                    ((AnimatedImageDrawable) this.receiver).registerAnimationCallback(new Animatable2Callback((Function0) this.arg0, (Function0) this.arg2));
                    break;
                case 6:
                    ResultKt.throwOnFailure(obj);
                    // The current list is read again on every pass; entries already there or in
                    // arg2 are skipped.
                    for (NavBackStackEntry entry : (Set<NavBackStackEntry>) ((MutableState) this.receiver).getValue()) {
                        List<?> current = (List<?>) ((DialogNavigator) this.arg0).getState().getBackStack().getValue();
                        if (!current.contains(entry) && !((SnapshotStateList) this.arg2).contains(entry)) {
                            ((DialogNavigator) this.arg0).getState().markTransitionComplete(entry);
                        }
                    }
                    break;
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
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    Context context = (Context) this.arg0;
                    String str = (String) this.arg2;
                    Object bitmap;
                    try {
                        ApiEndpoints api = AppRegistry.requireRepo().network;
                        // within rejects a str that would resolve outside cache/dl; the
                        // IOException ends as a null result.
                        File outFile = within(new File(context.getCacheDir(), "dl"), new File(context.getCacheDir(), "dl/thumb-" + str + ".pdf"));
                        File parentFile = outFile.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        try {
                            OkHttpClient httpClient = api.httpClient;
                            Request.Builder builder = new Request.Builder();
                            builder.url(api.mediaUrl(str));
                            Request request = builder.build();
                            Response response = httpClient.newCall(request).execute();
                            try {
                                // A non-success status throws with its code and, like every
                                // failure here, yields null.
                                if (!response.isSuccessful()) {
                                    throw new IllegalStateException(("http " + response.code()).toString());
                                }
                                FileOutputStream output = new FileOutputStream(outFile);
                                try {
                                    ByteStreamsKt.copyTo(response.body().byteStream(), output, 8192);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(output, th);
                                    throw th;
                                }
                                output.close();
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(response, th);
                                throw th;
                            }
                            response.close();
                            // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY.
                            ParcelFileDescriptor fd = ParcelFileDescriptor.open(outFile, 268435456);
                            try {
                                PdfRenderer renderer = new PdfRenderer(fd);
                                try {
                                    PdfRenderer.Page page = renderer.openPage(0);
                                    try {
                                        // Render the first page 480 px wide, at most 640 px high, on white.
                                        Bitmap bit1 = Bitmap.createBitmap(480, (480 * page.getHeight()) / (page.getWidth() < 1 ? 1 : page.getWidth()) > 640 ? 640 : (480 * page.getHeight()) / (page.getWidth() < 1 ? 1 : page.getWidth()), Bitmap.Config.ARGB_8888);
                                        bit1.eraseColor(-1);
                                        // Render mode 1 is
                                        // PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY.
                                        page.render(bit1, null, null, 1);
                                        bitmap = bit1;
                                    } catch (Throwable th) {
                                        AutoCloseableKt.closeFinally(page, th);
                                        throw th;
                                    }
                                    // Closing runs in reverse of opening: page, then renderer,
                                    // then descriptor.
                                    AutoCloseableKt.closeFinally(page, null);
                                } catch (Throwable th) {
                                    AutoCloseableKt.closeFinally(renderer, th);
                                    throw th;
                                }
                                AutoCloseableKt.closeFinally(renderer, null);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(fd, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(fd, null);
                        } finally {
                            // The temporary PDF is deleted whether rendering succeeded or not;
                            // only the bitmap survives.
                            outFile.delete();
                        }
                    } catch (Throwable th) {
                        // Any failure, the path check included, becomes a Result.Failure and so a null
                        // result.
                        bitmap = ResultKt.createFailure(th);
                    }
                    Bitmap out = (bitmap instanceof Result.Failure) ? null : (Bitmap) bitmap;
                    if (out != null) {
                        // Only successes are cached, so a failed str is fetched again on the next
                        // call.
                        ChatComposablesKt.pdfPreviewCache.put(str, out);
                    }
                    return out;
                }
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    File cacheDir = ((Context) this.receiver).getCacheDir();
                    // within rejects a mediaId that would place the file outside the cache folder.
                    File outFile = within(cacheDir, new File(cacheDir, "sv-" + ((Message) this.arg0).mediaId + ".m4a"));
                    FilesKt.writeBytes(outFile, (byte[]) this.arg2);
                    return outFile;
                }
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    // Each of \ / : * ? " < > | becomes _, so "a/b.jpg" is saved as dl/a_b.jpg.
                    File outFile = new File(((Context) this.receiver).getCacheDir(), "dl/" + Pattern.compile("[\\\\/:*?\"<>|]").matcher(((SecretMedia) this.arg0).name).replaceAll("_"));
                    File parentFile = outFile.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    FilesKt.writeBytes(outFile, (byte[]) this.arg2);
                    return outFile;
                }
                case 9: {
                    ResultKt.throwOnFailure(obj);
                    ChatSyncManager chatSyncManager = (ChatSyncManager) this.receiver;
                    ApiEndpoints api2 = chatSyncManager.network;
                    OkHttpClient httpClient2 = api2.httpClient;
                    Request.Builder builder2 = new Request.Builder();
                    builder2.url(api2.mediaUrl((String) this.arg0));
                    Request request2 = builder2.build();
                    Response response2 = httpClient2.newCall(request2).execute();
                    byte[] encrypted;
                    try {
                        if (!response2.isSuccessful()) {
                            throw new IllegalStateException(("download " + response2.code()).toString());
                        }
                        // The whole body is read into memory before decryption.
                        encrypted = response2.body().bytes();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(response2, th);
                        throw th;
                    }
                    // The response is closed before decryption, so it is released even if
                    // decryption fails.
                    response2.close();
                    try {
                        // An empty array is passed as associated data and must match the value used when
                        // encrypting.
                        return new AesGcmJce(Base64Strings.decodeBase64(((SecretMedia) this.arg2).key)).decrypt(encrypted, new byte[0]);
                    } catch (Exception unused3) {
                        // Any decrypt error, such as a wrong key or altered data, becomes a CryptoException with
                        // a fixed message and no cause.
                        throw new CryptoException("cannot decrypt media");
                    }
                }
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

    // Returns the file if it lies inside the given base folder.
    private static File within(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String path = file.getCanonicalPath();
        // Canonical paths resolve ".." and links. The added separator keeps /cache/dl2 from
        // passing for base /cache/dl, and the base itself fails too.
        if (!path.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
            throw new IOException("invalid media path");
        }
        return file;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens; the RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
