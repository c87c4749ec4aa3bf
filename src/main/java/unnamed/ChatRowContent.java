/*
 * Supplies composable content that Compose calls with a Composer and a changed-bits int, branching
 * on switchId into a chat header, a full-screen media viewer or a navigation item. The header and
 * viewer read MutableState objects handed in by the constructors and cache their click, setter and
 * send lambdas in composer slots, so recomposition reuses them until a captured input changes.
 * Both emit their layouts by hand: start a reusable node, create or reuse it, then set measure
 * policy, locals, key hash and modifier, and finally end the groups in reverse order. The
 * navigation item only forwards its stored fields to Chips.navItem.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import app.milarel.data.Chat;
import app.milarel.data.Peer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function2 serves three composable bodies chosen by switchId: 0 is the chat header, 1
 * the media viewer, and any other value the bottom nav item. Each constructor stores its arguments
 * into the same Object fields under a different mapping. Each case in invoke must therefore cast
 * the fields exactly as its constructor filled them; the field names do not describe the contents.
 */
public final class ChatRowContent implements Function2 {
    /**
     * Fixed per constructor to 0, 1 or 2; the switch in invoke sends every value other than 0 and
     * 1 to the navigation item case, so 2 lands there.
     */
    public final int switchId;
    public final Object chat;
    public final Object context;
    public final Object draft;
    public final Object label;
    public final Object onClick;
    public final Object query;
    public final Object state;
    /**
     * The one typed flag, read by all three cases. In the header a true value keeps the stored
     * subtitle instead of computing one, and the flag is also passed to SubtitleContent. In the
     * viewer it makes a lone item's counter read View once. For the nav item it is the selected
     * argument.
     */
    public final boolean selected;

    // chat header
    public ChatRowContent(NavController state, String label, MutableState composer, MutableState changed, Chat colors, boolean typography, String shapes, MutableState selectable) {
        // Case 0 reads these back as follows: state is the NavController, label the chat id, draft
        // the editing flag, query the name text, chat the possibly null Chat, onClick the fallback
        // subtitle and context the thinking flag. The parameter names do not match these roles.
        this.switchId = 0;
        this.state = state;
        this.label = label;
        this.draft = composer;
        this.query = changed;
        this.chat = colors;
        this.selected = typography;
        this.onClick = shapes;
        this.context = selectable;
    }

    // media viewer
    public ChatRowContent(MediaPagerState list, SnapshotStateList selectedIds, Function0 onSwitch, boolean showSwitch, MutableState position, Context contextObject, Function3 content, MutableState preloadOptions) {
        // Case 1 reads these back as follows: label is the media item list, onClick the close
        // action, draft the HD flag, context the Android context given to each page, chat the send
        // callback and query the caption text.
        this.switchId = 1;
        this.state = list;
        this.label = selectedIds;
        this.onClick = onSwitch;
        this.selected = showSwitch;
        this.draft = position;
        this.context = contextObject;
        this.chat = content;
        this.query = preloadOptions;
    }

    // bottom nav item
    public ChatRowContent(Function0 onClick, Modifier modifier, boolean small, Function2 composer, NavItemColors changed, NavItemStyle colors2, NavItemPadding style, NavItemShape typographyOverride, int label) {
        // The default case reads state as the click action, label as the modifier and onClick as
        // the label composable. It reads draft, query, context and chat as the colors, style,
        // padding and shape objects.
        this.switchId = 2;
        this.state = onClick;
        this.label = modifier;
        this.selected = small;
        this.onClick = composer;
        this.draft = changed;
        this.query = colors2;
        this.context = style;
        this.chat = typographyOverride;
    }

