/*
 * Packs thirty small two-argument callbacks into one Function2, with kind, fixed at construction,
 * choosing which branch invoke runs. Kinds 0 to 19 take a Composer and an int and either draw one
 * fixed text or icon or skip the group. Kinds 20 to 23 combine coroutine contexts with elements,
 * and kinds 24 to 28 and the default read pager, lazy list, entry or selection objects and return
 * lists, a map or single values. Apart from what the called helpers do, the only state written is
 * the static IconCache.videoLibraryIcon that kind 8 fills on first use.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * A kind outside 0 to 28, including a negative one, falls to the default branch, which expects a
 * SaverScope and a ga2.
 */
public final class StoryUiContent implements Function2 {
    public final int kind;

    public StoryUiContent(int kind) {
        this.kind = kind;

    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The switch never falls through: each case ends in its own return.
        int kind = this.kind;
        Unit unitResult = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Kinds 0 to 19 expect a Composer and a boxed Integer; other argument types fail
                // at these casts.
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                // Every drawing case uses the same check. With intValue 2, the second argument is
                // false and composer.skipToGroupEnd() runs instead of drawing. With 3 or 0 it is true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Draws "Type a status" with the layout modifier c.a, white at 60 percent
                    // alpha, size sp(26) and TextAlignment(3); no other text case sets a size or
                    // an alignment.
                    Text.text("Type a status", androidx.compose.foundation.layout.c.a, ColorValues.withAlpha(0.6f, ColorValues.white), TextUnits.sp(26), null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 25014, 0, 261096);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 1: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Kind 1 is the one icon tinted with Palette.primary, passing 48 and 4; kinds
                    // 2, 3, 5, 15 and 16 use white, and kinds 7 to 9 pass 0L for the color.
                    IconViews.Icon(Icons.send(), "Post", null, Palette.primary, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 2: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The white icons in kinds 2, 3, 5 and 16 share one call shape, so only the
                    // vector and the content description tell them apart.
                    IconViews.Icon(Icons.delete(), "Delete story", null, ColorValues.white, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 3: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconViews.Icon(Icons.close(), "Close", null, ColorValues.white, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 4: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                // Draws "Reply…" in ColorValues.white at alpha 0.7f, with 390 and 262138 as the
                // trailing ints.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike most text cases, this one also passes a color made with ColorValues.black at
                    // 0.7f.
                    Text.text("Reply…", null, ColorValues.withAlpha(0.7f, ColorValues.white), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 5: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same send vector as kind 1, but white and described as "Send reply".
                    IconViews.Icon(Icons.send(), "Send reply", null, ColorValues.white, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 6: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Plain text with every style argument left null or zero; kinds 10 to 14 and
                    // 17 to 19 repeat this call with other strings and the same 6, 0 and 262142.
                    Text.text("Delete this story?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 7: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Kinds 7 to 9 pass 0L for the color and 12 as the last int, unlike the tinted
                    // icons, which pass 4 or 0.
                    IconViews.Icon(Icons.image(), "Photo story", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 8: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Icon vector is built once and cached.
                    ImageVector imageVector = IconCache.videoLibraryIcon;
                    // Only the first draw builds the vector; later draws by any kind 8 instance
                    // reuse the static field.
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.VideoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = FillTypes.defaultType;
                        // The only fill is solid black.
                        SolidColor solidColor = new SolidColor(ColorValues.black);
                        PathBuilder pathBuilder = new PathBuilder(2);
                        // First subpath: from (4,6) left to (2,6), down to (2,20), a curve to
                        // (4,22), right to (18,22), up to (18,20), then back along (4,20) to
                        // (4,6).
                        pathBuilder.moveTo(4.0f, 6.0f);
                        pathBuilder.lineTo(2.0f, 6.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.lineTo(4.0f, 20.0f);
                        pathBuilder.lineTo(4.0f, 6.0f);
                        pathBuilder.close();
                        // Second subpath, a rounded rectangle: (20,2) to (8,2), corner curve to
                        // (6,4), down to (6,16), curve to (8,18), across to (20,18), curve to
                        // (22,16), up to (22,4), curve back to (20,2).
                        pathBuilder.moveTo(20.0f, 2.0f);
                        pathBuilder.lineTo(8.0f, 2.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(22.0f, 4.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // Third subpath traces the inner rectangle with corners (8,4) and (20,16).
                        pathBuilder.moveTo(20.0f, 16.0f);
                        pathBuilder.lineTo(8.0f, 16.0f);
                        pathBuilder.lineTo(8.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.close();
                        // Last subpath is a triangle: (12,5.5) down to (12,14.5), then by (6,-4.5)
                        // to (18,10), then closed back to the start.
                        pathBuilder.moveTo(12.0f, 5.5f);
                        pathBuilder.verticalLineToRelative(9.0f);
                        pathBuilder.lineToRelative(6.0f, -4.5f);
                        pathBuilder.close();
                        // All four subpaths go in as one node list with the black fill.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                        imageVector = imageVectorBuilder.build();
                        // The field is set before drawing, so a failure inside IconViews.Icon does
                        // not force a rebuild.
                        IconCache.videoLibraryIcon = imageVector;
                    }
                    ImageVector value = imageVector;
                    // Kind 15 uses the same description "Video story" with a different vector.
                    IconViews.Icon(value, "Video story", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 9: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Kind 9 pairs the videocam vector with the same call shape as kind 7.
                    IconViews.Icon(Icons.videocam(), "Record video story", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 10: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text("Add to your story", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 11: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text("New photo story", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 12: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Kinds 12 and 14 draw the same caption hint in separate calls; changing one
                    // leaves the other as is.
                    Text.text("Add a caption (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 13: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text("New video story", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 14: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text("Add a caption (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 15: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The only icon case that passes a modifier, built from Modifier.Companion with 2.
                    IconViews.Icon(Icons.playArrow(), "Video story", androidx.compose.foundation.layout.a.k(Modifier.Companion, 2), ColorValues.white, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 16: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconViews.Icon(Icons.add(), "Add story", null, ColorValues.white, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 17: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text("Username", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 18: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Kind 18 draws a single "@" in the same plain style as kinds 17 and 19.
                    Text.text("@", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 19: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text("Edit username", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 20: {
                // Kinds 20 to 23 take no Composer; here the first argument is the context built so
                // far and the second the element to add.
                CoroutineContext acc = (CoroutineContext) o;
                CoroutineContext.Element element = (CoroutineContext.Element) o2;
                // Removing the element's key first means a new element replaces any older one with
                // the same key instead of sitting beside it.
                CoroutineContext minusKey = acc.minusKey(element.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey != emptyContext) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(interceptorKey);
                    // Without an interceptor, the element is joined onto the rest.
                    if (interceptor == null) {
                        // Example: rest [A], element B, no interceptor: the result is
                        // CombinedContext(A, B).
                        return new CombinedContext(minusKey, element);
                    }
                    // When an interceptor exists, it is pulled out of the rest. It is always joined
                    // last, after the element, so that it is found first.
                    CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                    // If the interceptor was all that remained, the result holds only the element
                    // and the interceptor.
                    if (minusKey2 == emptyContext) {
                        return new CombinedContext(element, interceptor);
                    }
                    return new CombinedContext(new CombinedContext(minusKey2, element), interceptor);
                }
                // Reached when the accumulator was empty or held only an element with the same
                // key; for acc [B1] and element B2 the result is just B2.
                return element;
            }

            case 21: {
                CoroutineContext context = (CoroutineContext) o;
                CoroutineContext.Element element = (CoroutineContext.Element) o2;
                // Kinds 21 and 22 make the same call: the context's own plus with one element.
                return context.plus(element);
            }

            case 22: {
                CoroutineContext context = (CoroutineContext) o;
                CoroutineContext.Element element = (CoroutineContext.Element) o2;
                return context.plus(element);
            }

            case 23: {
                // The boolean comes back unchanged; the element is cast but not read, so a
                // non-null second argument that is not an Element still fails.
                boolean value = ((Boolean) o).booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) o2;
                return Boolean.valueOf(value);
            }

            case 24: {
                SaverScope listSaver = (SaverScope) o;
                MediaPagerState it = (MediaPagerState) o2;
                // Saves three values in order: current page, offset fraction clamped to the range
                // -0.5 to 0.5, and page count; page 3 with fraction 0.8 and 10 pages saves [3,
                // 0.5, 10].
                return CollectionsKt.listOf(new Object[]{it.currentPage(), RangesKt.coerceIn(it.currentPageOffsetFraction(), -0.5f, 0.5f), it.pageCount()});
            }

            case 25: {
                ((Integer) o).intValue();
                // The Integer is unboxed and dropped, so a null first argument throws; the result
                // is the entry's a field.
                hm1 entry = (hm1) o2;
                return entry.a;
            }

            case 26: {
                SaverScope listSaver = (SaverScope) o;
                ((Integer) o2).intValue();
                // Both arguments are used only for the cast and the unboxing; each call returns a
                // new yn1 built with 1.
                return new yn1(1);
            }

            case 27: {
                SaverScope listSaver = (SaverScope) o;
                LazyListState state = (LazyListState) o2;
                // Kind 28 builds the same two-item list; for example, index 4 scrolled by 120
                // saves [4, 120].
                return CollectionsKt.listOf(new Integer[]{state.getFirstVisibleItemIndex(), state.getFirstVisibleItemScrollOffset()});
            }

            case 28: {
                SaverScope listSaver = (SaverScope) o;
                LazyListState state = (LazyListState) o2;
                // Saves the first visible item first, then its scroll offset.
                return CollectionsKt.listOf(new Integer[]{state.getFirstVisibleItemIndex(), state.getFirstVisibleItemScrollOffset()});
            }

            default: {
                // Every kind not matched above lands here.
                SaverScope mapSaver = (SaverScope) o;
                ga2 selection = (ga2) o2;
                // An empty map from d() becomes null; a non-empty map is returned as the same
                // instance.
                Map map = selection.d();
                return map.isEmpty() ? null : map;
            }

        }

    }
}
