/*
 * Draws one of two Compose bodies, picked by variant, each time it is invoked with a column scope,
 * the composer and a changed-flags int. Variant 0 adds a schedule menu item plus three fixed
 * send-later options. Variant 1 lays out the profile: avatar and identity row, two text fields
 * with a save button, contact rows, privacy rows, app lock, a device list and account actions.
 * Click handlers are kept in the composer's remembered slots and rebuilt only when something they
 * capture changes. handler, chat and payload hold different types in each variant.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.navigation.NavController;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.FillElement;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.milarel.data.DeviceInfo;
import app.milarel.data.Privacy;
import app.milarel.data.User;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import app.milarel.data.Chat;

public final class ProfileScreenLambda implements Function3 {
    /**
     * 0 selects the send-later menu body and 1 the profile body. It is set only by the
     * constructors, so an instance always draws the same kind.
     */
    public final int variant;
    /**
     * handler, chat and payload are cast back in invoke to the types their constructor stored
     * (HapticFeedback, Chat, String for variant 0; State, NavController, MutableState for variant
     * 1). Pairing an instance with the other variant's casts would throw ClassCastException.
     */
    public final Object handler;
    public final ChatSyncManager callbacks;
    public final Object chat;
    public final Object payload;
    /**
     * Despite its name, it holds a CoroutineScope in both variants; every action lambda built in
     * invoke receives it.
     */
    public final CoroutineScope navController;
    /**
     * In variant 1, phoneText and bioText back the two editable text fields and are read by the
     * save action. In variant 0 they are only passed on to the action lambdas.
     */
    public final MutableState phoneText;
    public final MutableState bioText;
    /**
     * Holds the current User or null; variant 1 reads it on each pass, so every user-derived text
     * falls back when it is null.
     */
    public final MutableState user;
    public final MutableState usernameText;
    /**
     * pendingAction is handed to the trailing content of the phone and email rows.
     */
    public final MutableState pendingAction;
    /**
     * sessionState is captured by the app lock click action and its trailing content.
     */
    public final MutableState sessionState;
    /**
     * In variant 1 it must hold a List of DeviceInfo, one list row per entry.
     */
    public final MutableState devicesState;

    /**
     * Variant 1 constructor: handler is a State, chat the NavController and payload a
     * MutableState.
     */
    public ProfileScreenLambda(MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, ChatSyncManager chatSyncManager, MutableState mutableState3, NavController mutableStateString, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.variant = 1;
        this.phoneText = mutableState;
        this.bioText = mutableState2;
        this.navController = coroutineScope;
        this.callbacks = chatSyncManager;
        this.handler = mutableState3;
        this.chat = mutableStateString;
        this.user = mutableState4;
        this.usernameText = mutableState5;
        this.pendingAction = mutableState6;
        this.sessionState = mutableState7;
        this.devicesState = mutableState8;
        this.payload = mutableState9;
    }

    /**
     * Variant 0 constructor: handler is the HapticFeedback, chat the Chat and payload the String
     * captured by the menu actions.
     */
    public ProfileScreenLambda(CoroutineScope coroutineScope, HapticFeedback sendAction, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, ChatSyncManager chatSyncManager, Chat chat, String str) {
        this.variant = 0;
        this.navController = coroutineScope;
        this.handler = sendAction;
        this.phoneText = mutableState;
        this.bioText = mutableState2;
        this.user = mutableState3;
        this.usernameText = mutableState4;
        this.pendingAction = mutableState5;
        this.sessionState = mutableState6;
        this.devicesState = mutableState7;
        this.callbacks = chatSyncManager;
        this.chat = chat;
        this.payload = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                HapticFeedback sendAction = (HapticFeedback) this.handler;
                Chat chat = (Chat) this.chat;
                String str4 = (String) this.payload;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer keyEvent2 = (Composer) obj2;
                // The third argument carries the caller's changed bits as a boxed Integer;
                // unboxing throws if it is null.
                int intValue = (Integer) obj3;
                // Calling getClass dereferences the scope, so a null scope fails here; the body
                // does not use the scope otherwise.
                columnScope.getClass();
                // shouldExecute gets bit 0 and whether bits 0 and 4 differ from "bit 4 only".
                // Example: flags 16 give (0, false), while flags 17 give (1, true). When it
                // returns false, the whole group is skipped.
                if (keyEvent2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Function2 composableSlot = DeleteIcons.scheduleIcon;
                    ChatSyncManager chatSyncManager = this.callbacks;
                    CoroutineScope coroutineScope = this.navController;
                    MutableState mutableState2 = this.phoneText;
                    // | rather than || makes every changed call run on each pass instead of
                    // stopping at the first one that reports a change.
                    boolean changedInstance = keyEvent2.changedInstance(sendAction) | keyEvent2.changedInstance(chatSyncManager) | keyEvent2.changedInstance(chat) | keyEvent2.changed(str4) | keyEvent2.changedInstance(coroutineScope) | keyEvent2.changed(mutableState2);
                    Object rememberedValue = keyEvent2.rememberedValue();
                    MutableState mutableState = this.bioText;
                    MutableState mutableState3 = this.user;
                    MutableState mutableState4 = this.usernameText;
                    MutableState mutableState5 = this.pendingAction;
                    MutableState mutableState6 = this.sessionState;
                    MutableState mutableState7 = this.devicesState;
                    EmptySlot sentinel2 = ComposerDefaults.empty;
                    Object obj5;
                    // The stored callback is reused only when no input changed and the slot holds
                    // a value. ComposerDefaults.empty marks a slot that was never filled, so the
                    // first composition always builds a new ProfileActionLambda.
                    if (!changedInstance && rememberedValue != sentinel2) {
                        obj5 = rememberedValue;
                    } else {
                        // The states go in a different order than they are stored here: bioText
                        // before user, and phoneText after sessionState. Keep this call aligned
                        // with ProfileActionLambda's parameter list when changing either.
                        obj5 = new ProfileActionLambda(coroutineScope, sendAction, mutableState, mutableState3, mutableState4, mutableState5, mutableState6, mutableState2, mutableState7, chatSyncManager, chat, str4);
                        keyEvent2.updateRememberedValue(obj5);
                    }
                    // First entry of the menu: the schedule icon and label, with the action
                    // remembered above as its click.
                    MenuItems.menuItem(composableSlot, (Function0) obj5, null, DeleteIcons.scheduleLabel, false, null, null, keyEvent2, 3078, 500);
                    // Delays are in minutes: 60 is one hour, 180 three hours and 1440 (24 × 60)
                    // one day, shown as "Send tomorrow".
                    Pair[] encryptedMediaResultArr = new Pair[3];
                    Long l = 60L;
                    encryptedMediaResultArr[0] = new Pair(l, "Send in 1 hour");
                    Long l2 = 180L;
                    encryptedMediaResultArr[1] = new Pair(l2, "Send in 3 hours");
                    Long l3 = 1440L;
                    encryptedMediaResultArr[2] = new Pair(l3, "Send tomorrow");
                    // Options are emitted in list order, each with its own label lambda and its
                    // own remembered click callback, so the composer reads three extra slot pairs
                    // per pass.
                    for (Pair encryptedMediaResult : (List<Pair>) CollectionsKt.listOf(encryptedMediaResultArr)) {
                        long longValue = ((Number) encryptedMediaResult.getFirst()).longValue();
                        String str7 = (String) encryptedMediaResult.getSecond();
                        Function2 lambda = ComposableLambdas.composableLambda(380591273, new LabelContent(str7, 0), keyEvent2);
                        // changed(long) is included so each option's callback stays bound to its own
                        // minute count. Without it, an option could keep a callback built for
                        // another delay.
                        boolean changedInstance2 = keyEvent2.changedInstance(sendAction) | keyEvent2.changedInstance(chatSyncManager) | keyEvent2.changedInstance(chat) | keyEvent2.changed(str4) | keyEvent2.changedInstance(coroutineScope) | keyEvent2.changed(mutableState2) | keyEvent2.changed(longValue);
                        Object rememberedValue2 = keyEvent2.rememberedValue();
                        Object obj7;
                        if (!changedInstance2 && rememberedValue2 != sentinel2) {
                            obj7 = rememberedValue2;
                        } else {
                            // The delay in minutes is the first argument, followed by bioText and
                            // the same captured objects as the menu's first action.
                            obj7 = new ScheduleLambda(longValue, mutableState, sendAction, chat, chatSyncManager, str4, coroutineScope, mutableState3, mutableState4, mutableState5, mutableState6, mutableState2, mutableState7);
                            keyEvent2.updateRememberedValue(obj7);
                        }
                        MenuItems.menuItem(lambda, (Function0) obj7, null, DeleteIcons.scheduleOption, false, null, null, keyEvent2, 3078, 500);
                    }
                } else {
                    // Nothing changed and execution was not forced, so the composer jumps past
                    // this group's contents.
                    keyEvent2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Variant 1 casts: handler is a readable State used by app lock, chat is the
                // NavController used by log out, and payload is the state the delete-account
                // action receives.
                State readableState = (State) this.handler;
                NavController mutableStateString = (NavController) this.chat;
                MutableState mutableState8 = (MutableState) this.payload;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer keyEvent22 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                columnScope.getClass();
                // The skip check is the same as in variant 0; for example, flags 16 let the
                // composer skip the whole profile body.
                if (keyEvent22.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // 16 is the horizontal inset reused by the outer column, the row, both text
                    // fields and the section headers.
                    float f = 16;
                    Modifier companion = Modifier.Companion;
                    Modifier padding = androidx.compose.foundation.layout.a.k(companion, f);
                    HorizontalAlignment alignment = Alignments.start;
                    VerticalArrangement arrangement = Arrangements.top;
                    MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, keyEvent22, 48);
                    // Node emission pattern, repeated below for the row and the inner column. The
                    // layout inputs are computed first. startReusableNode is followed by
                    // createNode on first insertion or useNode otherwise. Then the measure policy,
                    // locals, key hash and modifier are pushed, in that order.
                    int i4 = Long.hashCode(keyEvent22.compoundKeyHash);
                    androidx.compose.runtime.internal.a currentCompositionLocalMap = keyEvent22.currentCompositionLocalMap();
                    Modifier materializeModifier = ModifierMaterializer.materialize(keyEvent22, padding);
                    NodeSetters.companion.getClass();
                    Function0 nodeConstructor2 = NodeSetters.constructor;
                    keyEvent22.startReusableNode();
                    if (keyEvent22.inserting) {
                        keyEvent22.createNode(nodeConstructor2);
                    } else {
                        keyEvent22.useNode();
                    }
                    Function2 nodeSetter5 = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(keyEvent22, nodeSetter5, measurePolicy);
                    Function2 nodeSetter7 = NodeSetters.setCompositionLocalMap;
                    NodeUpdater.set(keyEvent22, nodeSetter7, currentCompositionLocalMap);
                    Function2 nodeSetter6 = NodeSetters.setCompositeKeyHash;
                    // The composite key hash is written only while inserting, or when the
                    // remembered value no longer equals the current hash.
                    if (keyEvent22.inserting || !Intrinsics.areEqual(keyEvent22.rememberedValue(), i4)) {
                        NodeUpdater.setCompositeKeyHash(i4, keyEvent22, i4, nodeSetter6);
                    }
                    Function2 nodeSetter8 = NodeSetters.setModifier;
                    NodeUpdater.set(keyEvent22, nodeSetter8, materializeModifier);
                    MutableState mutableState9 = this.user;
                    User user = (User) mutableState9.getValue();
                    // A null user yields an empty name, a null avatar and an empty id, so the
                    // avatar still draws before the user has loaded.
                    String name = user != null ? user.getLabel() : "";
                    User user2 = (User) mutableState9.getValue();
                    String str8 = user2 != null ? user2.avatarMedia : null;
                    float f2 = 64;
                    User user3 = (User) mutableState9.getValue();
                    String str9;
                    if (user3 == null || (str9 = user3.id) == null) {
                        str9 = "";
                    }
                    // 64 is the avatar size passed alongside the name, media and id.
                    Avatars.avatar(name, str8, f2, str9, keyEvent22, 384);
                    Modifier paddingEdges = androidx.compose.foundation.layout.a.o(companion, f, 0.0f, 0.0f, 0.0f, 14);
                    MeasurePolicy rowScope = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, keyEvent22, 0);
                    int i5 = Long.hashCode(keyEvent22.compoundKeyHash);
                    androidx.compose.runtime.internal.a currentCompositionLocalMap2 = keyEvent22.currentCompositionLocalMap();
                    Modifier materializeModifier2 = ModifierMaterializer.materialize(keyEvent22, paddingEdges);
                    keyEvent22.startReusableNode();
                    if (keyEvent22.inserting) {
                        keyEvent22.createNode(nodeConstructor2);
                    } else {
                        keyEvent22.useNode();
                    }
                    NodeUpdater.set(keyEvent22, nodeSetter5, rowScope);
                    NodeUpdater.set(keyEvent22, nodeSetter7, currentCompositionLocalMap2);
                    if (keyEvent22.inserting || !Intrinsics.areEqual(keyEvent22.rememberedValue(), i5)) {
                        NodeUpdater.setCompositeKeyHash(i5, keyEvent22, i5, nodeSetter6);
                    }
                    NodeUpdater.set(keyEvent22, nodeSetter8, materializeModifier2);
                    User user4 = (User) mutableState9.getValue();
                    // Same name source as the avatar, drawn at 20 sp with medium weight inside the
                    // row.
                    String str10 = user4 != null ? user4.getLabel() : "";
                    long sp20 = TextUnits.sp(20);
                    FontWeight medium = FontWeights.medium;
                    Text.text(str10, null, 0L, sp20, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, keyEvent22, 1597440, 0, 262062);
                    MeasurePolicy measurePolicy2 = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, keyEvent22, 48);
                    int i6 = Long.hashCode(keyEvent22.compoundKeyHash);
                    androidx.compose.runtime.internal.a currentCompositionLocalMap3 = keyEvent22.currentCompositionLocalMap();
                    Modifier materializeModifier3 = ModifierMaterializer.materialize(keyEvent22, companion);
                    keyEvent22.startReusableNode();
                    if (keyEvent22.inserting) {
                        keyEvent22.createNode(nodeConstructor2);
                    } else {
                        keyEvent22.useNode();
                    }
                    NodeUpdater.set(keyEvent22, nodeSetter5, measurePolicy2);
                    NodeUpdater.set(keyEvent22, nodeSetter7, currentCompositionLocalMap3);
                    if (keyEvent22.inserting || !Intrinsics.areEqual(keyEvent22.rememberedValue(), i6)) {
                        NodeUpdater.setCompositeKeyHash(i6, keyEvent22, i6, nodeSetter6);
                    }
                    NodeUpdater.set(keyEvent22, nodeSetter8, materializeModifier3);
                    User user5 = (User) mutableState9.getValue();
                    String username;
                    String str2;
                    // A present username is prefixed with "@"; for example, "x" becomes "@x". A
                    // missing user or username shows "Set a username" instead.
                    if (user5 != null && (username = user5.username) != null) {
                        str2 = "@".concat(username);
                    } else {
                        str2 = "Set a username";
                    }
                    ProviderBase userState = ColorSchemeKt.LocalColorScheme;
                    Text.text(str2, null, ((ColorScheme) keyEvent22.consume(userState)).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, keyEvent22, 0, 0, 262138);
                    Object rememberedValue3 = keyEvent22.rememberedValue();
                    EmptySlot sentinel4 = ComposerDefaults.empty;
                    if (rememberedValue3 == sentinel4) {
                        // Built once and never compared, so the edit button keeps the usernameText
                        // state captured on the first composition.
                        rememberedValue3 = new IndexedLambda(this.usernameText, 11);
                        keyEvent22.updateRememberedValue(rememberedValue3);
                    }
                    IconButtons.iconButton((Function0) rememberedValue3, androidx.compose.foundation.layout.c.j(companion, 32), false, null, null, ProfileSlots.editUsernameIcon, keyEvent22, 1572918, 60);
                    // Closes the inner column that holds the username line and its edit button.
                    keyEvent22.end(true);
                    User user6 = (User) mutableState9.getValue();
                    String str3;
                    // Phone wins over email; when the user, phone and email are all null, the line
                    // is empty.
                    if (user6 == null || (str3 = user6.phone) == null) {
                        User user7 = (User) mutableState9.getValue();
                        String email;
                        if (user7 != null) {
                            email = user7.email;
                        } else {
                            email = null;
                        }
                        str3 = email == null ? "" : email;
                    }
                    long sp13 = TextUnits.sp(13);
                    Text.text(str3, null, ((ColorScheme) keyEvent22.consume(userState)).onSurfaceVariant, sp13, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, keyEvent22, 24576, 0, 262122);
                    // The first end closes the row and the second closes the outer column, so the
                    // fields below sit directly in the caller's column scope.
                    keyEvent22.end(true);
                    keyEvent22.end(true);
                    MutableState mutableState2 = this.phoneText;
                    String str11 = (String) mutableState2.getValue();
                    FillElement fillElement = androidx.compose.foundation.layout.c.a;
                    Modifier paddingVertical = androidx.compose.foundation.layout.a.m(fillElement, f, 0.0f, 2);
                    // The change handler is rebuilt only when a different phoneText state arrives,
                    // so typing does not recreate it.
                    boolean changed3 = keyEvent22.changed(mutableState2);
                    Object rememberedValue4 = keyEvent22.rememberedValue();
                    if (changed3 || rememberedValue4 == sentinel4) {
                        rememberedValue4 = new StateUpdateLambda(mutableState2, 4);
                        keyEvent22.updateRememberedValue(rememberedValue4);
                    }
                    // Shows phoneText under the nameLabel slot; each edit goes through the
                    // remembered StateUpdateLambda.
                    TextFields.textField(str11, (Function1) rememberedValue4, paddingVertical, false, null, ProfileSlots.nameLabel, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, keyEvent22, 1573248, 12582912, 8257464);
                    MutableState mutableState = this.bioText;
                    String str12 = (String) mutableState.getValue();
                    Modifier paddingVertical2 = androidx.compose.foundation.layout.a.m(fillElement, f, 0.0f, 2);
                    // Same pattern for bioText, with its own StateUpdateLambda index.
                    boolean changed4 = keyEvent22.changed(mutableState);
                    Object rememberedValue5 = keyEvent22.rememberedValue();
                    if (changed4 || rememberedValue5 == sentinel4) {
                        rememberedValue5 = new StateUpdateLambda(mutableState, 5);
                        keyEvent22.updateRememberedValue(rememberedValue5);
                    }
                    TextFields.textField(str12, (Function1) rememberedValue5, paddingVertical2, false, null, ProfileSlots.bioLabel, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, keyEvent22, 1573248, 0, 8388536);
                    CoroutineScope coroutineScope2 = this.navController;
                    ChatSyncManager chatSyncManager2 = this.callbacks;
                    // The save action captures both text states and is rebuilt when either of
                    // them, the scope or the sync manager changes.
                    boolean changedInstance5 = keyEvent22.changedInstance(coroutineScope2) | keyEvent22.changedInstance(chatSyncManager2) | keyEvent22.changed(mutableState2) | keyEvent22.changed(mutableState);
                    Object rememberedValue6 = keyEvent22.rememberedValue();
                    if (changedInstance5 || rememberedValue6 == sentinel4) {
                        rememberedValue6 = new SaveLambda(coroutineScope2, chatSyncManager2, mutableState2, mutableState);
                        keyEvent22.updateRememberedValue(rememberedValue6);
                    }
                    Buttons.text((Function0) rememberedValue6, androidx.compose.foundation.layout.a.m(companion, 8, 0.0f, 2), false, null, null, null, ProfileSlots.saveButton, keyEvent22, 805306416, 508);
                    MutableState mutableState10 = this.pendingAction;
                    // The phone and email rows read the user state for their supporting text and
                    // pendingAction for their trailing content.
                    ListItems.listItem(ProfileSlots.phoneTitle, null, ComposableLambdas.composableLambda(-1862587155, new StateLambda(mutableState9, 24), keyEvent22), ProfileSlots.phoneIcon, ComposableLambdas.composableLambda(1509212715, new StateLambda(mutableState10, 25), keyEvent22), null, 0.0f, 0.0f, keyEvent22, 224262, 454);
                    ListItems.listItem(ProfileSlots.emailTitle, null, ComposableLambdas.composableLambda(390489558, new StateLambda(mutableState9, 26), keyEvent22), ProfileSlots.emailIcon, ComposableLambdas.composableLambda(-2010143852, new StateLambda(mutableState10, 27), keyEvent22), null, 0.0f, 0.0f, keyEvent22, 224262, 454);
                    Dividers.divider(null, 0.0f, 0L, keyEvent22, 0, 7);
                    float f7 = 12;
                    float f8 = 4;
                    Text.text("Privacy", androidx.compose.foundation.layout.a.n(companion, f, f7, f, f8), ((ColorScheme) keyEvent22.consume(userState)).primary, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, keyEvent22, 1572918, 0, 262072);
                    User user8 = (User) mutableState9.getValue();
                    Privacy privacy;
                    if (user8 != null) {
                        privacy = user8.privacy;
                    } else {
                        privacy = null;
                    }
                    // Distinct group keys separate the two cases, so switching between null and
                    // non-null privacy replaces the group. A null privacy leaves the group empty,
                    // and end(false) below closes either one.
                    if (privacy == null) {
                        keyEvent22.startReplaceGroup(1848188171);
                    } else {
                        keyEvent22.startReplaceGroup(1848188172);
                        String str13 = privacy.phone;
                        // Each privacy row gets its own PrivacyLambda. The indices 2, 3 and 1 go
                        // to phone, last seen and group add, all keyed only on the scope and the
                        // sync manager.
                        boolean changed = keyEvent22.changedInstance(coroutineScope2) | keyEvent22.changedInstance(chatSyncManager2);
                        Object rememberedValue7 = keyEvent22.rememberedValue();
                        if (changed || rememberedValue7 == sentinel4) {
                            rememberedValue7 = new PrivacyLambda(coroutineScope2, chatSyncManager2, 2);
                            keyEvent22.updateRememberedValue(rememberedValue7);
                        }
                        SettingsScreens.showPrivacyRow("Who can see my phone number", str13, (Function1) rememberedValue7);
                        String str14 = privacy.lastSeen;
                        boolean changed2 = keyEvent22.changedInstance(coroutineScope2) | keyEvent22.changedInstance(chatSyncManager2);
                        Object rememberedValue8 = keyEvent22.rememberedValue();
                        if (changed2 || rememberedValue8 == sentinel4) {
                            rememberedValue8 = new PrivacyLambda(coroutineScope2, chatSyncManager2, 3);
                            keyEvent22.updateRememberedValue(rememberedValue8);
                        }
                        SettingsScreens.showPrivacyRow("Who can see my last seen & online", str14, (Function1) rememberedValue8);
                        String str15 = privacy.groupAdd;
                        boolean changed5 = keyEvent22.changedInstance(coroutineScope2) | keyEvent22.changedInstance(chatSyncManager2);
                        Object rememberedValue9 = keyEvent22.rememberedValue();
                        if (changed5 || rememberedValue9 == sentinel4) {
                            rememberedValue9 = new PrivacyLambda(coroutineScope2, chatSyncManager2, 1);
                            keyEvent22.updateRememberedValue(rememberedValue9);
                        }
                        SettingsScreens.showPrivacyRow("Who can add me to groups", str15, (Function1) rememberedValue9);
                        // The read-receipts switch content captures the current privacy object
                        // along with the scope and the sync manager.
                        ListItems.listItem(ProfileSlots.readReceiptsTitle, null, ProfileSlots.readReceiptsHint, null, ComposableLambdas.composableLambda(1518214504, new ComposeLambda(privacy, coroutineScope2, chatSyncManager2, 18, false), keyEvent22), null, 0.0f, 0.0f, keyEvent22, 199686, 470);
                    }
                    keyEvent22.end(false);
                    ComposableLambda composableSlot5 = ProfileSlots.appLockTitle;
                    // The app lock click depends on the readable state, the scope and the manager,
                    // and it also captures sessionState.
                    boolean changed6 = keyEvent22.changed(readableState) | keyEvent22.changedInstance(coroutineScope2) | keyEvent22.changedInstance(chatSyncManager2);
                    Object rememberedValue10 = keyEvent22.rememberedValue();
                    MutableState mutableState11 = this.sessionState;
                    if (changed6 || rememberedValue10 == sentinel4) {
                        rememberedValue10 = new UiActionTask(coroutineScope2, readableState, mutableState11, chatSyncManager2, 19);
                        keyEvent22.updateRememberedValue(rememberedValue10);
                    }
                    ListItems.listItem(composableSlot5, androidx.compose.foundation.a.e(companion, false, null, (Function0) rememberedValue10, 15), null, ProfileSlots.appLockIcon, ComposableLambdas.composableLambda(346284147, new ComposeScreenLambda(coroutineScope2, chatSyncManager2, readableState, mutableState11, 9), keyEvent22), null, 0.0f, 0.0f, keyEvent22, 221190, 460);
                    Dividers.divider(null, 0.0f, 0L, keyEvent22, 0, 7);
                    Text.text("Devices", androidx.compose.foundation.layout.a.n(companion, f, f7, f, f8), ((ColorScheme) keyEvent22.consume(userState)).primary, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, keyEvent22, 1572918, 0, 262072);
                    // The replace group lets the number of device rows change between passes; it
                    // is closed by end(false) after the loop.
                    keyEvent22.startReplaceGroup(890937087);
                    MutableState mutableState12 = this.devicesState;
                    // An empty list draws only the "Devices" header and the divider after it.
                    for (DeviceInfo deviceInfo : (List<DeviceInfo>) mutableState12.getValue()) {
                        // Each device row gets its title and subtitle from DeviceLambda 0 and 1.
                        // Its trailing content captures the device, the scope, the manager and
                        // devicesState.
                        ListItems.listItem(ComposableLambdas.composableLambda(-917826871, new DeviceLambda(deviceInfo, 0), keyEvent22), null, ComposableLambdas.composableLambda(-1722050612, new DeviceLambda(deviceInfo, 1), keyEvent22), ProfileSlots.deviceIcon, ComposableLambdas.composableLambda(605111758, new ComposeScreenLambda(deviceInfo, coroutineScope2, chatSyncManager2, mutableState12, 10), keyEvent22), null, 0.0f, 0.0f, keyEvent22, 224262, 454);
                    }
                    keyEvent22.end(false);
                    Dividers.divider(null, 0.0f, 0L, keyEvent22, 0, 7);
                    // A static row with no click and no trailing content.
                    ListItems.listItem(ProfileSlots.secretChatsTitle, null, ProfileSlots.secretChatsText, ProfileSlots.secretChatsIcon, null, null, 0.0f, 0.0f, keyEvent22, 27654, 486);
                    SettingsScreens.showPinItem();
                    ComposableLambda composableSlot6 = ProfileSlots.logoutTitle;
                    // Log out: keyed on the navigator too, so the action navigates with the current one.
                    boolean changed7 = keyEvent22.changedInstance(coroutineScope2) | keyEvent22.changedInstance(chatSyncManager2) | keyEvent22.changedInstance(mutableStateString);
                    Object rememberedValue12 = keyEvent22.rememberedValue();
                    if (changed7 || rememberedValue12 == sentinel4) {
                        // The log out action captures the scope, the NavController and the sync
                        // manager.
                        rememberedValue12 = new DispatchTask(coroutineScope2, mutableStateString, chatSyncManager2, 22);
                        keyEvent22.updateRememberedValue(rememberedValue12);
                    }
                    ListItems.listItem(composableSlot6, androidx.compose.foundation.a.e(companion, false, null, (Function0) rememberedValue12, 15), null, ProfileSlots.logoutIcon, null, null, 0.0f, 0.0f, keyEvent22, 24582, 492);
                    ComposableLambda composableSlot7 = ProfileSlots.deleteAccountTitle;
                    Object rememberedValue13 = keyEvent22.rememberedValue();
                    // Built once with no keys: the delete-account row keeps the payload state from
                    // the first composition.
                    if (rememberedValue13 == sentinel4) {
                        rememberedValue13 = new IndexedLambda(mutableState8, 12);
                        keyEvent22.updateRememberedValue(rememberedValue13);
                    }
                    ListItems.listItem(composableSlot7, androidx.compose.foundation.a.e(companion, false, null, (Function0) rememberedValue13, 15), ProfileSlots.deleteAccountText, ProfileSlots.deleteAccountIcon, null, null, 0.0f, 0.0f, keyEvent22, 27654, 484);
                } else {
                    keyEvent22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
