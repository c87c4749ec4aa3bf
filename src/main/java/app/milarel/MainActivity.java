/*
 * Hosts the main screen. The constructor registers an activity-result launcher, and onCreate
 * secures the window, sets edge-to-edge system bars, reads the starting intent and mounts Compose
 * content that receives the saved state and the application's repo. Incoming intents feed two
 * snapshot states, the chat id and a shared stream Uri, and each resume raises a counter, so
 * content that reads these states recomposes when they change. GenuineCheckScreen is a separate
 * composable that shows a centered notice.
 */
package app.milarel;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.c;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityResultRegistry;
import unnamed.Alignments;
import unnamed.AppRegistry;
import unnamed.Arrangements;
import unnamed.BaseComponentActivity;
import unnamed.ChatSyncManager;
import unnamed.ColumnPolicies;
import unnamed.ComposableLambda;
import unnamed.ComposeHostView;
import unnamed.ComposeStateProvider;
import unnamed.ComposeViewDefaults;
import unnamed.Composer;
import unnamed.DarkModeLambda;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EdgeToEdgeImpl;
import unnamed.LifecycleContainer;
import unnamed.LifecycleRegistry;
import unnamed.MainContentLambda;
import unnamed.MeasurePolicies;
import unnamed.MeasurePolicy;
import unnamed.ModifierMaterializer;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.RecomposeLambda;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultObserver;
import unnamed.Spacers;
import unnamed.SystemBarStyle;
import unnamed.Text;
import unnamed.TextAlignment;
import unnamed.TextStyle;
import unnamed.TextUnits;
import unnamed.Typography;
import unnamed.ThemeTypography;
import unnamed.UpdateScope;

public final class MainActivity extends BaseComponentActivity {
    public static final int INITIAL_VALUE;

    /**
     * Snapshot state, null until an intent supplies a value; writes from handleIntent recompose
     * any content that reads it.
     */
    public final MutableState sharedUri = SnapshotStateKt.mutableStateOf(null);
    /**
     * Holds the last chatId extra; a later intent without the extra leaves the old value in place.
     */
    public final MutableState chatId = SnapshotStateKt.mutableStateOf(null);

    /**
     * Launcher bound to the registry key created in the constructor.
     */
    public final ResultLauncher launcher;
    /**
     * Incremented on every onResume; as snapshot state, reads of it are recomposed when it
     * changes.
     */
    public final SnapshotMutableIntStateImpl resumeCount;

    static {
        INITIAL_VALUE = 0;
    }

