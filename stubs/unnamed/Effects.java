// Stand-in for Compose's effects (LaunchedEffect, DisposableEffect, rememberCoroutineScope, rememberSaveable) and
// activity-compose's BackHandler. Coroutines run on Dispatchers.Main, that is the main looper.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class Effects {
    /** A remembered coroutine scope of the composition: cancelled when its group leaves the composition. */
    static final class CompositionScope implements CoroutineScope, RememberObserver {
        private final CoroutineContext context = Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null));

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            JobKt.cancel(context, null);
        }
    }

    // Started when remembered, cancelled when forgotten or when a key change replaces it.
    private static final class LaunchedEffect implements RememberObserver {
        private final Function2 block;
        private Job job;

        LaunchedEffect(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            // Each effect gets a new scope on the main dispatcher, whereas Compose launches the
            // block in the composition's own coroutine context.
            CompositionScope scope = new CompositionScope();
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    private static final class DisposableEffect implements RememberObserver {
        private final Function1 effect;
        private Object result;

        DisposableEffect(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            // The block receives this object as its scope, whereas Compose passes it a
            // DisposableEffectScope.
            result = effect.invoke(this);
        }

        @Override
        public void onForgotten() {
            if (result instanceof DisposableEffectResult) {
                ((DisposableEffectResult) result).dispose();
            }
        }
    }

    // Kept in its host's list while in the composition; a driver's back goes to the last enabled one.
    static final class BackCallback implements RememberObserver {
        private final ComposeHostView host;
        boolean enabled;
        Function0 onBack;

        BackCallback(ComposeHostView host) {
            this.host = host;
        }

        @Override
        public void onRemembered() {
            host.backHandlers.add(this);
        }

        @Override
        public void onForgotten() {
            host.backHandlers.remove(this);
        }
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        boolean changed = composer.changed(key);
        Object effect = composer.rememberedValue();
        if (changed || effect == ComposerDefaults.empty) {
            composer.updateRememberedValue(new LaunchedEffect(block));
        }
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object effect = composer.rememberedValue();
        if (changed || effect == ComposerDefaults.empty) {
            composer.updateRememberedValue(new LaunchedEffect(block));
        }
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerDefaults.empty) {
            composer.updateRememberedValue(new DisposableEffect(effect));
        }
    }

    /** The scope that the caller remembers itself (rememberCoroutineScope inlined). */
    public static CoroutineScope createCompositionCoroutineScope(Composer composer) {
        return new CompositionScope();
    }

    // Nothing is saved across processes here, so a saveable value is a remembered one.
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerDefaults.empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * The saver is dropped, whereas Compose uses it to write the value to its saved-state registry
     * and read it back.
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }

    /**
     * Compose's BackHandler adds an OnBackPressedCallback to the local back dispatcher; here the
     * callback only joins the host's list, and changed is ignored.
     */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.empty) {
            remembered = new BackCallback(composer.host);
            composer.updateRememberedValue(remembered);
        }
        ((BackCallback) remembered).enabled = enabled;
        ((BackCallback) remembered).onBack = onBack;
    }

    private Effects() {
    }
}
