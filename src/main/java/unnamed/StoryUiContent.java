package unnamed;

import androidx.compose.ui.Modifier;
import java.util.Map;

/**
 * One class serving many two-argument lambdas. kind picks the branch, so each number must keep its
 * meaning for existing callers.
 */
public final class StoryUiContent implements zk1 {
    public final int kind;

    public StoryUiContent(int kind) {
        this.kind = kind;

    }

    @Override
    public final Object j(Object o, Object o2) {
        int kind = this.kind;
        go4 unitResult = go4.a;
        // Cases 0 to 19 draw text or icons for the story screens. Cases 20 to 23 work on coroutine
        // contexts, and 24 onward are saver helpers.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                // Every drawing case uses the same check. With intValue 2, the second argument is
                // false and composer.skipToGroupEnd() runs instead of drawing. With 3 or 0 it is true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.text("Type a status", androidx.compose.foundation.layout.c.a, qc0.b(0.6f, qc0.d), q62.z(26), null, null, null, 0L, null, new sc4(3), 0L, 0, false, 0, 0, null, composer, 25014, 0, 261096);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 1: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same icon as case 5, but with a different label and color and with flags 48
                    // rather than 3120.
                    IconViews.Icon(u72.p(), "Post", null, vx.a, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 2: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconViews.Icon(ko0.w(), "Delete story", null, qc0.d, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 3: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconViews.Icon(rz1.w(), "Close", null, qc0.d, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 4: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike most text cases, this one also passes a color made with qc0.b at
                    // 0.7f.
                    Text.text("Reply…", null, qc0.b(0.7f, qc0.d), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 5: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconViews.Icon(u72.p(), "Send reply", null, qc0.d, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 6: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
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
                    // Passes 0L as the color and 12 as the last flag, like cases 8 and 9.
                    IconViews.Icon(ms.A(), "Photo story", null, 0L, composer, 48, 12);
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
                    gv1 imageVector = a62.c_2;
                    if (imageVector == null) {
                        // The path numbers below assume the 24.0f sizes given here. Changing one
                        // without the others misplaces the shape.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.VideoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = FillTypes.defaultType;
                        SolidColor solidColor = new SolidColor(qc0.b);
                        PathBuilder pathBuilder = new PathBuilder(2);
                        pathBuilder.moveTo(4.0f, 6.0f);
                        pathBuilder.lineTo(2.0f, 6.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.lineTo(4.0f, 20.0f);
                        pathBuilder.lineTo(4.0f, 6.0f);
                        pathBuilder.close();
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
                        pathBuilder.moveTo(20.0f, 16.0f);
                        pathBuilder.lineTo(8.0f, 16.0f);
                        pathBuilder.lineTo(8.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 5.5f);
                        pathBuilder.verticalLineToRelative(9.0f);
                        pathBuilder.lineToRelative(6.0f, -4.5f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                        imageVector = imageVectorBuilder.build();
                        // Storing the result here is what makes later calls skip the build.
                        a62.c_2 = imageVector;
                    }
                    gv1 value = imageVector;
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
                    IconViews.Icon(wh2.A(), "Record video story", null, 0L, composer, 48, 12);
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
                    // Same text as case 12; the two kinds are kept apart, so each can change
                    // alone.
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
                    IconViews.Icon(t62.k(), "Video story", androidx.compose.foundation.layout.a.k(Modifier.Companion, 2), qc0.d, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unitResult;
            }

            case 16: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconViews.Icon(dy4.y(), "Add story", null, qc0.d, composer, 3120, 4);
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
                om0 acc = (om0) o;
                mm0 element = (mm0) o2;
                // The element's key is taken out of acc first, so the result never holds two
                // entries with that key.
                om0 minusKey = acc.t(element.getKey());
                k61 emptyContext = k61.a;
                // If nothing else remains, the element alone is the result.
                if (minusKey != emptyContext) {
                    in1 interceptorKey = in1.w;
                    kotlinx.coroutines.a interceptor = (kotlinx.coroutines.a) minusKey.I(interceptorKey);
                    // Without an interceptor, the element goes first ahead of the rest.
                    if (interceptor == null) {
                        return new od0(element, minusKey);
                    }
                    // When an interceptor exists, it is pulled out of the rest. It is always given
                    // as the first od0 argument, ahead of the element.
                    om0 minusKey2 = minusKey.t(interceptorKey);
                    if (minusKey2 == emptyContext) {
                        // The interceptor was the only other entry, so only two parts are joined.
                        return new od0(interceptor, element);
                    }
                    return new od0(interceptor, new od0(element, minusKey2));
                }
                return element;
            }

            case 21: {
                om0 context = (om0) o;
                mm0 element = (mm0) o2;
                // Cases 21 and 22 do the same thing and stay separate kinds.
                return context.G(element);
            }

            case 22: {
                om0 context = (om0) o;
                mm0 element = (mm0) o2;
                return context.G(element);
            }

            case 23: {
                // Returns the incoming flag unchanged and ignores the element.
                boolean value = ((Boolean) o).booleanValue();
                mm0 element = (mm0) o2;
                return Boolean.valueOf(value);
            }

            case 24: {
                up3 listSaver = (up3) o;
                mt0 it = (mt0) o2;
                // Saves three values in this order. A matching restore must read them in the same
                // order.
                return ga.z(new Object[]{it.k(), u72.f(it.l(), -0.5f, 0.5f), it.n()});
            }

            case 25: {
                ((Integer) o).intValue();
                hm1 entry = (hm1) o2;
                return entry.a;
            }

            case 26: {
                m72 listSaver = (m72) o;
                ((Integer) o2).intValue();
                // Both arguments are ignored, and a new yn1(1) is made on every call.
                return new yn1(1);
            }

            case 27: {
                up3 listSaver = (up3) o;
                q72 state = (q72) o2;
                // Saves two ints in this order. A restore must read them in the same order.
                return ga.z(new Integer[]{state.d.b.g(), state.d.c.g()});
            }

            case 28: {
                up3 listSaver = (up3) o;
                da2 state = (da2) o2;
                // Saves state.h() first, then state.i().
                return ga.z(new Integer[]{state.h(), state.i()});
            }

            // Reached for kind 29 and for any value not listed above, including negatives.
            default: {
                up3 mapSaver = (up3) o;
                ga2 selection = (ga2) o2;
                Map map = selection.d();
                // An empty map gives null instead of an empty map.
                return map.isEmpty() ? null : map;
            }

        }

    }
}
