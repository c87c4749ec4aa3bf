/*
 * Renders thirteen different pieces of Compose UI from one Function2 class: each constructor
 * stores an integer kind and four captured values, and invoke(composer, changed) switches on the
 * kind, casts the values to the types that body expects, and emits nodes, text, buttons and
 * remembered click actions through the Composer. Kinds 9, 10 and 11 go to private helper methods,
 * kinds 3 and 6 delegate straight to other composables, and any kind outside 0 to 11 draws the
 * username field. Every body keeps the same order: ask the composer whether it may skip, open
 * nodes or replace groups, read and refresh remembered slots in a fixed sequence, then close every
 * group it opened. The only state shared between instances is the static shield icon kept in
 * IconCache.
 */
package unnamed;

import androidx.navigation.NavController;
import kotlin.Unit;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.navigation.NavController;
import app.milarel.MainActivity;
import app.milarel.data.Chat;
import app.milarel.data.DeviceInfo;
import app.milarel.data.Message;

import java.util.Arrays;
import kotlin.Pair;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * Composable content lambda shared by several screens; {@code kind} selects which body
 * {@link #invoke(Object, Object)} renders with the four captured values.
 */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Picks the body invoke renders: 0 to 11 each have a case, and any other value falls to the
     * default profile-field body. Three constructors fix the kind themselves (3, 6 or 7); the rest
     * store the caller's kindArg unchanged.
     */
    public final int kind;
    /**
     * The four captured values have no fixed type; each kind reads them with its own casts. For
     * example, kind 2 treats first as the chat id String, kind 10 treats it as a DeviceInfo, and
     * kind 1 treats it as a Message.
     */
    public final Object first;
    /**
     * Holds the ChatSyncManager in kinds 0, 2, 4, 8, 9, 10 and 11, a MutableState in kinds 1, 5, 7
     * and the default body, a NavController in kind 3 and a ButtonContent in kind 6.
     */
    public final Object second;
    public final Object third;
    /**
     * In kinds 0, 6 and 7 this is the click callback (a Function0). Kinds 4 and 5 read it as a
     * NavController, kind 2 as the Chat, and the remaining kinds as a MutableState.
     */
    public final Object fourth;

    /**
     * Always yields kind 6, independent of kindArg. invoke then forwards the modifier, content and
     * style, with the callback taken from fourth, to PersonIcons.Button.
     */
    public ComposeScreenLambda(Function0 fourthArg, Modifier firstArg, ButtonContent secondArg, ButtonStyle thirdArg, int kindArg) {
        kind = 6;
        this.fourth = fourthArg;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
    }

    /**
     * Kind 9 body. It builds a DispatchTask3 from the scope, the second state and the sync
     * manager, and passes it together with a flag to androidx.compose.material3.a.a. The flag is
     * true while the first state holds a non-null String.
     */
    private final Object renderBanner(Object composerArg, Object changedArg) {
        CoroutineScope scope = (CoroutineScope) this.first;
        ChatSyncManager chatSync = (ChatSyncManager) this.second;
        MutableState valueState = (MutableState) this.third;
        MutableState stateFlow = (MutableState) this.fourth;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The low two bits of changed tell the composer whether the caller's inputs may be
        // unchanged. When they equal 2 (changed = 2 or 6, say), the composer may skip the body and
        // keep the previous output. With 0, 1 or 3 the body runs. Every case of invoke uses this
        // same test.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Reading the state during composition ties this body to it, so a later change of the
            // String, for example from null to "x", recomposes it and flips hasTitle.
            boolean hasTitle = (String) valueState.getValue() != null;
            // Uses the non-short-circuit | so that both changedInstance calls always run. Each
            // call reads and updates its own slot, so skipping one would shift every later slot
            // read in this group.
            boolean changed = composer.changedInstance(scope) | composer.changedInstance(chatSync);
            Object cached = composer.rememberedValue();
            // The task is rebuilt only when the scope or sync manager instance differs from last
            // time, or when the slot is still empty on first composition. stateFlow is not a key,
            // so a different stateFlow alone keeps the older task.
            if (changed || cached == ComposerDefaults.empty) {
                DispatchTask3 task = new DispatchTask3(scope, stateFlow, chatSync, 27, false);
                composer.updateRememberedValue(task);
                cached = task;
            }
            // The cached task is handed over as a Function1, so the same object identity reaches
            // the callee across recompositions until one of the keys changes.
            androidx.compose.material3.a.a(hasTitle, (Function1) cached, null, false, null, composer, 0);
        } else {
            // When the composer allows a skip, this leaves the group's previous nodes and slots as
            // they were instead of re-emitting them.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 11 body: a text button whose action, a UiActionTask built from the clipboard manager,
     * chat id, sync manager and state, is cached in a remembered slot.
     */
    private final Object renderPrompt(Object composerArg, Object changedArg) {
        ClipboardManager chatRef = (ClipboardManager) this.first;
        String chatId = (String) this.third;
        ChatSyncManager chatSync = (ChatSyncManager) this.second;
        MutableState state = (MutableState) this.fourth;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // changed compares the chat id by equals, while changedInstance compares the clipboard
            // and sync manager by reference. A new String with the same characters therefore keeps
            // the cached action.
            boolean changed = composer.changedInstance(chatRef) | composer.changed(chatId) | composer.changedInstance(chatSync);
            Object cached = composer.rememberedValue();
            if (changed || cached == ComposerDefaults.empty) {
                // The state in fourth is captured but is not a key; only the three values checked
                // above decide whether the action is rebuilt.
                cached = new UiActionTask(chatRef, chatId, chatSync, state, 20);
                composer.updateRememberedValue(cached);
            }
            // The button label comes from a shared static composable, so only the onClick argument
            // varies between recompositions.
            Buttons.text((Function0) cached, null, false, null, null, null, ComposableSingletons.promptButtonContent, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 10 body: a text button with a UiActionTask for a device entry. It is drawn only for
     * devices that are not the current one; the current device gets an empty group instead.
     */
    private final Object renderDeviceButton(Object composerArg, Object changedArg) {
        DeviceInfo device = (DeviceInfo) this.first;
        CoroutineScope scope = (CoroutineScope) this.third;
        ChatSyncManager chatSync = (ChatSyncManager) this.second;
        MutableState state = (MutableState) this.fourth;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // For device.current == true nothing visible is emitted, but the else branch still
            // opens a group so both paths close with the same end(false) below.
            if (!device.current) {
                // Each branch uses its own replace-group key. When device.current flips between
                // compositions, the composer sees a different key and replaces the group's content
                // instead of reading slots laid out by the other branch.
                composer.startReplaceGroup(1691815173);
                // The device is compared with changed, which uses equals, so an equal DeviceInfo
                // copy keeps the cached action. The scope and sync manager are compared by
                // reference.
                boolean changed = composer.changedInstance(scope) | composer.changedInstance(chatSync) | composer.changed(device);
                Object cached = composer.rememberedValue();
                if (changed || cached == ComposerDefaults.empty) {
                    cached = new UiActionTask(scope, device, chatSync, state, 16);
                    composer.updateRememberedValue(cached);
                }
                Buttons.text((Function0) cached, null, false, null, null, null, ComposableSingletons.deviceButtonContent, composer, 805306368, 510);
            } else {
                composer.startReplaceGroup(899945268);
            }
            // Closes whichever replace group the branch above opened; removing it from either path
            // would leave groups unbalanced.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the four fields and a few shared constants into locals once, then dispatches on kind.
     * Each case casts the locals to the types its constructor stored. An instance built with a
     * kind whose casts do not fit the stored values throws ClassCastException here when it is
     * invoked.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The empty modifier, used as the base modifier whenever a node needs no size, padding or
        // click behaviour.
        Modifier modifier = Modifier.Companion;
        // rememberedValue returns this marker for a slot that has never been written. Comparing
        // against it is how each case detects first composition and builds its cached action once.
        EmptySlot sentinel = ComposerDefaults.empty;
        Unit unit = Unit.INSTANCE;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 2:
                {
                    ChatSyncManager chatSync = (ChatSyncManager) secondValue;
                    String chatId = (String) firstValue;
                    MutableState state = (MutableState) thirdValue;
                    Chat chat = (Chat) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Kind 2 body, the disappearing-message picker. An outer row holds a
                        // heading and then one clickable row per timer option, each with a switch
                        // and a label.
                        MeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, composer, 0);
                        // The compound key hash identifies this position in the composition. It is
                        // stored on the node so saved state can be matched to it.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeSetters.companion.getClass();
                        Function0 createNodeFn = NodeSetters.constructor;
                        composer.startReusableNode();
                        // inserting is true the first time this position is composed, and only
                        // then is a node created. On later passes the existing node is reused and
                        // only the setters below update it.
                        if (composer.inserting) {
                            composer.createNode(createNodeFn);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
                        NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, locals);
                        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                        // The key hash is written when the node is new or when the stored value
                        // differs. An unchanged hash costs only the comparison.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                        // The heading colour is read from the theme's LocalColorScheme, so it
                        // follows theme changes without being a captured value.
                        Text.text("New messages will vanish after:", null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurface, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                        // Wraps the option loop in a replace group. The option rows' slots stay
                        // inside one group that end(false) below closes.
                        composer.startReplaceGroup(-1260896671);
                        // Disappearing-message timer options: seconds (null = off) and label
                        Pair[] options = new Pair[4];
                        options[0] = new Pair(null, "Off");
                        // Each value is the label's span in seconds: 86400 = 24 × 60 × 60, 604800
                        // = 7 × 86400 and 7776000 = 90 × 86400.
                        Integer oneDay = 86400;
                        options[1] = new Pair(oneDay, "24 hours");
                        Integer oneWeek = 604800;
                        options[2] = new Pair(oneWeek, "7 days");
                        Integer ninetyDays = 7776000;
                        options[3] = new Pair(ninetyDays, "90 days");
                        // Each pass reads its own remembered slot in sequence, so the four options
                        // keep four separate cached actions. Reordering or removing an entry in
                        // the options array shifts which slot each option's action lands in.
                        for (Pair option : (List<Pair>) Arrays.asList(options)) {
                            Integer seconds = (Integer) option.getFirst();
                            String label = (String) option.getSecond();
                            FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                            // seconds is null for "Off"; changed compares it by equals, so the
                            // null key stays stable across passes and does not force a rebuild.
                            boolean changed = composer.changedInstance(chatSync) | composer.changed(chatId) | composer.changed(seconds);
                            Object cached = composer.rememberedValue();
                            ChatSyncManager chatSyncNext;
                            String chatIdNext;
                            // chatSyncNext and chatIdNext end up holding the same references on
                            // both paths, so the reassignments at the end of the loop leave
                            // chatSync and chatId unchanged for the next option.
                            if (!changed && cached != sentinel) {
                                chatSyncNext = chatSync;
                                chatIdNext = chatId;
                            } else {
                                // The action captures the option's seconds value, so tapping a row
                                // acts on that row's timer value (null for "Off").
                                cached = new UiActionTask(chatSyncNext = chatSync, state, chatIdNext = chatId, seconds, 8);
                                composer.updateRememberedValue(cached);
                            }
                            // The whole row is made clickable with the cached action as its
                            // handler, and padding is then applied on top of the clickable area.
                            Modifier clickableMod = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.e(fillWidth, false,
                                    null, (Function0) cached, 15), 0.0F, 10, 1);
                            VerticalAlignment vertical = Alignments.centerVertically;
                            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.top, vertical, composer, 48);
                            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                            androidx.compose.runtime.internal.a locals1 = composer.currentCompositionLocalMap();
                            Modifier materialized1 = ModifierMaterializer.materialize(composer, clickableMod);
                            NodeSetters.companion.getClass();
                            Function0 createNodeFn2 = NodeSetters.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(createNodeFn2);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                            NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, locals1);
                            Function2 setKeyHash1 = NodeSetters.setCompositeKeyHash;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                                NodeUpdater.setCompositeKeyHash(hashCode1, composer, hashCode1, setKeyHash1);
                            }
                            NodeUpdater.set(composer, NodeSetters.setModifier, materialized1);
                            // A switch is on when the chat's current timer equals this row's
                            // seconds. With chat == null the compared value is null, so only "Off"
                            // is on. With disappearingSeconds 604800 only "7 days" is on. A value
                            // not in the list, such as 3600, leaves every switch off.
                            SwitchComponents.Switch(Intrinsics.areEqual(chat != null ? chat.disappearingSeconds : null, seconds), null, false, null, composer, 48);
                            // Two leading spaces separate the label text from the switch drawn
                            // just before it.
                            Text.text("  ".concat(label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composer, 0, 0, 262142);
                            // Closes the option's row node opened inside this iteration; each loop
                            // pass must open and close exactly one node.
                            composer.end(true);
                            chatSync = chatSyncNext;
                            chatId = chatIdNext;
                        }
                        // The first end closes the replace group around the loop; the second
                        // closes the outer row node opened at the start of this case.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    String chatId = (String) firstValue;
                    NavController title = (NavController) secondValue;
                    MainActivity activity = (MainActivity) thirdValue;
                    MutableState state = (MutableState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kind 3 is a thin bridge: the whole screen comes from
                    // ChatComposablesKt.ChatScreen with the four captured values in field order.
                    ChatComposablesKt.ChatScreen(chatId, title, activity, state, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 4:
                {
                    ChatSyncManager chatSync = (ChatSyncManager) secondValue;
                    String chatId = (String) firstValue;
                    Chat chat = (Chat) thirdValue;
                    NavController title = (NavController) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        Modifier sixteen = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.a, 16);
                        // Kind 4 body, a warning panel for an unknown sender. An outer container
                        // holds a row with the shield icon and title, a caution paragraph, and a
                        // row with a filled delete button and an "Accept" text button.
                        MeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, sixteen);
                        NodeSetters.companion.getClass();
                        Function0 createNodeFn = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNodeFn);
                        } else {
                            composer.useNode();
                        }
                        // The node setters and the constructor are kept in locals because every
                        // nested node in this case reuses them in the same order: policy, locals,
                        // key hash, modifier.
                        Function2 setPolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(composer, setPolicy, policy);
                        Function2 setLocals = NodeSetters.setCompositionLocalMap;
                        NodeUpdater.set(composer, setLocals, locals);
                        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        Function2 setModifierFn = NodeSetters.setModifier;
                        NodeUpdater.set(composer, setModifierFn, materialized);
                        VerticalAlignment vertical = Alignments.centerVertically;
                        // The first inner row aligns the icon and title vertically centred, using
                        // the empty base modifier.
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.top, vertical, composer, 48);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals1 = composer.currentCompositionLocalMap();
                        Modifier materialized1 = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNodeFn);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, locals1);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                            NodeUpdater.setCompositeKeyHash(hashCode1, composer, hashCode1, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifierFn, materialized1);
                        // Shield icon is built once and cached
                        ImageVector shield = IconCache.shieldIcon;
                        // The vector is built on the first composition that finds the static field
                        // empty; every later pass, in any instance, reuses the stored ImageVector.
                        if (shield == null) {
                            // A 24 × 24 viewport at 24 dp, filled with a solid black brush. The
                            // path has two closed subpaths: an outline starting at (12, 2) and a
                            // second one inside it starting at (18, 11.09).
                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Shield", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int colorInt = FillTypes.defaultType;
                            SolidColor fillBrush = new SolidColor(ColorValues.black);
                            PathBuilder pathBuilder = new PathBuilder(2);
                            pathBuilder.moveTo(12.0F, 2.0F);
                            pathBuilder.lineTo(4.0F, 5.0F);
                            pathBuilder.verticalLineToRelative(6.09F);
                            pathBuilder.curveToRelative(0.0F, 5.05F, 3.41F, 9.76F, 8.0F, 10.91F);
                            pathBuilder.curveToRelative(4.59F, -1.15F, 8.0F, -5.86F, 8.0F, -10.91F);
                            pathBuilder.verticalLineTo(5.0F);
                            pathBuilder.lineTo(12.0F, 2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(18.0F, 11.09F);
                            pathBuilder.curveToRelative(0.0F, 4.0F, -2.55F, 7.7F, -6.0F, 8.83F);
                            pathBuilder.curveToRelative(-3.45F, -1.13F, -6.0F, -4.82F, -6.0F, -8.83F);
                            pathBuilder.verticalLineToRelative(-4.7F);
                            pathBuilder.lineToRelative(6.0F, -2.25F);
                            pathBuilder.lineToRelative(6.0F, 2.25F);
                            pathBuilder.verticalLineTo(11.09F);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fillBrush);
                            shield = builder.build();
                            IconCache.shieldIcon = shield;
                        }
                        // The icon is drawn with a null content description.
                        IconViews.Icon(shield, null, null, 0L, composer, 48, 12);
                        Text.text("  Not in your contacts", null, 0L, 0L, null, FontWeights.medium, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 1572870, 0, 262078);
                        // Closes the icon-and-title row; the caution text that follows belongs to
                        // the outer container.
                        composer.end(true);
                        long bodySize = TextUnits.sp(14);
                        // A fixed caution paragraph at 14 sp with padding applied to the base
                        // modifier.
                        Text.text("Be careful with links, money requests and OTPs. Nobody from ExampleChat will ask for your code.",
                                androidx.compose.foundation.layout.a.m(modifier, 0.0F, 6, 1), 0L, bodySize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262124);
                        // The button row spaces its children 8 apart and opens a third node under
                        // the outer container.
                        MeasurePolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8), Alignments.centerHorizontally, composer, 6);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals2 = composer.currentCompositionLocalMap();
                        Modifier materialized2 = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNodeFn);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, rowPolicy2);
                        NodeUpdater.set(composer, setLocals, locals2);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                            NodeUpdater.setCompositeKeyHash(hashCode2, composer, hashCode2, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifierFn, materialized2);
                        // The button's action is rebuilt only when the chatSync instance or
                        // the chatId changes.
                        boolean changedChat = composer.changedInstance(chatSync) | composer.changed(chatId);
                        Object cached = composer.rememberedValue();
                        if (changedChat || cached == sentinel) {
                            // The delete action captures the sync manager and chat id with the
                            // selector 11 and is rebuilt only on the changes checked above.
                            cached = new DispatchTask2(11, chatSync, chatId);
                            composer.updateRememberedValue(cached);
                        }
                        // The filled button shows the shared delete icon as its content, and the
                        // cached DispatchTask2 becomes its click handler.
                        Buttons.filled((Function0) cached, null, false, null, null, null, null, null, DeleteIcons.deleteIcon, composer, 805306368, 510);
                        // The "Accept" action depends on four values. chat, chatSync and the
                        // NavController are compared by reference and chatId by equals, so any of
                        // them changing rebuilds it.
                        boolean changedAll = composer.changedInstance(chat) | composer.changedInstance(chatSync) | composer.changed(chatId) | composer.changedInstance(title);
                        Object cached2 = composer.rememberedValue();
                        if (changedAll || cached2 == sentinel) {
                            // The UiActionTask receives chat, the NavController, chatSync and
                            // chatId with the selector 4.
                            UiActionTask action = new UiActionTask(chat, title, chatSync, chatId, 4);
                            composer.updateRememberedValue(action);
                            cached2 = action;
                        }
                        // This text-button call takes one fewer integer argument than the other
                        // Buttons.text calls in this class, and its label is a MenuText built on
                        // each pass.
                        Buttons.text((Function0) cached2, null, false, null, null, null, new MenuText("Accept", 8), composer, 805306368);
                        // The two ends close the button row and then the outer container,
                        // mirroring the two nodes still open at this point.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5, the new-chat route's top bar: its title and back button.
                    SnapshotStateList sheet = (SnapshotStateList) firstValue;
                    MutableState state = (MutableState) secondValue;
                    String chatId = (String) thirdValue;
                    NavController title = (NavController) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Both slot contents are wrapped with composableLambda under fixed keys.
                        // The NavController and chat id are captured only by the second lambda,
                        // and sheet only by the first.
                        TopBars.topBar(ComposableLambdas.composableLambda(-1258788399, new ChatUiLambda(18, sheet, state), composer), null,
                                ComposableLambdas.composableLambda(-832233901, new ComposeLambda(chatId, title, state), composer),
                                null, 0.0F, null, null, composer, 390, 250);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                return renderBanner(composerArg, changedArg);
            case 10:
                return renderDeviceButton(composerArg, changedArg);
            case 1:
                {
                    Message message = (Message) firstValue;
                    MutableState editState = (MutableState) secondValue;
                    MutableState replyState = (MutableState) thirdValue;
                    MutableState contentState = (MutableState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Kind 1 body, the bar shown above the composer while replying to or editing a
                    // message. It holds a marker box, a weighted column with a header and a
                    // preview, and an icon button.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                        float padding = 6;
                        // Padding of 16 on one side, 4 on the other and 6 above and below frames
                        // the row across the full width.
                        Modifier paddedMod = androidx.compose.foundation.layout.a.n(fillWidth, 16, padding, 4, padding);
                        VerticalAlignment vertical = Alignments.centerVertically;
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.top, vertical, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, paddedMod);
                        NodeSetters.companion.getClass();
                        Function0 createNodeFn = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNodeFn);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        Function2 setLocals = NodeSetters.setCompositionLocalMap;
                        NodeUpdater.set(composer, setLocals, locals);
                        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        Function2 setModifierFn = NodeSetters.setModifier;
                        NodeUpdater.set(composer, setModifierFn, materialized);
                        Modifier barMod = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.n(modifier, 3),
                                36);
                        ComposeStateProvider userLocal = ColorSchemeKt.LocalColorScheme;
                        // A box filled with the theme surface colour and clipped to a circle shape
                        // sits at the start of the row.
                        BoxLayouts.box(androidx.compose.foundation.a.a(barMod, ((ColorScheme) composer.consume(userLocal)).surface, Shapes.circle), composer, 0);
                        // LayoutWeightElement needs a weight above zero; with the fixed 1.0 this
                        // check passes and Checks.fail is not reached.
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        // The weighted column with fill = true takes all width left after the
                        // marker box and the icon button.
                        Modifier weightMod = androidx.compose.foundation.layout.a.m(new LayoutWeightElement(1.0F, true), 10, 0.0F,
                                2);
                        MeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, composer, 0);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals1 = composer.currentCompositionLocalMap();
                        Modifier materialized1 = ModifierMaterializer.materialize(composer, weightMod);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNodeFn);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, policy);
                        NodeUpdater.set(composer, setLocals, locals1);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                            NodeUpdater.setCompositeKeyHash(hashCode1, composer, hashCode1, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifierFn, materialized1);
                        // editState decides the header: any non-null value shows "Edit message",
                        // and null shows "Replying". Reading it here ties recomposition to it.
                        String headerText = editState.getValue() != null ? "Edit message" : "Replying";
                        long headerColor = ((ColorScheme) composer.consume(userLocal)).surface;
                        Text.text(headerText, null, headerColor, TextUnits.sp(13), null, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                1597440, 0, 262058);
                        // The preview text comes from ChatListUiKt.getMessagePreview for the
                        // captured message, drawn at 14 sp.
                        Text.text(ChatListUiKt.getMessagePreview(message), null, 0L, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, composer, 24576, 24960, 241646);
                        // Closes the weighted column before the icon button is added, so the
                        // button becomes a sibling in the outer row.
                        composer.end(true);
                        Object cached = composer.rememberedValue();
                        // Remembered with no keys, so the MessageEditAction is built once for this
                        // slot and keeps the three state objects it first captured.
                        if (cached == sentinel) {
                            cached = new MessageEditAction(replyState, editState, contentState, 1);
                            composer.updateRememberedValue(cached);
                        }
                        // The icon button shows the large delete icon and runs the cached
                        // MessageEditAction, which holds replyState, editState and contentState.
                        IconButtons.iconButton((Function0) cached, null, false, null, null, DeleteIcons.deleteIconLarge, composer, 1572870, 62);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                return renderPrompt(composerArg, changedArg);
            case 0:
                {
                    // Kind 0 body, the direct call screen: avatar, peer name, status line,
                    // encryption note, then a control area chosen by call status. onAccept is
                    // supplied by the caller rather than built here.
                    DirectCallState callState = (DirectCallState) firstValue;
                    ChatSyncManager chatSync = (ChatSyncManager) secondValue;
                    SnapshotMutableIntStateImpl timer = (SnapshotMutableIntStateImpl) thirdValue;
                    Function0 onAccept = (Function0) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.c.c;
                        // The same 32 is used for the outer padding and for the final spacer, so
                        // the top and bottom margins stay equal if it is changed here.
                        float spacing = 32;
                        Modifier sized = androidx.compose.foundation.layout.a.k(fillWidth, spacing);
                        HorizontalAlignment horizontal = Alignments.start;
                        MeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.center, horizontal, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a compositionLocals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, sized);
                        NodeSetters.companion.getClass();
                        Function0 createNodeFn = NodeSetters.constructor;
                        // Every startReusableNode in this class is closed by end(true),
                        // and every startReplaceGroup by end(false). Keep them
                        // paired or the slot table falls out of step with the emitted nodes.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNodeFn);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(composer, setPolicy, policy);
                        Function2 setLocals = NodeSetters.setCompositionLocalMap;
                        NodeUpdater.set(composer, setLocals, compositionLocals);
                        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        Function2 setModifierFn = NodeSetters.setModifier;
                        NodeUpdater.set(composer, setModifierFn, materialized);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 64));
                        // The avatar is a 112-sized surface whose inner content is an
                        // AvatarContent lambda over the call state. Its colour is a fixed ARGB
                        // value.
                        Surfaces.surface(androidx.compose.foundation.layout.c.j(modifier, 112), Shapes.rectangle, ColorFactory.fromArgb(4280723098L), 0L, 0.0F, 0.0F,
                                null, ComposableLambdas.composableLambda(-1617999199, new AvatarContent(callState, 0), composer), composer, 12583302, 120);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 20));
                        // The call state fields are read once into locals, so every later branch
                        // in this pass sees one consistent snapshot of the state.
                        String peerName = callState.peerName;
                        boolean speakerOn = callState.isSpeakerOn;
                        boolean muted = callState.isMuted;
                        boolean video = callState.isVideoEnabled;
                        DirectCallStatus status = callState.status;
                        Text.text(peerName, null, 0L, TextUnits.sp(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262126);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 6));
                        // The labels follow DirectCallStatus declaration order, not constant names.
                        // Ordinal 1 shows calling, 2 incoming, 3 connecting, 4 elapsed time and 5
                        // ended; any other ordinal, including 0, shows an empty line. Reordering
                        // the enum changes what is shown.
                        int ordinal = status.ordinal();
                        // For the elapsed case the timer's seconds are split into minutes and
                        // seconds: 125 gives "2:05". Minutes are not capped, so 3725 gives
                        // "62:05". For ordinal 2 the label also depends on whether video is
                        // enabled.
                        Text.text(ordinal != 1
                                ? ordinal != 2
                                ? ordinal != 3
                                ? ordinal != 4 ? ordinal != 5 ? "" : "Call ended"
                                : String.format("%d:%02d",
                                Arrays.copyOf(new Object[]{Integer.valueOf(timer.getIntValue() / 60), Integer.valueOf(timer.getIntValue() % 60)}, 2))
                                : "Connecting…" : video ? "Incoming video call" : "Incoming voice call"
                                : "Calling…", null, ColorValues.withAlpha(0.7F, ColorValues.white), 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 384, 0, 262138);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 10));
                        DirectCallStatus active = DirectCallStatus.ACTIVE;
                        // The "identity verified" suffix appears only while the status is ACTIVE
                        // and identityVerified is set. In any other status, for example
                        // CONNECTING, the short text shows even if verification is set.
                        String encryptionText = status == active && callState.identityVerified ? "🔒 End-to-end encrypted · identity verified"
                                : "🔒 End-to-end encrypted";
                        long fontSize = TextUnits.sp(12);
                        Text.text(encryptionText, null, ColorFactory.fromArgb(4280723098L), fontSize, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                                null, composer, 24960, 0, 261098);
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        // The weighted spacer takes the leftover height, pushing the controls
                        // below it toward the bottom of the screen.
                        Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
                        // ACTIVE, CONNECTING and OUTGOING show mute, speaker and end controls.
                        // INCOMING shows decline and accept. Every other status gets an empty
                        // replace group, so no buttons are drawn.
                        if (status != active && status != DirectCallStatus.CONNECTING && status != DirectCallStatus.OUTGOING) {
                            if (status == DirectCallStatus.INCOMING) {
                                // The three branches use distinct group keys. A status change,
                                // such as INCOMING to ACTIVE, replaces the controls' slots instead
                                // of reusing the other branch's cached actions.
                                composer.startReplaceGroup(-2025736856);
                                FillElement fillMax = androidx.compose.foundation.layout.c.a;
                                MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceEvenly, Alignments.centerHorizontally, composer, 6);
                                int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                                androidx.compose.runtime.internal.a locals1 = composer.currentCompositionLocalMap();
                                Modifier materialized1 = ModifierMaterializer.materialize(composer, fillMax);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(createNodeFn);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(composer, setPolicy, rowPolicy);
                                NodeUpdater.set(composer, setLocals, locals1);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                                    NodeUpdater.setCompositeKeyHash(hashCode1, composer, hashCode1, setKeyHash);
                                }
                                NodeUpdater.set(composer, setModifierFn, materialized1);
                                ImageVector declineIcon = Icons.callEnd();
                                long declineColor = ColorFactory.fromArgb(4293212469L);
                                float iconSize = 72;
                                // The decline action is a CallAction with selector 13 and is
                                // rebuilt only when the sync manager instance changes.
                                boolean changedDecline = composer.changedInstance(chatSync);
                                Object cachedDecline = composer.rememberedValue();
                                if (changedDecline || cachedDecline == sentinel) {
                                    cachedDecline = new CallAction(chatSync, 13);
                                    composer.updateRememberedValue(cachedDecline);
                                }
                                CallUi.CallControlButton(declineIcon, "Decline", declineColor, iconSize, (Function0) cachedDecline, composer, 3504, 0);
                                // The accept icon is the videocam icon for video calls and the
                                // call icon otherwise. The button's label stays "Accept" in both
                                // cases.
                                ImageVector acceptIcon = video ? Icons.videocam() : Icons.call();
                                long acceptColor = ColorFactory.fromArgb(4280723098L);
                                // onAccept is compared with changed, so an equal callback keeps
                                // the wrapping AcceptAction, and a different one rebuilds it.
                                boolean changedAccept = composer.changed(onAccept);
                                Object cachedAccept = composer.rememberedValue();
                                if (changedAccept || cachedAccept == sentinel) {
                                    cachedAccept = new AcceptAction(onAccept, 0);
                                    composer.updateRememberedValue(cachedAccept);
                                }
                                CallUi.CallControlButton(acceptIcon, "Accept", acceptColor, iconSize, (Function0) cachedAccept, composer, 3504, 0);
                                // The first end closes the decline/accept row node. The end(false)
                                // after the if/else closes whichever replace group was opened.
                                composer.end(true);
                            } else {
                                composer.startReplaceGroup(-2030766234);
                            }
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-2026445020);
                            MeasurePolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(24), Alignments.centerVertically, composer, 54);
                            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                            androidx.compose.runtime.internal.a locals2 = composer.currentCompositionLocalMap();
                            Modifier materialized2 = ModifierMaterializer.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(createNodeFn);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, setPolicy, rowPolicy2);
                            NodeUpdater.set(composer, setLocals, locals2);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                                NodeUpdater.setCompositeKeyHash(hashCode1, composer, hashCode1, setKeyHash);
                            }
                            NodeUpdater.set(composer, setModifierFn, materialized2);
                            // Mute state flips both the icon and the label, so the label names the
                            // action a tap performs: "Unmute" while muted.
                            ImageVector muteIcon = muted ? Icons.micOff() : Icons.mic();
                            String muteLabel = muted ? "Unmute" : "Mute";
                            long muteColor = ColorFactory.fromArgb(4280957250L);
                            boolean changedMute = composer.changedInstance(chatSync);
                            Object cachedMute = composer.rememberedValue();
                            if (changedMute || cachedMute == sentinel) {
                                // Mute, speaker and end each get their own CallAction over the
                                // same sync manager, told apart by selectors 10, 11 and 12. Each
                                // has its own remembered slot in this fixed order.
                                cachedMute = new CallAction(chatSync, 10);
                                composer.updateRememberedValue(cachedMute);
                            }
                            CallUi.CallControlButton(muteIcon, muteLabel, muteColor, 0.0F, (Function0) cachedMute, composer, 384, 8);
                            ImageVector speakerIcon = speakerOn ? Icons.volumeUp() : Icons.volumeDown();
                            // The speaker button's colour, as well as its icon, switches with
                            // speakerOn, while its label stays "Speaker".
                            long speakerColor = speakerOn ? ColorFactory.fromArgb(4280723098L) : ColorFactory.fromArgb(4280957250L);
                            boolean changedSpeaker = composer.changedInstance(chatSync);
                            Object cachedSpeaker = composer.rememberedValue();
                            if (changedSpeaker || cachedSpeaker == sentinel) {
                                cachedSpeaker = new CallAction(chatSync, 11);
                                composer.updateRememberedValue(cachedSpeaker);
                            }
                            CallUi.CallControlButton(speakerIcon, "Speaker", speakerColor, 0.0F, (Function0) cachedSpeaker, composer, 48, 8);
                            // Closes the mute/speaker row. The end button below sits in the column
                            // under it, separated by a 28-sized spacer.
                            composer.end(true);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 28));
                            ImageVector endIcon = Icons.callEnd();
                            long endColor = ColorFactory.fromArgb(4293212469L);
                            float iconSize2 = 72;
                            boolean changedEnd = composer.changedInstance(chatSync);
                            Object cachedEnd = composer.rememberedValue();
                            if (changedEnd || cachedEnd == sentinel) {
                                cachedEnd = new CallAction(chatSync, 12);
                                composer.updateRememberedValue(cachedEnd);
                            }
                            // The end button uses the same icon, colour and size as the decline
                            // button in the INCOMING branch.
                            CallUi.CallControlButton(endIcon, "End", endColor, iconSize2, (Function0) cachedEnd, composer, 3504, 0);
                            // Closes the in-call replace group opened for the active branch.
                            composer.end(false);
                        }
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, spacing));
                        // Closes the outer column node opened at the top of this case.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Function0 onClick = (Function0) fourthValue;
                    Modifier modifierChain = (Modifier) firstValue;
                    ButtonContent content = (ButtonContent) secondValue;
                    ButtonStyle style = (ButtonStyle) thirdValue;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kind 6 forwards the callback, modifier, content and style, in that order, to
                    // PersonIcons.Button.
                    PersonIcons.Button(onClick, modifierChain, content, style, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 7:
                {
                    Function0 onClick = (Function0) fourthValue;
                    String chatId = (String) firstValue;
                    MutableState valueState = (MutableState) secondValue;
                    MutableState state = (MutableState) thirdValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The button is enabled only when the flag state is false and the entered
                        // code has exactly six characters. "123456" with the flag false enables
                        // it; "12345", or any code while the flag is true, leaves it disabled.
                        Buttons.text(onClick, null, !(Boolean) valueState.getValue() && chatId.length() == 6, null, null, null,
                                ComposableLambdas.composableLambda(-1935979047, new SelectionAction(state, 9), composer), composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    CoroutineScope scope = (CoroutineScope) firstValue;
                    ChatSyncManager chatSync = (ChatSyncManager) secondValue;
                    MutableState stateA = (MutableState) thirdValue;
                    MutableState stateB = (MutableState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Kind 8 keys its MarkReadAction on the scope and sync manager instances
                        // only; the two states are captured but do not trigger a rebuild.
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(chatSync);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == sentinel) {
                            MarkReadAction action = new MarkReadAction(scope, stateA, chatSync, stateB, 0);
                            composer.updateRememberedValue(action);
                            cached = action;
                        }
                        // The button label comes from a shared static composable, so only the
                        // cached action varies.
                        Buttons.text((Function0) cached, null, false, null, null, null, ComposableSingletons.markReadButtonContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    String placeholder = (String) firstValue;
                    MutableState nameState = (MutableState) secondValue;
                    MutableState bioState = (MutableState) thirdValue;
                    MutableState errorState = (MutableState) fourthValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The default body serves every kind outside 0 to 11: a hint line, a username
                    // text field, and an optional line under it taken from the third state.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        MeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
                        Modifier modifier2 = Modifier.Companion;
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier2);
                        NodeSetters.companion.getClass();
                        Function0 createNodeFn = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(createNodeFn);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
                        NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, locals);
                        Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                        long fontSize = TextUnits.sp(13);
                        ComposeStateProvider userLocal = ColorSchemeKt.LocalColorScheme;
                        long textColor = ((ColorScheme) composer.consume(userLocal)).onSurface;
                        // The hint text uses the theme's onSurface colour at 13 sp, with padding
                        // applied to the base modifier.
                        Text.text("People can find you by @username. Your phone number and email stay hidden.",
                                androidx.compose.foundation.layout.a.o(modifier2, 0.0F, 0.0F, 0.0F, 10, 7), textColor, fontSize, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                        // Reading nameState here makes each edit recompose this body with the new
                        // field value.
                        String value = (String) nameState.getValue();
                        Object cached = composer.rememberedValue();
                        // Both field callbacks are remembered with no keys, so they are created
                        // once and keep the state objects captured on first composition.
                        if (cached == sentinel) {
                            cached = new ValueChangeAction(nameState, bioState, 2);
                            composer.updateRememberedValue(cached);
                        }
                        Function1 onValue = (Function1) cached;
                        Object cached2 = composer.rememberedValue();
                        if (cached2 == sentinel) {
                            cached2 = new ClickAction(errorState, 19);
                            composer.updateRememberedValue(cached2);
                        }
                        Function1 onClick = (Function1) cached2;
                        // The text field receives the current name, the captured placeholder
                        // String and the two cached callbacks.
                        SetFactory.TextField(value, placeholder, onValue, onClick, null, composer, 3456);
                        String bioValue = (String) bioState.getValue();
                        // A null value shows nothing and any String is drawn at 13 sp in
                        // onSurfaceVariant. Distinct group keys keep the slots apart when the
                        // state switches between the two.
                        if (bioValue == null) {
                            composer.startReplaceGroup(-474547075);
                        } else {
                            composer.startReplaceGroup(-474547074);
                            Text.text(bioValue, null, ((ColorScheme) composer.consume(userLocal)).onSurfaceVariant, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 24576, 0, 262122);
                        }
                        // The first end closes the replace group of either branch; the second
                        // closes the row node opened at the top of this body.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Always yields kind 7: fourth is the button callback, first the code String checked for six
     * characters, second the flag state and third the label state.
     */
    public ComposeScreenLambda(Function0 fourthArg, String firstArg, MutableState secondArg, MutableState thirdArg) {
        kind = 7;
        this.fourth = fourthArg;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
    }

    /**
     * Stores the sync manager in second and the String in first, the layout kinds 2 and 4 read
     * back. third and fourth are kept as passed.
     */
    public ComposeScreenLambda(ChatSyncManager chatSync, String text, Object thirdArg, Object fourthArg, int kindArg) {
        kind = kindArg;
        second = chatSync;
        first = text;
        third = thirdArg;
        fourth = fourthArg;
    }

    /**
     * The parameter order differs from the field order: the second parameter lands in third, and
     * the sync manager in second. This matches kinds 9, 10 and 11, which read the sync manager
     * from second and a state from fourth.
     */
    public ComposeScreenLambda(Object firstArg, Object thirdArg, ChatSyncManager chatSync, MutableState state, int kindArg) {
        kind = kindArg;
        first = firstArg;
        third = thirdArg;
        second = chatSync;
        fourth = state;
    }

    /**
     * Stores the four values in field order with the given kind; kinds 0, 1, 5, 8 and the default
     * body read their values in this layout.
     */
    public ComposeScreenLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int kindArg) {
        kind = kindArg;
        first = firstArg;
        second = secondArg;
        third = thirdArg;
        fourth = fourthArg;
    }

    /**
     * Always yields kind 3, whose body forwards the chat id, NavController, activity and state to
     * ChatComposablesKt.ChatScreen.
     */
    public ComposeScreenLambda(String firstArg, NavController secondArg, MainActivity thirdArg, MutableState fourthArg, int kindArg) {
        kind = 3;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.fourth = fourthArg;
    }
}
