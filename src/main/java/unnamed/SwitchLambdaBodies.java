// The kinds of SwitchLambda whose names do not resolve yet, as the first commit wrote them; each moves back into
// SwitchLambda.java when its names do. Not in the build.

			case 13 -> {
				Composer composer = (Composer) p1;
				int flags = (int) p2;
				if (composer.shouldExecute(
						flags & 1,
						(flags & 3) != 2)) {
					ChatListUiKt.ChatIconSlot(NoteIcons.note(), composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				yield Unit.INSTANCE;
			}

