/*
 * Compose UI for a chat list, built from the chat repository that AppRegistry.requireRepo()
 * returns. ChatListItem draws one row. ChatListContent filters and searches the chats and lays out
 * the list screen around selection, search and archive modes. ChatPager wraps screens in a
 * scaffold with an unread count, SwipeableChatItem adds swipe actions, and ContactPicker hosts a
 * chat-creation screen. The composables follow one protocol: startRestartGroup, a change mask that
 * decides whether the body runs or composer.skipToGroupEnd() runs, then endRestartGroup storing an
 * update block with the same arguments. Node-emitting blocks must pair every startReusableNode
 * with a later composer.end(true). getMessagePreview and formatTimestamp turn messages and ISO
 * instants into the text those rows show.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WindowInsetsKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.navigation.NavController;
import app.milarel.data.Chat;
import app.milarel.data.Message;
import app.milarel.data.Peer;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Holds only static members. The composables read app data through AppRegistry.requireRepo() and
 * keep their local UI state in the composer's remembered slots, so they must be called inside a
 * composition that passes them a live Composer.
 */
public abstract class ChatListUiKt {

    /**
     * A filter's position in this list is the integer held by ChatListContent's saveable filter
     * state, and filters.get(filterState.getIntValue()) needs that value in 0..5. The chip row
     * always keeps index 0 first and reorders only 1..5, so inserting, removing or moving an entry
     * shifts what a saved index points to.
     */
    public static final List chatFilters = CollectionsKt.listOf(new ChatFilter[]{
            new ChatFilter("All", new IndexLambda(3)),
            new ChatFilter("Unread", new IndexLambda(4)),
            new ChatFilter("Personal", new IndexLambda(5)),
            new ChatFilter("Groups", new IndexLambda(6)),
            new ChatFilter("Channels", new IndexLambda(8)),
            new ChatFilter("Requests", new IndexLambda(9))
    });

    /**
     * Draws one chat row: avatar box with an optional check badge, a 14 spacer, then a weighted
     * column with a title line (kind icon, title, time) and a preview line (delivery status,
     * preview, muted and pinned icons, unread or request badge). The caller's change bits in i are
     * or-ed with this call's own before the skip test.
     */
    public static final void ChatListItem(
            Chat chat,
            Modifier modifier,
            boolean highlighted,
            Composer composer,
            int i) {

        int unread = chat.unread;
        Message lastMessage = chat.lastMessage;
        String title = chat.title;
        String id = chat.id;
        String kind = chat.kind;

        // Calling getClass() on a null modifier throws NullPointerException before any group is
        // opened, so a null modifier never reaches the composer.
        modifier.getClass();
        // From here every path must reach composer.endRestartGroup() exactly once, whether the
        // body runs or composer.skipToGroupEnd() skips it; returning early in between would leave
        // the group open.
        composer.startRestartGroup(-352615372);

        // Each parameter owns a slot of bits: chat 4 or 2, modifier 32 or 16, highlighted 256 or
        // 128, the higher value meaning changed. For a new chat instance with the same modifier
        // and flag this gives 4|16|128 = 148, before i's bits are added.
        int changed = i
                | (composer.changedInstance(chat) ? 4 : 2)
                | (composer.changed(modifier) ? 32 : 16)
                | (composer.changed(highlighted) ? 256 : 128);

        // The mask 0x93 keeps bit 0 and the low bit of each parameter slot: 2 for chat, 16 for
        // modifier, 128 for highlighted. 146 is 2+16+128. The body runs when the masked value
        // differs from 146. For example, chat taking 4 instead of 2 gives 144. Otherwise only
        // composer.skipToGroupEnd() runs.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {

            // The current user id is collected as state so the row recomposes when it changes. It
            // is only compared with the last message's senderId to decide whether delivery status
            // is shown.
            String userId = (String) SnapshotStateKt.collectAsState(
                    AppRegistry.requireRepo().session.currentUserId, composer).getValue();

            // typingTimes is a map from chat id to a millisecond time. A chat with no entry yields
            // null here.
            Long typingAt = (Long) ((Map) SnapshotStateKt.collectAsState(
                    AppRegistry.requireRepo().typingTimes, composer).getValue()).get(id);

            // A chat counts as typing while its stored time is within the last 5000 ms. With now
            // at 100000, a typingAt of 97000 passes (97000 > 95000) and 94000 does not. A missing
            // entry is treated as 0 and so never counts. The clock is read only during
            // composition, so the flag changes only when the row recomposes.
            boolean isTyping = (typingAt != null ? typingAt.longValue() : 0L) > System.currentTimeMillis() - 5000;
            // Any non-null mutedUntil counts as muted; its value is not compared with the current
            // time here.
            boolean isMuted = chat.mutedUntil != null;

            Modifier rowModifier = androidx.compose.foundation.layout
                    .c.f(modifier.then(androidx.compose.foundation.layout.c.a), 72, 0.0F, 2);

            Modifier paddedRow = androidx.compose.foundation.layout
                    .a.l(rowModifier, 16, 8);

            // The semantics block is cached and rebuilt only when composer.changedInstance(chat) returns true, so
            // it holds the chat currently shown.
            boolean clickKey = composer.changedInstance(chat);
            Object clickCb = composer.rememberedValue();
            if (clickKey || clickCb == ComposerDefaults.empty) {
                clickCb = new ChatAction(chat, 19);
                composer.updateRememberedValue(clickCb);
            }

            Modifier clickable = SemanticsModifiers.semantics(paddedRow, true, (Function1) clickCb);

            VerticalAlignment align = Alignments.centerVertically;
            HorizontalArrangement boxAlign = Arrangements.start;
            // The row policy uses start arrangement with vertical centring. boxAlign and align are
            // reused for the title row and the bottom row so all three line up the same way.
            MeasurePolicy boxPolicy = RowPolicies.rowMeasurePolicy(boxAlign, align, composer, 48);

            int compoundHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a scope = composer.currentCompositionLocalMap();
            Modifier outerModifier = ModifierMaterializer.materialize(composer, clickable);

            NodeSetters.companion.getClass();
            Function0 factory = NodeSetters.constructor;
            // Emitting a layout node follows a fixed order: startReusableNode, then createNode on
            // first insertion or useNode on recomposition, then measure policy, composition
            // locals, compound key hash and modifier. The matching composer.end(true) closes the
            // node, and the nesting of those ends must mirror the starts.
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();

            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setPolicy, boxPolicy);

            Function2 setScope = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(composer, setScope, scope);

