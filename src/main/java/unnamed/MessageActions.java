/*
 * Composes the action content for one chat message: a row of reaction emojis, a divider, then
 * action items whose visibility follows the message and chat. The current user's existing reaction
 * is found by user id, and its emoji gets the accent background; tapping any emoji runs a
 * remembered toggle lambda. Each action's click lambda is cached in the composer's slots and
 * rebuilt only when the objects it captures change. One shared dismiss callback, built from
 * onLongPress, is passed to every item. Conditional items open a replace group in both branches
 * and close it once, so group start and end calls stay paired.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.Modifier;
import app.milarel.data.Chat;
import app.milarel.data.Message;
import app.milarel.data.Reaction;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MessageActions implements Function3 {
    public final ClipboardManager $clipboard;
    public final Chat $chat;
    public final String $currentUserId;
    public final boolean $isEditable;
    public final MutableState $onDelete;
    public final MutableState $onEdit;
    public final MutableState $onForward;
    public final MutableState $onLongPress;
    public final MutableState $onPin;
    public final MutableState $onReply;
    public final SnapshotStateList $onSelect;
    public final Message $message;
    public final ChatSyncManager $scope;

    /**
     * Captures the message, chat, scope and callbacks that invoke reads; every click lambda is
     * built from these fields.
     */
    public MessageActions(Message message, ClipboardManager clipboard, ChatSyncManager scope, Chat chat, boolean isEditable, CoroutineScope coroutineScope, String currentUserId, MutableState onLongPress, MutableState onReply, MutableState onForward, SnapshotStateList onSelect, MutableState onEdit, MutableState onPin, MutableState onDelete, MutableState onDismiss, MutableState onDelete2) {
        this.$message = message;
        this.$clipboard = clipboard;
        this.$scope = scope;
        this.$chat = chat;
        this.$isEditable = isEditable;
        this.$currentUserId = currentUserId;
        this.$onLongPress = onLongPress;
        this.$onReply = onReply;
        this.$onForward = onForward;
        this.$onSelect = onSelect;
        this.$onEdit = onEdit;
        this.$onPin = onPin;
        this.$onDelete = onDelete2;
    }

    /**
     * Composable body: obj2 is the composer and obj3 the change flags, while obj is not read. It
     * always returns the unit value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The second argument is false only when bit 4 is set and bit 0 is clear. E.g. 16 gives
        // false, while 0 and 17 give true. When execution is refused, skipToGroupEnd keeps the
        // earlier output.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            Modifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.a, 16, 0.0F, 2);
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 factory = NodeSetters.constructor;
            // A new row node is created on first composition. On recomposition the existing node
            // is reused, and the setters below update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, localMap);
            Function2 setHash = NodeSetters.setCompositeKeyHash;
            // The compound hash is applied only on insert or when it differs from the remembered
            // value, which avoids a redundant set.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                NodeUpdater.setCompositeKeyHash(hashCode, composer, hashCode, setHash);
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
            composer.startReplaceGroup(-1738659168);
            // One clickable text is composed per entry of reactionEmojis, in that list's iteration
            // order.
            Iterator iterator = ChatComposablesKt.reactionEmojis.iterator();
            Message message;
            MutableState onLongPress;
            ChatSyncManager scope;
            Modifier base;
            EmptySlot empty;
            // These locals are assigned before the exit check so their values stay available after
            // the loop, where the divider, the dismiss callback and the actions use them.
            while (true) {
                boolean hasNext = iterator.hasNext();
                base = Modifier.Companion;
                message = this.$message;
                scope = this.$scope;
                onLongPress = this.$onLongPress;
                empty = ComposerDefaults.empty;
                if (!hasNext) {
                    break;
                }
                String emoji = (String) iterator.next();
                Iterable reactions = message.reactions;
                // A null reaction list is treated as empty, so no emoji is highlighted.
                if (reactions == null) {
                    reactions = CollectionsKt.emptyList();
                }
                Iterator reactionIterator = reactions.iterator();
                Object candidate;
                // Linear search for the first reaction whose userId equals currentUserId;
                // candidate ends as null when none match. E.g. reactions [(u1, A), (u2, B)] with
                // currentUserId u2 give userEmoji B, so only B is highlighted.
                do {
                    if (!reactionIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = reactionIterator.next();
                } while (!Intrinsics.areEqual(((Reaction) candidate).userId, this.$currentUserId));
                Reaction reaction = (Reaction) candidate;
                String userEmoji;
                if (reaction != null) {
                    userEmoji = reaction.emoji;
                } else {
                    userEmoji = null;
                }
                // Every emoji uses a 30 sp font and is clipped to a circle before its background
                // is applied.
                long fontSize = TextUnits.sp(30);
                Modifier clipped = ClipModifiers.clip(base, Shapes.circle);
                long background;
                // Only the emoji equal to the user's own reaction gets the theme accent; the
                // others are transparent. Each branch has its own group key, so switching between
                // them does not mix up slots.
                if (Intrinsics.areEqual(userEmoji, emoji)) {
                    composer.startReplaceGroup(-51190712);
                    background = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-51189821);
                    composer.end(false);
                    background = ColorValues.transparent;
                }
                Modifier backgroundModifier = androidx.compose.foundation.a.a(clipped, background, Shapes.rectangle);
                // The non-short-circuit | makes every changed call run, so each input is recorded
                // even when an earlier one already differs.
                boolean isChanged = composer.changedInstance(scope) | composer.changedInstance(message) | composer.changed(userEmoji) | composer.changed(emoji);
                Object onClick = composer.rememberedValue();
                String label;
                // The cached toggle is reused unless an input changed or the slot is still empty.
                // label ends up as emoji in both branches.
                if (!isChanged && onClick != empty) {
                    label = emoji;
                } else {
                    // The toggle captures the current userEmoji, so it is rebuilt whenever the
                    // user's reaction changes.
                    ChatLambda toggle = new ChatLambda(scope, onLongPress, message, userEmoji, label = emoji, 3);
                    composer.updateRememberedValue(toggle);
                    onClick = toggle;
                }
                // Draws the emoji with the background, the click handler and then padding applied,
                // in that order.
                Text.text(label,
                        androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.e(backgroundModifier, false, null,
                        (Function0) onClick, 15), 8), 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
                        0, 262124);
            }
            // Closes the reaction loop's group, then the row node.
            composer.end(false);
            composer.end(true);
            float spacing = 8;
            Dividers.divider(androidx.compose.foundation.layout.a.m(base, 0.0F, spacing, 1), 0.0F, 0L, composer, 6, 6);
            // The dismiss callback is created only when its slot is empty, so it is not rebuilt
            // when onLongPress changes.
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new StateLambda(onLongPress, 29);
                composer.updateRememberedValue(remembered);
            }
            Function0 dismiss = (Function0) remembered;
            boolean isDeleted = message.deleted;
            String text = message.body;
            boolean isProtected = message.viewOnce;
            // A deleted message gets no actions; only the divider and the trailing spacer appear.
            if (!isDeleted) {
                composer.startReplaceGroup(-956978528);
                ImageVector replyIcon = Icons.reply();
                boolean messageChanged = composer.changedInstance(message);
                Object replyAction = composer.rememberedValue();
                // Reply's lambda depends only on message, so only a new message instance rebuilds
                // it.
                if (messageChanged || replyAction == empty) {
                    replyAction = new SetMessageAction(message, this.$onReply, 1);
                    composer.updateRememberedValue(replyAction);
                }
                ChatComposablesKt.ActionMenuItem(dismiss, "Reply", replyIcon, 0L, (Function0) replyAction, composer, 6, 4);
                // Copy needs text, so messages whose text is null skip it.
                if (text != null) {
                    composer.startReplaceGroup(1216057689);
                    ImageVector copyIcon = Icons.contentCopy();
                    ClipboardManager clipboard = this.$clipboard;
                    boolean changed = composer.changedInstance(clipboard) | composer.changedInstance(message) | composer.changedInstance(scope);
                    Object copyAction = composer.rememberedValue();
                    if (changed || copyAction == empty) {
                        copyAction = new DispatchTask(clipboard, message, scope, 10);
                        composer.updateRememberedValue(copyAction);
                    }
                    ChatComposablesKt.ActionMenuItem(dismiss, "Copy", copyIcon, 0L, (Function0) copyAction, composer, 6, 4);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1009348130);
                    composer.end(false);
                }
                // Forward is hidden for protected messages.
                if (!isProtected) {
                    composer.startReplaceGroup(1216062310);
                    ImageVector forwardIcon = Icons.forward();
                    boolean changed = composer.changedInstance(message);
                    Object forwardAction = composer.rememberedValue();
                    if (changed || forwardAction == empty) {
                        forwardAction = new SetMessageAction(message, $onForward, 2);
                        composer.updateRememberedValue(forwardAction);
                    }
                    ChatComposablesKt.ActionMenuItem(dismiss, "Forward", forwardIcon, 0L, (Function0) forwardAction, composer, 6, 4);
                } else {
                    // This group is closed by the single end call after the if-else, and the same
                    // pattern repeats for Save and Report.
                    composer.startReplaceGroup(-1009348130);
                }
                composer.end(false);
                // The check-circle icon is built on first use and stored in a static field; later
                // compositions reuse that vector.
                ImageVector checkIcon = IconCache.checkCircleIcon;
                if (checkIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = FillTypes.defaultType;
                    SolidColor fill = new SolidColor(ColorValues.black);
                    PathBuilder path = PathBuilderFactory.startPath(12.0F, 2.0F);
                    path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                    path.close();
                    path.moveTo(12.0F, 20.0F);
                    path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                    path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                    path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                    path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                    path.close();
                    path.moveTo(16.59F, 7.58F);
                    path.lineTo(10.0F, 14.17F);
                    path.lineToRelative(-2.59F, -2.58F);
                    path.lineTo(6.0F, 13.0F);
                    path.lineToRelative(4.0F, 4.0F);
                    path.lineToRelative(8.0F, -8.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                    checkIcon = builder.build();
                    IconCache.checkCircleIcon = checkIcon;
                }
                // Select is offered for every message that is not deleted.
                boolean selectChanged = composer.changedInstance(message);
                Object selectAction = composer.rememberedValue();
                if (selectChanged || selectAction == empty) {
                    selectAction = new DispatchTask2(15, $onSelect, message);
                    composer.updateRememberedValue(selectAction);
                }
                ChatComposablesKt.ActionMenuItem(dismiss, "Select", checkIcon, 0L, (Function0) selectAction, composer, 6, 4);
                // Save follows the same protected rule as Forward.
                if (!isProtected) {
                    composer.startReplaceGroup(1216068035);
                    ImageVector saveIcon = Icons.bookmark();
                    boolean changed = composer.changedInstance(scope) | composer.changedInstance(message);
                    Object saveAction = composer.rememberedValue();
                    if (changed || saveAction == empty) {
                        saveAction = new ScopeMessageLambda(scope, message, 1);
                        composer.updateRememberedValue(saveAction);
                    }
                    ChatComposablesKt.ActionMenuItem(dismiss, "Save", saveIcon, 0L, (Function0) saveAction, composer, 6, 4);
                } else {
                    composer.startReplaceGroup(-1009348130);
                }
                composer.end(false);
                Chat chat = this.$chat;
                // Pin is shown for direct chats or for chats whose canManage is true. A null chat
                // hides it, because its type counts as null and canManage is never called.
                if (!Intrinsics.areEqual(chat != null ? chat.kind : null, "direct") && (chat == null || !chat.getOwnerOrAdmin())) {
                    composer.startReplaceGroup(-1009348130);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1216075339);
                    // The label follows the current pinned state, so one item both pins and
                    // unpins.
                    String pinLabel = message.pinned ? "Unpin" : "Pin";
                    ImageVector pinIcon = Icons.pushPin();
                    boolean changed = composer.changedInstance(scope) | composer.changedInstance(message);
                    Object pinAction = composer.rememberedValue();
                    if (changed || pinAction == empty) {
                        pinAction = new ScopeMessageLambda(scope, message, 2);
                        composer.updateRememberedValue(pinAction);
                    }
                    ChatComposablesKt.ActionMenuItem(dismiss, pinLabel, pinIcon, 0L, (Function0) pinAction, composer, 0, 4);
                    composer.end(false);
                }
                boolean isEditable = this.$isEditable;
                // Edit needs all of these: isEditable is true, the message is not protected, text
                // is not null, and the type is text, photo, video or file. A null or any other
                // type hides it.
                if (isEditable && !isProtected && text != null && CollectionsKt.listOf(new String[]{"text", "photo", "video", "file"}).contains(message.type)) {
                    composer.startReplaceGroup(1216083075);
                    ImageVector editIcon = Icons.edit();
                    boolean changed = composer.changedInstance(message);
                    Object editAction = composer.rememberedValue();
                    if (changed || editAction == empty) {
                        // This lambda is rebuilt only when message changes, even though it also
                        // captures onEdit and onPin.
                        DispatchTask editLambda = new DispatchTask(message, $onEdit, this.$onPin, 11, false);
                        composer.updateRememberedValue(editLambda);
                        editAction = editLambda;
                    }
                    ChatComposablesKt.ActionMenuItem(dismiss, "Edit", editIcon, 0L, (Function0) editAction, composer, 6, 4);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1009348130);
                    composer.end(false);
                }
                composer.startReplaceGroup(-1009348130);
                composer.end(false);
                composer.startReplaceGroup(-1009348130);
                composer.end(false);
                // Delete is shown when isEditable is true or the chat can be managed. With
                // isEditable false and a null chat, it is hidden.
                if (!isEditable && (chat == null || !chat.getOwnerOrAdmin())) {
                    composer.startReplaceGroup(-1009348130);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1216101443);
                    ImageVector deleteIcon = Icons.delete();
                    // Delete and Report both use the theme's danger color for their items.
                    long danger = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error;
                    boolean changed = composer.changedInstance(message);
                    Object deleteAction = composer.rememberedValue();
                    if (changed || deleteAction == empty) {
                        deleteAction = new SetMessageAction(message, $onDelete, 0);
                        composer.updateRememberedValue(deleteAction);
                    }
                    ChatComposablesKt.ActionMenuItem(dismiss, "Delete", deleteIcon, danger, (Function0) deleteAction, composer, 6, 0);
                    composer.end(false);
                }
                // Report is shown only when isEditable is false and the message has a non-null
                // senderId.
                if (!isEditable && message.senderId != null) {
                    composer.startReplaceGroup(1216106199);
                    // The flag icon is cached in a static field the same way as the check icon.
                    ImageVector flagIcon = IconCache.flagIcon;
                    if (flagIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Flag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = FillTypes.defaultType;
                        SolidColor fill = new SolidColor(ColorValues.black);
                        PathBuilder path = new PathBuilder(2);
                        path.moveTo(12.36F, 6.0F);
                        path.lineToRelative(0.4F, 2.0F);
                        path.horizontalLineTo(18.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(-3.36F);
                        path.lineToRelative(-0.4F, -2.0F);
                        path.horizontalLineTo(7.0F);
                        path.verticalLineTo(6.0F);
                        path.horizontalLineToRelative(5.36F);
                        path.moveTo(14.0F, 4.0F);
                        path.horizontalLineTo(5.0F);
                        path.verticalLineToRelative(17.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-7.0F);
                        path.horizontalLineToRelative(5.6F);
                        path.lineToRelative(0.4F, 2.0F);
                        path.horizontalLineToRelative(7.0F);
                        path.verticalLineTo(6.0F);
                        path.horizontalLineToRelative(-5.6F);
                        path.lineTo(14.0F, 4.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        flagIcon = builder.build();
                        IconCache.flagIcon = flagIcon;
                    }
                    long danger = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error;
                    boolean changed = composer.changedInstance(scope) | composer.changedInstance(message);
                    Object reportAction = composer.rememberedValue();
                    if (changed || reportAction == empty) {
                        reportAction = new ScopeMessageLambda(scope, message, 0);
                        composer.updateRememberedValue(reportAction);
                    }
                    ChatComposablesKt.ActionMenuItem(dismiss, "Report", flagIcon, danger, (Function0) reportAction, composer, 6, 0);
                } else {
                    composer.startReplaceGroup(-1009348130);
                }
                // Closes whichever Report group was opened.
                composer.end(false);
            } else {
                // Empty group for the deleted case, closed by the end call that follows.
                composer.startReplaceGroup(-1009348130);
            }
            composer.end(false);
            // A spacer padded by navigationBarsPadding ends the content for both deleted and non-deleted
            // messages.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(base), spacing));
        } else {
            // Skipping keeps the previously composed output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
