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
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function2 serves three composable bodies chosen by switchId: 0 is the chat header, 1
 * the media viewer, and any other value the bottom nav item (1 and the nav item are in ChatRowContentBodies.java, out
 * of the build). Each constructor stores its arguments
 * into the same Object fields under a different mapping. Each case in invoke must therefore cast
 * the fields exactly as its constructor filled them; the field names do not describe the contents.
 */
public final class ChatRowContent implements Function2 {
    public final int switchId;
    public final Object chat;
    public final Object context;
    public final Object draft;
    public final Object label;
    public final Object onClick;
    public final Object query;
    public final Object state;
    public final boolean selected;

    // chat header
    public ChatRowContent(NavController state, String label, MutableState composer, MutableState changed, Chat colors, boolean typography, String shapes, MutableState selectable) {
        // Mapping for case 0: label is the chat id, draft the editing flag, query the name field,
        // chat the Chat (may be null), onClick the fallback subtitle and context the thinking
        // flag. When selected is true, that fallback subtitle is shown instead of a computed one.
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

    @Override
    public final Object invoke(Object object, Object object2) {
        int switchId = this.switchId;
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
                    // The body runs unless the low two bits of changed report that nothing changed
                    // and the composer allows skipping. Otherwise skipToGroupEnd keeps what was
                    // emitted before.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        if (ChatComposablesKt.readBoolean(editing)) {
                            // The edit and display branches open groups with different keys, so
                            // switching between them replaces the slots instead of reusing state
                            // from the other branch.
                            composer.startReplaceGroup(1472955686);
                            String newName = (String) nameField.getValue();
                            Object value = composer.rememberedValue();
                            // Created only while the slot is empty and never re-keyed, so the
                            // setter stays bound to the first nameField seen at this position.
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
                            // Uses | rather than || so both changed calls always run and record
                            // their slots. The click action is rebuilt when the chatState instance
                            // or chatId changes.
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
                            // The node is created on first insert and reused afterwards. Then the
                            // policy, locals, hash and modifier are applied, and the hash is
                            // written only when inserting or when it differs from the remembered
                            // one.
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
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                                NodeUpdater.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
                            }
                            Function2 setModifier = NodeSetters.setModifier;
                            NodeUpdater.set(composer, setModifier, rowModifier);
                            String type;
                            // A null chat yields a null type, so it falls through to the generic
                            // avatar with an empty title.
                            if (chatInfo != null) {
                                type = chatInfo.kind;
                            } else {
                                type = null;
                            }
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
                                if (chatInfo == null || (title = chatInfo.title) == null) {
                                    title = "";
                                }
                                String avatarUrl;
                                // Avatar URL precedence: the chat's own URL, then its peer's URL,
                                // else null.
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
                                // Size 40 matches the "ai" and "saved" avatars above; chatId is
                                // passed along with the title.
                                Avatars.avatar(title, avatarUrl, 40, chatId, composer, 384);
                                composer.end(false);
                            }
                            Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(modifier, 10));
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
                            if (chatInfo == null || (name = chatInfo.title) == null) {
                                name = "";
                            }
                            Text.text(name, null, 0L, TextUnits.sp(17), null, FontWeights.semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                    composer, 1597440, 24960, 241582);
                            // When selected is true, the subtitle given to the constructor is
                            // shown unchanged and none of the rules below apply.
                            if (!selected) {
                                // Precedence: "thinking…" applies only to "ai" chats. Group and
                                // channel counts come next, then the fixed texts by type, then the
                                // disappearing timer, with "tap here for info" as the last
                                // fallback.
                                if ((Boolean) thinking.getValue() && Intrinsics.areEqual(chatInfo != null ? chatInfo.kind : null, "ai")) {
                                    subtitle = "thinking\u2026";
                                } else {
                                    StringBuilder builder;
                                    String suffix;
                                    if (Intrinsics.areEqual(chatInfo != null ? chatInfo.kind : null, "group")) {
                                        // Type "group" cannot come from a null chat, so chatInfo
                                        // is non-null here; memberCount 3 gives "3 members".
                                        int count = chatInfo.memberCount;
                                        builder = new StringBuilder();
                                        builder.append(count);
                                        suffix = " members";
                                        subtitle = builder.append(suffix).toString();
                                    } else if (!Intrinsics.areEqual(chatInfo != null ? chatInfo.kind : null, "channel")) {
                                        subtitle = Intrinsics.areEqual(chatInfo != null ? chatInfo.kind : null, "ai") ? "AI assistant"
                                                : Intrinsics.areEqual(chatInfo != null ? chatInfo.kind : null, "saved") ? "Your private notes"
                                                : Intrinsics.areEqual(chatInfo != null ? chatInfo.kind : null, "secret")
                                                ? "\ud83d\udd12 End-to-end encrypted"
                                                : Intrinsics.areEqual(chatInfo != null ? chatInfo.kind : null, "sgroup")
                                                ? "\ud83d\udd12 End-to-end encrypted group"
                                                : (chatInfo != null ? chatInfo.disappearingSeconds : null) != null
                                                ? "\u23f1 Disappearing messages on" : "tap here for info";
                                    } else {
                                        // Reached only for type "channel", so chatInfo is
                                        // non-null; memberCount 120 gives "120 subscribers".
                                        int count = chatInfo.memberCount;
                                        builder = new StringBuilder();
                                        builder.append(count);
                                        suffix = " subscribers";
                                        subtitle = builder.append(suffix).toString();
                                    }
                                }
                            }
                            androidx.compose.animation.a.b(subtitle, null, null, null, "sub", null,
                                    ComposableLambdas.composableLambda(74083880, new SubtitleContent(selected), composer), composer, 1597440);
                            // Closes in reverse order of opening: the column node, the row node,
                            // then this branch's replace group. Reordering or dropping one leaves
                            // the composer's group stack unbalanced.
                            composer.end(true);
                            composer.end(true);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // The other kinds are in ChatRowContentBodies.java, out of the build until their names resolve.
                return Unit.INSTANCE;
        }
    }
}