    /**
     * Compose passes the Composer first and the changed-bits Integer second. Every branch returns
     * Unit, and the casts throw ClassCastException if other types arrive.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int switchId = this.switchId;
        // Sentinel compared against rememberedValue to spot a slot that has not been filled yet.
        // Each cached lambda below is created only on this sentinel or on a changed input.
        EmptySlot empty = ComposerDefaults.empty;
        Modifier modifier = Modifier.Companion;
        boolean selected = this.selected;
        Unit unit = Unit.INSTANCE;
        switch (switchId) {
            case 0:
                {
                    NavController chatState = (NavController) this.state;
                    String chatId = (String) this.label;
                    MutableState editing = (MutableState) this.draft;
                    MutableState nameField = (MutableState) this.query;
                    Chat chatInfo = (Chat) this.chat;
                    String subtitle = (String) this.onClick;
                    State thinking = (MutableState) this.context;
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    // The second argument is false only when the low two bits of changed equal 2;
                    // for example changed = 6 gives 6 & 3 = 2. When shouldExecute returns false,
                    // skipToGroupEnd keeps the group's previous content instead of running the
                    // body.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Editing mode swaps the whole row for a text field. The two branches open
                        // replace groups with different keys, so toggling the flag discards one
                        // branch's slots rather than reading them as the other's.
                        if (ChatComposablesKt.readBoolean(editing)) {
                            composer.startReplaceGroup(1472955686);
                            String newName = (String) nameField.getValue();
                            Object value = composer.rememberedValue();
                            // The setter captures only nameField, which comes from a field fixed
                            // at construction, so it is created once and never needs rebuilding.
                            if (value == empty) {
                                value = new StateSetter(nameField, 10);
                                composer.updateRememberedValue(value);
                            }
                            Function1 onNameChange = (Function1) value;
                            FillElement fill = androidx.compose.foundation.layout.c.a;
                            Function2 placeholder = ComposableSingletons.renameLabel;
                            TextFieldColorDefaults colorDefaults = TextFieldColorDefaults.INSTANCE;
                            long transparent = ColorValues.transparent;
                            TextFields.textField(newName, onNameChange, fill, false, null, placeholder, null, null, null, true, 0, 0, null,
                                    TextFieldColorDefaults.colors(transparent, transparent, 0L, transparent, transparent, composer, 2147477455), composer, 12583344, 12582912, 4063096);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1472969263);
                            // The click action captures both the controller and the chat id, so it
                            // is rebuilt whenever either changes. Using | rather than || makes
                            // both changed calls run, so the composer records each input every
                            // time.
                            boolean invalid = composer.changedInstance(chatState) | composer.changed(chatId);
                            Object value = composer.rememberedValue();
                            if (invalid || value == empty) {
                                value = new DispatchTask2(7, chatState, chatId);
                                composer.updateRememberedValue(value);
                            }
                            Modifier clickable = androidx.compose.foundation.a.e(modifier, false, null, (Function0) value, 15);
                            VerticalAlignment centerVertically = Alignments.centerVertically;
                            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                            int rowHash = Long.hashCode(composer.compoundKeyHash);
                            androidx.compose.runtime.internal.a rowLocals = composer.currentCompositionLocalMap();
                            Modifier rowModifier = ModifierMaterializer.materialize(composer, clickable);
                            Function0 constructor = NodeSetters.constructor;
                            // Emits a layout node: while inserting, a new node is created from
                            // constructor; otherwise the existing node at this position is reused.
                            // Policy, locals and modifier are then written into it. The column and
                            // viewer layouts below repeat this same sequence.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Function2 setPolicy = NodeSetters.setMeasurePolicy;
                            NodeUpdater.set(composer, setPolicy, rowPolicy);
                            Function2 setLocals = NodeSetters.setCompositionLocalMap;
                            NodeUpdater.set(composer, setLocals, rowLocals);
                            Function2 setHash = NodeSetters.setCompositeKeyHash;
                            // The key hash is written only on first insertion or when the stored
                            // value no longer equals the current hash, so it is not rewritten on
                            // every recomposition.
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                                NodeUpdater.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
                            }
                            Function2 setModifier = NodeSetters.setModifier;
                            NodeUpdater.set(composer, setModifier, rowModifier);
                            String type;
                            // Chat may be null. In that case type stays null, none of the fixed
                            // kinds match, and the generic avatar branch runs.
                            if (chatInfo != null) {
                                type = chatInfo.kind;
                            } else {
                                type = null;
                            }
                            // Chats of kind ai and saved get a circular surface with fixed
                            // singleton content. The ai avatar uses Avatars.aiColor, while saved
                            // uses the primary color of the current color scheme.
                            if (Intrinsics.areEqual(type, "ai")) {
                                composer.startReplaceGroup(1566314576);
                                Surfaces.surface(androidx.compose.foundation.layout.c.j(modifier, 40), Shapes.circle, Avatars.aiColor, 0L, 0.0F, 0.0F,
                                        null, ComposableSingletons.aiAvatar, composer, 12582918, 120);
                                composer.end(false);
                            } else if (Intrinsics.areEqual(type, "saved")) {
                                composer.startReplaceGroup(1566320105);
                                Surfaces.surface(androidx.compose.foundation.layout.c.j(modifier, 40), Shapes.circle,
                                        ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary, 0L,
                                        0.0F, 0.0F, null, ComposableSingletons.savedAvatar, composer, 12582918, 120);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1566326238);
                                String title;
                                // The title falls back to the empty string when the chat or its
                                // title is null.
                                if (chatInfo == null || (title = chatInfo.title) == null) {
                                    title = "";
                                }
                                String avatarUrl;
                                // The avatar source is chosen in order: the chat's own
                                // avatarMedia, then its peer's avatarMedia, else null. For
                                // example, a chat with no avatarMedia whose peer has one shows the
                                // peer's.
                                if (chatInfo == null || (avatarUrl = chatInfo.avatarMedia) == null) {
                                    if (chatInfo != null) {
                                        Peer peer = chatInfo.peer;
                                        if (peer != null) {
                                            avatarUrl = peer.avatarMedia;
                                        } else {
                                            avatarUrl = null;
                                        }
                                    } else {
                                        avatarUrl = null;
                                    }
                                }
                                // The chat id is passed along with the title and the avatar
                                // source.
                                Avatars.avatar(title, avatarUrl, 40, chatId, composer, 384);
                                composer.end(false);
                            }
                            Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(modifier, 10));
                            // Text column beside the avatar, holding the title and then the
                            // subtitle.
                            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                            int columnHash = Long.hashCode(composer.compoundKeyHash);
                            androidx.compose.runtime.internal.a columnLocals = composer.currentCompositionLocalMap();
                            Modifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, setPolicy, columnPolicy);
                            NodeUpdater.set(composer, setLocals, columnLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                                NodeUpdater.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                            }
                            NodeUpdater.set(composer, setModifier, columnModifier);
                            String name;
                            // Same empty-string fallback as the avatar title.
                            if (chatInfo == null || (name = chatInfo.title) == null) {
                                name = "";
                            }
                            Text.text(name, null, 0L, TextUnits.sp(17), null, FontWeights.semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                    composer, 1597440, 24960, 241582);
                            // When selected is false the stored subtitle is always overwritten,
                            // because every path below assigns a string. When selected is true,
                            // the value given to the constructor is shown unchanged.
                            if (!selected) {
                                // The thinking text wins only for ai chats. An ai chat that is not
                                // thinking falls through to the AI assistant text.
                                if ((Boolean) thinking.getValue() && Intrinsics.areEqual(chatInfo != null ? chatInfo.kind : null, "ai")) {
                                    subtitle = "thinking\u2026";
                                } else {
                                    StringBuilder builder;
                                    String suffix;
                                    if (Intrinsics.areEqual(chatInfo != null ? chatInfo.kind : null, "group")) {
                                        // Reached only when kind equals group, so chatInfo is
                                        // non-null here; a memberCount of 5 gives 5 members.
                                        int count = chatInfo.memberCount;
                                        builder = new StringBuilder();
                                        builder.append(count);
                                        suffix = " members";
                                        subtitle = builder.append(suffix).toString();
                                    } else if (!Intrinsics.areEqual(chatInfo != null ? chatInfo.kind : null, "channel")) {
                                        // Kinds are checked in the order ai, saved, secret,
                                        // sgroup, then a non-null disappearingSeconds, and the
                                        // first match wins. So a secret chat with a timer shows
                                        // the encryption text, and any remaining case, including a
                                        // null chat, gets tap here for info.
                                        subtitle = Intrinsics.areEqual(chatInfo != null ? chatInfo.kind : null, "ai") ? "AI assistant"
                                                : Intrinsics.areEqual(chatInfo != null ? chatInfo.kind : null, "saved") ? "Your private notes"
                                                : Intrinsics.areEqual(chatInfo != null ? chatInfo.kind : null, "secret")
                                                ? "\ud83d\udd12 End-to-end encrypted"
                                                : Intrinsics.areEqual(chatInfo != null ? chatInfo.kind : null, "sgroup")
                                                ? "\ud83d\udd12 End-to-end encrypted group"
                                                : (chatInfo != null ? chatInfo.disappearingSeconds : null) != null
                                                ? "\u23f1 Disappearing messages on" : "tap here for info";
                                    } else {
                                        // Channel branch, likewise only reached with a non-null
                                        // chat; a memberCount of 1200 gives 1200 subscribers.
                                        int count = chatInfo.memberCount;
                                        builder = new StringBuilder();
                                        builder.append(count);
                                        suffix = " subscribers";
                                        subtitle = builder.append(suffix).toString();
                                    }
                                }
                            }
                            // The final subtitle is handed over together with the content lambda
                            // keyed 74083880, which is built from SubtitleContent around the
                            // selected flag.
                            androidx.compose.animation.a.b(subtitle, null, null, null, "sub", null,
                                    ComposableLambdas.composableLambda(74083880, new SubtitleContent(selected), composer), composer, 1597440);
                            // Closes, innermost first, the column node, the row node and the
                            // replace group opened for the non-editing branch. The order must
                            // mirror the starts, or the groups would be mismatched.
                            composer.end(true);
                            composer.end(true);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // pagerState supplies the current page for the counter, the pager and the
                    // thumbnail strip. items is read for its size and is passed to the pages,
                    // thumbnails, remove action and send action.
                    MediaPagerState pagerState = (MediaPagerState) this.state;
                    SnapshotStateList items = (SnapshotStateList) this.label;
                    Function0 onClose = (Function0) this.onClick;
                    MutableState hdValue = (MutableState) this.draft;
                    Context viewerContext = (Context) this.context;
                    Function3 onSend = (Function3) this.chat;
                    MutableState captionValue = (MutableState) this.query;
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // pointerInput is keyed on Unit, so its PointerLambda handler keeps
                        // running across recompositions instead of restarting. systemBarsPadding
                        // comes after it in the chain, so the handler covers the full area while
                        // only the content inside is inset.
                        Modifier screenModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c,
                                ColorValues.black, Shapes.rectangle), Unit.INSTANCE, new PointerLambda(9)));
                        // Root column of the screen, holding in order the top bar, the pager, the
                        // optional thumbnail strip, the input row and the quality line.
                        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ModifierMaterializer.materialize(composer, screenModifier);
                        Function0 constructor = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(composer, setPolicy, columnPolicy);
                        Function2 setLocals = NodeSetters.setCompositionLocalMap;
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        Function2 setHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            NodeUpdater.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                        }
                        Function2 setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        FillElement fill = androidx.compose.foundation.layout.c.a;
                        Modifier topBarModifier = androidx.compose.foundation.layout.a.k(fill, 4);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        HorizontalArrangement start = Arrangements.start;
                        // Top bar row: close button, counter text taking the remaining width, HD
                        // toggle chip and, with more than one item, a remove button.
                        MeasurePolicy topBarPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int topBarHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a topBarLocals = composer.currentCompositionLocalMap();
                        Modifier topBarNodeModifier = ModifierMaterializer.materialize(composer, topBarModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, topBarPolicy);
                        NodeUpdater.set(composer, setLocals, topBarLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), topBarHash)) {
                            NodeUpdater.setCompositeKeyHash(topBarHash, composer, topBarHash, setHash);
                        }
                        NodeUpdater.set(composer, setModifier, topBarNodeModifier);
                        IconButtons.iconButton(onClose, null, false, null, null, ChatLambdas.closeIcon, composer, 1572864, 62);
                        // With 3 items and current page 0 the counter reads 1 / 3. A single item
                        // shows View once when selected is true and nothing otherwise.
                        String counter = items.size() > 1 ? pagerState.currentPage() + 1 + " / " + items.size() : selected ? "View once" : "";
                        long white = ColorValues.white;
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        // Weight 1 lets the counter take the width left after the buttons, pushing
                        // the chip and the remove button to the end of the row.
                        Text.text(counter, new LayoutWeightElement(1.0F, true), white, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 384, 0, 262136);
                        boolean hd = (Boolean) hdValue.getValue();
                        // The toggle captures only hdValue, so it is created once per slot. The
                        // same state is also read by the send action and the quality line.
                        Object toggle = composer.rememberedValue();
                        if (toggle == empty) {
                            toggle = new ToggleLambda(hdValue, 12);
                            composer.updateRememberedValue(toggle);
                        }
                        Function0 onToggle = (Function0) toggle;
                        Function2 hdLabel = ChatLambdas.hdLabel;
                        // The chip icon is a composable lambda over hdValue, so it reads the
                        // current HD flag whenever it composes.
                        Function2 hdIcon = ComposableLambdas.composableLambda(-501459089, new StateLambda(hdValue, 6), composer);
                        float defaultSize = ToggleDefaults.DEFAULT_SIZE;
                        long highlight = ColorValues.HIGHLIGHT;
                        ProviderBase localColors = ColorSchemeKt.LocalColorScheme;
                        ToggleColors defaults = ToggleDefaults.colors((ColorScheme) composer.consume(localColors));
                        long checkedThumb;
                        // HIGHLIGHT fills the checked thumb and every unchecked and disabled slot,
                        // while white fills the checked track, border and icon. Any slot whose
                        // chosen color equals the unspecified value takes the theme default
                        // instead.
                        if (highlight != 16L) {
                            checkedThumb = highlight;
                        } else {
                            checkedThumb = defaults.checkedThumb;
                        }
                        // 16L is the unspecified color
                        int whiteCompare = white < 16L ? -1 : white == 16L ? 0 : 1;
                        long checkedTrack;
                        if (whiteCompare != 0) {
                            checkedTrack = white;
                        } else {
                            checkedTrack = defaults.checkedTrack;
                        }
                        long checkedBorder = whiteCompare != 0 ? white : defaults.checkedBorder;
                        long checkedIcon = whiteCompare != 0 ? white : defaults.checkedIcon;
                        long uncheckedThumb = highlight != 16L ? highlight : defaults.uncheckedThumb;
                        long uncheckedTrack = highlight != 16L ? highlight : defaults.uncheckedTrack;
                        long uncheckedBorder = highlight != 16L ? highlight : defaults.uncheckedBorder;
                        long uncheckedIcon = highlight != 16L ? highlight : defaults.uncheckedIcon;
                        long disabledCheckedThumb = highlight != 16L ? highlight : defaults.disabledCheckedThumb;
                        long disabledCheckedTrack = highlight != 16L ? highlight : defaults.disabledCheckedTrack;
                        long disabledCheckedBorder = highlight != 16L ? highlight : defaults.disabledCheckedBorder;
                        long disabledCheckedIcon = highlight != 16L ? highlight : defaults.disabledCheckedIcon;
                        long disabledUncheckedThumb = highlight != 16L ? highlight : defaults.disabledUncheckedThumb;
                        Chips.toggleChip(hd, onToggle, hdLabel, null, false, hdIcon, null,
                                new ToggleColors(checkedThumb, checkedTrack, checkedBorder, checkedIcon, uncheckedThumb, uncheckedTrack,
                                        uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, disabledCheckedBorder,
                                        disabledCheckedIcon, disabledUncheckedThumb), null, null, composer, 197040,
                                3800);
                        // The empty replace group in the else branch keeps the group count the
                        // same in both branches, so the single end(false) after them closes
                        // whichever group was opened.
                        if (items.size() > 1) {
                            composer.startReplaceGroup(-466496696);
                            // The remove action is rebuilt when the pager state or the close
                            // action changes; with | both changed calls always run.
                            boolean invalid = composer.changed(pagerState) | composer.changed(onClose);
                            Object action = composer.rememberedValue();
                            if (invalid || action == empty) {
                                action = new PagerLambda(pagerState, items, onClose, 6, false);
                                composer.updateRememberedValue(action);
                            }
                            IconButtons.iconButton((Function0) action, null, false, null, null, ChatLambdas.removeIcon, composer, 1572864, 62);
                        } else {
                            composer.startReplaceGroup(-1655386563);
                        }
                        composer.end(false);
                        // Closes the top bar row node.
                        composer.end(true);
                        // hdValue viewed as read-only State, for the send action and the quality
                        // line.
                        State hdState = hdValue;
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        // The pager takes the column height left by the other rows, and each page
                        // is composed by PageContent with the items and the Android context.
                        Pagers.horizontalPager(pagerState, new LayoutWeightElement(1.0F, true), null, null, 0.0F, null, null, false, null, null,
                                null, ComposableLambdas.composableLambda(1123404456, new PageContent(0, items, viewerContext), composer), composer, 0);
                        // The thumbnail strip appears only for multiple items. Its item builder
                        // captures items and pagerState and is rebuilt when the pager state
                        // changes.
                        if (items.size() > 1) {
                            composer.startReplaceGroup(-1529996019);
                            Modifier thumbsModifier = androidx.compose.foundation.layout.a.k(modifier, 8);
                            SpacedArrangement spacing = Arrangements.spacedBy(6);
                            boolean pagerChanged = composer.changed(pagerState);
                            Object thumbs = composer.rememberedValue();
                            if (pagerChanged || thumbs == empty) {
                                thumbs = new ListLambda(7, items, pagerState);
                                composer.updateRememberedValue(thumbs);
                            }
                            UiKit.lazyRow(thumbsModifier, null, null, spacing, null, null, false, null, (Function1) thumbs, composer, 24582, 494);
                        } else {
                            composer.startReplaceGroup(-264839495);
                        }
                        composer.end(false);
                        // One gap value serves both the input row and the spacer between the
                        // caption field and the send button.
                        float gap = 8;
                        Modifier inputModifier = androidx.compose.foundation.layout.a.k(fill, gap);
                        MeasurePolicy inputPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int inputHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a inputLocals = composer.currentCompositionLocalMap();
                        Modifier inputNodeModifier = ModifierMaterializer.materialize(composer, inputModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, inputPolicy);
                        NodeUpdater.set(composer, setLocals, inputLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), inputHash)) {
                            NodeUpdater.setCompositeKeyHash(inputHash, composer, inputHash, setHash);
                        }
                        NodeUpdater.set(composer, setModifier, inputNodeModifier);
                        // Caption field bound to captionValue through a setter cached once, like
                        // the rename field. It takes the row width left by the button and uses a
                        // 24 rounded shape.
                        String caption = (String) captionValue.getValue();
                        Object setter = composer.rememberedValue();
                        if (setter == empty) {
                            setter = new StateSetter(captionValue, 12);
                            composer.updateRememberedValue(setter);
                        }
                        Function1 onCaptionChange = (Function1) setter;
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        Function2 placeholder = ChatLambdas.captionPlaceholder;
                        RoundedShape shape = Shapes.rounded(24);
                        TextFieldColorDefaults colorDefaults = TextFieldColorDefaults.INSTANCE;
                        long transparent;
                        TextFields.textField(caption, onCaptionChange, element, false, null, placeholder, null, null, null, false, 4, 0, shape,
                                TextFieldColorDefaults.colors(0L, 0L, 0L, transparent = ColorValues.transparent, transparent, composer, 2147477503), composer, 12582960, 100663296, 1834872);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(modifier, gap));
                        // The send action is rebuilt only when onSend changes. It captures items,
                        // captionValue and hdState as state objects rather than snapshots of their
                        // values.
                        boolean sendChanged = composer.changed(onSend);
                        Object sendAction = composer.rememberedValue();
                        if (sendChanged || sendAction == empty) {
                            sendAction = new SendLambda(onSend, items, captionValue, hdState, 2);
                            composer.updateRememberedValue(sendAction);
                        }
                        // Floating button colored with the theme primary; its content from
                        // ButtonContent also receives the item list.
                        ActionButtons.fab((Function0) sendAction, null, null, ((ColorScheme) composer.consume(localColors)).primary, 0L, null,
                                ComposableLambdas.composableLambda(-112220148, new ButtonContent(items, 2), composer),
                                composer, 12582912, 118);
                        // Closes the input row node.
                        composer.end(true);
                        // Quality line under the input: Original quality (HD) when the HD flag is
                        // true, the data-saving text otherwise, drawn in white at 0.7 alpha and 12
                        // sp.
                        Text.text(((Boolean) hdState.getValue()).booleanValue() ? "Original quality (HD)"
                                : "Standard quality \u00b7 saves data",
                                androidx.compose.foundation.layout.a.o(fill, 0.0F, 0.0F, 0.0F, 6, 7), ColorValues.withAlpha(0.7F, white),
                                TextUnits.sp(12), null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 25008,
                                0, 261096);
                        // Closes the root column node.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Runs for switchId 2 and for any value other than 0 and 1. Everything is
                    // forwarded to Chips.navItem together with the stored selected flag.
                    Function0 onClick = (Function0) this.state;
                    Modifier itemModifier = (Modifier) this.label;
                    Function2 itemLabel = (Function2) this.onClick;
                    NavItemColors colors = (NavItemColors) this.draft;
                    NavItemStyle colors2 = (NavItemStyle) this.query;
                    NavItemPadding padding = (NavItemPadding) this.context;
                    NavItemShape itemShape = (NavItemShape) this.chat;
                    Composer composer = (Composer) object;
                    int flags = ChangedFlags.update(24631);
                    Chips.navItem(onClick, itemModifier, this.selected, itemLabel, colors, colors2, padding, itemShape, composer, flags);
                    return unit;
                }
        }
    }
}
