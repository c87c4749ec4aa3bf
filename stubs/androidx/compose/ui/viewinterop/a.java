// Stand-in for Compose UI's AndroidView (AndroidView_androidKt), under the first commit's name: the factory makes
// the View once, with the host's Context, and it is kept while the call stays in the composition; update runs in
// each pass and onRelease when the call leaves. The View is not attached or laid out.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;
import unnamed.Composer;
import unnamed.NodeSetters;
import unnamed.ComposerDefaults;
import unnamed.RememberObserver;

public final class a {
    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        b(factory, modifier, null, update, composer, changed);
    }

    public static void b(Function1 factory, Modifier modifier, Function1 onRelease, Function1 update, Composer composer, int changed) {
        NodeSetters.setModifier.invoke(composer.node("AndroidView"), modifier);
        Object held = composer.rememberedValue();
        if (held == ComposerDefaults.empty) {
            held = new Held((View) factory.invoke((Context) composer.consume(AndroidCompositionLocals_androidKt.b)), onRelease);
            composer.updateRememberedValue(held);
        }
        if (update != null) {
            update.invoke(((Held) held).view);
        }
        composer.end(true);
    }

    private static final class Held implements RememberObserver {
        final View view;
        final Function1 onRelease;

        Held(View view, Function1 onRelease) {
            this.view = view;
            this.onRelease = onRelease;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            if (onRelease != null) {
                onRelease.invoke(view);
            }
        }
    }

    private a() {
    }
}
