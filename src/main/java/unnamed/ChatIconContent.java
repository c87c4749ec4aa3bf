/*
 * Renders a chat indicator from a shared observable list, choosing its branch by the variant given
 * at construction. Variant 0 draws a badge only when the list is non-empty, and fills that badge
 * with a new instance of this class in variant 1, which prints the list's size as text. Any other
 * variant draws a chat icon whose style depends on whether the list is empty, building each vector
 * on first use and keeping it in static fields of IconCache. Every branch asks the composer
 * whether to run, and skips to the group end when it should not.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ChatIconContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 for the badge, 1 for the count text, and any other value for
     * the icon.
     */
    public final int variant;
    /**
     * Only its size is read: non-zero decides whether a badge appears, zero versus non-zero picks
     * the icon style, and variant 1 prints the number itself.
     */
    public final SnapshotStateList content;

    public ChatIconContent(int variant, SnapshotStateList content) {
        this.variant = variant;
        this.content = content;
    }

    /**
     * Receives a layout scope, the composer and the changed-flags int as untyped arguments and
     * casts them per branch; the scope is only null-checked, never used for layout.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ImageVector imageVector;
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Calling getClass on a null scope throws NullPointerException, so a null receiver
                // fails here before any composition work.
                scope.getClass();
                // The second argument is false only when bits 0 and 4 read exactly 16: flags 16
                // give 16 & 17 = 16, so false, while flags 17 or 0 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (this.content.size() > 0) {
                        // The two paths open replace groups under different keys, so switching
                        // between an empty and a non-empty list swaps the group rather than
                        // matching one path's contents against the other's.
                        composer.startReplaceGroup(-1914297296);
                        // The badge content is a fresh variant-1 instance holding the same list,
                        // so the emptiness test here and the count in the badge read one source.
                        Badges.badge(null, 0L, 0L, ComposableLambdas.composableLambda(-915611495, new ChatIconContent(1, this.content), composer), composer, 3072, 7);
                    } else {
                        // An empty list still opens and closes a group, only an empty one, so both
                        // paths leave the composer with the same group nesting.
                        composer.startReplaceGroup(750416593);
                    }
                    // Closes whichever replace group was opened above; leaving it out would
                    // unbalance the composer's groups on both paths.
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowLayoutScope scopeReceiver = (RowLayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                scopeReceiver.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The size is formatted as decimal text, so a list of 12 entries shows "12".
                    Text.text(String.valueOf(this.content.size()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.b scope3 = (androidx.compose.foundation.layout.b) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                scope3.getClass();
                // Same skip test as variant 0, using the identical mask of 17 against 16.
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Filled icon when there are no items, outlined otherwise; each is built once and cached
                    if (this.content.size() == 0) {
                        imageVector = IconCache.filledChat;
                        // Null means this style has not been built yet; the first draw builds and
                        // stores it and later draws return the stored vector.
                        if (imageVector == null) {
                            // The string argument names the vector and the four 24.0 values are
                            // its dimensions; the remaining arguments are passed as they stand.
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.Chat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            int fillType = FillTypes.defaultType;
                            SolidColor solidColor = new SolidColor(ColorValues.black);
                            PathBuilder pathBuilder = new PathBuilder(2);
                            // The commands trace a closed outline first, then three more subpaths,
                            // each started with moveTo, all filled as one path.
                            pathBuilder.moveTo(20.0f, 2.0f);
                            pathBuilder.lineTo(4.0f, 2.0f);
                            pathBuilder.curveTo(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                            pathBuilder.lineTo(2.0f, 22.0f);
                            pathBuilder.lineToRelative(4.0f, -4.0f);
                            pathBuilder.horizontalLineTo(14.0f);
                            pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.lineTo(22.0f, 4.0f);
                            pathBuilder.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(6.0f, 9.0f);
                            pathBuilder.horizontalLineTo(12.0f);
                            pathBuilder.verticalLineTo(2.0f);
                            PathHelpers.lineToAndClose(pathBuilder, 6.0f, 11.0f, 6.0f, 9.0f);
                            pathBuilder.moveTo(14.0f, 14.0f);
                            pathBuilder.lineTo(6.0f, 14.0f);
                            pathBuilder.verticalLineTo(-2.0f);
                            pathBuilder.horizontalLineTo(8.0f);
                            pathBuilder.verticalLineTo(2.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(18.0f, 8.0f);
                            pathBuilder.lineTo(6.0f, 8.0f);
                            pathBuilder.lineTo(6.0f, 6.0f);
                            pathBuilder.horizontalLineTo(12.0f);
                            pathBuilder.verticalLineTo(2.0f);
                            pathBuilder.close();
                            // The full node list is added as a single path painted with
                            // solidColor, then build turns the builder into the cached vector.
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                            imageVector = imageVectorBuilder.build();
                            // Written only after build succeeds, so an exception during
                            // construction leaves the field null and the next draw tries again.
                            IconCache.filledChat = imageVector;
                        }
                    } else {
                        // Stored in a separate field from the filled style, so the two styles
                        // never overwrite each other.
                        imageVector = IconCache.outlinedChat;
                        if (imageVector == null) {
                            ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("AutoMirrored.Outlined.Chat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            int fillType2 = FillTypes.defaultType;
                            SolidColor solidColor2 = new SolidColor(ColorValues.black);
                            PathBuilder pathBuilder2 = new PathBuilder(2);
                            // Starts with an inner outline, moves by (0, -2) with moveToRelative
                            // to begin the outer outline, and then adds further detail subpaths.
                            pathBuilder2.moveTo(4.0f, 4.0f);
                            pathBuilder2.horizontalLineTo(16.0f);
                            pathBuilder2.verticalLineTo(12.0f);
                            pathBuilder2.lineTo(5.17f, 16.0f);
                            pathBuilder2.lineTo(4.0f, 17.17f);
                            pathBuilder2.lineTo(4.0f, 4.0f);
                            pathBuilder2.moveToRelative(0.0f, -2.0f);
                            pathBuilder2.curveTo(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                            pathBuilder2.lineTo(2.0f, 22.0f);
                            pathBuilder2.lineToRelative(4.0f, -4.0f);
                            pathBuilder2.horizontalLineTo(14.0f);
                            pathBuilder2.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder2.lineTo(22.0f, 4.0f);
                            pathBuilder2.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder2.lineTo(4.0f, 2.0f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(6.0f, 12.0f);
                            pathBuilder2.horizontalLineTo(8.0f);
                            pathBuilder2.verticalLineTo(2.0f);
                            pathBuilder2.lineTo(6.0f, 14.0f);
                            pathBuilder2.verticalLineTo(-2.0f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(6.0f, 9.0f);
                            pathBuilder2.horizontalLineTo(12.0f);
                            pathBuilder2.verticalLineTo(2.0f);
                            PathHelpers.lineToAndClose(pathBuilder2, 6.0f, 11.0f, 6.0f, 9.0f);
                            pathBuilder2.moveTo(6.0f, 6.0f);
                            pathBuilder2.horizontalLineTo(12.0f);
                            pathBuilder2.verticalLineTo(2.0f);
                            PathHelpers.lineToAndClose(pathBuilder2, 6.0f, 8.0f, 6.0f, 6.0f);
                            ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, 0, solidColor2);
                            imageVector = imageVectorBuilder2.build();
                            IconCache.outlinedChat = imageVector;
                        }
                    }
                    // imageVector is non-null on both paths here, taken either from the cache or
                    // from the builder just above.
                    IconViews.Icon(imageVector, null, null, 0L, composer3, 48, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