    public MainActivity() {
        ResultContract contract = new ResultContract(6, false);
        ResultCallback callback = new ResultCallback(21);
        ResultLauncher resultLauncher;

        ActivityResultRegistry registry = this.resultRegistry;
        registry.getClass();

        // The key is built from the next request code, for example activity_rq#0 when the counter
        // is 0 and activity_rq#1 after that.
        final String string = "activity_rq#" + nextRequestCode.getAndIncrement();
        LinkedHashMap map = registry.keyToContainers;

        // Result launchers have to be registered before the lifecycle reaches STARTED.
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // compareTo against STARTED is negative only for DESTROYED, INITIALIZED and CREATED;
        // during construction the lifecycle is not yet started, so this branch runs.
        if (lifecycle.state.compareTo(Lifecycle.State.STARTED) < 0) {
            registry.registerKey(string);
            // An existing container for the key is reused so its earlier observers are kept;
            // otherwise a new one is created for this lifecycle.
            LifecycleContainer container = (LifecycleContainer) map.get(string);
            if (container == null) {
                container = new LifecycleContainer(lifecycle);
            }
            ResultObserver observer = new ResultObserver(registry, string, callback, contract);
            // The observer is added both to the lifecycle and to the container's list, and the
            // container is then stored back under the key.
            container.lifecycle.addObserver(observer);
            container.observers.add(observer);
            map.put(string, container);
            resultLauncher = new ResultLauncher(registry, string, contract, 0);
            this.launcher = resultLauncher;
            // Both final fields are set only in this branch; the other branch throws, so no
            // half-built activity escapes.
            this.resumeCount = new SnapshotMutableIntStateImpl(0);

        } else {
            throw new IllegalStateException(("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state + ". LifecycleOwners must call register before they are STARTED.").toString());
        }
    }

    /**
     * A centered box holds a column with a large glyph, a title and a body text, separated by two
     * spacers; the two startReusableNode calls are each closed by an end(true) near the bottom.
     */
    public final void GenuineCheckScreen(int parameter, Composer composer) {
        composer.startRestartGroup(1654068515);
        // Only bit 0 of parameter is passed on; shouldExecute decides from it and the composer
        // whether to run the body or skip to the end of the group.
        int changed = parameter & 1;
        if (composer.shouldExecute(changed, changed != 0)) {
            Modifier modifier = a.k(c.c, 32);
            MeasurePolicy boxPolicy = MeasurePolicies.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();

            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeSetters.companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            // While inserting, a new layout node is created; otherwise the node already at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);

            } else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(composer, setLocals, locals);
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insert or when the remembered value differs, so an
            // unchanged node is not updated on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            Object centerHorizontally = Alignments.centerHorizontally;
            // The column stacks its children from the top and centers them horizontally inside the
            // box.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a columnLocals = composer.currentCompositionLocalMap();

            Modifier empty = Modifier.Companion;
            Modifier columnModifier = ModifierMaterializer.materialize(composer, empty);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeUpdater.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, columnModifier);

            // The glyph is drawn at 48 sp with default styling.
            Text.text("\ud83d\udd12", null, 0L, TextUnits.sp(48), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);

            Spacers.spacer(composer, c.d(empty, 12));
            ComposeStateProvider typographyLocal = ThemeTypography.local;
            // Title and body styles are read from the theme typography through its composition
            // local, so they follow the current theme.
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleStyle;

            Text.text("This copy of ChatNest isn't genuine", null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 130046);

            Spacers.spacer(composer, c.d(empty, 8));

            TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyStyle;
            // The body text takes the onSurfaceVariant color from the current color scheme.
            ColorScheme userState = (ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme);

            Text.text("For your safety, please install ChatNest only from chatnest.example or Google Play.", null, userState.onSurfaceVariant, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 130042);

            // The first end closes the column node and the second closes the box node.
            composer.end(true);
            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }

        // When a scope comes back, it gets a lambda that reruns this screen with the same
        // parameter.
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeLambda(this, parameter, 11);
        }
    }

    /**
     * A null intent leaves both states untouched. The chatId extra is applied whatever the action
     * is, and only a SEND action is checked for a stream Uri.
     */
    public final void handleIntent(Intent intent) {
        if (intent != null) {
            String chatIdExtra = intent.getStringExtra("chatId");
            if (chatIdExtra != null) {
                chatId.setValue(chatIdExtra);
            }
        }

        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }

        if (Intrinsics.areEqual(action, "android.intent.action.SEND")) {
            // The stream extra is read as a Uri; a SEND intent without one keeps the previous
            // shared Uri.
            Uri uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
            if (uri != null) {
                sharedUri.setValue(uri);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE: blocks screenshots and screen recording.
        getWindow().setFlags(8192, 8192);

        DarkModeLambda statusBarLambda = new DarkModeLambda(22);
        // The status bar style uses 0 for both its light and dark colors, while the navigation bar
        // uses the default light and dark scrims.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, statusBarLambda);

        int lightScrim = EdgeToEdgeDefaults.lightScrim;
        int darkScrim = EdgeToEdgeDefaults.darkScrim;

        DarkModeLambda navigationBarLambda = new DarkModeLambda(22);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, navigationBarLambda);

        View decorView = getWindow().getDecorView();
        decorView.getClass();

        Resources resources = decorView.getResources();
        resources.getClass();
        // Each lambda is run against the decor view's resources to decide whether its bar takes
        // the dark style.
        boolean statusBarDark = (Boolean) statusBarLambda.invoke(resources);

        Resources resources1 = decorView.getResources();
        resources1.getClass();
        boolean navigationBarDark = (Boolean) navigationBarLambda.invoke(resources1);

        int sdk = Build.VERSION.SDK_INT;

        EdgeToEdgeImpl edgeToEdge;
        // Checks the newest level first: API 30 and up, then 29, then 28, otherwise the base
        // implementation; for example API 29 selects EdgeToEdgeApi29.
        if (sdk >= 30) {
            edgeToEdge = new EdgeToEdgeApi30();
        } else if (sdk >= 29) {
            edgeToEdge = new EdgeToEdgeApi29();
        } else if (sdk >= 28) {
            edgeToEdge = new EdgeToEdgeApi28();
        } else {
            edgeToEdge = new EdgeToEdgeImpl();
        }

        Window window = getWindow();
        window.getClass();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);

        Window window1 = getWindow();
        window1.getClass();
        edgeToEdge.adjustCutoutMode(window1);

        // The launching intent is read before content is built, so the first composition already
        // sees any chat id or shared Uri.
        handleIntent(getIntent());

        GoopApp.Companion.getClass();

        // Fetches the repo built in the application's onCreate; it goes to the content lambda
        // together with this activity and the saved bundle.
        ChatSyncManager repo = AppRegistry.requireRepo();

        MainContentLambda content = new MainContentLambda(this, bundle, repo, 0);
        ComposableLambda composable = new ComposableLambda(473347555, content, true);
        ViewGroup.LayoutParams layoutParams = ComposeViewDefaults.layoutParams;

        ViewGroup contentRoot = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = contentRoot.getChildAt(0);
        ComposeHostView view;

        // If the first child of the content root is already a compose host, it is reused with the
        // new content; otherwise a new host is created.
        if (childAt instanceof ComposeHostView) {
            view = (ComposeHostView) childAt;
        } else {
            view = null;
        }

        if (view != null) {
            view.setParentCompositionContext(null);
            view.setContent(composable);

        } else {
            ComposeHostView hostView = new ComposeHostView(this);
            hostView.setParentCompositionContext(null);
            hostView.setContent(composable);
            View decor = getWindow().getDecorView();

            // A new host needs lifecycle, view-model-store and saved-state owners on the decor
            // view; each tag is set only when no owner is found, so existing owners are kept.
            if (ViewTreeLifecycleOwner.get(decor) == null) {
                decor.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decor) == null) {
                decor.setTag(R.id.view_tree_view_model_store_owner, this);
            }

            if (ViewTreeSavedStateRegistryOwner.get(decor) == null) {
                decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            // The host is added only after the owner tags are in place.
            setContentView(hostView, ComposeViewDefaults.layoutParams);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // getClass throws NullPointerException on a null intent before anything else runs.
        intent.getClass();
        super.onNewIntent(intent);
        // A running activity updates the chat id and shared Uri states in place through the same
        // path as onCreate.
        handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();

        SnapshotMutableIntStateImpl counter = resumeCount;
        int count = counter.getIntValue();

        // Read-then-write increment: each resume raises the count by one, for example from 0 to 1
        // on the first resume.
        counter.setIntValue(count + 1);
    }
}
