/*
 * Builds the Compose content of a single chat message bubble as one column, emitting nodes
 * straight through the Composer. The column's parts come in this order: a sender avatar for group
 * chats, a forwarded-from label, a clickable preview of the quoted message, and a body chosen by
 * the message's flags and type. Then come the text body, reaction pills grouped by emoji, and a
 * status row with pin, schedule, timer, edit, time and delivery markers. Every conditional slot
 * opens exactly one replace group whichever way it goes, and every reusable node start is matched
 * by an endNode, so the slot layout stays the same across recompositions. Photo, video and voice
 * URLs fall back to the resolver's network endpoints when no local URI applies.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import app.milarel.data.Chat;
import app.milarel.data.Message;
import app.milarel.data.Reaction;
import app.milarel.e2e.SecretMedia;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.text.font.FontStyle;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * A composable lambda taking a Composer and change flags, built once per bubble. Its final fields
 * capture every input that invoke reads, so the rendered output depends only on those fields and
 * on composition locals such as the color scheme.
 */
public final class MessageBubbleContent implements Function2 {
    /**
     * When true, the outer horizontal padding drops from 10 to 4, and the text body and status row
     * gain the small paddings 6/4 and 6/2, which are otherwise 0.
     */
    public final boolean isCompact;
    /**
     * Hides the group sender avatar and switches view-once wording to the sender's form. It also
     * turns on the delivery-state icon at the end of the status row.
     */
    public final boolean isOwn;
    /**
     * May be null; a null chat is treated as neither a group chat nor a source of read receipts.
     */
    public final Chat chat;
    public final Message message;
    /**
     * Null means no quote row is emitted; non-null produces a clickable preview row built from it.
     */
    public final Message quotedMessage;
    public final ExoPlayer player;
    /**
     * Upload progress; when non-null, photo and video show a circular indicator with a cancel
     * icon. It is also handed unchanged to the voice player and the document view.
     */
    public final Float progress;
    public final Context context;
    /**
     * Passed unchanged to the poll view; this class never invokes it itself.
     */
    public final Function1 pollListener;
    /**
     * Never called directly here; it is wrapped with the quoted message in a remembered click
     * handler attached to the quote row.
     */
    public final Function1 onQuoteClick;
    /**
     * Only its network field is read, to turn a media id into a URL for photo, video and voice
     * content.
     */
    public final ChatSyncManager resolver;