            Function2 setHashKey = NodeSetters.setCompositeKeyHash;
            // The key hash is written on insertion, or when the remembered value differs from the
            // current compoundHash. A node that keeps its position skips the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundHash)) {
                NodeUpdater.setCompositeKeyHash(compoundHash, composer, compoundHash, setHashKey);
            }

            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, outerModifier);

            // This inner box uses top-start alignment. It stacks the avatar and, when highlighted,
            // the check badge, which gets its own bottom-end alignment modifier.
            MeasurePolicy rowPolicy = MeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a rowScope = composer.currentCompositionLocalMap();
            // Modifier.Companion is the empty modifier. Under the name contactRow it is the base
            // for most children below, so sizes and paddings are added to nothing inherited.
            Modifier contactRow = Modifier.Companion;
            Modifier rowModifier2 = ModifierMaterializer.materialize(composer, contactRow);

            composer.startReusableNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();

            NodeUpdater.set(composer, setPolicy, rowPolicy);
            NodeUpdater.set(composer, setScope, rowScope);

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                NodeUpdater.setCompositeKeyHash(rowHash, composer, rowHash, setHashKey);
            }

            NodeUpdater.set(composer, setModifier, rowModifier2);

            // The avatar depends on kind. "saved" and "ai" get a fixed 52 circle surface with
            // built-in content, and every other kind goes through Avatars.avatar. Each branch
            // opens a replace group with its own key, so a chat whose kind changes gets a fresh
            // subtree instead of reusing another branch's slots.
            if (Intrinsics.areEqual(kind, "saved")) {
                composer.startReplaceGroup(-1462467617);
                Surfaces.surface(
                        androidx.compose.foundation.layout.c.j(contactRow, 52),
                        Shapes.circle,
                        ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary,
                        0L, 0.0F, 0.0F, null,
                        ComposableSingletons.savedAvatar,
                        composer, 12582918, 120);
                composer.end(false);
            } else if (Intrinsics.areEqual(kind, "ai")) {
                composer.startReplaceGroup(-1462461690);
                Surfaces.surface(
                        androidx.compose.foundation.layout.c.j(contactRow, 52),
                        Shapes.circle,
                        Avatars.aiColor,
                        0L, 0.0F, 0.0F, null,
                        ComposableSingletons.aiAvatar,
                        composer, 12582918, 120);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1462456595);

                // A null title shows "?" in the avatar, while the title text further down uses ""
                // for the same case.
                String avatarLabel = title == null ? "?" : title;
                // The chat's own avatarMedia wins. The peer's is used only when it is null, and
                // with no peer the url stays null.
                String avatarUrl = chat.avatarMedia;
                if (avatarUrl == null) {
                    Peer peer = chat.peer;
                    avatarUrl = peer != null ? peer.avatarMedia : null;
                }

                Avatars.avatar(avatarLabel, avatarUrl, 52, chat.id, composer, 384);
                composer.end(false);
            }

            // A highlighted row gets a 20 check badge at the avatar's bottom end, ringed by a
            // 2-wide border in the surface colour and filled with primary. The else branch opens
            // an empty group so that the single composer.end(false) after the if closes whichever
            // branch ran.
            if (highlighted) {
                composer.startReplaceGroup(-1462452509);

                Modifier checkBadge = androidx.compose.foundation.layout
                        .c.j(
                                androidx.compose.foundation.layout.b.a(contactRow, Alignments.bottomEnd), 20);

                ColorScheme ts = (ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme);

                long borderColor = ts.surface;
                RoundedShape round = Shapes.circle;

                Modifier borderedBadge = BorderModifiers.border(
                        checkBadge, 2, borderColor, round);

                long checkBg = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary;
                Surfaces.surface(borderedBadge, round, checkBg, 0L, 0.0F, 0.0F, null,
                        ComposableSingletons.selectionCheck,
                        composer, 12582912, 120);
            } else {
                composer.startReplaceGroup(1890018276);
            }
            composer.end(false);

            // Closes the avatar box node. The spacer and column that follow are children of the
            // outer row again.
            composer.end(true);

            // 14dp spacer
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(contactRow, 14));

            RowLayoutScope colScope = RowLayoutScope.INSTANCE;
            // The weight makes the text column take whatever width the row has left after the 52
            // avatar and the 14 spacer.
            Modifier colModifier = RowLayoutScope.weight(colScope, contactRow);

            MeasurePolicy colPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int colHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a colScopeState = composer.currentCompositionLocalMap();
            Modifier colModifierFull = ModifierMaterializer.materialize(composer, colModifier);

            composer.startReusableNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();

            NodeUpdater.set(composer, setPolicy, colPolicy);
            NodeUpdater.set(composer, setScope, colScopeState);

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), colHash)) {
                NodeUpdater.setCompositeKeyHash(colHash, composer, colHash, setHashKey);
            }

            NodeUpdater.set(composer, setModifier, colModifierFull);

            // Row: chat title
            MeasurePolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(boxAlign, align, composer, 48);
            // The title line is a nested row that reuses the outer row's arrangement and vertical
            // alignment.
            int rowHash2 = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a rowScope2 = composer.currentCompositionLocalMap();
            Modifier row2Modifier = ModifierMaterializer.materialize(composer, contactRow);

            composer.startReusableNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();

            NodeUpdater.set(composer, setPolicy, rowPolicy2);
            NodeUpdater.set(composer, setScope, rowScope2);

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash2)) {
                NodeUpdater.setCompositeKeyHash(rowHash2, composer, rowHash2, setHashKey);
            }

            NodeUpdater.set(composer, setModifier, row2Modifier);

            // Group / Channel icon
            if (Intrinsics.areEqual(kind, "group")) {
                composer.startReplaceGroup(-974901873);
                // The group icon is built on the first group row and stored in IconCache.groupIcon. Later rows
                // reuse that instance without rebuilding the path.
                ImageVector groupIcon = IconCache.groupIcon;
                if (groupIcon == null) {
                    // The path is drawn in a 24 by 24 viewport with a black solid fill. The colour
                    // seen on screen comes from the tint argument given to IconViews.Icon below.
                    ImageVectorBuilder builder = new ImageVectorBuilder(
                            "Outlined.Group", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int solidFlags = FillTypes.defaultType;
                    SolidColor solid = new SolidColor(ColorValues.black);
                    PathBuilder pb = PathBuilderFactory.startPath(9.0F, 13.75F);
                    pb.curveToRelative(-2.34F, 0.0F, -7.0F, 1.17F, -7.0F, 3.5F);
                    pb.lineTo(2.0F, 19.0F);
                    pb.horizontalLineToRelative(14.0F);
                    pb.verticalLineToRelative(-1.75F);
                    pb.curveToRelative(0.0F, -2.33F, -4.66F, -3.5F, -7.0F, -3.5F);
                    pb.close(); pb.moveTo(4.34F, 17.0F);
                    pb.curveToRelative(0.84F, -0.58F, 2.87F, -1.25F, 4.66F, -1.25F);
                    pb.reflectiveCurveToRelative(3.82F, 0.67F, 4.66F, 1.25F);
                    pb.lineTo(4.34F, 17.0F);
                    pb.close(); pb.moveTo(9.0F, 12.0F);
                    pb.curveToRelative(1.93F, 0.0F, 3.5F, -1.57F, 3.5F, -3.5F);
                    pb.reflectiveCurveTo(10.93F, 5.0F, 9.0F, 5.0F);
                    pb.reflectiveCurveTo(5.5F, 6.57F, 5.5F, 8.5F);
                    pb.reflectiveCurveTo(7.07F, 12.0F, 9.0F, 12.0F);
                    pb.close(); pb.moveTo(9.0F, 7.0F);
                    pb.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                    pb.reflectiveCurveTo(9.83F, 10.0F, 9.0F, 10.0F);
                    pb.reflectiveCurveToRelative(-1.5F, -0.67F, -1.5F, -1.5F);
                    pb.reflectiveCurveTo(8.17F, 7.0F, 9.0F, 7.0F);
                    pb.close(); pb.moveTo(16.04F, 13.81F);
                    pb.curveToRelative(1.16F, 0.84F, 1.96F, 1.96F, 1.96F, 3.44F);
                    pb.lineTo(18.0F, 19.0F);
                    pb.horizontalLineToRelative(4.0F);
                    pb.verticalLineToRelative(-1.75F);
                    pb.curveToRelative(0.0F, -2.02F, -3.5F, -3.17F, -5.96F, -3.44F);
                    pb.close(); pb.moveTo(15.0F, 12.0F);
                    pb.curveToRelative(1.93F, 0.0F, 3.5F, -1.57F, 3.5F, -3.5F);
                    pb.reflectiveCurveTo(16.93F, 5.0F, 15.0F, 5.0F);
                    pb.curveToRelative(-0.54F, 0.0F, -1.04F, 0.13F, -1.5F, 0.35F);
                    pb.curveToRelative(0.63F, 0.89F, 1.0F, 1.98F, 1.0F, 3.15F);
                    pb.reflectiveCurveToRelative(-0.37F, 2.26F, -1.0F, 3.15F);
                    pb.curveToRelative(0.46F, 0.22F, 0.96F, 0.35F, 1.5F, 0.35F);
                    pb.close();
                    // The subpaths built above are added together as one path, so the whole
                    // outline shares one fill.
                    ImageVectorBuilder.addPath(builder, pb.nodes, 0, solid);
                    groupIcon = builder.build();
                    IconCache.groupIcon = groupIcon;
                }
                Modifier groupIconPad = androidx.compose.foundation.layout.a
                        .o(androidx.compose.foundation.layout.c.j(contactRow, 16), 0.0F, 0.0F, 2, 0.0F, 11);
                IconViews.Icon(groupIcon, null, groupIconPad, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, composer, 432, 0);
            } else {
                composer.startReplaceGroup(-176226352);
            }
            composer.end(false);

            // Icons.campaign() is called on each composition rather than cached here. Because kind
            // holds one string, at most one of the group and channel icons appears before the
            // title.
            if (Intrinsics.areEqual(kind, "channel")) {
                composer.startReplaceGroup(-974896526);
                ImageVector channelIcon = Icons.campaign();
                Modifier channelIconPad = androidx.compose.foundation.layout.a
                        .o(androidx.compose.foundation.layout.c.j(contactRow, 16), 0.0F, 0.0F, 2, 0.0F, 11);
                IconViews.Icon(channelIcon, null, channelIconPad, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, composer, 432, 0);
            } else {
                composer.startReplaceGroup(-176226352);
            }
            composer.end(false);

            // Title text
            String titleText = title == null ? "" : title;
            FontWeight clip = FontWeights.medium;
            long titleFontSize = TextUnits.sp(16);
            // The title is weighted, so the time label keeps its own width at the end of the line
            // and the title gets the rest.
            Modifier titleModifier = RowLayoutScope.weight(colScope, contactRow);
            Text.text(titleText, titleModifier, 0L, titleFontSize, null, clip, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241580);

            // Timestamp
            String timestamp;
            // The row time falls back to the chat's lastMessageAt when there is no last message or it
            // has no createdAt. A null or unparsable value renders as "".
            if (lastMessage != null) {
                String msgTimestamp = lastMessage.createdAt;
                timestamp = msgTimestamp != null ? msgTimestamp : chat.lastMessageAt;
            } else {
                timestamp = chat.lastMessageAt;
            }
            // formatTimestamp returns "" when timestamp is null or does not parse, so the time
            // label can be empty while the row still renders.
            String timeLabel = formatTimestamp(timestamp);
            long timeFontSize = TextUnits.sp(12);
            long timeColor;
            // The time is drawn in primary only with unread messages in an unmuted chat. For
            // example, unread 3 in a muted chat gives onSurfaceVariant, the same as unread 0.
            if (unread > 0 && !isMuted) {
                composer.startReplaceGroup(-974881479);
                timeColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary;
            } else {
                composer.startReplaceGroup(-974880222);
                timeColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
            }
            composer.end(false);
            Text.text(timeLabel, null, timeColor, timeFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);

            // Closes the title row. The 2 spacer and bottom row that follow are siblings inside
            // the text column.
            composer.end(true);

            // 2dp spacer
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(contactRow, 2));

            // Bottom row: preview + badges
            MeasurePolicy bottomRowPolicy = RowPolicies.rowMeasurePolicy(boxAlign, align, composer, 48);
            int bottomHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a bottomScope = composer.currentCompositionLocalMap();
            Modifier bottomModifier = ModifierMaterializer.materialize(composer, contactRow);

            composer.startReusableNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();

            NodeUpdater.set(composer, setPolicy, bottomRowPolicy);
            NodeUpdater.set(composer, setScope, bottomScope);

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bottomHash)) {
                NodeUpdater.setCompositeKeyHash(bottomHash, composer, bottomHash, setHashKey);
            }

            NodeUpdater.set(composer, setModifier, bottomModifier);

            // Observe typing indicators
            State typingIndicators = SnapshotStateKt.collectAsState(
                    AppRegistry.requireRepo().typingKinds, composer);

            // Delivery status shows only when nobody is typing, there is a last message, the
            // current user sent it, the kind is neither "saved" nor "ai", and it is not deleted.
            // An own message in a group shows status, but the status hides while someone types
            // there because the preview shows typing instead.
            boolean shouldShowStatus = !isTyping
                    && lastMessage != null
                    && Intrinsics.areEqual(lastMessage.senderId, userId)
                    && !CollectionsKt.listOf(new String[]{"saved", "ai"}).contains(kind)
                    && !lastMessage.deleted;

            if (shouldShowStatus) {
                composer.startReplaceGroup(-1493383141);

                Long lastRead = chat.othersReadSeq;
                // A message whose seq equals othersReadSeq counts as read. With no othersReadSeq the
                // message is always "Sent".
                boolean isRead = lastRead != null && lastMessage.seq <= lastRead;
                // Pending takes precedence over read state. A pending message shows the schedule
                // icon even when its seq is at or below othersReadSeq, while its content
                // description still follows isRead.
                ImageVector statusIcon = lastMessage.pending
                        ? Icons.schedule()
                        : (isRead ? Icons.doneAll() : Icons.done());
                String statusDesc = isRead ? "Read" : "Sent";

                Modifier statusIconPad = androidx.compose.foundation.layout
                        .a.o(androidx.compose.foundation.layout
                                .c.j(contactRow, 16), 0.0F, 0.0F, 2, 0.0F, 11);

                long statusTint;
                // Each tint branch opens and closes its own composer.startReplaceGroup/composer.end(false) pair.
                // The composer.end(false) after this statement pairs with the composer.startReplaceGroup opened
                // just before the isRead computation.
                if (isRead) {
                    composer.startReplaceGroup(783120506);
                    composer.end(false);
                    // Read ticks use a fixed ARGB colour instead of a theme colour, so they keep
                    // the same colour in every theme.
                    statusTint = ColorFactory.fromArgb(4281175295L);
                } else {
                    composer.startReplaceGroup(783122073);
                    statusTint = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
                    composer.end(false);
                }

                IconViews.Icon(statusIcon, statusDesc, statusIconPad, statusTint, composer, 384, 0);
            } else {
                composer.startReplaceGroup(-1513482983);
            }
            composer.end(false);

            String previewText;
            if (isTyping) {
                // typingKinds is keyed by chat id. Only the exact value "voice" switches the text
                // to the recording form; any other value or a missing entry gives the typing text.
                Object typerType = ((Map) typingIndicators.getValue()).get(id);
                previewText = Intrinsics.areEqual(typerType, "voice") ? "recording voice\u2026" : "typing\u2026";
            } else {
                // A locked chat never shows its last message; the locked label replaces
                // getMessagePreview for it.
                previewText = chat.locked ? "\uD83D\uDD12 Locked chat" : getMessagePreview(lastMessage);
            }

            long previewColor;
            // The preview turns primary while someone is typing and uses onSurfaceVariant
            // otherwise, whatever the unread count.
            if (isTyping) {
                composer.startReplaceGroup(783132176);
                previewColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary;
            } else {
                composer.startReplaceGroup(783133433);
                previewColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
            }
            composer.end(false);

            long previewFontSize = TextUnits.sp(14);
            Modifier previewModifier = RowLayoutScope.weight(colScope, contactRow);
            Text.text(previewText, previewModifier, previewColor, previewFontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640);

            if (isMuted) {
                composer.startReplaceGroup(783136567);
                IconViews.Icon(Icons.notificationsOff(), "Muted",
                        androidx.compose.foundation.layout.c
                                .j(contactRow, 16), ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline, composer, 432, 0);
            } else {
                composer.startReplaceGroup(-1513482983);
            }
            composer.end(false);

            if (chat.pinned) {
                composer.startReplaceGroup(783141092);
                Modifier pinnedIconPad = androidx.compose.foundation.layout
                        .a.o(androidx.compose.foundation.layout
                                .c.j(contactRow, 16), 2.0F, 0.0F, 0.0F, 0.0F, 14);
                IconViews.Icon(Icons.pushPin(), "Pinned", pinnedIconPad, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline, composer, 432, 0);
            } else {
                composer.startReplaceGroup(-1513482983);
            }
            composer.end(false);

            // With unread above 0 a count badge is shown, drawn in outline colour when muted and
            // primary otherwise. A chat with status "request" and unread messages shows only the
            // count badge.
            if (unread > 0) {
                composer.startReplaceGroup(783146306);

                Modifier unreadBadge = androidx.compose.foundation.layout
                        .a.o(contactRow, 6, 0.0F, 0.0F, 0.0F, 14);

                long badgeBg;
                if (isMuted) {
                    composer.startReplaceGroup(783148976);
                    badgeBg = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline;
                } else {
                    composer.startReplaceGroup(783150224);
                    badgeBg = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary;
                }
                composer.end(false);

                Badges.badge(unreadBadge, badgeBg, 0L,
                        ComposableLambdas.composableLambda(842624938, new UnreadBadgeLambda(chat, 1), composer),
                        composer, 3078, 4);
                composer.end(false);
            } else {
                // The request badge appears only when unread is 0 and status equals "request"
                // exactly. It uses the secondary colour.
                if (Intrinsics.areEqual(chat.status, "request")) {
                    composer.startReplaceGroup(783156692);
                    Modifier requestBadge = androidx.compose.foundation.layout
                            .a.o(contactRow, 6, 0.0F, 0.0F, 0.0F, 14);
                    Badges.badge(requestBadge,
                            ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).secondary,
                            0L, ComposableSingletons.requestBadge, composer, 3078, 4);
                } else {
                    composer.startReplaceGroup(-1513482983);
                }
                composer.end(false);
            }

            composer.end(true);  // end bottom row
            composer.end(true);  // end right column
            composer.end(true);  // end outer box/row

        } else {
            // When nothing changed, the previous output of this group is kept as it is and none of
            // the state above is read.
            composer.skipToGroupEnd();
        }

        // scope.block receives a ChatItemUpdate carrying the same four arguments. When composer.endRestartGroup()
        // returns null, nothing is stored.
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChatItemUpdate(chat, modifier, highlighted, i);
        }
    }

    // ─── Full Chat List Screen content ────────────────────────────────────────

    public static final void ChatListContent(
            NavController searchQuery,
            MutableState errorState,
            Composer composer,
            int i) {

        // Builds the chat list screen as a column: a top bar in one of three modes, an error card
        // when errorState holds a value, the filter chips, then a weighted pull-to-refresh area
        // holding the list. A bottom-end box follows the column. searchQuery, a NavController
        // despite its name, is only handed on to child lambdas and the update block.
        composer.startRestartGroup(479750124);

        // Slot bits are 4 or 2 for searchQuery and 32 or 16 for errorState. Masking with 0x13 and
        // comparing with 18 (2+16) skips the body only when both arguments are unchanged and bit 0
        // is clear.
        int changed = i
                | (composer.changedInstance(searchQuery) ? 4 : 2)
                | (composer.changed(errorState) ? 32 : 16);

        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {

            ChatSyncManager syncManager = AppRegistry.requireRepo();
            Object existing1 = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            // The coroutine scope is created on first composition and then kept. Selection
            // actions, chip callbacks, the refresh callback and the list panel all receive this
            // same scope.
            if (existing1 == empty) {
                existing1 = Effects.createCompositionCoroutineScope(composer);
                composer.updateRememberedValue(existing1);
            }
            CoroutineScope coroutineScope = (CoroutineScope) existing1;

            HapticFeedback navBack = (HapticFeedback) composer.consume(CompositionLocalsKt.LocalHapticFeedback);

            MutableState chatsState = SnapshotStateKt.collectAsState(
                    syncManager.chats, composer);

            MutableState connectingState = SnapshotStateKt.collectAsState(
                    syncManager.connectionStatus, composer);

            // Four values use rememberSaveable with empty key arrays, so no input resets them. The
            // casts and reads below require them to be, in order, an int filter index, a Boolean
            // archived flag, a String search text and a Boolean search-active flag. Each factory
            // object is remembered so the same Function0 is passed on every composition.
            Object[] remKey = new Object[0];
            Object existing2 = composer.rememberedValue();
            if (existing2 == empty) {
                existing2 = new SaveableStateFactory(28);
                composer.updateRememberedValue(existing2);
            }
            SnapshotMutableIntStateImpl filterState = (SnapshotMutableIntStateImpl) Effects.rememberSaveable(remKey, (Function0) existing2, composer, 48);

            Object[] remKey2 = new Object[0];
            Object existing3 = composer.rememberedValue();
            if (existing3 == empty) {
                existing3 = new SaveableStateFactory(29);
                composer.updateRememberedValue(existing3);
            }
            MutableState archivedViewState = (MutableState) Effects.rememberSaveable(remKey2, (Function0) existing3, composer, 48);

            Object[] remKey3 = new Object[0];
            Object existing4 = composer.rememberedValue();
            if (existing4 == empty) {
                existing4 = new SearchStateFactory(0);
                composer.updateRememberedValue(existing4);
            }
            MutableState inlineSearchState = (MutableState) Effects.rememberSaveable(remKey3, (Function0) existing4, composer, 48);

            Object[] remKey4 = new Object[0];
            Object existing5 = composer.rememberedValue();
            if (existing5 == empty) {
                existing5 = new SearchStateFactory(1);
                composer.updateRememberedValue(existing5);
            }
            MutableState searchActiveState = (MutableState) Effects.rememberSaveable(remKey4, (Function0) existing5, composer, 48);

            // The refreshing flag, the selected chat ids and the menu flag use plain remember.
            // Unlike the four saveable values above, they are not saved by rememberSaveable.
            Object existing6 = composer.rememberedValue();
            if (existing6 == empty) {
                existing6 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(existing6);
            }
            MutableState refreshingState = (MutableState) existing6;

            Object existing7 = composer.rememberedValue();
            if (existing7 == empty) {
                existing7 = new SnapshotStateList();
                composer.updateRememberedValue(existing7);
            }
            SnapshotStateList selectedIds = (SnapshotStateList) existing7;

            Object existing8 = composer.rememberedValue();
            if (existing8 == empty) {
                existing8 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(existing8);
            }
            MutableState menuExpandedState = (MutableState) existing8;

            // The back callback takes part while chats are selected, search is active or the
            // archived view is open. selectedIds is not in the key because the same remembered SnapshotStateList
            // instance is kept across compositions.
            boolean handleBack = !selectedIds.isEmpty()
                    || isFlagSet(searchActiveState)
                    || isFlagChecked(archivedViewState);

            // The keys compare the state holders, which are themselves remembered, not the values
            // they hold. The callback object is therefore normally created once and reused.
            boolean backKey = composer.changed(searchActiveState) | composer.changed(inlineSearchState) | composer.changed(archivedViewState);
            Object backCb = composer.rememberedValue();
            if (backKey || backCb == empty) {
                backCb = new UiActionTask(selectedIds, searchActiveState, inlineSearchState, archivedViewState, 11);
                composer.updateRememberedValue(backCb);
            }
            Effects.backHandler(handleBack, (Function0) backCb, composer, 0);

            // Counts archived chats over the whole list, not only the filtered one. With five
            // chats of which two are archived the count is 2. The exception fires only if the int
            // count wraps below zero.
            List chatList = (List) chatsState.getValue();
            int archivedCount;
            if (chatList != null && chatList.isEmpty()) {
                archivedCount = 0;
            } else {
                int sum = 0;
                for (Object o : chatList) {
                    Chat c = (Chat) o;
                    if (c.archived && ++sum < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
                archivedCount = sum;
            }

            boolean isArchivedView = isFlagChecked(archivedViewState);

            List filters = chatFilters;
            List filteredChats;
            // In archived view the chip filter is ignored and only archived chats are listed.
            // Otherwise the chip at filterState.getIntValue() decides, so that value must stay a valid index
            // into chatFilters (0..5).
            if (isArchivedView) {
                // Archived view copies only chats whose archived flag is set, keeping their order
                // from chatsState.
                List src = (List) chatsState.getValue();
                List result = new ArrayList<>();
                for (Object item : src) {
                    Object ch = item;
                    if (((Chat) ch).archived) result.add(item);
                }
                filteredChats = result;
            } else {
                List src = (List) chatsState.getValue();
                // The selected chip's predicate is applied to every chat in chatsState, whether or
                // not it is archived, since only archived view filters on that flag.
                Function1 pred = ((ChatFilter) filters.get(filterState.getIntValue())).predicate;
                List result = new ArrayList<>();
                for (Object item : src) {
                    Boolean matches = (Boolean) pred.invoke(item);
                    if (matches) result.add(item);
                }
                filteredChats = result;
            }

            // A non-blank search replaces the list built above. It rescans all of chatsState,
            // ignoring archived view and the selected chip, and keeps chats whose title (null read
            // as "") or message preview contains the text, ignoring case. A query "ann" matches
            // the title "Joanna". A whitespace-only query counts as blank and leaves the earlier
            // list in place.
            if (!StringsKt.isBlank((String) inlineSearchState.getValue())) {
                List src = (List) chatsState.getValue();
                List result = new ArrayList<>();
                for (Object item : src) {
                    Chat ch = (Chat) item;
                    String name = ch.title != null ? ch.title : "";
                    if (StringsKt.contains(name, (String) inlineSearchState.getValue(), true)
                            || StringsKt.contains(getMessagePreview(ch.lastMessage), (String) inlineSearchState.getValue(), true)) {
                        result.add(item);
                    }
                }
                filteredChats = result;
            }

            // Outer column
            FillElement fullModifier = androidx.compose.foundation.layout.c.c;
            // The outer column stacks top bar, error card, chips and list from the top, all
            // aligned to the start edge.
            MeasurePolicy colPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int colHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a colScope = composer.currentCompositionLocalMap();
            Modifier colModifier = ModifierMaterializer.materialize(composer, fullModifier);

            NodeSetters.companion.getClass();
            Function0 factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();

            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setPolicy, colPolicy);

            Function2 setScope = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(composer, setScope, colScope);

            Function2 setHashKey = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), colHash)) {
                NodeUpdater.setCompositeKeyHash(colHash, composer, colHash, setHashKey);
            }

            Function2 setModifierKey = NodeSetters.setModifier;
            NodeUpdater.set(composer, setModifierKey, colModifier);

            // Top bar
            if (!selectedIds.isEmpty()) {
                // Top bar modes are tried in order: a non-empty selection first, then active
                // search, then the default bar. While chats are selected the bar stays in
                // selection mode even if search is active.
                composer.startReplaceGroup(-1254187453);

                ComposableLambda topBar = ComposableLambdas.composableLambda(-137163137, new ActiveLambda(selectedIds, 3), composer);
                ComposableLambda topBarActions = ComposableLambdas.composableLambda(-2060413567, new ActiveLambda(selectedIds, 4), composer);
                ComposableLambda floatingAction = ComposableLambdas.composableLambda(-239181654,
                        new ChatActions(syncManager, coroutineScope, archivedViewState, chatsState, selectedIds), composer);

                TopBars.topBar(topBar, null, topBarActions, floatingAction, 0.0F, null, null, composer,
                        3462, 242);

                composer.end(false);
            } else if (isFlagSet(searchActiveState)) {
                composer.startReplaceGroup(-1254152860);

                ComposableLambda topBar = ComposableLambdas.composableLambda(1324472310,
                        new MutableStateLambda(inlineSearchState, 17), composer);
                ComposableLambda floatingAction = ComposableLambdas.composableLambda(-83253640,
                        new ClearLambda(searchActiveState, inlineSearchState, 1), composer);

                TopBars.topBar(topBar, null, floatingAction, null, 0.0F, null, null, composer,
                        390, 250);

                composer.end(false);
            } else {
                composer.startReplaceGroup(-1254133991);

                ComposableLambda topBar = ComposableLambdas.composableLambda(419762902,
                        new ChatUiLambda(19, archivedViewState, connectingState), composer);
                ComposableLambda floatingAction = ComposableLambdas.composableLambda(918319704,
                        new MutableStateLambda(archivedViewState, 15), composer);
                ComposableLambda content = ComposableLambdas.composableLambda(728036289,
                        new ChatActions(searchActiveState, menuExpandedState, searchQuery, chatsState, syncManager), composer);

                TopBars.topBar(topBar, null, floatingAction, content, 0.0F, null, null, composer,
                        3462, 242);

                composer.end(false);
            }

            // Error card
            if (errorState.getValue() != null) {
                // The card is shown while errorState holds any non-null value.
                // MutableStateLambda(errorState, 16) receives the state itself, not a copy of the
                // value.
                composer.startReplaceGroup(-221364514);

                long errorBg = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primaryContainer;
                Modifier errorModifier = androidx.compose.foundation.layout
                        .c.a;

                Surfaces.surface(errorModifier, null, errorBg, 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.composableLambda(366557289, new MutableStateLambda(errorState, 16), composer),
                        composer, 12582918, 122);
            } else {
                composer.startReplaceGroup(-232418804);
            }
            composer.end(false);

            // Filter chips row (hidden in archived view and while searching)
            if (!(Boolean) archivedViewState.getValue() && !isFlagSet(searchActiveState)) {
                // The chips sit in a horizontally scrollable row with 8 between chips and 12 by 4
                // padding, so six chips never have to fit the screen width.
                composer.startReplaceGroup(-1254048923);

                SnapshotMutableIntStateImpl bg = ScrollSupport.rememberScroll(composer);
                Modifier chipRow = androidx.compose.foundation.layout.a.l(ScrollSupport.horizontalScroll(Modifier.Companion, bg, false), 12, 4);

                MeasurePolicy arrangement = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8), Alignments.top, composer, 6);

                int rowHash = Long.hashCode(composer.compoundKeyHash);
                androidx.compose.runtime.internal.a rowScope = composer.currentCompositionLocalMap();
                Modifier chipRowModifier = ModifierMaterializer.materialize(composer, chipRow);

                composer.startReusableNode();
                if (composer.inserting) composer.createNode(factory);
                else composer.useNode();

                NodeUpdater.set(composer, setPolicy, arrangement);
                NodeUpdater.set(composer, setScope, rowScope);

                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    NodeUpdater.setCompositeKeyHash(rowHash, composer, rowHash, setHashKey);
                }

                NodeUpdater.set(composer, setModifierKey, chipRowModifier);

                // The chip order is cached and rebuilt only when composer.changed reports a
                // different chat list value. Unrelated recompositions keep the cached order.
                boolean filtersKey = composer.changed((List) chatsState.getValue());
                Object filtersCache = composer.rememberedValue();

                if (filtersKey || filtersCache == empty) {
                    // Latest unread timestamp per filter, used to order the chips after "All"
                    ArrayList latestTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filters, 10));
                    for (Object filterObj : filters) {
                        ChatFilter filter = (ChatFilter) filterObj;
                        List filterSrc = (List) chatsState.getValue();
                        List filtered = new ArrayList<>();
                        for (Object fo : filterSrc) {
                            Object chObj = fo;
                            Chat ch = (Chat) chObj;
                            Boolean fn = (Boolean) filter.predicate.invoke(ch);
                            if (fn && ch.unread > 0) filtered.add(chObj);
                        }
                        List timestamps = new ArrayList<>();
                        for (Object o : filtered) {
                            Chat ch = (Chat) o;
                            // Only chats that match the filter and have unreadCount > 0
                            // contribute. lastMessageAt falls back to oldestUnreadAt, and a chat with
                            // neither is left out.
                            String ts = ch.lastMessageAt != null ? ch.lastMessageAt : ch.oldestUnreadAt;
                            if (ts != null) timestamps.add(ts);
                        }
                        // maxOrNull compares the timestamp strings lexicographically and gives
                        // null when no unread chat in the filter has a time. latestTimes therefore
                        // holds one entry per filter, in chatFilters order, possibly null.
                        String latest = (String) CollectionsKt.maxOrNull((List<String>) timestamps);
                        latestTimes.add(latest);
                    }
                    // Index 0 is fixed at the front. Only the range 1 until filters.size(), that
                    // is 1..5, goes through the sort, so the first chip never moves.
                    List first = CollectionsKt.listOf(0);
                    IntRange rest = RangesKt.until(1, filters.size());
                    FilterOrderLambda latestKey = new FilterOrderLambda(latestTimes, 0);
                    FilterOrderComparator comparator = new FilterOrderComparator(latestKey, latestTimes);
                    filtersCache = CollectionsKt.plus((Collection) first, (Iterable) CollectionsKt.sortedWith(rest, new FilterOrderLambda(comparator, 1)));
                    composer.updateRememberedValue(filtersCache);
                }

                Iterable indices = (List) filtersCache;

                // This group wraps the chip loop, whose length and order come from the cached
                // index list.
                composer.startReplaceGroup(426630879);

                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    int idx = ((Number) it.next()).intValue();
                    ChatFilter filter = (ChatFilter) filters.get(idx);

                    // Each chip counts the unread chats its predicate accepts across the whole
                    // chat list, independent of archived view and search. FilterChipLambda
                    // receives that count with the index and filter.
                    List filterSrc = (List) chatsState.getValue();
                    int count;
                    if (filterSrc != null && filterSrc.isEmpty()) {
                        count = 0;
                    } else {
                        int sum = 0;
                        Iterator iter = filterSrc.iterator();
                        while (iter.hasNext()) {
                            Chat ch = (Chat) iter.next();
                            Boolean fn = (Boolean) filter.predicate.invoke(ch);
                            if (fn && ch.unread > 0 && ++sum < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                        count = sum;
                    }

                    // A chip is selected when the stored index equals its own index, not its
                    // position in the reordered row.
                    boolean selected = filterState.getIntValue() == idx;

                    // The click callback is keyed on the filter state, the chip's index and the
                    // haptic feedback instance. Because idx is part of the key, a reordered chip
                    // gets a fresh callback rather than the one remembered at that position.
                    boolean selKey = composer.changed(filterState) | composer.changed(idx) | composer.changedInstance(navBack);
                    Object selCb = composer.rememberedValue();
                    if (selKey || selCb == empty) {
                        selCb = new FilterSelectAction(navBack, idx, 2, filterState);
                        composer.updateRememberedValue(selCb);
                    }

                    // Only the selected chip gets ComposableSingletons.selectedFilterIcon as its
                    // icon; the others pass null there.
                    Chips.toggleChip(selected, (Function0) selCb,
                            ComposableLambdas.composableLambda(-652169996, new FilterChipLambda(count, idx, filter), composer),
                            null, false, filterState.getIntValue() == idx ? ComposableSingletons.selectedFilterIcon : null,
                            null, null, null, null, composer, 384, 4056);
                }

                composer.end(false);
                composer.end(true);
            } else {
                composer.startReplaceGroup(-232418804);
            }
            composer.end(false);

            // SelectAllAction is the pull-to-refresh callback here. It captures the scope, the
            // refreshing flag it may set, and the sync manager, and is rebuilt only when the scope
            // or sync manager instance changes.
            boolean refreshing = (Boolean) refreshingState.getValue();
            boolean refreshKey = composer.changedInstance(coroutineScope) | composer.changedInstance(syncManager);
            Object allCb = composer.rememberedValue();
            if (refreshKey || allCb == empty) {
                allCb = new SelectAllAction(coroutineScope, refreshingState, syncManager);
                composer.updateRememberedValue(allCb);
            }

            Function0 allCallback = (Function0) allCb;
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }

            // LayoutWeightElement(1.0F, true) gives the refresh area all the column height left
            // after the top bar, error card and chips. ChatsPanelLambda gets the filtered list and
            // archived count computed above, plus every state it may change.
            PullToRefresh.box(
                    refreshing,
                    allCallback,
                    new LayoutWeightElement(1.0F, true),
                    null, null, null,
                    ComposableLambdas.composableLambda(2007191580,
                            new ChatsPanelLambda(archivedCount, coroutineScope, navBack,
                                    archivedViewState, searchActiveState, inlineSearchState, searchQuery,
                                    filterState, syncManager, selectedIds, filteredChats),
                            composer),
                    composer, 1572864, 56);

            // Closes the outer column. The bottom-end box below is emitted after it as a sibling,
            // not inside it.
            composer.end(true);

            // Bottom-end overlay, hidden while selecting or searching
            Modifier bannerModifier = androidx.compose.foundation.layout
                    .a.k(androidx.compose.foundation.layout
                            .c.c, 16);

            // The overlay box places its child at the bottom-end corner with 16 padding.
            MeasurePolicy bannerPolicy = MeasurePolicies.boxMeasurePolicy(Alignments.bottomEnd, false);
            int bannerHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a bannerScope = composer.currentCompositionLocalMap();
            Modifier bannerFullModifier = ModifierMaterializer.materialize(composer, bannerModifier);

            NodeSetters.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();

            NodeUpdater.set(composer, setPolicy, bannerPolicy);
            NodeUpdater.set(composer, setScope, bannerScope);

            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bannerHash)) {
                NodeUpdater.setCompositeKeyHash(bannerHash, composer, bannerHash, setHashKey);
            }

            NodeUpdater.set(composer, setModifierKey, bannerFullModifier);

            // The overlay is visible only with no selection and no active search. It scales in and
            // fades out, and its content lambda receives searchQuery.
            androidx.compose.animation.b.c(
                    selectedIds.isEmpty() && !isFlagSet(searchActiveState),
                    null,
                    TransitionSpecs.scaleTransition(null, 7),
                    TransitionSpecs.fadeOutTransition(),
                    null,
                    ComposableLambdas.composableLambda(2138506446,
                            new TransitionLambda(searchQuery, 3), composer),
                    composer, 200064, 18);

            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }

        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // PanelUpdate is shared with ChatPager. The final 1 here and the 0 there select which
            // composable it calls again with the same arguments.
            scope.block = new PanelUpdate(searchQuery, errorState, i, 1);
        }
    }

    // ─── Flag delegates ───────────────────────────────────────────────────────

    /** Reads the boolean value held by the given state. **/
    public static final boolean isFlagSet(MutableState flag) {
        return (Boolean) flag.getValue();
    }

    public static final void setFlag(MutableState flag, boolean value) {
        // Writes value into flag, boxed to Boolean, which isFlagSet and isFlagChecked cast back
        // when read.
        flag.setValue(value);
    }

    public static final boolean isFlagChecked(MutableState flag) {
        // Reads the flag the same way as isFlagSet. ChatListContent uses this one for the
        // archived-view state and isFlagSet for the search-active state.
        return (Boolean) flag.getValue();
    }

    // ─── Chat Pager ───────────────────────────────────────────────────────────

    public static final void ChatPager(
            NavController searchQuery,
            MutableState errorState,
            Composer composer,
            int i) {

        // Wraps screens in a scaffold that shares one saveable int state between the bar lambda
        // and the content lambda, and gives the bar a count of unread chats. Both parameters are
        // null-checked before the restart group opens.
        NavController query = searchQuery;
        MutableState error = errorState;

        query.getClass();
        error.getClass();
        composer.startRestartGroup(982594632);

        int changed = i
                | (composer.changedInstance(query) ? 4 : 2)
                | (composer.changed(error) ? 32 : 16);

        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {

            Object[] remKey = new Object[0];
            Object existing = composer.rememberedValue();
            if (existing == ComposerDefaults.empty) {
                existing = new SaveableStateFactory(27);
                composer.updateRememberedValue(existing);
            }
            // The int state starts from SaveableStateFactory(27) and uses an empty key array, so
            // it is only reset by leaving the composition.
            SnapshotMutableIntStateImpl pagerState = (SnapshotMutableIntStateImpl) Effects.rememberSaveable(remKey, (Function0) existing, composer, 48);

            State chatsState = SnapshotStateKt.collectAsState(
                    AppRegistry.requireRepo().chats, composer);

            // Counts chats with unread messages that are neither archived nor muted. Among three
            // chats with unread 2, where one is archived and one has mutedUntil set, the count is
            // 1.
            List chatList = (List) chatsState.getValue();
            int count;
            if (chatList != null && chatList.isEmpty()) {
                count = 0;
            } else {
                int sum = 0;
                for (Object o : chatList) {
                    Chat c = (Chat) o;
                    if (c.unread > 0 && !c.archived && c.mutedUntil == null && ++sum < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
                count = sum;
            }

            // PagerLambda and ChatScreenLambda both capture pagerState, so a change made through
            // one is seen by the other on recomposition. The count is computed here per
            // composition and passed to PagerLambda as a plain int.
            ScaffoldLayouts.scaffold(null, null,
                    ComposableLambdas.composableLambda(2048159053,
                            new PagerLambda(pagerState, chatsState, query, count, 7), composer),
                    null, null, 0, 0L, 0L,
                    WindowInsetsKt.WindowInsets(0, 14),
                    ComposableLambdas.composableLambda(1289534103,
                            new ChatScreenLambda(pagerState, query, error, 5), composer),
                    composer, 805306752, 251);

        } else {
            composer.skipToGroupEnd();
        }

        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelUpdate(query, error, i, 0);
        }
    }

    // ─── Swipeable chat item (archive / mute / pin / delete) ──────────────────

    public static final void SwipeableChatItem(
            Chat chat,
            boolean isMuted,
            boolean isPinned,
            Function0 onArchive,
            Function0 onMute,
            Function0 onPin,
            Function0 onDelete,
            Modifier modifier,
            Composer composer,
            int i) {

        // Wraps a chat row in a swipe-to-dismiss box. onPin and onDelete feed the swipe state's
        // confirm callback, while onMute, onArchive, the chat and the pinned flag go to the row
        // content lambda.
        composer.startRestartGroup(-636828046);

        // Eight slots, each with a changed and an unchanged value: chat 4/2, isMuted 32/16,
        // isPinned 256/128, onArchive 2048/1024, onMute 16384/8192, onPin 131072/65536, onDelete
        // 1048576/524288, modifier 8388608/4194304.
        int changed = i
                | (composer.changedInstance(chat) ? 4 : 2)
                | (composer.changed(isMuted) ? 32 : 16)
                | (composer.changed(isPinned) ? 256 : 128)
                | (composer.changedInstance(onArchive) ? 2048 : 1024)
                | (composer.changedInstance(onMute) ? 16384 : 8192)
                | (composer.changedInstance(onPin) ? 131072 : 65536)
                | (composer.changedInstance(onDelete) ? 1048576 : 524288)
                | (composer.changed(modifier) ? 8388608 : 4194304);

        // 0x492493 keeps bit 0 plus the low bit of each of the eight slots. 4793490 is the sum of
        // the eight unchanged values (2+16+128+1024+8192+65536+524288+4194304), so the body is
        // skipped only when all eight report unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 0x492493) != 4793490)) {

            // pinKey is true when onPin's slot holds 131072 (bit 17) and deleteKey when onDelete's
            // holds 1048576 (bit 20). Either one rebuilds SwipeCallback around the new lambdas.
            boolean pinKey = (changed & 0x70000) == 131072;
            boolean deleteKey = (changed & 0x380000) == 1048576;
            Object anchorsCb = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (pinKey | deleteKey || anchorsCb == empty) {
                anchorsCb = new SwipeCallback(onPin, onDelete, 0);
                composer.updateRememberedValue(anchorsCb);
            }
            Function1 anchorsAction = (Function1) anchorsCb;

            // IndexLambda(7) is remembered once with no key and passed to both the default anchors
            // and the initial-state task.
            Object existing = composer.rememberedValue();
            if (existing == empty) {
                existing = new IndexLambda(7);
                composer.updateRememberedValue(existing);
            }
            Function1 snapAction = (Function1) existing;

            float threshold = SwipeToDismiss.dismissThreshold;
            Density density = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
            Object[] remKey = new Object[0];
            oq3 anchorConfig = new oq3(8, (byte) 0);
            la4 defaultAnchors = new la4(density, anchorsAction, snapAction, 0);
            on3 stateHolder = new on3(4, anchorConfig, defaultAnchors);

            // The initial-state task is rebuilt when density or the confirm callback changes. It
            // starts the swipe state at SwipeToDismissBoxValue.Settled.
            boolean initKey = composer.changed(2) | composer.changed(density) | composer.changed(anchorsAction);
            Object initCb = composer.rememberedValue();

            if (initKey || initCb == empty) {
                initCb = new UiActionTask(SwipeToDismissBoxValue.Settled, density, anchorsAction, snapAction, 22);
                composer.updateRememberedValue(initCb);
            }
            // The swipe state is saveable with an empty key array. Its initial value is taken from
            // initCb, and stateHolder is passed alongside it.
            SwipeToDismissBoxState swipeState = (SwipeToDismissBoxState) Effects.rememberSaveable(remKey, stateHolder, (Function0) initCb, composer, 0);

            // Both swipe directions stay enabled, whether or not the row is muted.
            boolean swipeEnabled = true;

            // ((changed >> 15) & 0x380) moves the modifier slot from bits 22 and 23 down to bits 7
            // and 8 for the box call. For example 8388608 >> 15 = 256 marks a changed modifier.
            // The constant 0xC00038 supplies the remaining flags.
            SwipeToDismiss.box(swipeState,
                    ComposableLambdas.composableLambda(-193266288,
                            new SwipeLambda(3, swipeState, chat), composer),
                    modifier, swipeEnabled, swipeEnabled, false, null,
                    ComposableLambdas.composableLambda(841218198,
                            new SwipeContent(onMute, onArchive, chat, isPinned), composer),
                    composer, ((changed >> 15) & 0x380) | 0xC00038);

        } else {
            composer.skipToGroupEnd();
        }

        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwipeableUpdate(chat, isMuted, isPinned, onArchive, onMute, onPin, onDelete, modifier, i);
        }
    }

    // ─── Helpers ───────────────────────────────────────────────────────────────

    // ─── Contact Picker Screen ─────────────────────────────────────────────────

    public static final void ContactPicker(
            int i,
            Composer composer,
            NavController sortMode,
            String currentName) {

        // Hosts a chat-creation screen: a scaffold with a top bar, a create button and a body
        // sharing the remembered states below. It reloads contacts on search changes and enables
        // back handling once the name diverges from currentName. The parameter order differs from
        // the other composables, with i and composer first.
        sortMode.getClass();
        composer.startRestartGroup(627866705);

        // sortMode's slot is 4 or 2 and currentName's is 32 or 16. The body is skipped only when
        // both report unchanged (0x13 masked against 18).
        int changed = (composer.changedInstance(sortMode) ? 4 : 2)
                | i
                | (composer.changed(currentName) ? 32 : 16);

        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {

            ChatSyncManager syncManager = AppRegistry.requireRepo();

            Object existing1 = composer.rememberedValue();
            EmptySlot empty = ComposerDefaults.empty;
            if (existing1 == empty) {
                existing1 = Effects.createCompositionCoroutineScope(composer);
                composer.updateRememberedValue(existing1);
            }
            CoroutineScope coroutineScope = (CoroutineScope) existing1;

            // Search text, contact list and loading flag start as "", an empty list and false. The
            // loading task and the body both read and write these same holders.
            Object existing2 = composer.rememberedValue();
            if (existing2 == empty) {
                existing2 = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(existing2);
            }
            MutableState searchState = (MutableState) existing2;

            Object existing3 = composer.rememberedValue();
            if (existing3 == empty) {
                existing3 = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList());
                composer.updateRememberedValue(existing3);
            }
            MutableState contactsState = (MutableState) existing3;

            Object existing4 = composer.rememberedValue();
            if (existing4 == empty) {
                existing4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(existing4);
            }
            MutableState loadingState = (MutableState) existing4;

            // currentNameState is seeded with currentName only on first composition. A later call
            // with a different currentName does not overwrite it; resetKey below detects the
            // difference instead.
            Object existing5 = composer.rememberedValue();
            if (existing5 == empty) {
                existing5 = SnapshotStateKt.mutableStateOf(currentName);
                composer.updateRememberedValue(existing5);
            }
            MutableState currentNameState = (MutableState) existing5;

            // Selected ids live in a remembered SnapshotStateList shared by the top bar, the
            // create button and the body, so a change made by one is seen by the others.
            Object existing6 = composer.rememberedValue();
            if (existing6 == empty) {
                existing6 = new SnapshotStateList();
                composer.updateRememberedValue(existing6);
            }
            SnapshotStateList selectedIds = (SnapshotStateList) existing6;

            Object existing7 = composer.rememberedValue();
            if (existing7 == empty) {
                existing7 = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(existing7);
            }
            MutableState nameInput = (MutableState) existing7;

            Object existing8 = composer.rememberedValue();
            if (existing8 == empty) {
                existing8 = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(existing8);
            }
            MutableState phoneInput = (MutableState) existing8;

            Object existing9 = composer.rememberedValue();
            if (existing9 == empty) {
                existing9 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(existing9);
            }
            MutableState savingState = (MutableState) existing9;

            Object existing10 = composer.rememberedValue();
            if (existing10 == empty) {
                existing10 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(existing10);
            }
            MutableState saveError = (MutableState) existing10;

            String searchQuery = (String) searchState.getValue();
            // loadCb is rebuilt only when composer.changedInstance(syncManager) returns true. The current search
            // text is passed separately to Effects.launchedEffect alongside it.
            boolean searchKey = composer.changedInstance(syncManager);
            Object loadCb = composer.rememberedValue();

            if (searchKey || loadCb == empty) {
                loadCb = new ChatTask(searchState, loadingState, syncManager, contactsState);
                composer.updateRememberedValue(loadCb);
            }

            Effects.launchedEffect(composer, (Function2) loadCb, searchQuery);

            // resetKey is true while currentNameState differs from the currentName argument. For
            // example, with currentName "A" and the state holding "B", the back handler below is
            // enabled.
            boolean resetKey = !Intrinsics.areEqual((String) currentNameState.getValue(), currentName);

            // (changed & 0x70) == 32 holds exactly when composer.changed(currentName) returned true. The
            // reset callback is then rebuilt around the new name.
            int resetKeyBits = changed & 0x70;
            boolean skipKey = resetKeyBits == 32;
            Object resetCb = composer.rememberedValue();
            if (skipKey || resetCb == empty) {
                resetCb = new DispatchTask2(24, currentName, currentNameState);
                composer.updateRememberedValue(resetCb);
            }

            // Back handling is active only while resetKey holds. With the names equal, back
            // presses are left to other handlers.
            Effects.backHandler(resetKey, (Function0) resetCb, composer, 0);

            // As the create button (ChatInfoLambda) and the body (TabLambda kind 0) read them: nameInput is the new
            // chat's name, phoneInput its public link, savingState the Topics switch, saveError true while it is made.
            ScaffoldLayouts.scaffold(null,
                    ComposableLambdas.composableLambda(-1425692403,
                            new ComposeScreenLambda(selectedIds, currentNameState, currentName, sortMode, 5),
                            composer),
                    null, null,
                    ComposableLambdas.composableLambda(-726930902,
                            new ChatComposableLambda(coroutineScope, currentNameState, nameInput, saveError, savingState,
                                    phoneInput, sortMode, syncManager, selectedIds),
                            composer),
                    0, 0L, 0L, null,
                    ComposableLambdas.composableLambda(-1566822302,
                            new TabLambda(selectedIds, coroutineScope, syncManager, sortMode, searchState,
                                    loadingState, currentNameState, nameInput, phoneInput, savingState, contactsState),
                            composer),
                    composer, 805330992, 493);

        } else {
            composer.skipToGroupEnd();
        }

        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContactPickerUpdate(sortMode, currentName, i);
        }
    }

    /**
     * The payload object given here is the one passed with every chat id. All sendSignal calls run
     * on the calling thread before the reload coroutine is launched, and the scope is used only
     * for that reload.
     */
    public static final void markChatsRead(
            CoroutineScope scope,
            ChatSyncManager syncManager,
            List chatIds,
            JsonObject payload) {

        // One membership update is sent per chat id, in list order. After the loop, the chat list is
        // reloaded once (SyncLambda), even for an empty list.
        Iterator iter = chatIds.iterator();
        while (iter.hasNext()) {
            syncManager.sendSignal(
                    new SendAction((String) iter.next(), payload));
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new SyncLambda(syncManager));
    }

    /**
     * Returns a one-line preview. A null message gives "". Otherwise the deleted flag is checked
     * first, then e2e, then the type, so a deleted photo shows the deleted label and never its
     * caption.
     */
    public static final String getMessagePreview(Message message) {
        if (message == null) return "";

        JsonObject metadata = message.meta;
        String text = message.body;
        String type = message.type;

        if (message.deleted) return "\uD83D\uDEAB Message deleted";
        if (message.e2e) return "\uD83D\uDD12 Secret message";
        if (Intrinsics.areEqual(type, "system")) return "Chat created";
        if (Intrinsics.areEqual(type, "gif")) return "\uD83C\uDF9E\uFE0F GIF";
        // Photos and videos keep their marker and show the message body, falling back to "Photo"
        // or "Video" only when the body is null. An empty body still replaces the fallback.
        if (Intrinsics.areEqual(type, "photo")) {
            return "\uD83D\uDCF7 " + (text != null ? text : "Photo");
        }
        if (Intrinsics.areEqual(type, "video")) {
            return "\uD83C\uDFAC " + (text != null ? text : "Video");
        }
        if (Intrinsics.areEqual(type, "voice")) return "\uD83C\uDFA4 Voice message";
        if (Intrinsics.areEqual(type, "file")) {
            // The file name comes from meta's "fileName" key. A missing key leaves fileName null.
            JsonElement jv = (JsonElement) metadata.get("fileName");
            String fileName = null;
            if (jv != null) {
                // getJsonPrimitive throws IllegalArgumentException when the element is a JSON
                // object or array, so a non-primitive fileName propagates out of this method.
                JsonPrimitive je = JsonElementKt.getJsonPrimitive(jv);
                // JsonNull is itself a JsonPrimitive whose content is "null". The instanceof check
                // makes a JSON null fall back instead of showing that word.
                fileName = je instanceof JsonNull ? null : je.getContent();
            }
            // Fallback order is fileName, then body, then "Document". A file with no fileName key
            // and body "report" shows the marker followed by "report".
            return "\uD83D\uDCC4 " + (fileName != null ? fileName
                    : (text != null ? text : "Document"));
        }
        if (Intrinsics.areEqual(type, "poll")) {
            JsonElement jv = (JsonElement) metadata.get("question");
            String question = null;
            if (jv != null) {
                JsonPrimitive je = JsonElementKt.getJsonPrimitive(jv);
                question = je instanceof JsonNull ? null : je.getContent();
            }
            return "\uD83D\uDCCA " + (question != null ? question : "Poll");
        }
        // Any type not matched above, including null, shows the body or "" when the body is null.
        // Only "location" gets a fixed label here.
        return Intrinsics.areEqual(type, "location") ? "\uD83D\uDCCD Location"
                : (text != null ? text : "");
    }

    /**
     * Draws a centred column with a 64 chat bubble icon in outline colour, a 12 spacer and the
     * label in onSurfaceVariant, inside 48 padding.
     */
    public static final void EmptyChatsPlaceholder(String label, Composer composer, int i) {

        composer.startRestartGroup(1349952008);
        int changed;
        // When the caller's bits in slot 6 are already set, they are trusted and label is not
        // compared. Only when that slot is empty does composer.changed(label) set 4 or 2.
        if ((i & 6) == 0) {
            changed = i | (composer.changed(label) ? 4 : 2);
        } else {
            changed = i;
        }

        // Masking with 3 keeps bit 0 and label's low slot bit. 2 means the label is unchanged, so
        // the body runs for a changed label or when bit 0 forces it.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {

            Modifier fillModifier = androidx.compose.foundation.layout
                    .c.a;
            Modifier columnModifier = androidx.compose.foundation.layout
                    .a.k(fillModifier, 48);

            HorizontalAlignment alignment = Alignments.centerHorizontally;
            // The column centres its children horizontally while stacking them from the top.
            MeasurePolicy colPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, composer, 48);

            int colHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a scope = composer.currentCompositionLocalMap();
            Modifier colFull = ModifierMaterializer.materialize(composer, columnModifier);

            NodeSetters.companion.getClass();
            Function0 factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();

            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setPolicy, colPolicy);

            Function2 setScope = NodeSetters.setCompositionLocalMap;
            NodeUpdater.set(composer, setScope, scope);

            Function2 setHashKey = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), colHash)) {
                NodeUpdater.setCompositeKeyHash(colHash, composer, colHash, setHashKey);
            }

            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, colFull);

            ImageVector chatIcon = IconCache.chatBubbleOutlineIcon;
            // The bubble icon is built once and stored in IconCache.chatBubbleOutlineIcon for later placeholders.
            if (chatIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder(
                        "Outlined.ChatBubbleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int solidFlags = FillTypes.defaultType;
                SolidColor solid = new SolidColor(ColorValues.black);
                PathBuilder pb = new PathBuilder(2);
                pb.moveTo(20.0F, 2.0F);
                pb.lineTo(4.0F, 2.0F);
                pb.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                pb.verticalLineToRelative(18.0F);
                pb.lineToRelative(4.0F, -4.0F);
                pb.horizontalLineToRelative(14.0F);
                pb.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pb.lineTo(22.0F, 4.0F);
                pb.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                pb.close(); pb.moveTo(20.0F, 16.0F);
                pb.lineTo(6.0F, 16.0F);
                pb.lineToRelative(-2.0F, 2.0F);
                pb.lineTo(4.0F, 4.0F);
                pb.horizontalLineToRelative(16.0F);
                pb.verticalLineToRelative(12.0F);
                pb.close();
                ImageVectorBuilder.addPath(builder, pb.nodes, 0, solid);
                chatIcon = builder.build();
                IconCache.chatBubbleOutlineIcon = chatIcon;
            }

            Modifier iconModifier = androidx.compose.foundation.layout
                    .c.j(Modifier.Companion, 64);
            long iconTint = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline;
            // The bubble path is drawn black; the tint argument here supplies the outline colour.
            IconViews.Icon(chatIcon, null, iconModifier, iconTint, composer, 432, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout
                    .c.d(Modifier.Companion, 12));

            long labelColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
            TextAlignment labelStyle = new TextAlignment(3);
            // changed & 0xe forwards label's slot bits to Text.text together with the text.
            Text.text(label, null, labelColor, 0L, null, null, null, 0L, null, labelStyle,
                    0L, 0, false, 0, 0, null, composer, changed & 0xe, 0, 261114);

            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }

        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // PlaceholderUpdate with 4 calls this composable again with the same label and bits.
            scope.block = new PlaceholderUpdate(label, i, 4);
        }
    }

    /**
     * Draws the icon inside a 44 circle surface filled with the primary colour. The change bits
     * are always or-ed with composer.changed(icon), with no check of the caller's slot.
     */
    public static final void ChatIconSlot(ImageVector icon, Composer composer, int i) {

        composer.startRestartGroup(-979917010);
        int changed = (composer.changed(icon) ? 4 : 2) | i;

        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {

            Modifier slotSize = androidx.compose.foundation.layout
                    .c.j(Modifier.Companion, 44);
            long slotBg = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary;

            // IconSlotLambda(icon) is the surface content. The two-argument IconSlotLambda below
            // serves as the update block.
            Surfaces.surface(slotSize, Shapes.circle, slotBg, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(564558003, new IconSlotLambda(icon), composer),
                    composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }

        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block re-invokes this slot with the same icon and bits, through the same
            // IconSlotLambda class that draws the content.
            scope.block = new IconSlotLambda(icon, i);
        }
    }

    // ───── Timestamp formatting ────────────────────────────────────────────────

    public static final String formatTimestamp(String iso) {
        // Turns an ISO-8601 instant into a short label in the device's default time zone. A parse
        // failure or a null input gives "" instead of throwing.
        Object parsed;
        try {
            // Instant.parse throws for null or malformed text. The catch turns that throwable into
            // a failure value, which the next step maps to null.
            parsed = Instant.parse(iso).atZone(ZoneId.systemDefault());
        } catch (Throwable t) {
            parsed = ResultKt.createFailure(t);
        }

        // Failures become null and successes keep the zoned time, so a bad input reaches the
        // empty-string return below.
        ZonedDateTime zonedDateTime =
                (ZonedDateTime) (parsed instanceof Result.Failure ? null : parsed);

        if (zonedDateTime == null) return "";

        // Today is taken from the system clock in the default zone, the same zone the instant was
        // converted to, so both dates are compared on one calendar.
        LocalDate today = LocalDate.now();
        LocalDate date = zonedDateTime.toLocalDate();

        String result;

        // A time from today shows hour and minutes with an AM/PM marker, such as "3:05 PM", in the
        // default locale.
        if (date.equals(today)) {
            result = zonedDateTime.format(DateTimeFormatter.ofPattern("h:mm a"));
        }

        else if (date.equals(today.minusDays(1))) {
            result = "Yesterday";
        }

        else if (zonedDateTime.toLocalDate().isAfter(today.minusDays(7))) {
            // A date from the six days before yesterday shows the weekday name. A date exactly
            // seven days back fails isAfter and falls through. A future date other than today also
            // passes this check and shows a weekday name.
            result = zonedDateTime.format(DateTimeFormatter.ofPattern("EEEE"));
        }

        else if (zonedDateTime.getYear() == today.getYear()) {
            // Older dates in the current year show the day number then the short month name.
            result = zonedDateTime.format(DateTimeFormatter.ofPattern("d MMM"));
        }

        else {
            // Dates in other years show day, month and two-digit year without leading zeros.
            result = zonedDateTime.format(DateTimeFormatter.ofPattern("d/M/yy"));
        }

        return result;
    }

}
