/*
 * Application class that sets up shared state at process start: it publishes itself in a static
 * field, runs a suspend task on the config store to completion, clears the cache directory, builds
 * the chat sync manager from the config and API endpoints, then starts a background thread and a
 * process lifecycle observer. It also serves as the image loader factory, assembling a loader with
 * one custom fetcher and two decoders. getRepo fails until onCreate has set the repo.
 */
package app.milarel;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import unnamed.ApiEndpoints;
import unnamed.AppLifecycleObserver;
import unnamed.AppRegistry;
import unnamed.ChatSyncManager;
import unnamed.ComponentRegistry;
import unnamed.ConfigStore;
import unnamed.DecoderFactory;
import unnamed.DispatchTask2;
import unnamed.FactoryEntry;
import unnamed.ImageDecoderFactory;
import unnamed.ImageLoader;
import unnamed.ImageLoaderBuilder;
import unnamed.ImageLoaderFactory;
import unnamed.ImageRequestData;
import unnamed.IndexedLambda;
import unnamed.IndexedRunnable;
import unnamed.LazyFetcherFactory;
import unnamed.LoaderConfigLambda;
import unnamed.StandardDecoderFactory;
import unnamed.SuspendTaskLambda;

public final class GoopApp extends Application implements ImageLoaderFactory {

    /**
     * Static accessor object; MainActivity reaches the repo through AppRegistry.requireRepo.
     */
    public static final AppRegistry Companion = new AppRegistry();

    /**
     * Assigned at the start of onCreate.
     */
    public static GoopApp instance;
    /**
     * Null until onCreate builds it; read it through getRepo.
     */
    public ChatSyncManager repo;

    @Override
    public final ImageLoader newImageLoader(Context context) {
        // getClass acts as a null check and throws NullPointerException for a null context.
        context.getClass();

        ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
        // Interceptors, mappers and keyers stay empty; only the fetcher and decoder lists get
        // entries, and all five are copied with toList into the component registry.
        ArrayList interceptors = new ArrayList();
        ArrayList mappers = new ArrayList();
        ArrayList keyers = new ArrayList();
        ArrayList fetcherFactories = new ArrayList();
        ArrayList decoderFactories = new ArrayList();
        IndexedLambda appLambda = new IndexedLambda(this, 15);
        LazyFetcherFactory fetcherFactory = new LazyFetcherFactory(new IndexedLambda(appLambda, 29));
        // Registers the lazy fetcher factory for requests whose data is ImageRequestData,
        // identified by its Kotlin class.
        fetcherFactories.add(new DispatchTask2(16, fetcherFactory, Reflection.getOrCreateKotlinClass(ImageRequestData.class)));
        StandardDecoderFactory standardDecoder = new StandardDecoderFactory(1);
        // The standard decoder is added before the version-dependent one, so it comes first in the
        // decoder list.
        decoderFactories.add(new FactoryEntry(standardDecoder, 0));
        // The platform image decoder is only available from API 28.
        DecoderFactory decoder = Build.VERSION.SDK_INT >= 28 ? new ImageDecoderFactory() : new StandardDecoderFactory(0);
        decoderFactories.add(new FactoryEntry(decoder, 0));
        builder.components = new ComponentRegistry(CollectionsKt.toList(interceptors), CollectionsKt.toList(mappers), CollectionsKt.toList(keyers), CollectionsKt.toList(fetcherFactories), CollectionsKt.toList(decoderFactories));
        builder.extraConfig = new LoaderConfigLambda(1);

        return builder.build();
    }

    public final ChatSyncManager getRepo() {
        ChatSyncManager current = this.repo;
        if (current != null) {
            return current;
        }
        // Reading the repo before onCreate sets it throws the Kotlin uninitialized-property
        // exception; the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("repo");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        instance = this;
        ConfigStore configStore = new ConfigStore(this);

        try {
            // runBlocking holds the main thread until the config task finishes, so the store is
            // ready before the endpoints and repo are built from it; an interruption is rethrown
            // as IllegalStateException.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SuspendTaskLambda(configStore, null, 7));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }

        // Removes files left in the cache directory by earlier runs.
        try {
            File[] tmpFiles = getCacheDir().listFiles();
            // listFiles returns null when the directory can't be listed, and any failure during
            // deletion is swallowed so startup goes on.
            if (tmpFiles != null) {
                for (File file : tmpFiles) {
                    file.getClass();
                    FilesKt.deleteRecursively(file);
                }
            }
        } catch (Throwable t) {
        }

        ApiEndpoints api = new ApiEndpoints(configStore);
        this.repo = new ChatSyncManager(this, configStore, api);

        // Started only after the repo has been assigned.
        new Thread(new IndexedRunnable(this, 25)).start();
        // Observes the lifecycle of the whole process rather than one activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver(this));
    }
}
