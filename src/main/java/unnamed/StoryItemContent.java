/*
 * Each call gets the item scope, the index into groups, the composer and the change bits, in that
 * order. The index picks the StoryGroup, and its click handler is an OpenStoryGroup remembered per
 * entries list and group. Both modes skip the item body when the change bits and shouldExecute
 * report nothing to redraw.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.milarel.data.Story;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item content for a lazy list of story groups. Mode 0 builds a ListItems.listItem row with three slots. Any
 * other mode calls StoriesKt.storyThumb.
 */
public final class StoryItemContent implements Function4 {
    /**
     * Passed to every OpenStoryGroup built here.
     */
    public final MutableState state;
    /**
     * Indexed by the item index. entries, by contrast, is passed whole to OpenStoryGroup and is
     * one of its remember keys.
     */
    public final List groups;
    public final List entries;
    public final int mode;

    public StoryItemContent(List list, List list2, MutableState state, int i) {
        this.mode = i;
        this.groups = list;
        this.entries = list2;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object itemScope = obj;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj3;
                // obj4 carries the change bits and obj2 the item index.
                int iIntValue = ((Number) obj4).intValue();
                int iIntValue2 = ((Number) obj2).intValue();
                // If the caller left the scope bits (6) clear, they are computed here: 4 when
                // composer.changed reports a change, otherwise 2. The index bits (48) are filled the
                // same way with 32 or 16.
                int i = (iIntValue & 6) == 0 ? (composer.changed(itemScope) ? 4 : 2) | iIntValue : iIntValue;
                if ((iIntValue & 48) == 0) {
                    i |= composer.changed(iIntValue2) ? 32 : 16;
                }
                // (i & 147) != 146 is false only when bits 2, 16 and 128 are set and bit 0 is
                // clear. For example, i = 4 | 16 | 128 = 148 masks to 144 and runs, because the
                // scope changed.
                if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
                    // An index outside groups makes the list's get fail.
                    StoryGroup storyGroup = (StoryGroup) this.groups.get(iIntValue2);
                    // Opened with key 759100500 and closed by composer.end(false) below; only the
                    // composing path opens and closes it.
                    composer.startReplaceGroup(759100500);
                    // Each of the three slots gets a StoryGroupSlot for this group, told apart by
                    // its last argument 0, 1 or 2.
                    ComposableLambda header = ComposableLambdas.composableLambda(-1841263596, new StoryGroupSlot(storyGroup, 0), composer);
                    List list = this.entries;
                    boolean changed = composer.changedInstance(list) | composer.changedInstance(storyGroup);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerDefaults.empty) {
                        // Built with 1 here, while the thumbnail branch uses 0.
                        remembered = new OpenStoryGroup(list, storyGroup, this.state, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    ListItems.listItem(header, androidx.compose.foundation.a.e(Modifier.Companion, false, null, onClick, 15), ComposableLambdas.composableLambda(728686833, new StoryGroupSlot(storyGroup, 1), composer), ComposableLambdas.composableLambda(1585336976, new StoryGroupSlot(storyGroup, 2), composer), null, null, 0.0F, 0.0F, composer, 27654, 484);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj3;
                int iIntValue3 = ((Number) obj4).intValue();
                int iIntValue4 = ((Number) obj2).intValue();
                // Same change-bit computation as in mode 0.
                int i2 = (iIntValue3 & 6) == 0 ? (composer2.changed(itemScope) ? 4 : 2) | iIntValue3 : iIntValue3;
                if ((iIntValue3 & 48) == 0) {
                    i2 |= composer2.changed(iIntValue4) ? 32 : 16;
                }
                if (composer2.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
                    StoryGroup storyGroup2 = (StoryGroup) this.groups.get(iIntValue4);
                    composer2.startReplaceGroup(2097953949);
                    // The group name is passed twice, as the first and fourth arguments of
                    // storyThumb.
                    String str = storyGroup2.name;
                    String str2 = storyGroup2.userId;
                    String str3 = storyGroup2.avatarUrl;
                    // The flag is inverted before use, so hasUnseen() returning false passes 2 (the
                    // faint ring) and true passes 1.
                    boolean z = !storyGroup2.hasUnseen();
                    // The list must be non-empty: CollectionsKt.last below throws
                    // NoSuchElementException on an empty list.
                    List list2 = storyGroup2.list;
                    // The video flag comes from the kind of the group's last (newest) story, compared
                    // with "video".
                    boolean isVideo = Intrinsics.areEqual(((Story) CollectionsKt.last(list2)).kind, "video");
                    List list3 = this.entries;
                    boolean changed2 = composer2.changedInstance(list3) | composer2.changedInstance(storyGroup2);
                    Object remembered2 = composer2.rememberedValue();
                    EmptySlot empty = ComposerDefaults.empty;
                    // Rebuilt on first composition or when entries or the group instance changes.
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new OpenStoryGroup(list3, storyGroup2, this.state, 0);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 onClick2 = (Function0) remembered2;
                    Object remembered3 = composer2.rememberedValue();
                    // noAction is stored once and is never replaced, because no key is checked.
                    if (remembered3 == empty) {
                        remembered3 = StoryComposableSingletons.noAction;
                        composer2.updateRememberedValue(remembered3);
                    }
                    // The two false arguments and the trailing ints are fixed; only the name, ids,
                    // ring value, video flag and the two handlers vary per group.
                    StoriesKt.storyThumb(str, str2, str3, str, z ? 2 : 1, false, false, isVideo, onClick2, (Function0) remembered3, composer2, 807075840, 0);
                    composer2.end(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
