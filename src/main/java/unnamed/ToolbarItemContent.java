/*
 * Composes one fixed label or icon for a chat screen as a two-argument composable function, chosen
 * by the kind given at construction. The 29 numbered kinds and the default branch each pass the
 * same change gate and then either emit content or skip the group. Labels go through Text.text and
 * icons through IconViews.Icon. An icon comes either from a shared Icons vector or from one of
 * three vectors built on first use and then kept in static IconCache fields, which every instance
 * shares. Several kinds emit identical content, for example 2 and 5, 13 and 17, and 15 and 18.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fixed content picked by kind, with no other state. Every branch casts obj to Composer and obj2 to
 * Integer, so any other argument types throw ClassCastException.
 */
public final class ToolbarItemContent implements Function2 {
    /**
     * Read only by the switch in invoke. Any value outside 0 to 28 lands on the default branch.
     */
    public final int kind;

    public ToolbarItemContent(int i) {
        this.kind = i;
    }

    // Each kind composes one fixed label or icon; otherwise the group is skipped.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The switch reads only the field, so one instance always composes the same content, and
        // the arguments only decide whether that content is emitted or skipped.
        switch (this.kind) {
            // Each case casts obj and obj2 before the gate, so a wrong argument type fails even
            // when the content would have been skipped.
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The same gate guards every branch. It passes bit 0 of changed and whether bits 0
                // to 1 differ from 2. For example, changed 2 gives (0, false) and changed 3 gives
                // (1, true). When the gate is false, skipToGroupEnd() runs instead of emitting content.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The trailing 6, 0 and 262142 are shared by every plain label (kinds 0, 1, 2,
                    // 5, 7, 20, 23 and the default). Each of these passes only the string and
                    // leaves every other parameter at null, zero or false.
                    Text.text("Safety number", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE, whether or not content was emitted.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // Same shape as kind 0 with a different string. Each case holds its own
                    // string, so editing one label never changes another kind.
                    Text.text("All", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    // Kinds 2 and 5 emit the same New topic label with the same arguments, so
                    // either number gives the same output.
                    Text.text("New topic", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    // Decorative add icon. The null description leaves it without an accessibility
                    // label, and the c.j modifier with 18 comes third. Its 432 and 8 match kinds
                    // 9, 19 and 25, which also pass a c.j modifier.
                    IconViews.Icon(Icons.add(), null, androidx.compose.foundation.layout.c.j(Modifier.Companion, 18), 0L, composer4, 432, 8);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    // Icons with a description and no modifier or colour, like this video call
                    // icon, use 48 and 12. Kinds 21 and 24 use the same ints with a null
                    // description.
                    IconViews.Icon(Icons.videoCall(), "Video call", null, 0L, composer5, 48, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                if (composer6.shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
                    // Identical to kind 2.
                    Text.text("New topic", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                if (composer7.shouldExecute(changed7 & 1, (changed7 & 3) != 2)) {
                    // Check icon with the description Save, built the same way as kind 4.
                    IconViews.Icon(Icons.check(), "Save", null, 0L, composer7, 48, 12);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int changed8 = (Integer) obj2;
                if (composer8.shouldExecute(changed8 & 1, (changed8 & 3) != 2)) {
                    // Plain label with the same int arguments as kind 0.
                    Text.text("Topic name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int changed9 = (Integer) obj2;
                if (composer9.shouldExecute(changed9 & 1, (changed9 & 3) != 2)) {
                    // The vector is built on first use and stored in IconCache.keyboardArrowDownIcon, so later
                    // compositions skip path construction. Leaving the field null only makes the
                    // next call rebuild it.
                    ImageVector imageVector = IconCache.keyboardArrowDownIcon;
                    if (imageVector == null) {
                        // The builder declares a 24 by 24 size and viewport under the name
                        // Filled.KeyboardArrowDown. Kinds 14 and 26 use the same space.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = FillTypes.defaultType;
                        SolidColor solidColor = new SolidColor(ColorValues.black);
                        // 32 is only the initial capacity. This list ends up with eight nodes and
                        // would grow if more were added.
                        ArrayList arrayList = new ArrayList(32);
                        // Traced point by point, the outline runs (7.41, 8.59), (12, 13.17),
                        // (16.59, 8.59), (18, 10), (12, 16), (6, 10) and back to (7.41, 8.59). A
                        // relative step adds to the previous point, for example 12 + 4.59 gives
                        // 16.59 and 13.17 - 4.58 gives 8.59.
                        arrayList.add(new MoveToNode(7.41f, 8.59f));
                        arrayList.add(new LineTo(12.0f, 13.17f));
                        arrayList.add(new RelativeLineTo(4.59f, -4.58f));
                        arrayList.add(new LineTo(18.0f, 10.0f));
                        arrayList.add(new RelativeLineTo(-6.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(-6.0f, -6.0f));
                        arrayList.add(new RelativeLineTo(1.41f, -1.41f));
                        arrayList.add(Close.INSTANCE);
                        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, solidColor);
                        imageVector = imageVectorBuilder.build();
                        IconCache.keyboardArrowDownIcon = imageVector;
                    }
                    // The cached vector is passed on every composition, with Jump to latest as its
                    // accessibility description.
                    IconViews.Icon(imageVector, "Jump to latest", null, 0L, composer9, 48, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int changed10 = (Integer) obj2;
                if (composer10.shouldExecute(changed10 & 1, (changed10 & 3) != 2)) {
                    // Decorative lock icon sized 16 through c.j. It is smaller than the 18 of kind
                    // 3 and the 24 of kinds 19 and 25.
                    IconViews.Icon(Icons.lock(), null, androidx.compose.foundation.layout.c.j(Modifier.Companion, 16), 0L, composer10, 432, 8);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int changed11 = (Integer) obj2;
                if (composer11.shouldExecute(changed11 & 1, (changed11 & 3) != 2)) {
                    // Close icon with the description Cancel.
                    IconViews.Icon(Icons.close(), "Cancel", null, 0L, composer11, 48, 12);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int changed12 = (Integer) obj2;
                if (composer12.shouldExecute(changed12 & 1, (changed12 & 3) != 2)) {
                    // Call icon with the description Group voice call, in the same form as kind 4.
                    IconViews.Icon(Icons.call(), "Group voice call", null, 0L, composer12, 48, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int changed13 = (Integer) obj2;
                if (composer13.shouldExecute(changed13 & 1, (changed13 & 3) != 2)) {
                    // Unlike the other text kinds, this one passes a modifier, a ColorScheme colour
                    // and a TextAlignment, so its ints are 54 and 261112. Change these ints together with
                    // the arguments.
                    Text.text("Only admins can post in this channel", androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.a, 18), ((ColorScheme) composer13.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer13, 54, 0, 261112);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int changed14 = (Integer) obj2;
                if (composer14.shouldExecute(changed14 & 1, (changed14 & 3) != 2)) {
                    // Kinds 13 and 17 supply a ColorScheme colour as the fourth argument, so the last
                    // int is 4 instead of 12.
                    IconViews.Icon(Icons.delete(), "Discard", null, ((ColorScheme) composer14.consume(ColorSchemeKt.LocalColorScheme)).error, composer14, 48, 4);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int changed15 = (Integer) obj2;
                if (composer15.shouldExecute(changed15 & 1, (changed15 & 3) != 2)) {
                    // The vector is cached in IconCache.stopIcon after the first build, the same way as
                    // kind 8.
                    ImageVector imageVector2 = IconCache.stopIcon;
                    if (imageVector2 == null) {
                        // Filled.Stop is built in the same 24 by 24 space as kind 8, with a black
                        // SolidColor fill.
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = FillTypes.defaultType;
                        SolidColor solidColor2 = new SolidColor(ColorValues.black);
                        ArrayList arrayList2 = new ArrayList(32);
                        // The trace gives (6, 6), then 12 to the right to (18, 6), then 12 down to
                        // (18, 18), then absolute x 6 to (6, 18), and Close returns to (6, 6). The
                        // result is a 12 by 12 square centred in the 24 by 24 box.
                        arrayList2.add(new MoveToNode(6.0f, 6.0f));
                        arrayList2.add(new RelativeHorizontalTo(12.0f));
                        arrayList2.add(new RelativeVerticalTo(12.0f));
                        arrayList2.add(new HorizontalTo(6.0f));
                        arrayList2.add(Close.INSTANCE);
                        ImageVectorBuilder.addPath(imageVectorBuilder2, arrayList2, 0, solidColor2);
                        imageVector2 = imageVectorBuilder2.build();
                        IconCache.stopIcon = imageVector2;
                    }
                    // The cached vector is passed with the description Stop and review.
                    IconViews.Icon(imageVector2, "Stop and review", null, 0L, composer15, 48, 12);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int changed16 = (Integer) obj2;
                if (composer16.shouldExecute(changed16 & 1, (changed16 & 3) != 2)) {
                    // Kinds 15 and 18 both emit the send icon described as Send voice message,
                    // with identical arguments.
                    IconViews.Icon(Icons.send(), "Send voice message", null, 0L, composer16, 48, 12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                int changed17 = (Integer) obj2;
                if (composer17.shouldExecute(changed17 & 1, (changed17 & 3) != 2)) {
                    // Forward icon with its own description and the plain 48 and 12.
                    IconViews.Icon(Icons.forward(), "Forward", null, 0L, composer17, 48, 12);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int changed18 = (Integer) obj2;
                if (composer18.shouldExecute(changed18 & 1, (changed18 & 3) != 2)) {
                    // Same call as kind 13. The error colour is read from LocalColorScheme on each
                    // composition, so it follows the current scheme.
                    IconViews.Icon(Icons.delete(), "Discard", null, ((ColorScheme) composer18.consume(ColorSchemeKt.LocalColorScheme)).error, composer18, 48, 4);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                int changed19 = (Integer) obj2;
                if (composer19.shouldExecute(changed19 & 1, (changed19 & 3) != 2)) {
                    // Identical to kind 15.
                    IconViews.Icon(Icons.send(), "Send voice message", null, 0L, composer19, 48, 12);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int changed20 = (Integer) obj2;
                if (composer20.shouldExecute(changed20 & 1, (changed20 & 3) != 2)) {
                    // Kinds 19 and 25 share the icon, the 24 modifier and the ints. Only the
                    // description differs: Attach (encrypted) here and Attach there.
                    IconViews.Icon(Icons.attachFile(), "Attach (encrypted)", androidx.compose.foundation.layout.c.j(Modifier.Companion, 24), 0L, composer20, 432, 8);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                int changed21 = (Integer) obj2;
                if (composer21.shouldExecute(changed21 & 1, (changed21 & 3) != 2)) {
                    // Plain label with the same int arguments as kind 0.
                    Text.text("Photo (encrypted)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                int changed22 = (Integer) obj2;
                if (composer22.shouldExecute(changed22 & 1, (changed22 & 3) != 2)) {
                    // Decorative image icon with a null description and no modifier, yet with the
                    // same 48 and 12 as the described icons.
                    IconViews.Icon(Icons.image(), null, null, 0L, composer22, 48, 12);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                int changed23 = (Integer) obj2;
                if (composer23.shouldExecute(changed23 & 1, (changed23 & 3) != 2)) {
                    // Search icon with the description Search in chat.
                    IconViews.Icon(Icons.search(), "Search in chat", null, 0L, composer23, 48, 12);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                int changed24 = (Integer) obj2;
                if (composer24.shouldExecute(changed24 & 1, (changed24 & 3) != 2)) {
                    // Plain label, built like kind 20 with a different string.
                    Text.text("File (encrypted)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                int changed25 = (Integer) obj2;
                if (composer25.shouldExecute(changed25 & 1, (changed25 & 3) != 2)) {
                    // Decorative file icon, built the same way as kind 21.
                    IconViews.Icon(Icons.insertDriveFile(), null, null, 0L, composer25, 48, 12);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                int changed26 = (Integer) obj2;
                if (composer26.shouldExecute(changed26 & 1, (changed26 & 3) != 2)) {
                    IconViews.Icon(Icons.attachFile(), "Attach", androidx.compose.foundation.layout.c.j(Modifier.Companion, 24), 0L, composer26, 432, 8);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                int changed27 = (Integer) obj2;
                if (composer27.shouldExecute(changed27 & 1, (changed27 & 3) != 2)) {
                    // The vector is cached in IconCache.recordVoiceOverIcon. It is built through a path builder instead of
                    // a node list, but with the same 24 by 24 space.
                    ImageVector imageVector3 = IconCache.recordVoiceOverIcon;
                    if (imageVector3 == null) {
                        // Outlined.RecordVoiceOver uses the same 24 by 24 space and black fill as
                        // kinds 8 and 14.
                        ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Outlined.RecordVoiceOver", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = FillTypes.defaultType;
                        SolidColor solidColor3 = new SolidColor(ColorValues.black);
                        // The path starts at (9, 13), and each relative curve ends at the previous
                        // point plus its last two numbers. So the first loop passes (13, 9), (9,
                        // 5) and (5, 9) and returns to (9, 13), a ring of radius 4 around (9, 9).
                        PathBuilder pathBuilder = PathBuilderFactory.startPath(9.0f, 13.0f);
                        pathBuilder.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilder.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f);
                        pathBuilder.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                        pathBuilder.close();
                        // The second loop goes from (9, 7) through (11, 9), (9, 11) and (7, 9), a
                        // radius 2 ring inside the first.
                        pathBuilder.moveTo(9.0f, 7.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder.close();
                        // From (9, 15) a curve reaches (1, 19). The line steps then go to (1, 21),
                        // (17, 21) and (17, 19), and a curve returns to (9, 15).
                        pathBuilder.moveTo(9.0f, 15.0f);
                        pathBuilder.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                        pathBuilder.close();
                        // This subpath runs from (3, 19) to (9, 17) to (15, 19), then a line goes
                        // back to (3, 19).
                        pathBuilder.moveTo(3.0f, 19.0f);
                        pathBuilder.curveToRelative(0.22f, -0.72f, 3.31f, -2.0f, 6.0f, -2.0f);
                        pathBuilder.curveToRelative(2.7f, 0.0f, 5.8f, 1.29f, 6.0f, 2.0f);
                        pathBuilder.lineTo(3.0f, 19.0f);
                        pathBuilder.close();
                        // From (15.08, 7.05) the curve reaches (15.08, 10.94), since 7.05 + 3.89
                        // gives 10.94. The line then steps to (16.76, 12.63), the curve to (16.76,
                        // 5.36), and the line back to (15.08, 7.05).
                        pathBuilder.moveTo(15.08f, 7.05f);
                        pathBuilder.curveToRelative(0.84f, 1.18f, 0.84f, 2.71f, 0.0f, 3.89f);
                        pathBuilder.lineToRelative(1.68f, 1.69f);
                        pathBuilder.curveToRelative(2.02f, -2.02f, 2.02f, -5.07f, 0.0f, -7.27f);
                        pathBuilder.lineToRelative(-1.68f, 1.69f);
                        pathBuilder.close();
                        // The outer shape goes (20.07, 2), (18.44, 3.63), (18.44, 14.37), then
                        // absolute (20.07, 16), and a curve of -14 in y returns it to (20.07, 2).
                        pathBuilder.moveTo(20.07f, 2.0f);
                        pathBuilder.lineToRelative(-1.63f, 1.63f);
                        pathBuilder.curveToRelative(2.77f, 3.02f, 2.77f, 7.56f, 0.0f, 10.74f);
                        pathBuilder.lineTo(20.07f, 16.0f);
                        pathBuilder.curveToRelative(3.9f, -3.89f, 3.91f, -9.95f, 0.0f, -14.0f);
                        pathBuilder.close();
                        // The node list comes from pathBuilder.nodes after every close call,
                        // whereas kinds 8 and 14 pass a hand-built list.
                        ImageVectorBuilder.addPath(imageVectorBuilder3, pathBuilder.nodes, 0, solidColor3);
                        imageVector3 = imageVectorBuilder3.build();
                        IconCache.recordVoiceOverIcon = imageVector3;
                    }
                    // The cached vector is passed with the description Type by speaking.
                    IconViews.Icon(imageVector3, "Type by speaking", null, 0L, composer27, 48, 12);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                int changed28 = (Integer) obj2;
                if (composer28.shouldExecute(changed28 & 1, (changed28 & 3) != 2)) {
                    // Camera icon with the plain 48 and 12.
                    IconViews.Icon(Icons.photoCamera(), "Camera", null, 0L, composer28, 48, 12);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                int changed29 = (Integer) obj2;
                if (composer29.shouldExecute(changed29 & 1, (changed29 & 3) != 2)) {
                    // This reuses the icon of kinds 13 and 17 but without the ColorScheme argument,
                    // so it keeps 48 and 12.
                    IconViews.Icon(Icons.delete(), "Delete", null, 0L, composer29, 48, 12);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer30 = (Composer) obj;
                int changed30 = (Integer) obj2;
                if (composer30.shouldExecute(changed30 & 1, (changed30 & 3) != 2)) {
                    // The default branch is a real label, Send without sound, so an unknown kind
                    // still composes text instead of failing.
                    Text.text("Send without sound", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
