/*
 * Composes one full-screen story page. First comes a background: black behind media, otherwise the
 * story's hex color or an id-based palette color. Over it go a video or image, the caption, and a
 * top column with one progress bar per story plus a header with avatar, title, time and buttons.
 * Below come a preview button or reply row, then an optional viewers sheet and delete dialog.
 * Handlers are cached in the composer and rebuilt only when the inputs they capture change.
 * MutableState flags supplied by the caller decide which overlays appear.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.media3.exoplayer.ExoPlayer;

import app.milarel.data.Story;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import java.util.Iterator;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StoryPage implements Function2 {
    /**
     * Used only when building the reply SubmitAction.
     */
    public final NavController menuState;
    /**
     * Supplies network.mediaUrl for the image branch and is captured by the submit and delete
     * dialog handlers.
     */
    public final ChatSyncManager imageCache;
    public final Story story;
    /**
     * The user's story group: supplies name, avatarUrl and userId, and its list sets how many
     * progress bars are drawn.
     */
    public final StoryGroup storyItem;
    /**
     * Written through the reply field's focus callback and captured by SubmitAction.
     */
    public final MutableState textFocus;
    /**
     * While true, a centered circular progress indicator is drawn over the video.
     */
    public final MutableState showControls;
    /**
     * Its value is read as the List for the viewers sheet and also feeds the preview list button's
     * content.
     */
    public final MutableState fourthFlag;
    /**
     * Captured together with each bar's index in that bar's progress lambda.
     */
    public final Animatable callbacks;
    /**
     * Captured by the submit action and by the delete dialog's buttons.
     */
    public final CoroutineScope contentState;
    /**
     * Backs both the action and the icon content of the video icon button.
     */
    public final MutableState firstFlag;
    /**
     * The delete alert dialog is composed only while this holds true.
     */
    public final MutableState secondFlag;
    /**
     * The viewers sheet is composed only while this holds true; the preview list button's action
     * is built on it and the sheet's close action resets it.
     */
    public final MutableState thirdFlag;
    /**
     * Passed only to the swipe handler.
     */
    public final MutableState isLoading;
    /**
     * Chooses the video branch over the image and adds the video icon button; also captured by the
     * submit handler and the dialog text.
     */
    public final boolean showVideo;
    /**
     * When true, the title reads "My story", the delete and viewers-list buttons appear, and the
     * reply row is left out.
     */
    public final boolean isPreview;
    /**
     * Passed to the swipe handler and part of that handler's cache key.
     */
    public final List stories;
    /**
     * Passed only to the swipe handler.
     */
    public final SnapshotMutableIntStateImpl pagerState;
    /**
     * Its current int is read during composition for the swipe input; it is also given to the
     * swipe handler and each bar's progress lambda.
     */
    public final SnapshotMutableIntStateImpl listState;
    /**
     * Shown through a view factory that is cached per player instance.
     */
    public final ExoPlayer player;
    /**
     * Action of the close button; also captured by the tap, swipe, submit and dialog handlers.
     */
    public final Function0 onBack;
    /**
     * Passed only to the delete dialog's buttons.
     */
    public final Function0 onRetry;
    /**
     * Holds the reply field's text; it is read for display and changed through the field's setter.
     */
    public final MutableState titleState;

    /**
     * Only stores its arguments; nothing is read or composed until invoke runs.
     */
    public StoryPage(Story story, Function0 onBack, StoryGroup storyItem, List stories, SnapshotMutableIntStateImpl listState, MutableState isLoading, SnapshotMutableIntStateImpl pagerState, boolean showVideo, ExoPlayer player, ChatSyncManager imageCache, boolean isPreview, MutableState showControls, Animatable callbacks, MutableState firstFlag, MutableState secondFlag, MutableState thirdFlag, MutableState fourthFlag, CoroutineScope contentState, NavController menuState, MutableState titleState, MutableState textFocus, Function0 onRetry) {
        this.story = story;
        this.onBack = onBack;
        this.storyItem = storyItem;
        this.stories = stories;
        this.listState = listState;
        this.isLoading = isLoading;
        this.pagerState = pagerState;
        this.showVideo = showVideo;
        this.player = player;
        this.imageCache = imageCache;
        this.isPreview = isPreview;
        this.showControls = showControls;
        this.callbacks = callbacks;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.contentState = contentState;
        this.menuState = menuState;
        this.titleState = titleState;
        this.textFocus = textFocus;
        this.onRetry = onRetry;
    }

    /**
     * obj is the composer and obj2 the change mask. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Story story = this.story;
        // A non-null mediaId selects the black background and, when showVideo is false, the remote
        // image; null means a color or text-only story.
        String mediaId = story.mediaId;
        StoryGroup storyItem = this.storyItem;
        String name = storyItem.name;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        HorizontalAlignment start = Alignments.start;
        Object center = Alignments.center;
        Object bottomCenter = Alignments.bottomCenter;
        // shouldExecute receives bit 0 of the mask and whether the low two bits differ from 2. On
        // false, the whole body is skipped at the end of the method.
        boolean shouldDraw = composer.shouldExecute(intValue & 1, (intValue & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (shouldDraw) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            long background;
            // Background choice: black when media exists, otherwise the story's bg hex color,
            // otherwise an id-based palette color.
            if (mediaId == null) {
                String bg = story.bg;
                List colors;
                if (bg != null) {
                    Object parsed;
                    try {
                        String hex = StringsKt.removePrefix(bg, "#");
                        CharsKt.checkRadix(16);
                        // Example: bg "#336699" loses its '#', parses base 16 to 0x336699, and
                        // ORing 0xff000000 gives opaque 0xff336699. An eight-digit value also has
                        // its alpha byte forced to ff.
                        long color = ColorFactory.fromArgb(Long.parseLong(hex, 16) | 0xff000000L);
                        parsed = new qc0(color);
                    } catch (Throwable e) {
                        // Any throw, such as NumberFormatException for non-hex text or for a bare
                        // "#" that leaves an empty string, becomes a Result failure instead of
                        // escaping composition.
                        parsed = ResultKt.createFailure(e);
                    }
                    // A failure maps to null, which sends control to the palette fallback.
                    qc0 colorValues = (qc0) (parsed instanceof Result.Failure ? null : parsed);
                    if (colorValues != null) {
                        background = colorValues.a;
                    } else {
                        // Fall back to a palette color picked from the story id
                        colors = StoriesKt.storyColors;
                        // Masking the sign bit keeps the index non-negative. A hash of -1 becomes
                        // 2147483647, which with 8 palette colors picks entry 7. The palette must
                        // be non-empty, since % 0 throws ArithmeticException.
                        background = ((qc0) colors.get((story.id.hashCode() & 0x7fffffff) % colors.size())).a;
                    }
                } else {
                    colors = StoriesKt.storyColors;
                    // Same id-based palette pick when the story has no bg at all.
                    background = ((qc0) colors.get((story.id.hashCode() & 0x7fffffff) % colors.size())).a;
                }
            } else {
                background = ColorValues.black;
            }
            Shape rectangle = Shapes.rectangle;
            // Fills the whole box with the chosen color using a rectangle shape, before any
            // gesture input is attached.
            Modifier backgroundModifier = androidx.compose.foundation.a.a(fillMaxSize, background, rectangle);
            Function0 onBack = this.onBack;
            boolean backChanged = composer.changedInstance(onBack);
            Object tapHandler = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            // The tap handler is replaced only when onBack is a different instance, or on first
            // composition while the slot still holds the empty sentinel.
            if (backChanged || tapHandler == empty) {
                tapHandler = new GestureHandler(onBack, 1);
                composer.updateRememberedValue(tapHandler);
            }
            // Keyed on Unit, a constant, so the key itself never changes between compositions.
            Modifier tapModifier = SuspendingPointerInputFilterKt.pointerInput(backgroundModifier, unit, (PointerInputEventHandler) tapHandler);
            String id = storyItem.userId;
            SnapshotMutableIntStateImpl listState = this.listState;
            // Reading the index here ties this composition to listState; the value goes into the
            // swipe pointer-input element alongside the user id.
            Integer index = listState.getIntValue();
            boolean itemChanged = composer.changed(storyItem);
            List stories = this.stories;
            // Non-short-circuit | makes every changed check run on each composition, which keeps
            // the composer's slot reads in the same order.
            boolean swipeChanged = itemChanged | composer.changed(stories) | composer.changedInstance(onBack);
            Object swipe = composer.rememberedValue();
            if (swipeChanged || swipe == empty) {
                // Rebuilt when the group, the stories list or onBack changes; isLoading, listState
                // and pagerState are captured as they are.
                StorySwipeHandler swipeHandler = new StorySwipeHandler(this.isLoading, listState, this.pagerState, storyItem, stories, onBack);
                composer.updateRememberedValue(swipeHandler);
                swipe = swipeHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) swipe;
            // The swipe input is chained after the tap input on the same full-size background box.
            Modifier boxModifier = tapModifier.then(new SuspendPointerInputElement(id, index, handler, 4));
            // Box children stack from the top-start corner; the media, caption and top column are
            // all children of this box.
            MeasurePolicy boxPolicy = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
            // Every layout node here follows one order: read key hash and locals, then materialize
            // the modifier. Next, start a reusable node, creating it when inserting or reusing it
            // otherwise. Finally set measure policy, locals, key hash and modifier. Each node is
            // closed later by end(true).
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setPolicy, boxPolicy);
            Function2 setLocals = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(composer, setLocals, locals);
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered one differs, which
            // avoids a redundant update on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            Modifier modifier = Modifier.Companion;
            boolean showVideo = this.showVideo;
            ChatSyncManager imageCache = this.imageCache;
            // Media area: a video view when showVideo is true; otherwise the remote image if there
            // is a mediaId; otherwise nothing over the background.
            if (showVideo) {
                composer.startReplaceGroup(324099316);
                ExoPlayer exoPlayer = this.player;
                boolean playerChanged = composer.changed(exoPlayer);
                Object factory = composer.rememberedValue();
                // The view factory is rebuilt only for a different player, so recomposing with the
                // same player reuses it.
                if (playerChanged || factory == empty) {
                    factory = new PlayerViewFactory(exoPlayer, 3);
                    composer.updateRememberedValue(factory);
                }
                androidx.compose.ui.viewinterop.a.a((Function1) factory, androidx.compose.foundation.layout.c.c, null, composer, 48);
                // The false branch opens an empty group with its own key, so both paths keep one
                // group for the end call below.
                if ((Boolean) this.showControls.getValue()) {
                    composer.startReplaceGroup(1534483795);
                    ProgressIndicators.circular(androidx.compose.foundation.layout.b.a(modifier, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 0);
                } else {
                    composer.startReplaceGroup(300276870);
                }
                // Two ends: the inner indicator group first, then the outer video group.
                composer.end(false);
                composer.end(false);
            } else {
                if (mediaId != null) {
                    composer.startReplaceGroup(1534487111);
                    // The image URL comes from imageCache.network.mediaUrl; the image fills the
                    // whole box with crop scaling.
                    RemoteImage.show(imageCache.network.mediaUrl(mediaId), null, androidx.compose.foundation.layout.c.c, ImageScales.crop, composer, 1573296, 1976);
                } else {
                    composer.startReplaceGroup(300276870);
                }
                composer.end(false);
            }
            String caption = story.caption;
            // A missing caption still opens and closes a group, so the group structure stays the
            // same either way.
            if (caption == null) {
                composer.startReplaceGroup(324604894);
                composer.end(false);
            } else {
                composer.startReplaceGroup(324604895);
                // Text-only stories get a 28sp bold caption centered in the box. Media stories get
                // a 16sp caption on a full-width band at the bottom.
                if (mediaId == null) {
                    composer.startReplaceGroup(-1503094934);
                    Text.text(caption, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.b.a(modifier, center), 32), ColorValues.white, TextUnits.sp(28), null, FontWeights.bold, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261032);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1475539534);
                    // The band is black at alpha 0.45, drawn across the full width at bottom
                    // center.
                    Modifier captionModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.b.a(modifier, bottomCenter).then(androidx.compose.foundation.layout.c.a), ColorValues.withAlpha(0.45F, ColorValues.black), rectangle);
                    float horizontal = 20;
                    // Padding is applied after the background, so the values 20, 16, 20 and 88 sit
                    // inside the band around the text.
                    Text.text(caption, androidx.compose.foundation.layout.a.n(captionModifier, horizontal, 16, horizontal, 88), ColorValues.white, TextUnits.sp(16), null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261096);
                    composer.end(false);
                }
                composer.end(false);
            }
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c.a;
            // Full-width column inset below the status bar; it holds the progress bars row and
            // then the header row.
            Modifier columnModifier = androidx.compose.foundation.layout.a.k(WindowInsetsPadding_androidKt.statusBarsPadding(fillMaxWidth), 8);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeUpdater.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            // Bars row spaces its children 4 apart and aligns them to the top.
            MeasurePolicy barsPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(4), Alignments.top, composer, 6);
            int barsKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a barsLocals = composer.currentCompositionLocalMap();
            Modifier barsMaterialized = ModifierMaterializer.materialize(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, barsPolicy);
            NodeUpdater.set(composer, setLocals, barsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), barsKeyHash)) {
                NodeUpdater.setCompositeKeyHash(barsKeyHash, composer, barsKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, barsMaterialized);
            // Wraps the whole loop so a change in the number of stories stays inside one replace
            // group.
            composer.startReplaceGroup(1550155109);
            // One progress bar per story of this user
            Iterator iterator = storyItem.list.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int next = i + 1;
                // Trips only if the index wraps negative past Integer.MAX_VALUE items.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Story segment = (Story) item;
                // Each bar's progress lambda sits in its own slot and is rebuilt when its index or
                // callbacks changes.
                boolean indexChanged = composer.changed(i);
                Animatable callbacks = this.callbacks;
                boolean actionChanged = indexChanged | composer.changed(callbacks);
                Object action = composer.rememberedValue();
                if (actionChanged || action == empty) {
                    // The index and listState are captured here, so each bar can report progress
                    // for its own position.
                    action = new IndexedAction(callbacks, i, 4, listState);
                    composer.updateRememberedValue(action);
                }
                Function0 progress = (Function0) action;
                if (!(1.0F > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                // Every bar has weight 1 with fill, so they split the row equally. Example: three
                // stories give i = 0, 1, 2 and three bars of equal width after the two 4-unit
                // gaps. Corners are clipped with radius 2.
                Modifier barModifier = ClipModifiers.clip(androidx.compose.foundation.layout.c.d(new LayoutWeightElement(1.0F, true), 3), Shapes.rounded(2));
                long barColor = ColorValues.white;
                // The track is white at 35% alpha behind the solid white bar.
                long trackColor = ColorValues.withAlpha(0.35F, barColor);
                Object stopIndicator = composer.rememberedValue();
                // Remembered once with no inputs, so it is created only on first composition.
                if (stopIndicator == empty) {
                    stopIndicator = new SimpleLambdas(16);
                    composer.updateRememberedValue(stopIndicator);
                }
                ProgressIndicators.linear(progress, barModifier, barColor, trackColor, 0, 0.0F, (Function1) stopIndicator, composer, 1576320);
                i = next;
            }
            // Closes the loop's replace group, then the bars row node.
            composer.end(false);
            composer.end(true);
            FillElement rowWidth = androidx.compose.foundation.layout.c.a;
            float gap = 10;
            // Header row spans the width, sits the 10-unit gap below the bars, and centers its
            // children vertically from the start.
            Modifier headerModifier = androidx.compose.foundation.layout.a.o(rowWidth, 0.0F, gap, 0.0F, 0.0F, 13);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement rowStart = Arrangements.start;
            MeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, headerPolicy);
            NodeUpdater.set(composer, setLocals, headerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                NodeUpdater.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, headerMaterialized);
            // Avatar of size 36, built from the group's name, avatarUrl and userId.
            Avatars.avatar(name, storyItem.avatarUrl, 36, storyItem.userId, composer, 384);
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // The title column takes the width left over between the avatar and the buttons, set
            // off from the avatar by the same gap.
            Modifier titleModifier = androidx.compose.foundation.layout.a.o(new LayoutWeightElement(1.0F, true), gap, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy titlePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer, 0);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a titleLocals = composer.currentCompositionLocalMap();
            Modifier titleMaterialized = ModifierMaterializer.materialize(composer, titleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, titlePolicy);
            NodeUpdater.set(composer, setLocals, titleLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                NodeUpdater.setCompositeKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, titleMaterialized);
            boolean isPreview = this.isPreview;
            // Preview pages show the fixed title "My story" instead of the user's name.
            String title = isPreview ? "My story" : name;
            long textColor = ColorValues.white;
            Text.text(title, null, textColor, 0L, null, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
            // Creation time from formatTimestamp, in white at 80% alpha and 12sp.
            Text.text(ChatListUiKt.formatTimestamp(story.createdAt), null, ColorValues.withAlpha(0.8F, textColor), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            // Closes the title column node.
            composer.end(true);
            // Video stories add an icon button whose action and icon content are both built on
            // firstFlag; the action is remembered once.
            if (showVideo) {
                composer.startReplaceGroup(298085951);
                Object toggle = composer.rememberedValue();
                MutableState firstFlag = this.firstFlag;
                if (toggle == empty) {
                    toggle = new BooleanStateAction(firstFlag, 0);
                    composer.updateRememberedValue(toggle);
                }
                IconButtons.iconButton((Function0) toggle, null, false, null, null, ComposableLambdas.composableLambda(-1145141550, new StateContent(firstFlag, 4), composer), composer, 1572870, 62);
            } else {
                composer.startReplaceGroup(624823191);
            }
            composer.end(false);
            MutableState secondFlag = this.secondFlag;
            // Preview pages add the delete button; its action works on secondFlag, which gates the
            // dialog composed near the end.
            if (isPreview) {
                composer.startReplaceGroup(298092691);
                Object openMenu = composer.rememberedValue();
                if (openMenu == empty) {
                    openMenu = new BooleanStateAction(secondFlag, 1);
                    composer.updateRememberedValue(openMenu);
                }
                IconButtons.iconButton((Function0) openMenu, null, false, null, null, StoryComposableSingletons.deleteIcon, composer, 1572870, 62);
                composer.end(false);
            } else {
                composer.startReplaceGroup(624823191);
                composer.end(false);
            }
            // The close button is always present and calls onBack directly.
            IconButtons.iconButton(onBack, null, false, null, null, StoryComposableSingletons.closeIcon, composer, 1572864, 62);
            // Closes the header row, then the top column.
            composer.end(true);
            composer.end(true);
            MutableState thirdFlag = this.thirdFlag;
            MutableState fourthFlag = this.fourthFlag;
            // Preview: a text button at bottom center, padded above the navigation bar. Its action
            // works on thirdFlag and its content is built from fourthFlag.
            if (isPreview) {
                composer.startReplaceGroup(1534557989);
                Object openList = composer.rememberedValue();
                if (openList == empty) {
                    openList = new BooleanStateAction(thirdFlag, 2);
                    composer.updateRememberedValue(openList);
                }
                Function0 onOpenList = (Function0) openList;
                Modifier listButtonModifier = androidx.compose.foundation.layout.a.k(WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.b.a(modifier, bottomCenter)), 16);
                ComposableLambda listButtonContent = ComposableLambdas.composableLambda(434168621, new StateLambda(fourthFlag, 10), composer);
                Buttons.text(onOpenList, listButtonModifier, false, null, null, null, listButtonContent, composer, 805306374, 508);
                composer.end(false);
            } else {
                composer.startReplaceGroup(300276870);
                composer.end(false);
            }
            CoroutineScope contentState = this.contentState;
            // Non-preview: a full-width reply row at bottom center, padded for the navigation bar
            // and the keyboard, holding a text field and a send button.
            if (!isPreview) {
                composer.startReplaceGroup(1534570703);
                Modifier replyModifier = androidx.compose.foundation.layout.a.k(WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.b.a(modifier, bottomCenter).then(rowWidth))), 12);
                MeasurePolicy replyPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                int replyKeyHash = Long.hashCode(composer.compoundKeyHash);
                androidx.compose.runtime.internal.a replyLocals = composer.currentCompositionLocalMap();
                Modifier replyMaterialized = ModifierMaterializer.materialize(composer, replyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, replyPolicy);
                NodeUpdater.set(composer, setLocals, replyLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), replyKeyHash)) {
                    NodeUpdater.setCompositeKeyHash(replyKeyHash, composer, replyKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, replyMaterialized);
                MutableState titleState = this.titleState;
                // The field shows titleState's current value; edits go to a remembered setter
                // built on titleState.
                String value = (String) titleState.getValue();
                if (!(1.0F > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                Object focusAction = composer.rememberedValue();
                MutableState textFocus = this.textFocus;
                if (focusAction == empty) {
                    // Focus changes go to a setter built on textFocus, wrapped in FocusCallback
                    // for onFocusChanged.
                    focusAction = new StateSetter(textFocus, 15);
                    composer.updateRememberedValue(focusAction);
                }
                Function1 onFocus = (Function1) focusAction;
                Modifier fieldModifier = FocusChangedModifierKt.onFocusChanged(layoutWeightElement, new FocusCallback(onFocus, 3));
                // The field outline uses corner radius 24; hint and clear colors are derived from
                // textColor and transparent.
                RoundedShape fieldShape = Shapes.rounded(24);
                long hintColor = ColorValues.withAlpha(0.6F, textColor);
                long clear = ColorValues.transparent;
                // Most color slots would be transparent, text-related ones textColor and one the
                // 60% hint color; the stand-in draws no colours.
                Object fieldColors = null;
                Object setText = composer.rememberedValue();
                if (setText == empty) {
                    setText = new StateSetter(titleState, 16);
                    composer.updateRememberedValue(setText);
                }
                TextFields.outlined(value, (Function1) setText, fieldModifier, false, null, null, StoryComposableSingletons.replyPlaceholder, null, null, null, null, false, null, null, null, true, 0, 0, fieldShape, fieldColors, composer, 12582960, 12582912, 1965944);
                // The submit handler is rebuilt when the scope, imageCache, group, story,
                // showVideo, onBack or menuState changes, or on first composition.
                boolean inputsChanged = composer.changed(contentState) | composer.changed(imageCache) | composer.changed(storyItem) | composer.changedInstance(story) | composer.changed(showVideo) | composer.changedInstance(onBack);
                NavController mutableStateString = this.menuState;
                boolean submitChanged = inputsChanged | composer.changed(mutableStateString);
                Object submit = composer.rememberedValue();
                if (submitChanged || submit == empty) {
                    submit = new SubmitAction(contentState, titleState, textFocus, imageCache, story, showVideo, storyItem, onBack, mutableStateString);
                    composer.updateRememberedValue(submit);
                }
                IconButtons.iconButton((Function0) submit, null, false, null, null, StoryComposableSingletons.sendReplyIcon, composer, 1572864, 62);
                // Closes the reply row node; the following end call closes the branch group.
                composer.end(true);
            } else {
                composer.startReplaceGroup(300276870);
            }
            // Closes the branch group opened by either the reply branch or the empty preview
            // branch.
            composer.end(false);
            // The viewers sheet is composed only while thirdFlag is true and lists fourthFlag's
            // value; its close action is a resetter on thirdFlag, remembered once.
            if ((Boolean) thirdFlag.getValue()) {
                composer.startReplaceGroup(1534623881);
                List list = (List) fourthFlag.getValue();
                Object closeList = composer.rememberedValue();
                if (closeList == empty) {
                    closeList = new StateResetter(thirdFlag, 28);
                    composer.updateRememberedValue(closeList);
                }
                StoriesKt.storyViewersSheet(list, (Function0) closeList, composer, 48);
            } else {
                composer.startReplaceGroup(300276870);
            }
            composer.end(false);
            // The delete dialog is composed while secondFlag is true. Its confirm buttons capture
            // the scope, imageCache, story, onRetry, onBack and secondFlag, and its dismiss action
            // resets secondFlag.
            if ((Boolean) secondFlag.getValue()) {
                composer.startReplaceGroup(1534627047);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateResetter(secondFlag, 29);
                    composer.updateRememberedValue(dismiss);
                }
                Dialogs.alertDialog((Function0) dismiss, ComposableLambdas.composableLambda(-1507815505, new DialogButtons(contentState, imageCache, story, this.onRetry, onBack, secondFlag, 3), composer), null, ComposableLambdas.composableLambda(-1476178383, new StateContent(secondFlag, 3), composer), null, StoryComposableSingletons.deleteTitle, ComposableLambdas.composableLambda(718760948, new FlagContent(3, showVideo), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(300276870);
            }
            composer.end(false);
            // Closes the outer box node opened for the whole page.
            composer.end(true);
            return unit;
        }
        // Skip path: nothing is emitted and the earlier output stays in place.
        composer.skipToGroupEnd();
        return unit;
    }
}