    /**
     * Stores the references as given, with no null checks; message and resolver are dereferenced
     * unconditionally in invoke, so both must be non-null.
     */
    public MessageBubbleContent(boolean isCompact, boolean isOwn, Chat chat, Message message, Message quotedMessage,
            ExoPlayer player, Float progress, Context context, Function1 pollListener,
            Function1 onQuoteClick, ChatSyncManager resolver) {
        this.isCompact = isCompact;
        this.isOwn = isOwn;
        this.chat = chat;
        this.message = message;
        this.quotedMessage = quotedMessage;
        this.player = player;
        this.progress = progress;
        this.context = context;
        this.pollListener = pollListener;
        this.onQuoteClick = onQuoteClick;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        Message message = this.message;
        // Flags and reactions are read into locals once, so every branch below sees the same
        // snapshot of the message during this pass.
        List reactions = message.reactions;
        boolean e2e = message.e2e;
        boolean pending = message.pending;
        boolean viewOnce = message.viewOnce;
        boolean deleted = message.deleted;
        // Needed only for media URL construction in the photo, video and voice branches.
        ApiEndpoints apiEndpoints = this.resolver.network;
        BoxAlignment topStart = Alignments.topStart;
        VerticalAlignment top = Alignments.top;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        // The body runs only when inputs changed or skipping is not allowed; otherwise skipToGroupEnd
        // below advances past everything this lambda emitted, so the slot layout stays intact.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean isCompact = this.isCompact;
            // Compact bubbles get 4 and regular ones 10, passed with the root modifier into the
            // outer column's modifier chain.
            float paddingH = isCompact ? (float) 4 : 10;
            Modifier root = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.k(root, paddingH));
            // Measure policy for the outer column: children stacked from the top and aligned to
            // the start edge.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            // The 64-bit compound key hash is folded to an int with Long.hashCode. That int is
            // compared with the remembered value so the key-hash setter runs only on insertion or
            // when the value moved.
            int hash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            Function0 factory = NodeSetters.constructor;
            // Every startReusableNode must be matched by an endNode. A node is created on first insertion
            // and reused on later passes, so the setters below update it in place.
            composer.startReusableNode();
            // On the first composition the node has to be built; on later passes the existing node
            // is reused, and the setters below overwrite its properties.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, locals);
            Function2 keyHashSetter = NodeSetters.setCompositeKeyHash;
            // Skipping this setter when the hash is unchanged avoids writing the same value into
            // an existing node; on insertion it must always run.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                NodeUpdater.setCompositeKeyHash(hash, composer, hash, keyHashSetter);
            }
            // The modifier is set last, after the policy, locals and key hash, following the same
            // order used for every node in this lambda.
            NodeUpdater.set(composer, NodeSetters.setModifier, materialized);

            // Sender name for group chats
            boolean isOwn = this.isOwn;
            Chat chat = this.chat;
            // Requires all three conditions: not own, chat kind exactly "group", and a non-null
            // sender name. A null chat yields a null kind, so no avatar appears.
            if (!isOwn && Intrinsics.areEqual(chat != null ? chat.getKind() : null, "group") && message.getSenderName() != null) {
                composer.startReplaceGroup(381913133);
                // The start offset is 6 for compact bubbles and 0 otherwise; the remaining offsets
                // are fixed at 0.
                ChatComposablesKt.Avatar(message.getSenderName(), androidx.compose.foundation.layout.a.o(root, isCompact ? (float) 6 : 0, 0.0f, 0.0f, 0.0f, 14), composer, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key keeps both outcomes of this slot at one group,
                // so switching between them replaces the group cleanly rather than misaligning
                // later slots.
                composer.startReplaceGroup(-1106830334);
                composer.endReplaceGroup();
            }

            String forwardedFrom = message.forwardedFrom;
            // No forwarded source means an empty group; otherwise an italic 12sp label in the
            // theme's outline color.
            if (forwardedFrom == null) {
                composer.startReplaceGroup(-1045482172);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1045482171);
                // Plain concatenation, so the text is used verbatim; for example a source of
                // "News" gives "↪ Forwarded from News".
                String forwardedLabel = "\u21aa Forwarded from " + forwardedFrom;
                long forwardedSize = TextUnits.sp(12);
                // FontStyle(1) is italic in Compose. The color comes from the current
                // LocalColorScheme, so it follows theme changes on recomposition.
                Text.text(forwardedLabel, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline, forwardedSize, new FontStyle(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262090);
                composer.endReplaceGroup();
            }

            Message quoted = this.quotedMessage;
            // Sentinel returned by rememberedValue when nothing has been stored yet; comparing
            // against it detects the first composition of a remember slot.
            EmptySlot empty = ComposerDefaults.empty;

            if (quoted == null) {
                composer.startReplaceGroup(-1045293909);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1045293908);
                // The quote row is clipped to an 8-unit rounded shape before the background is
                // applied, so the background respects the rounded corners.
                Modifier quoteModifier = ClipModifiers.clip(androidx.compose.foundation.layout.a.o(root, 0.0f, 0.0f, 0.0f, 4, 7), Shapes.rounded(8));
                ProviderBase colors = ColorSchemeKt.LocalColorScheme;
                // The background is the theme surface color at 55% alpha, making the quote
                // visually lighter than the bubble.
                Modifier quoteModifier2 = androidx.compose.foundation.a.b(quoteModifier, ColorValues.withAlpha(0.55f, ((ColorScheme) composer.consume(colors)).surface));

                Function1 onQuoteClick = this.onQuoteClick;
                // The non-short-circuit | makes both changed calls run each pass; each one records
                // its argument in the slot table, so skipping one would shift the slots read
                // afterwards.
                boolean clickChanged = composer.changed(onQuoteClick) | composer.changedInstance(quoted);
                Object click = composer.rememberedValue();

                // The click handler is rebuilt only when the callback or quoted instance changed,
                // or on first composition; otherwise the stored handler is reused, keeping the
                // modifier stable.
                if (clickChanged || click == empty) {
                    click = new DispatchTask2(6, onQuoteClick, quoted);
                    composer.updateRememberedValue(click);
                }

                // The remembered handler becomes the click action of the quote row's modifier.
                Modifier quoteModifier3 = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.e(quoteModifier2, false, null, (Function0) click, 15));

                // The quote row lays its children out from the start and aligns them to the top.
                MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, top, composer, 0);

                int rowHash = Long.hashCode(composer.compoundKeyHash);
                androidx.compose.runtime.internal.a rowLocals = composer.currentCompositionLocalMap();
                Modifier rowModifier = ModifierMaterializer.materialize(composer, quoteModifier3);

                Function0 rowFactory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, rowLocals);
                Function2 rowKeyHashSetter = NodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    NodeUpdater.setCompositeKeyHash(rowHash, composer, rowHash, rowKeyHashSetter);
                }

                NodeUpdater.set(composer, NodeSetters.setModifier, rowModifier);

                // A box backgrounded with the theme's outline color sits before the preview text
                // inside the quote row.
                BoxLayouts.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.n(root, 3)
                        .then(androidx.compose.foundation.layout.c.b), ((ColorScheme) composer.consume(colors)).outline), composer, 0);

                // The preview string comes from messagePreview applied to the quoted message,
                // drawn at 13sp with the root modifier adjusted by 6.
                Text.text(ChatComposablesKt.messagePreview(quoted), androidx.compose.foundation.layout.a.k(root, 6), 0L, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer, 24624, 24960, 241644);

                // The row node has to be closed before its surrounding replace group ends, since
                // groups and nodes nest strictly.
                composer.endNode();
                composer.endReplaceGroup();
            }

            // Message body by kind: deleted, view-once, media, file, poll or GIF
            content: {
                // Deletion is checked first, so a deleted message shows only the block icon and
                // italic notice, whatever its type or view-once flag.
                if (deleted) {
                    composer.startReplaceGroup(381938589);
                    MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);

                    int localHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a composition = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, root);

                    Function0 block = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(block);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, composition);
                    Function2 container = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), localHash)) {
                        NodeUpdater.setCompositeKeyHash(localHash, composer, localHash, container);
                    }

                    NodeUpdater.set(composer, NodeSetters.setModifier, rowModifier);

                    ImageVector deletedIcon = Icons.block();
                    Modifier iconModifier = androidx.compose.foundation.layout.c.j(root, 16);
                    ProviderBase colors = ColorSchemeKt.LocalColorScheme;
                    // The icon and the following text both read onSurfaceVariant from the same
                    // color scheme, keeping the notice in one muted tone.
                    IconViews.Icon(deletedIcon, null, iconModifier, ((ColorScheme) composer.consume(colors)).onSurfaceVariant, composer, 432, 0);

                    Text.text(" This message was deleted", null, ((ColorScheme) composer.consume(colors)).onSurfaceVariant, TextUnits.sp(14), new FontStyle(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262090);

                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (viewOnce && message.getMediaId() == null && !pending) {
                    composer.startReplaceGroup(381951756);
                    MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);

                    int localHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a composition = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, root);

                    Function0 block = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(block);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, composition);
                    Function2 container = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), localHash)) {
                        NodeUpdater.setCompositeKeyHash(localHash, composer, localHash, container);
                    }

                    NodeUpdater.set(composer, NodeSetters.setModifier, rowModifier);

                    // Icon and text use default colors here, unlike the unopened view-once case,
                    // which uses the outline color.
                    IconViews.Icon(Icons.looksOne(), null, null, 0L, composer, 48, 12);

                    Text.text(" Opened", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);

                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (viewOnce) {
                    composer.startReplaceGroup(381956465);
                    MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);

                    int localHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a composition = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, root);

                    Function0 block = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(block);
                    } else {
                        composer.useNode();
                    }

                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, composition);
                    Function2 container = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), localHash)) {
                        NodeUpdater.setCompositeKeyHash(localHash, composer, localHash, container);
                    }

                    NodeUpdater.set(composer, NodeSetters.setModifier, rowModifier);

                    ImageVector photo = Icons.looksOne();
                    ProviderBase colors = ColorSchemeKt.LocalColorScheme;
                    IconViews.Icon(photo, null, null, ((ColorScheme) composer.consume(colors)).outline, composer, 48, 4);

                    String photoDescription;
                    // The sender sees the type appended, so type "photo" gives " View-once photo".
                    // Recipients always see " Tap to view once", whatever the type.
                    if (isOwn) {
                        photoDescription = " View-once ".concat(message.getType());
                    } else {
                        photoDescription = " Tap to view once";
                    }

                    Text.text(photoDescription, null, ((ColorScheme) composer.consume(colors)).outline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);

                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Photo, video and voice are tested in that order; the first match wins, and
                    // other types go on to the secret-media, file, poll and GIF checks.
                    boolean isPhoto = Intrinsics.areEqual(message.getType(), "photo");
                    Float progress = this.progress;
                    ContentScale crop = ImageScales.crop;

                    if (isPhoto) {
                        composer.startReplaceGroup(381965828);
                        // A box with top-start alignment stacks the image and, when uploading, the
                        // progress overlay in the same area.
                        MeasurePolicy boxPolicy = MeasurePolicies.boxMeasurePolicy(topStart, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a boxLocals = composer.currentCompositionLocalMap();
                        Modifier boxModifier = ModifierMaterializer.materialize(composer, root);

                        Function0 boxFactory = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(boxFactory);
                        } else {
                            composer.useNode();
                        }

                        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, boxLocals);
                        Function2 boxKeyHashSetter = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                            NodeUpdater.setCompositeKeyHash(boxHash, composer, boxHash, boxKeyHashSetter);
                        }

                        NodeUpdater.set(composer, NodeSetters.setModifier, boxModifier);

                        // The meta "localUri" entry is preferred. When it is missing or JSON null,
                        // the URL is built from the media id. With neither, null is passed to the
                        // image loader.
                        JsonElement localUri = (JsonElement) message.getMeta().get("localUri");
                        String displayUrl;
                        // getJsonPrimitive throws if the element is an object or array, so a
                        // non-primitive "localUri" ends this composition with an exception instead
                        // of falling back.
                        if (localUri == null || (displayUrl = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(localUri))) == null) {
                            String mediaKey = message.getMediaId();
                            if (mediaKey != null) {
                                displayUrl = apiEndpoints.mediaUrl(mediaKey);
                            } else {
                                displayUrl = null;
                            }
                        }

                        // The image is cropped to fill its bounds and clipped to a 14-unit rounded
                        // shape.
                        RemoteImage.show(displayUrl, "Photo",
                                ClipModifiers.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.o(root,
                                160, 300), 120, 360), Shapes.rounded(14)), crop, composer, 1572912, 1976);

                        if (progress != null) {
                            // This branch and the empty one below each open a group that the
                            // shared end call after the if/else closes; adding an early exit here
                            // would leave the group unbalanced.
                            composer.startReplaceGroup(381469001);
                            boolean progressChanged = composer.changed(progress);
                            Object progressSupplier = composer.rememberedValue();

                            // The supplier is rebuilt only when the progress value changed. The
                            // indicator then reads progress through a lambda rather than a
                            // captured constant.
                            if (progressChanged || progressSupplier == empty) {
                                progressSupplier = new ProgressSupplier(1, progress);
                                composer.updateRememberedValue(progressSupplier);
                            }

                            Function0 animate = (Function0) progressSupplier;
                            Modifier indicatorModifier = androidx.compose.foundation.layout.c.j(root, 48);
                            // Indicator and cancel icon are white, so they stay visible over the
                            // image.
                            ProgressIndicators.circular(animate, indicatorModifier, ColorValues.white, 0.0F, 0L, 0, 0.0F, composer, 432, 120);
                            IconViews.Icon(Icons.close(), "Cancel upload", null, ColorValues.white, composer, 3120, 4);
                        } else {
                            // An empty group under its own key balances the shared endReplaceGroup
                            // just below.
                            composer.startReplaceGroup(318239231);
                        }
                        // Closing order is inner group, then the box node, then the photo group;
                        // any other order would break nesting.
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(message.getType(), "video")) {
                        // Video preview
                        composer.startReplaceGroup(381985164);
                        MeasurePolicy boxPolicy = MeasurePolicies.boxMeasurePolicy(topStart, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.a boxLocals = composer.currentCompositionLocalMap();
                        Modifier boxModifier = ModifierMaterializer.materialize(composer, root);
                        Function0 boxFactory = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(boxFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, boxLocals);
                        Function2 boxKeyHashSetter = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                            NodeUpdater.setCompositeKeyHash(boxHash, composer, boxHash, boxKeyHashSetter);
                        }
                        NodeUpdater.set(composer, NodeSetters.setModifier, boxModifier);
                        // Same URL resolution as for photos: local URI first, then the media URL,
                        // else null.
                        JsonElement localUri = (JsonElement) message.getMeta().get("localUri");
                        String displayUrl;
                        if (localUri == null || (displayUrl = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(localUri))) == null) {
                            String mediaKey = message.getMediaId();
                            if (mediaKey != null) {
                                displayUrl = apiEndpoints.mediaUrl(mediaKey);
                            } else {
                                displayUrl = null;
                            }
                        }
                        // The thumbnail sits on a black background, so an unloaded or letterboxed
                        // image shows black rather than transparent.
                        Modifier videoModifier = ClipModifiers.clip(androidx.compose.foundation.layout.c.k(root, 260, 190), Shapes.rounded(14));
                        long backgroundColor = ColorValues.black;
                        RemoteImage.show(displayUrl, "Video", androidx.compose.foundation.a.b(videoModifier, backgroundColor), crop, composer, 1572912, 1976);
                        if (progress != null) {
                            composer.startReplaceGroup(1141575464);
                            boolean progressChanged = composer.changed(progress);
                            Object progressSupplier = composer.rememberedValue();
                            if (progressChanged || progressSupplier == empty) {
                                // Remembered per progress value, like the photo supplier.
                                progressSupplier = new ProgressSupplier(3, progress);
                                composer.updateRememberedValue(progressSupplier);
                            }
                            ProgressIndicators.circular((Function0) progressSupplier, androidx.compose.foundation.layout.c.j(root, 48), ColorValues.white, 0.0F, 0L, 0, 0.0F,
                                    composer, 432, 120);
                            IconViews.Icon(Icons.close(), "Cancel upload", null, ColorValues.white, composer, 3120, 4);
                            composer.endReplaceGroup();
                        } else {
                            // With no upload in progress, a round play overlay on 50% black is
                            // drawn instead of the indicator; the two are mutually exclusive.
                            composer.startReplaceGroup(-933000542);
                            Surfaces.surface(androidx.compose.foundation.layout.c.j(root, 52), Shapes.circle, ColorValues.withAlpha(0.5F, backgroundColor), 0L, 0.0F,
                                    0.0F, null, ChatScreenSingletons.playOverlay, composer, 12583302, 120);
                            composer.endReplaceGroup();
                        }

                        // A missing or non-numeric "size" entry yields no badge; a
                        // NumberFormatException from parsing is treated like an absent value, not
                        // propagated.
                        JsonElement sizeValue = (JsonElement) message.getMeta().get("size");
                        Number sizeBytes;
                        if (sizeValue != null) {
                            JsonPrimitive sizePrimitive = JsonElementKt.getJsonPrimitive(sizeValue);
                            try {
                                // getLong parses the primitive's content, so "2048" gives 2048 and
                                // "abc" throws NumberFormatException, which the catch turns into
                                // no badge.
                                sizeBytes = JsonElementKt.getLong(sizePrimitive);
                            } catch (NumberFormatException exception) {
                                sizeBytes = null;
                            }
                        } else {
                            sizeBytes = null;
                        }

                        // Without a size, an empty group keeps the slot shape the same as when a
                        // badge is shown.
                        if (sizeBytes == null) {
                            composer.startReplaceGroup(1141980633);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1141980634);

                            // The size text comes from formatFileSize of the parsed byte count.
                            String formattedSize = ChatComposablesKt.formatFileSize(sizeBytes.longValue());
                            // The badge is aligned to the bottom-end corner of the video box and
                            // pushed in by 8.
                            Modifier badgeBase = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.b.a(root,
                                    Alignments.bottomEnd), 8);
                            long badgeColor = ColorValues.withAlpha(0.5F, ColorValues.black);
                            float badgePadding = 6;
                            // White 11sp text on 50% black, with a rounded corner radius equal to
                            // the horizontal padding of 6.
                            Text.text(formattedSize,
                                    androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.a(badgeBase, badgeColor,
                                    Shapes.rounded(badgePadding)), badgePadding, 2), ColorValues.white, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 24960, 0, 262120);
                            composer.endReplaceGroup();
                        }

                        // The box node closes before the video group, matching the order in which
                        // they opened.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        boolean isVoice = Intrinsics.areEqual(message.getType(), "voice");
                        ExoPlayer player = this.player;
                        if (isVoice) {
                            composer.startReplaceGroup(382017844);
                            String mediaKey = message.getMediaId();
                            // Unlike photo and video, voice never reads "localUri"; without a
                            // media id the player gets a null URL.
                            String audioUrl = mediaKey != null ? apiEndpoints.mediaUrl(mediaKey) : null;
                            JsonElement durationValue = (JsonElement) message.getMeta().get("durationMs");
                            Integer durationBoxed;
                            int durationMs;
                            // getIntOrNull yields null for non-integer content, so "12.5" or a
                            // missing entry gives a duration of 0 ms.
                            if (durationValue != null && (durationBoxed = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(durationValue))) != null) {
                                durationMs = durationBoxed;
                            } else {
                                durationMs = 0;
                            }
                            JsonElement waveformValue = (JsonElement) message.getMeta().get("waveform");
                            String waveform;
                            // A missing or JSON-null waveform becomes the empty string, so the
                            // player always gets a non-null waveform.
                            if (waveformValue == null || (waveform = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(waveformValue))) == null) {
                                waveform = "";
                            }
                            Modifier playerModifier = androidx.compose.foundation.layout.c.p(root, 220, 0.0f, 2);
                            // The shared player instance and the upload progress go to the audio
                            // player unchanged.
                            ChatComposablesKt.AudioPlayer(audioUrl, durationMs, waveform, player, playerModifier, progress, composer, 24576, 0);
                            composer.endReplaceGroup();
                        } else {
                            // End-to-end messages whose body decodes as secret media take the
                            // dedicated view, and the labelled break skips the file, poll and GIF
                            // checks.
                            if (e2e) {
                                if (SecretMediaCrypto.decode(message.getBody()) != null) {
                                    composer.startReplaceGroup(382027374);
                                    // The body is decoded a second time here; the null check above
                                    // means this call receives the value it needs.
                                    SecretMedia media = SecretMediaCrypto.decode(message.getBody());
                                    ChatComposablesKt.SecretMediaMessage(message, media, player, composer, 8);
                                    composer.endReplaceGroup();
                                    // Breaking out after endReplaceGroup keeps this path to
                                    // exactly one balanced group, like every other branch of the
                                    // content block.
                                    break content;
                                }
                            }
                            if (Intrinsics.areEqual(message.getType(), "file")) {
                                composer.startReplaceGroup(382031271);
                                Context context = this.context;
                                // Again | rather than ||, so both changed checks record their slot
                                // every pass. The open action is rebuilt only when the message or
                                // context instance changes.
                                boolean openerChanged = composer.changedInstance(message) | composer.changedInstance(context);
                                Object opener = composer.rememberedValue();

                                if (openerChanged || opener == empty) {
                                    opener = new DispatchTask2(14, message, context);
                                    composer.updateRememberedValue(opener);
                                }
                                Function0 openFile = (Function0) opener;
                                // The document view gets the message, the upload progress and the
                                // remembered open action.
                                ChatComposablesKt.DocumentMessage(message, progress, openFile, composer, 8);
                                composer.endReplaceGroup();
                            } else if (Intrinsics.areEqual(message.getType(), "poll")) {
                                composer.startReplaceGroup(382037775);
                                // The poll view receives the message and the listener unchanged.
                                ChatComposablesKt.PollMessage(message, this.pollListener, composer, 8);
                                composer.endReplaceGroup();
                            } else if (Intrinsics.areEqual(message.getType(), "gif")) {
                                composer.startReplaceGroup(382041344);
                                JsonElement urlValue = (JsonElement) message.getMeta().get("url");
                                String gifUrl;
                                if (urlValue != null) {
                                    gifUrl = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(urlValue));
                                } else {
                                    gifUrl = null;
                                }
                                // A GIF without a "url" string draws nothing, but still opens and
                                // closes an inner group so both outcomes occupy one group.
                                if (gifUrl == null) {
                                    composer.startReplaceGroup(-1041620223);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-1041620222);
                                    JsonElement widthValue = (JsonElement) message.getMeta().get("w");
                                    Integer widthBoxed;
                                    int width;
                                    // Missing or non-integer width and height default to 1, which
                                    // yields a square aspect ratio.
                                    if (widthValue != null && (widthBoxed = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(widthValue))) != null) {
                                        width = widthBoxed;
                                    } else {
                                        width = 1;
                                    }
                                    JsonElement heightValue = (JsonElement) message.getMeta().get("h");
                                    Integer heightBoxed;
                                    int height;
                                    if (heightValue != null && (heightBoxed = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(heightValue))) != null) {
                                        height = heightBoxed;
                                    } else {
                                        height = 1;
                                    }
                                    JsonElement titleValue = (JsonElement) message.getMeta().get("title");
                                    String title;
                                    if (titleValue == null || (title = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(titleValue))) == null) {
                                        // The title doubles as the image description, falling back
                                        // to "GIF" when absent.
                                        title = "GIF";
                                    }
                                    // The ratio is clamped to 0.5–2.0. For example 480×120 gives
                                    // 4.0, clamped to 2.0, and 100×400 gives 0.25, raised to 0.5.
                                    // Height 0 with positive width gives infinity, clamped to 2.0.
                                    float aspectRatio = RangesKt.coerceIn((float) width / height, 0.5F, 2.0F);
                                    RemoteImage.show(gifUrl, title,
                                            ClipModifiers.clip(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.n(root,
                                            220), aspectRatio), Shapes.rounded(12)), null,
                                            composer, 0, 2040);
                                    composer.endReplaceGroup();
                                }
                                // Closes the outer GIF group whether or not the inner URL group
                                // drew anything.
                                composer.endReplaceGroup();
                            } else {
                                // Types matching none of the branches still emit an empty group,
                                // so the content slot always holds exactly one group.
                                composer.startReplaceGroup(-1106830334);
                                composer.endReplaceGroup();
                            }
                        }
                    }
                }
            }

            // Text content, skipped for deleted messages, polls, secret media and captions equal to the file name
            body: {
                // Text appears only for non-deleted, non-poll messages with a body; every other
                // case takes the empty group at the end.
                if (!deleted && message.getBody() != null && !Intrinsics.areEqual(message.getType(), "poll")) {
                    if (e2e) {
                        // When the body decodes as secret media, the content block above has
                        // already rendered it, so it is not repeated as text.
                        if (SecretMediaCrypto.decode(message.getBody()) != null) {
                            // The group opened on each exit from the labelled block is closed by
                            // the single end call after it, so every path through the body opens
                            // exactly one group.
                            composer.startReplaceGroup(-1106830334);
                            break body;
                        }
                    }
                    // A file caption identical to the meta "fileName" is suppressed; a body of
                    // "report.pdf" with fileName "report.pdf" shows no text, while a different
                    // caption is shown.
                    if (Intrinsics.areEqual(message.getType(), "file")) {
                        String text = message.getBody();
                        JsonElement fileName = (JsonElement) message.getMeta().get("fileName");
                        if (Intrinsics.areEqual(text, fileName != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(fileName)) : null)) {
                            composer.startReplaceGroup(-1106830334);
                            break body;
                        }
                    }
                    composer.startReplaceGroup(-1040982335);

                    String text = message.getBody();
                    long textSize = TextUnits.sp(16);
                    long lineHeight = TextUnits.sp(22);
                    // Text is 16sp with a 22sp line height; compact bubbles pad it by 6 and 4, and
                    // regular ones by 0.
                    Text.text(text, androidx.compose.foundation.layout.a.l(root, isCompact ? (float) 6 : 0, isCompact ? (float) 4 : 0), 0L,
                            textSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260076);
                } else {
                    composer.startReplaceGroup(-1106830334);
                }
            }
            // One end call serves all four ways out of the body block, each of which opened
            // exactly one group.
            composer.endReplaceGroup();

            // Reaction pills
            if (reactions != null && !reactions.isEmpty()) {
                composer.startReplaceGroup(382068943);
                // The same 4 is passed to the row modifier and to each pill's modifier.
                float pillSpacing = 4;
                Modifier pillsModifier = androidx.compose.foundation.layout.a.o(root, 0.0F, pillSpacing, 0.0F, 0.0F, 13);
                MeasurePolicy pillsPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, top, composer, 0);
                int localId = Long.hashCode(composer.compoundKeyHash);
                androidx.compose.runtime.internal.a owner = composer.currentCompositionLocalMap();
                Modifier pillsMaterialized = ModifierMaterializer.materialize(composer, pillsModifier);
                Function0 pillsFactory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(pillsFactory);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, pillsPolicy);
                NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, owner);
                Function2 measure = NodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), localId)) {
                    NodeUpdater.setCompositeKeyHash(localId, composer, localId, measure);
                }
                NodeUpdater.set(composer, NodeSetters.setModifier, pillsMaterialized);
                // An extra group wraps the loop, so the varying number of pills stays contained
                // inside one group.
                composer.startReplaceGroup(-717638899);

                // Group reactions by emoji, keeping first-seen order
                LinkedHashMap grouped = new LinkedHashMap<>();
                Iterator iterator = reactions.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    String emoji = ((Reaction) item).emoji;
                    Object group = grouped.get(emoji);
                    // The first reaction seen for an emoji creates its list; later ones append, so
                    // each list is non-empty.
                    if (group == null) {
                        group = new ArrayList<>();
                        grouped.put(emoji, group);
                    }
                    ((List) group).add(item);
                }

                for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                    String emoji = (String) entry.getKey();
                    // Despite the variable name, each value is the list of Reaction objects
                    // sharing the emoji, and it goes to the pill content together with the emoji.
                    List userIds = (List) entry.getValue();
                    RoundedShape shapeTwo = Shapes.rounded(12);
                    long pillColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).surface;
                    // Each pill is a surface with a 12-unit rounded shape in the theme's surface
                    // color, and its content lambda is built from the grouped reactions.
                    Surfaces.surface(androidx.compose.foundation.layout.a.o(root, 0.0F, 0.0F, pillSpacing, 0.0F, 11), shapeTwo, pillColor, 0L, 0.0F, 0.0F,
                            null, ComposableLambdas.composableLambda(-1317148525, new ChatUiLambda(7, userIds, emoji), composer), composer, 12582918, 120);
                }
                // The loop group closes before the row node, in reverse order of opening.
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                // No reactions, or a null list, yields an empty group so the slot count matches
                // the non-empty case.
                composer.startReplaceGroup(-1106830334);
            }
            composer.endReplaceGroup();

            HorizontalAlignment horizontal = Alignments.end;
            // The status row is aligned to the end of the column; compact bubbles pass 6 and 2
            // into its modifier, and regular ones 0.
            Modifier bottomPadding = androidx.compose.foundation.layout.a.o(new HorizontalAlignElement(horizontal), 0.0F, 0.0F,
                    isCompact ? (float) 6 : 0, isCompact ? (float) 2 : 0, 3);

            HorizontalArrangement statusAlign = Arrangements.start;
            // A start-arranged, vertically centered row holds the markers, timestamp and delivery
            // state in that order.
            MeasurePolicy statusPolicy = RowPolicies.rowMeasurePolicy(statusAlign, centerVertically, composer, 48);
            int localMarker = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a statusLocals = composer.currentCompositionLocalMap();
            Modifier statusModifier = ModifierMaterializer.materialize(composer, bottomPadding);
            Function0 container = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(container);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, statusPolicy);
            NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, statusLocals);
            Function2 statusKeyHashSetter = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), localMarker)) {
                NodeUpdater.setCompositeKeyHash(localMarker, composer, localMarker, statusKeyHashSetter);
            }
            NodeUpdater.set(composer, NodeSetters.setModifier, statusModifier);

            // Pin, schedule, expiry and edit markers are independent; each present flag adds its
            // marker, and each absent one adds an empty group.
            if (message.pinned) {
                composer.startReplaceGroup(-982896854);
                IconViews.Icon(Icons.pushPin(), "Pinned", androidx.compose.foundation.layout.c.j(root, 12), ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, composer,
                        432, 0);
            } else {
                composer.startReplaceGroup(-471699194);
            }
            composer.endReplaceGroup();

            if (message.scheduledAt != null) {
                composer.startReplaceGroup(-404875563);
                long scheduledSize = TextUnits.sp(11);
                // Only non-null scheduledAt matters here; its value is not shown, just a fixed
                // "scheduled · " prefix in the outline color.
                Text.text("scheduled \u00b7 ", null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline, scheduledSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 24582, 0, 262122);
            } else {
                composer.startReplaceGroup(-471699194);
            }
            composer.endReplaceGroup();

            if (message.expiresAt != null) {
                composer.startReplaceGroup(-982887729);
                // Only non-null expiresAt matters here; a timer icon appears without the expiry
                // time.
                IconViews.Icon(Icons.timer(), "Disappearing", androidx.compose.foundation.layout.c.j(root, 12), ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant,
                        composer, 432, 0);
            } else {
                composer.startReplaceGroup(-471699194);
            }
            composer.endReplaceGroup();

            if (message.editedAt != null) {
                composer.startReplaceGroup(-404590735);
                long editedSize = TextUnits.sp(11);
                Text.text("edited ", null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, editedSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24582, 0, 262122);
            } else {
                composer.startReplaceGroup(-471699194);
            }
            composer.endReplaceGroup();

            // Every bubble ends its status row with the formatted creation time, drawn at 11sp.
            String time = ChatListUiKt.formatTimestamp(message.createdAt);
            long timeSize = TextUnits.sp(11);
            ProviderBase colors = ColorSchemeKt.LocalColorScheme;
            Text.text(time, null, ((ColorScheme) composer.consume(colors)).onSurfaceVariant, timeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    24576, 0, 262122);

            // Delivery state is shown only for own messages, with precedence failed, then pending,
            // then read, then sent.
            if (isOwn) {
                composer.startReplaceGroup(-404340038);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(root, 3));
                // A failed send shows an error icon and " Tap to retry" in the theme's error color
                // inside its own row; no click handler is attached here.
                if (message.failed) {
                    composer.startReplaceGroup(-982872690);
                    MeasurePolicy failedPolicy = RowPolicies.rowMeasurePolicy(statusAlign, centerVertically, composer, 48);
                    int failedHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a failedLocals = composer.currentCompositionLocalMap();
                    Modifier failedModifier = ModifierMaterializer.materialize(composer, root);
                    Function0 failedFactory = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(failedFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, failedPolicy);
                    NodeUpdater.set(composer, NodeSetters.setCompositionLocalMap, failedLocals);
                    Function2 failedKeyHashSetter = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), failedHash)) {
                        NodeUpdater.setCompositeKeyHash(failedHash, composer, failedHash, failedKeyHashSetter);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, failedModifier);
                    IconViews.Icon(Icons.error(), "Failed", androidx.compose.foundation.layout.c.j(root, 15), ((ColorScheme) composer.consume(colors)).error, composer, 432,
                            0);
                    long retrySize = TextUnits.sp(11);
                    Text.text(" Tap to retry", null, ((ColorScheme) composer.consume(colors)).error, retrySize, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 24582, 0, 262122);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (pending) {
                    composer.startReplaceGroup(-982863859);
                    IconViews.Icon(Icons.schedule(), "Sending", androidx.compose.foundation.layout.c.j(root, 14), ((ColorScheme) composer.consume(colors)).onSurfaceVariant, composer,
                            432, 0);
                    composer.endReplaceGroup();
                } else if ((chat != null ? chat.othersReadSeq : null) != null && message.seq <= chat.othersReadSeq) {
                    composer.startReplaceGroup(-982857489);
                    // The read icon uses a fixed ARGB color instead of a theme color, so it does
                    // not change with the theme.
                    IconViews.Icon(Icons.doneAll(), "Read", androidx.compose.foundation.layout.c.j(root, 16), ColorFactory.fromArgb(4281175295L), composer, 3504,
                            0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-982853755);
                    IconViews.Icon(Icons.done(), "Sent", androidx.compose.foundation.layout.c.j(root, 15), ((ColorScheme) composer.consume(colors)).onSurfaceVariant, composer, 432,
                            0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-471699194);
            }
            // Closes the own or not-own group opened above.
            composer.endReplaceGroup();
            // The first endNode closes the status row and the second closes the outer column;
            // reversing or dropping one would unbalance the node tree.
            composer.endNode();
            composer.endNode();
        } else {
            // Taken when nothing changed and skipping is allowed; the composer keeps the previous
            // output of this lambda.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
