// Stand-in for Coil's ImageLoader: holds what it was built with, and loads an image as a screen asks for one (an image
// node, RemoteImage): its registered network fetcher's client gets the bytes (the app's OkHttpClient, which signs
// calls to the app's server; a content: or file: uri's come from the content resolver), its decoders make the bitmap.
// Nothing is drawn.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import java.io.InputStream;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import android.content.Context;

public final class ImageLoader {
    public final Context context;
    public final ComponentRegistry components;
    public final Object extraConfig;

    public ImageLoader(Context context, ComponentRegistry components, Object extraConfig) {
        this.context = context;
        this.components = components;
        this.extraConfig = extraConfig;
    }

    private static ImageLoader singleton;

    /** The app's loader (Coil's SingletonImageLoader): made once by the application, an ImageLoaderFactory. */
    public static synchronized ImageLoader get(Context context) {
        if (singleton == null || singleton.context.getApplicationContext() != context.getApplicationContext()) {
            singleton = ((ImageLoaderFactory) context.getApplicationContext()).newImageLoader(context.getApplicationContext());
        }
        return singleton;
    }

    /** Fetches and decodes the image at [url] off the main thread; the bitmap (null when that fails) comes on it. */
    public void enqueue(String url, Function1<Bitmap, Unit> onResult) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                Pair fetcher = (Pair) ((List) ((Function0) components.fetcherFactories.get(0)).invoke()).get(0);
                Call.Factory client = (Call.Factory) ((LazyFetcherFactory) fetcher.getFirst()).networkClient.invoke();
                byte[] bytes;
                Uri uri = Uri.parse(url);
                // A picked or taken picture (content: or file:) comes from the content resolver, as Coil's own
                // fetchers read it.
                if ("content".equals(uri.getScheme()) || "file".equals(uri.getScheme())) {
                    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                        bytes = in.readAllBytes();
                    }
                } else {
                    try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                        bytes = response.isSuccessful() ? response.body().bytes() : null;
                    }
                }
                for (int i = 0; bytes != null && bitmap == null && i < components.decoderFactories.size(); i++) {
                    for (Object factory : (List) ((Function0) components.decoderFactories.get(i)).invoke()) {
                        bitmap = bitmap != null ? bitmap : ((DecoderFactory) factory).decode(bytes);
                    }
                }
            } catch (Exception e) {
                bitmap = null;
            }
            Bitmap result = bitmap;
            main.post(() -> onResult.invoke(result));
        }).start();
    }
}
