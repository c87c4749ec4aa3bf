// Stand-in for Compose UI's ComposeView/AndroidComposeView: an Android View that holds a composition and its UiNode
// tree. Any state change recomposes the whole content on the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

public final class ComposeHostView extends View {
    private static final Set<ComposeHostView> hosts = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    public final UiNode root = new UiNode("Root");
    private final Composer.Group rootGroup = new Composer.Group(0);
    private final androidx.compose.runtime.internal.a locals = new androidx.compose.runtime.internal.a();
    /** The back handlers of the composition, the latest last. */
    final ArrayList<Effects.BackCallback> backHandlers = new ArrayList<>();
    private Function2 content;
    private boolean pending;

    /** The draw scope its layout nodes share (sharedDrawScope); nothing draws under the stand-in. */
    private final LayerDrawScope sharedDrawScope = new LayerDrawScope();

    public ComposeHostView(Context context) {
        super(context);
        locals.values.put(AndroidCompositionLocals_androidKt.b, context);
        root.owner = this;
    }

    public LayerDrawScope getSharedDrawScope() {
        return sharedDrawScope;
    }

    // There is one composition per host, so a parent context has nothing to join.
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Function2 content) {
        this.content = content;
        hosts.add(this);
        recompose();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            hosts.add(this);
        }
    }

    // A host taken off its window no longer recomposes, so states of a screen left behind do not reach it.
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        hosts.remove(this);
    }

    /** Called on every state write, from any thread: each host recomposes once on the main looper. */
    public static void invalidateAll() {
        ArrayList<ComposeHostView> all;
        synchronized (hosts) {
            all = new ArrayList<>(hosts);
        }
        for (ComposeHostView host : all) {
            host.scheduleRecompose();
        }
    }

    private void scheduleRecompose() {
        synchronized (this) {
            if (pending || content == null) {
                return;
            }
            pending = true;
        }
        new Handler(Looper.getMainLooper()).post(this::recompose);
    }

    private void recompose() {
        synchronized (this) {
            pending = false;
        }
        Composer composer = new Composer(rootGroup, root, locals, this);
        Composer outer = Composer.current;
        Composer.current = composer;
        try {
            content.invoke(composer, 0);
            composer.finish();
        } finally {
            Composer.current = outer;
        }
    }
}
