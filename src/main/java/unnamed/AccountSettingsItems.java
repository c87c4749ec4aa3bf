/*
 * Supplies the drawing content for many settings rows through one two-argument function whose
 * constructor-fixed index picks the case that runs. Each case casts its first argument to a
 * Composer and its second to an int, runs the same skip test on that int, and then either draws
 * one label or one icon or calls composer.skipToGroupEnd(). Text rows pass a literal string, and
 * some also pass a colour read from the current ColorScheme. Icon rows either use an Icons factory
 * or build a vector path on first use and keep it in a static field of IconCache, which every
 * instance shares. Cases 27 and 28 hand the same two arguments to private helpers that follow the
 * same pattern.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambdas for the account, chat and bot settings rows, selected by {@code index}.
 */
public final class AccountSettingsItems implements Function2 {

    /**
     * Picks the branch in invoke. 0 to 28 each have their own case, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int index;

    /**
     * The constructor does no range check, so any int is stored as given. The value only matters
     * later, when invoke switches on it.
     */
    public AccountSettingsItems(int index) {
        this.index = index;
    }

    /**
     * This helper is reached only from case 28 of invoke. It casts and unboxes its own arguments,
     * so invoke passes p1 and p2 through untouched.
     */
    private final Object readReceiptsHint(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The first argument is bit 0 of changed and the second is whether the low two bits differ
        // from 2. For changed = 2 that gives (0, false), for 3 it gives (1, true), and for 0 it
        // gives (0, true). Only a true result draws the row; otherwise composer.skipToGroupEnd() runs instead.
        // Every branch in this class repeats this same test.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The label string is the only argument that differs from the other plain text rows.
            // The colour slot stays 0L and the last value stays 262142.
            Text.text("If off, others won't see when you read", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        // This returns the same Unit.INSTANCE that invoke's inline cases return, so callers cannot
        // tell a delegated case from an inline one.
        return Unit.INSTANCE;
    }

    /**
     * This helper is reached only from case 27. It draws a shared Icons.settings() image with the
     * string "Bot options" in the second slot, where most icon rows pass null.
     */
    private final Object botOptionsSection(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The trailing 48 and 12 match the cached-icon rows, while the string in the second
            // slot matches only case 1.
            IconViews.Icon(Icons.settings(), "Bot options", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * p1 is always cast to Composer and p2 unboxed to int, so a different type throws
     * ClassCastException. A null p2 throws NullPointerException on unboxing, except in the
     * branches that fail before it.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The value is held in a local so each inline case returns this one reference. Cases 27
        // and 28 get the same object back from their helpers.
        Unit unit = Unit.INSTANCE;
        // Each case returns Unit.INSTANCE whether it drew anything or took the composer.skipToGroupEnd() path, so
        // callers get the same value either way.
        switch (this.index) {
            // Cases 0, 9, 14, 16 and 26 share one shape: test, read a static cache field, build
            // the vector only if that field is null, then draw it.
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Bits above the low two are ignored by both arguments. For example, changed = 6
                // has low bits 10, giving (0, false), so the row is skipped just as for changed =
                // 2.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The field is read into a local so the draw below uses one value, whether it
                    // came from the cache or was just built.
                    ImageVector icon = IconCache.infoIcon;
                    // Builds the "Filled.Info" vector once and caches it.
                    if (icon == null) {
                        // Every coordinate in the path below lies between 0 and 24, matching the
                        // four 24.0F values passed here.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = FillTypes.defaultType;
                        // The fill is a solid colour made from ColorValues.black. It is handed to
                        // addPath together with the node list.
                        SolidColor fill = new SolidColor(ColorValues.black);
                        // Tracing the first subpath: it starts at (12, 2) and curveTo ends at (2,
                        // 12). The relative reflective curves then move by (10, 10) to (12, 22)
                        // and by (10, -10) to (22, 12), and the absolute one returns to (12, 2).
                        // That gives a closed outline through four points each 10 units from (12,
                        // 12).
                        PathBuilder path = PathBuilderFactory.startPath(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        // This subpath runs (13, 17) to (11, 17) to (11, 11) to (13, 11) and back,
                        // a 2 by 6 rectangle between x 11 and 13 and y 11 and 17.
                        path.moveTo(13.0F, 17.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-6.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(6.0F);
                        path.close();
                        // This subpath runs (13, 9) to (11, 9) to (11, 7) to (13, 7) and back, a 2
                        // by 2 square sitting above the rectangle.
                        path.moveTo(13.0F, 9.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.lineTo(11.0F, 7.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        // All three subpaths are held in one node list, so they are added as a
                        // single path sharing one fill.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        // The field is stored only after builder.build() returns, so a half-built path
                        // is never cached. Later calls skip straight to the draw.
                        IconCache.infoIcon = icon;
                    }
                    // The second slot is null here, while case 1 and botOptionsSection pass a
                    // string in that position.
                    IconViews.Icon(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is the only icon row that passes a Modifier and both a string and a colour. It
            // ends with 432 and 0, where the other icon rows end with 48 and 12, or 48 and 4.
            case 1: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The modifier comes from androidx.compose.foundation.layout.c.j applied to
                    // Modifier.Companion and 18. The tint is the primary colour of the ColorScheme
                    // read through composer.consume.
                    IconViews.Icon(Icons.edit(), "Edit username", androidx.compose.foundation.layout.c.j(Modifier.Companion, 18),
                            ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The last argument here is 262138, which is 262142 minus 4. It differs from
                    // the plain text rows by one bit, matching the third argument being a colour
                    // read from composer.consume(ColorSchemeKt.LocalColorScheme) instead of 0L.
                    Text.text("Log out", null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The error colour goes in the fourth slot and the call ends with 48 and 4. Cases 6,
            // 19 and 25 use the same pairing for their coloured icons.
            case 3: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Icons.exitToApp() is called on every drawn pass rather than cached in
                    // IconCache; any caching is left to that factory.
                    IconViews.Icon(Icons.exitToApp(), null, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Like case 2, this text row reads the error colour into the third slot and so ends
            // with 262138 rather than 262142.
            case 4: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.text("Delete account", null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is a plain text row: the label differs, while the colour slots and trailing
            // values match case 28's helper.
            case 5: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.text("Erase your account and everything in it", null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The shape of this call is the same as case 3, with only the Icons factory changed to
            // deleteForever().
            case 6: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconViews.Icon(Icons.deleteForever(), null, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.text("Set a PIN (4\u20138 digits)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is a plain text row with the same argument pattern as cases 5, 7 and 10.
            case 8: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.text("Open my notes chat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same build-once pattern as case 0, but cached in IconCache.editNoteIcon. Each icon has its own
                    // field, so renaming or reusing a field would make two rows share one vector.
                    ImageVector icon = IconCache.editNoteIcon;
                    // Builds the "Filled.EditNote" vector once and caches it.
                    if (icon == null) {
                        // Like case 0, the name string and the four 24.0F values are the only
                        // builder inputs that identify this vector.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.EditNote", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = FillTypes.defaultType;
                        SolidColor fill = new SolidColor(ColorValues.black);
                        // Starts from new PathBuilder(2) rather than PathBuilderFactory.startPath(...) because the first command
                        // is an explicit path.moveTo call.
                        PathBuilder path = new PathBuilder(2);
                        // The first bar runs (3, 10) to (14, 10) to (14, 12) to (3, 12) and back,
                        // an 11 by 2 rectangle.
                        path.moveTo(3.0F, 10.0F);
                        path.horizontalLineToRelative(11.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineTo(3.0F);
                        path.verticalLineTo(10.0F);
                        path.close();
                        // The second bar covers x 3 to 14 and y 6 to 8. Its vertical moves use
                        // absolute verticalLineTo calls, unlike the first bar.
                        path.moveTo(3.0F, 8.0F);
                        path.horizontalLineToRelative(11.0F);
                        path.verticalLineTo(6.0F);
                        path.horizontalLineTo(3.0F);
                        path.verticalLineTo(8.0F);
                        path.close();
                        // The third bar is shorter: (3, 16) to (10, 16) to (10, 14) to (3, 14), a
                        // 7 by 2 rectangle.
                        path.moveTo(3.0F, 16.0F);
                        path.horizontalLineToRelative(7.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineTo(3.0F);
                        path.verticalLineTo(16.0F);
                        path.close();
                        // This small subpath starts at (18.01, 12.87) and uses relative steps. Its
                        // final lineTo returns exactly to the start point before close.
                        path.moveTo(18.01F, 12.87F);
                        path.lineToRelative(0.71F, -0.71F);
                        path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                        path.lineToRelative(0.71F, 0.71F);
                        path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                        path.lineToRelative(-0.71F, 0.71F);
                        path.lineTo(18.01F, 12.87F);
                        path.close();
                        // The last subpath runs from (17.3, 13.58) by (-5.3, 5.3) to (12, 18.88),
                        // down to (12, 21), right 2.12 to (14.12, 21), by (5.3, -5.3) to (19.42,
                        // 15.7), and back to the start.
                        path.moveTo(17.3F, 13.58F);
                        path.lineToRelative(-5.3F, 5.3F);
                        path.verticalLineTo(21.0F);
                        path.horizontalLineToRelative(2.12F);
                        path.lineToRelative(5.3F, -5.3F);
                        path.lineTo(17.3F, 13.58F);
                        path.close();
                        // The five subpaths share one node list, so the vector gets a single path
                        // with one fill, as in case 0.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        IconCache.editNoteIcon = icon;
                    }
                    IconViews.Icon(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 10 and 11 draw the same "Name" label with identical arguments, so either index
            // gives the same output.
            case 10: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.text("Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This case duplicates case 10 call for call. Changing one of them alone makes the two
            // rows differ.
            case 11: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.text("Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is a plain text row following the same argument pattern as the other uncoloured
            // labels.
            case 12: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.text("Locked chat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is a plain text row; only the label string differs from case 12.
            case 13: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.text("Hide preview in chat list", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Cached in IconCache.blockIcon, a different field of the same class that caches the Info
                    // icon in IconCache.infoIcon.
                    ImageVector icon = IconCache.blockIcon;
                    // Builds the "Filled.Block" vector once and caches it.
                    if (icon == null) {
                        // The builder setup matches case 0 apart from the name string. The first
                        // subpath below repeats case 0's ring exactly, from (12, 2) through (2,
                        // 12), (12, 22) and (22, 12).
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Block", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = FillTypes.defaultType;
                        SolidColor fill = new SolidColor(ColorValues.black);
                        PathBuilder path = PathBuilderFactory.startPath(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        // This subpath starts at (4, 12). It curves by (8, -8) to (12, 4), by
                        // (4.9, 1.69) to (16.9, 5.69), runs straight to (5.69, 16.9), and curves
                        // back to (4, 12).
                        path.moveTo(4.0F, 12.0F);
                        path.curveToRelative(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                        path.curveToRelative(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                        path.lineTo(5.69F, 16.9F);
                        path.curveTo(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                        path.close();
                        // This is the mirror piece. It runs from (12, 20) by (-4.9, -1.69) to
                        // (7.1, 18.31), straight to (18.31, 7.1), curves to (20, 12), then by (-8,
                        // 8) back to (12, 20).
                        path.moveTo(12.0F, 20.0F);
                        path.curveToRelative(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                        path.lineTo(18.31F, 7.1F);
                        path.curveTo(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                        path.curveToRelative(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        IconCache.blockIcon = icon;
                    }
                    IconViews.Icon(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is a plain text row. Its label differs from case 22's only by the trailing s.
            case 15: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.text("Add members", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Cached in IconCache.personAddIcon. Like the other icons, it is built at most once per field
                    // while the field stays non-null.
                    ImageVector icon = IconCache.personAddIcon;
                    // Builds the "Filled.PersonAdd" vector once and caches it.
                    if (icon == null) {
                        // The builder setup follows the same pattern, with "Filled.PersonAdd" as
                        // the name string.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PersonAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = FillTypes.defaultType;
                        SolidColor fill = new SolidColor(ColorValues.black);
                        // The first subpath starts at (15, 12) and curves by (4, -4) to (19, 8),
                        // by (-4, -4) to (15, 4), by (-4, 4) to (11, 8), and by (4, 4) back to
                        // (15, 12). Those are four points each 4 units from (15, 8).
                        PathBuilder path = PathBuilderFactory.startPath(15.0F, 12.0F);
                        path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                        path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                        path.reflectiveCurveToRelative(-4.0F, 1.79F, -4.0F, 4.0F);
                        path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                        path.close();
                        // This traces a cross outline: (6, 10) up to (6, 7), over to (4, 7), down
                        // to (4, 10), left to (1, 10), then around through (1, 12), (4, 15), (6,
                        // 15) and (9, 12) to (9, 10) and back. It spans x 1 to 9 and y 7 to 15.
                        path.moveTo(6.0F, 10.0F);
                        path.lineTo(6.0F, 7.0F);
                        path.lineTo(4.0F, 7.0F);
                        path.verticalLineToRelative(3.0F);
                        path.lineTo(1.0F, 10.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.verticalLineToRelative(3.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-3.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(6.0F, 10.0F);
                        path.close();
                        // This subpath runs from (15, 14) by a curve of (-8, 4) to (7, 18), down
                        // to (7, 20), right 16 to (23, 20), up to (23, 18), and by a curve of (-8,
                        // -4) back to (15, 14).
                        path.moveTo(15.0F, 14.0F);
                        path.curveToRelative(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        IconCache.personAddIcon = icon;
                    }
                    IconViews.Icon(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is a plain text row using the same argument pattern as case 28's helper.
            case 17: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.text("Read receipts", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The error colour is read through composer.consume, and the row ends with 262138 like
            // the other coloured labels in cases 2 and 4.
            case 18: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.text("Leave", null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This case repeats case 3's call exactly, so both indexes draw the same error-tinted
            // exit icon.
            case 19: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconViews.Icon(Icons.exitToApp(), null, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The only case that draws nothing when the test passes. It still calls
                // composer.skipToGroupEnd() when the test fails, keeping the same two paths as the other cases.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is a plain text row following the shared uncoloured pattern.
            case 21: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.text("Bio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is a plain text row; see case 15 for the plural label.
            case 22: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.text("Add member", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The label is the literal string "@username"; nothing here fills in a real name.
            case 23: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.text("@username", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is the one text row that uses the primary colour rather than the error colour,
            // and it still ends with 262138.
            case 24: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Text.text("Create a bot", null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The primary colour goes in the fourth slot with a trailing 4, the same pairing the
            // error-tinted icons use.
            case 25: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconViews.Icon(Icons.add(), null, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Cached in IconCache.smartToyIcon and drawn with the default colour, so the last argument
                    // stays 12.
                    ImageVector icon = IconCache.smartToyIcon;
                    // Builds the "Filled.SmartToy" vector once and caches it.
                    if (icon == null) {
                        // The builder setup follows the same pattern, with "Filled.SmartToy" as
                        // the name string.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SmartToy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = FillTypes.defaultType;
                        SolidColor fill = new SolidColor(ColorValues.black);
                        PathBuilder path = new PathBuilder(2);
                        // Tracing the outer outline from (20, 9): it passes (18, 5), (12, 2), (6,
                        // 5), (1, 12), (6, 21), (18, 21) and (23, 12) before curving back to (20,
                        // 9). It spans x 1 to 23 and y 2 to 21.
                        path.moveTo(20.0F, 9.0F);
                        path.verticalLineTo(7.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                        path.reflectiveCurveTo(9.0F, 3.34F, 9.0F, 5.0F);
                        path.horizontalLineTo(6.0F);
                        path.curveTo(4.9F, 5.0F, 4.0F, 5.9F, 4.0F, 7.0F);
                        path.verticalLineToRelative(2.0F);
                        path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                        path.verticalLineToRelative(4.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                        path.curveTo(23.0F, 10.34F, 21.66F, 9.0F, 20.0F, 9.0F);
                        path.close();
                        // This subpath runs from (7.5, 11.5) through (9, 10), (10.5, 11.5) and (9,
                        // 13) back to its start, four points each 1.5 from (9, 11.5).
                        path.moveTo(7.5F, 11.5F);
                        path.curveTo(7.5F, 10.67F, 8.17F, 10.0F, 9.0F, 10.0F);
                        path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
                        path.reflectiveCurveTo(9.83F, 13.0F, 9.0F, 13.0F);
                        path.reflectiveCurveTo(7.5F, 12.33F, 7.5F, 11.5F);
                        path.close();
                        // This subpath is an 8 by 2 bar: (16, 17) to (8, 17) to (8, 15) to (16,
                        // 15) and back.
                        path.moveTo(16.0F, 17.0F);
                        path.horizontalLineTo(8.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineTo(17.0F);
                        path.close();
                        // This subpath mirrors the one at (9, 11.5) around (15, 11.5), running
                        // through (13.5, 11.5), (15, 10) and (16.5, 11.5).
                        path.moveTo(15.0F, 13.0F);
                        path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                        path.reflectiveCurveTo(14.17F, 10.0F, 15.0F, 10.0F);
                        path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
                        path.reflectiveCurveTo(15.83F, 13.0F, 15.0F, 13.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        IconCache.smartToyIcon = icon;
                    }
                    IconViews.Icon(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 27 and 28 return the helper's result directly, so the unit local is not used
            // on these paths.
            case 27:
                return botOptionsSection(p1, p2);
            case 28:
                return readReceiptsHint(p1, p2);
            // Because the constructor stores any int, an index of 29 or more, or a negative one,
            // shows this label rather than raising an error.
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // This is a plain text row with the same arguments as case 28's helper; only
                    // the label differs.
                    Text.text("New token (old one stops)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
