package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The home's bottom bar (kind 7): the chats page's item, with the number of unread chats that are neither archived nor
 * muted, and the stories page's item (its label the stories screen's title); kind 8 is the chats item's click (to its
 * page), kind 9 its label, kind 10 the stories item's click; kind 6 the media preview's remove button.
 */
public final class PagerLambda implements Function0, Function2 {
    public final SnapshotMutableIntStateImpl pagerState;
    public final State chats;
    public final NavController nav;
    public final int count;
    public final int kind;

    public PagerLambda(SnapshotMutableIntStateImpl pagerState, State chats, NavController nav, int count, int kind) {
        this.pagerState = pagerState;
        this.chats = chats;
        this.nav = nav;
        this.count = count;
        this.kind = kind;
    }

    // Kind 6: the media preview's remove button (the current item goes; with none left, the preview closes).
    MediaPagerState mediaPager;
    SnapshotStateList items;
    Function0 onClose;

    public PagerLambda(MediaPagerState mediaPager, SnapshotStateList items, Function0 onClose, int kind, boolean unused) {
        this(null, null, null, 0, kind);
        this.mediaPager = mediaPager;
        this.items = items;
        this.onClose = onClose;
    }

    /** The badge's count. */
    static final class UnreadCount implements Function3 {
        final int count;

        UnreadCount(int count) {
            this.count = count;
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            Text.text(String.valueOf(count), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke() {
        if (kind == 6) {
            items.remove(mediaPager.currentPage());
            if (items.isEmpty()) {
                onClose.invoke();
            }
            mediaPager.scrollToPage(mediaPager.currentPage());
            return Unit.INSTANCE;
        }
        pagerState.setIntValue(kind == 10 ? 1 : 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (kind == 9) {
            Text.text("Chats", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (count > 0) {
                composer.startReplaceGroup(1);
                Badges.badge(null, 0L, 0L, new UnreadCount(count), composer, 0, 7);
            } else {
                composer.startReplaceGroup(0);
            }
            composer.end(false);
        } else {
            Chips.navItem(new PagerLambda(pagerState, chats, nav, count, 8), null, pagerState.getIntValue() == 0,
                    new PagerLambda(pagerState, chats, nav, count, 9), null, null, null, null, composer, 0);
            Chips.navItem(new PagerLambda(pagerState, chats, nav, count, 10), null, pagerState.getIntValue() == 1,
                    StoryComposableSingletons.title, null, null, null, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
