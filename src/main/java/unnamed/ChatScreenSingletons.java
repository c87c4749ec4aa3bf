/*
 * Holds the chat screen's fixed composable pieces as static constants, built once when the class
 * loads and shared from then on. Each toolbar constant wraps a ToolbarItemContent of one kind
 * number in a ComposableLambda, whose key is derived from that kind. Two plain Function2 lambdas
 * draw the overlays directly with the composer they are handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The chat screen's fixed composable contents (ToolbarItemContent's kinds and the restore overlay's). */
public final class ChatScreenSingletons {
    /**
     * Each key is -1000 minus the kind given to ToolbarItemContent: kind 0 gets -1000 here, and
     * kind 7 gets -1007 further down. As long as that pattern holds, two constants share a key
     * only if they share a kind, so a new entry should follow it.
     */
    public static final ComposableLambda fingerprintTitle = new ComposableLambda(-1000, new ToolbarItemContent(0), false);
    public static final ComposableLambda allTopicsLabel = new ComposableLambda(-1001, new ToolbarItemContent(1), false);
    public static final ComposableLambda pickerTitle = new ComposableLambda(-1002, new ToolbarItemContent(2), false);
    public static final ComposableLambda addIcon = new ComposableLambda(-1003, new ToolbarItemContent(3), false);
    public static final ComposableLambda videoCallIcon = new ComposableLambda(-1004, new ToolbarItemContent(4), false);
    public static final ComposableLambda newTopicLabel = new ComposableLambda(-1005, new ToolbarItemContent(5), false);
    public static final ComposableLambda topicNameLabel = new ComposableLambda(-1007, new ToolbarItemContent(7), false);
    public static final ComposableLambda jumpIcon = new ComposableLambda(-1008, new ToolbarItemContent(8), false);
    public static final ComposableLambda fingerprintIcon = new ComposableLambda(-1009, new ToolbarItemContent(9), false);
    public static final ComposableLambda cancelIcon = new ComposableLambda(-1010, new ToolbarItemContent(10), false);
    public static final ComposableLambda groupCallIcon = new ComposableLambda(-1011, new ToolbarItemContent(11), false);
    public static final ComposableLambda readOnlyBar = new ComposableLambda(-1012, new ToolbarItemContent(12), false);
    public static final ComposableLambda forwardIcon = new ComposableLambda(-1016, new ToolbarItemContent(16), false);
    public static final ComposableLambda photoLabel = new ComposableLambda(-1020, new ToolbarItemContent(20), false);
    public static final ComposableLambda photoIcon = new ComposableLambda(-1021, new ToolbarItemContent(21), false);
    public static final ComposableLambda searchIcon = new ComposableLambda(-1022, new ToolbarItemContent(22), false);
    public static final ComposableLambda fileLabel = new ComposableLambda(-1023, new ToolbarItemContent(23), false);
    public static final ComposableLambda fileIcon = new ComposableLambda(-1024, new ToolbarItemContent(24), false);
    public static final ComposableLambda deleteIcon = new ComposableLambda(-1028, new ToolbarItemContent(28), false);

    // The restore overlay over a secret chat whose keys wait in a backup: a tap opens the settings, where it is restored.
    public static final Function2 lockedOverlay = (composer, changed) -> {
        // The lock icon passes null and 0L in the slots where the play overlay passes the "Play"
        // label and ColorValues.white, so only the text after it carries words.
        IconViews.Icon(Icons.lock(), null, null, 0L, (Composer) composer, 0, 12);
        Text.text("Restore your secret chats to read this chat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (Composer) composer, 0, 0, 262142);
        // A Java body for a Kotlin Function2 must return an Object, and Unit.INSTANCE is the value
        // Kotlin callers expect from a lambda that returns nothing.
        return Unit.INSTANCE;
    };

    // The play mark over a video's preview.
    public static final Function2 playOverlay = (composer, changed) -> {
        // This is a single call drawn through the composer it is given; the changed argument is
        // not read.
        IconViews.Icon(Icons.playArrow(), "Play", null, ColorValues.white, (Composer) composer, 0, 4);
        return Unit.INSTANCE;
    };

    /**
     * The class has only static members, so the private constructor stops anyone from creating an
     * instance.
     */
    private ChatScreenSingletons() {
    }
}
