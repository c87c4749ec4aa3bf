/*
 * Draws one small piece of Compose UI for each instance, chosen by the index fixed at
 * construction. Each call to invoke casts its two arguments to a Composer and an int of flags and
 * asks the composer whether to run. It then either emits a text label, an icon or an icon slot, or
 * skips the group. Two branches build vector icons the first time they run and keep them in static
 * IconCache fields, so later calls from any instance reuse the same ImageVector. The instance has
 * no mutable state; those two cache fields are the only shared state.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 stands in for 29 separate content blocks: contentIndex picks which label,
 * icon or both get drawn, and every index outside 0 to 28 falls through to the default branch.
 */
public final class SwitchLambda implements Function2 {

	/**
	 * Set once in the constructor and never reassigned, so a given instance takes the same branch
	 * on every call; nothing here checks its range.
	 */
	public final int contentIndex;

	/**
	 * p1 must be a Composer and p2 a boxed Integer; anything else throws ClassCastException, and
	 * a null p2 throws NullPointerException on unboxing. The result is always Unit.INSTANCE,
	 * whether or not anything was drawn.
	 */
	@Override
	public final Object invoke(Object p1, Object p2) {

		// Every branch repeats the same cast, gate and skip shape and differs only in what it
		// emits. A new index needs a new case with that same shape placed before default.
		return switch (contentIndex) {

			case 0 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				// The low bit of flags and whether the low two bits differ from 2 both go to
				// shouldExecute; e.g. flags 2 gives (0, false) and flags 3 gives (1, true). Every
				// case repeats this exact test, so a change here must be mirrored in all of them.
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					// Only the string changes between Text.text calls here; every label branch
					// passes the same nulls, zeros, false and trailing 6, 0, 262142. Copy the
					// whole argument list when adding a label.
					Text.text("Mobile number, email or @username", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					// When shouldExecute says no, skipToGroupEnd runs instead of drawing, so the
					// composer still sees one group per call either way.
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 1 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					// This is a decorative search icon with a null description, while case 23
					// draws the same icon described as "Search".
					IconViews.Icon(Icons.search(), null, null, 0L, composer, 48, 12);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 2 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					// Icons.close() appears three times, here as "Clear", in case 7 as "Remove"
					// and in case 20 as "Clear selection". The description string is what tells
					// these branches apart.
					IconViews.Icon(Icons.close(), "Clear", null, 0L, composer, 48, 12);
				} else {
					composer.skipToGroupEnd();
				}
				Unit result = Unit.INSTANCE;
				yield result;
			}

			case 3 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					Text.text("Public link (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 4 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					Text.text("chat.example/@", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 5 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					Text.text("Topics", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 6 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					Text.text("Split the group into forum-style threads", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 7 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					// This is the only Icon call that passes a modifier, built by c.j from
					// Modifier.Companion and 16. Its two trailing integers are 432 and 8, where
					// the other Icon calls pass 48 and 12 with a null modifier.
					IconViews.Icon(Icons.close(), "Remove", androidx.compose.foundation.layout.c.j(Modifier.Companion, 16), 0L, composer, 432, 8);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 8 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					// Case 26 emits this same "New group" label with identical arguments, so
					// indices 8 and 26 draw the same output.
					Text.text("New group", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 9 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					IconViews.Icon(Icons.group(), null, null, 0L, composer, 48, 12);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 10 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					// The person icon goes through ChatIconSlot here, while case 27 draws the same
					// icon directly with IconViews.Icon.
					ChatListUiKt.ChatIconSlot(Icons.person(), composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 11 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					Text.text("New channel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 12 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					Text.text("Broadcast to unlimited followers", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 13 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					ChatListUiKt.ChatIconSlot(Icons.campaign(), composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 14 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					Text.text("Join with a public link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 15 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					IconViews.Icon(Icons.arrowBack(), "Back", null, 0L, composer, 48, 12);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 16 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						1 & flags,
						(flags & 3) != 2)) {
					// The static cache is read first. On the first call it is null and the block
					// below builds the icon; after that, any instance reaching this branch reuses
					// the stored ImageVector.
					ImageVector link = IconCache.linkIcon;
					// Build the link icon once and cache it
					if (link == null) {
						// The size and viewport are both 24 by 24, so every path coordinate below
						// lies on that 24-unit grid.
						ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
						int fillType = FillTypes.defaultType;
						// One solid black brush fills all three subpaths; it is handed to addPath
						// only after the path is complete.
						SolidColor brush = new SolidColor(ColorValues.black);
						PathBuilder path = new PathBuilder(2);
						// The first subpath is a ring on the right, traced from (17, 7). It goes
						// left to (13, 7), down to (13, 9), right to (17, 9), curves out to x 20
						// and back to (17, 15), then steps to (13, 17). An outer curve through x
						// 22 returns it to (17, 7).
						path.moveTo(17.0F, 7.0F);
						path.horizontalLineToRelative(-4.0F);
						path.verticalLineToRelative(2.0F);
						path.horizontalLineToRelative(4.0F);
						path.curveToRelative(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
						path.reflectiveCurveToRelative(-1.35F, 3.0F, -3.0F, 3.0F);
						path.horizontalLineToRelative(-4.0F);
						path.verticalLineToRelative(2.0F);
						path.horizontalLineToRelative(4.0F);
						path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
						path.reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F);
						path.close();
						// The second subpath mirrors the first on the left. It runs from (11, 15)
						// to (7, 15), curves in to x 4 and back up to (7, 9) and (11, 9), then
						// goes out to x 2 and down to (11, 17) before closing at (11, 15).
						path.moveTo(11.0F, 15.0F);
						path.lineTo(7.0F, 15.0F);
						path.curveToRelative(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
						path.reflectiveCurveToRelative(1.35F, -3.0F, 3.0F, -3.0F);
						path.horizontalLineToRelative(4.0F);
						path.lineTo(11.0F, 7.0F);
						path.lineTo(7.0F, 7.0F);
						path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
						path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
						path.horizontalLineToRelative(4.0F);
						path.verticalLineToRelative(-2.0F);
						path.close();
						// The third subpath is the 8 by 2 bar from (8, 11) to (16, 13), lying
						// across the gap between the two rings.
						path.moveTo(8.0F, 11.0F);
						path.horizontalLineToRelative(8.0F);
						path.verticalLineToRelative(2.0F);
						path.lineTo(8.0F, 13.0F);
						path.close();
						// All three subpaths go in as one node list, so they share the single
						// brush above.
						ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
						link = builder.build();
						// The icon is stored before it is drawn, so later calls skip the build
						// while this call uses the local copy.
						IconCache.linkIcon = link;
					}
					// The link icon is drawn through ChatIconSlot like the icons of cases 10 and
					// 13, not through IconViews.Icon.
					ChatListUiKt.ChatIconSlot(link, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 17 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					Text.text("Join group or channel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 18 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					Text.text("@", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 19 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					Text.text("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 20 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					IconViews.Icon(Icons.close(), "Clear selection", null, 0L, composer, 48, 12);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 21 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					// Cases 21 to 25 all pass a content description ("Pin", "Mute", "Search",
					// "Mark read", "More options"). The icons of cases 1, 9 and 27 and of default
					// pass null.
					IconViews.Icon(Icons.pushPin(), "Pin", null, 0L, composer, 48, 12);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 22 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					IconViews.Icon(Icons.notificationsOff(), "Mute", null, 0L, composer, 48, 12);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 23 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					IconViews.Icon(Icons.search(), "Search", null, 0L, composer, 48, 12);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 24 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						1 & flags,
						(flags & 3) != 2)) {
					// This branch has its own cache field, separate from the link icon's, and
					// builds the icon only while that field is null.
					ImageVector markRead = IconCache.markChatReadIcon;
					// Build the mark-read icon once and cache it
					if (markRead == null) {
						// It uses the same 24-unit size and viewport as the link icon but has its
						// own name.
						ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.MarkChatRead", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
						int fillType = FillTypes.defaultType;
						SolidColor brush = new SolidColor(ColorValues.black);
						PathBuilder path = new PathBuilder(2);
						// The first subpath outlines a bubble from (2, 2) to (22, 22) with a tail
						// down to (2, 22). Its inner edge runs along x 4 and x 20 between y 4 and
						// y 16, and the right wall stops at y 11, leaving room for the mark below.
						path.moveTo(12.0F, 18.0F);
						path.lineToRelative(-6.0F, 0.0F);
						path.lineToRelative(-4.0F, 4.0F);
						path.verticalLineTo(4.0F);
						path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
						path.horizontalLineToRelative(16.0F);
						path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
						path.verticalLineToRelative(7.0F);
						path.lineToRelative(-2.0F, 0.0F);
						path.verticalLineTo(4.0F);
						path.horizontalLineTo(4.0F);
						path.verticalLineToRelative(12.0F);
						path.lineToRelative(8.0F, 0.0F);
						path.verticalLineTo(18.0F);
						path.close();
						// The second subpath starts at (23, 14.34) and makes relative steps to
						// about (21.59, 12.93), (17.35, 17.17), (15.23, 15.05) and (13.82, 16.46).
						// PathHelpers.lineToAndClose then finishes it with the points (17.34, 20)
						// and (23, 14.34).
						path.moveTo(23.0F, 14.34F);
						path.lineToRelative(-1.41F, -1.41F);
						path.lineToRelative(-4.24F, 4.24F);
						path.lineToRelative(-2.12F, -2.12F);
						path.lineToRelative(-1.41F, 1.41F);
						PathHelpers.lineToAndClose(path, 17.34F, 20.0F, 23.0F, 14.34F);
						ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
						markRead = builder.build();
						IconCache.markChatReadIcon = markRead;
					}
					// Unlike the link icon, this cached icon is drawn with IconViews.Icon and
					// carries the description "Mark read".
					IconViews.Icon(markRead, "Mark read", null, 0L, composer, 48, 12);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 25 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					IconViews.Icon(Icons.moreVert(), "More options", null, 0L, composer, 48, 12);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 26 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					Text.text("New group", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 27 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					IconViews.Icon(Icons.person(), null, null, 0L, composer, 48, 12);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			case 28 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					// This is the highest numbered case; until a case 29 is added above default,
					// index 29 draws the default back arrow.
					Text.text("New secret group", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

			// This branch is reached for any contentIndex below 0 or above 28. It draws the back
			// arrow with a null description, while case 15 draws the same icon described as
			// "Back".
			default -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					IconViews.Icon(Icons.arrowBack(), null, null, 0L, composer, 48, 12);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}
		};
	}

	/**
	 * Any int is accepted and stored as given; an out-of-range value only shows up later, when
	 * invoke falls through to default.
	 */
	public SwitchLambda(int index) {
		this.contentIndex = index;
	}

}
