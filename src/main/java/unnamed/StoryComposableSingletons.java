/*
 * Holds the stories screens' fixed composable contents as static ComposableLambda fields, each
 * built once when the class loads, so every use shares the same instance. Each field gets its own
 * distinct first argument, and a body that is either a StoryUiContent kind or a local Content
 * kind. The local Content covers just two fields, the tab title and the text story icon. noAction
 * gives rows without an add button a callback that does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The fixed composable contents of the stories screens (StoryUiContent kinds), each a lambda that captures nothing. */
public final class StoryComposableSingletons {
    /**
     * Content kind 0 is the title body; textIcon below uses the other Content kind.
     */
    public static final ComposableLambda title = new ComposableLambda(-1431069384, new Content(0), false);
    public static final ComposableLambda photoIcon = new ComposableLambda(-1431066031, new StoryUiContent(7), false);
    public static final ComposableLambda videoIcon = new ComposableLambda(-1431062383, new StoryUiContent(8), false);
    public static final ComposableLambda recordIcon = new ComposableLambda(-1431058735, new StoryUiContent(9), false);
    public static final ComposableLambda textIcon = new ComposableLambda(-1431055087, new Content(1), false);
    public static final ComposableLambda addTitle = new ComposableLambda(1117069815, new StoryUiContent(10), false);
    public static final ComposableLambda photoTitle = new ComposableLambda(-1213914040, new StoryUiContent(11), false);
    public static final ComposableLambda photoCaption = new ComposableLambda(-1213914041, new StoryUiContent(12), false);
    public static final ComposableLambda videoTitle = new ComposableLambda(-1213914042, new StoryUiContent(13), false);
    public static final ComposableLambda videoCaption = new ComposableLambda(-1213914043, new StoryUiContent(14), false);
    public static final ComposableLambda badgeIcon = new ComposableLambda(-1213914044, new StoryUiContent(15), false);
    public static final ComposableLambda addIcon = new ComposableLambda(-1213914045, new StoryUiContent(16), false);
    public static final ComposableLambda textPlaceholder = new ComposableLambda(-1213914046, new StoryUiContent(0), false);
    public static final ComposableLambda postIcon = new ComposableLambda(-1213914047, new StoryUiContent(1), false);
    public static final ComposableLambda deleteIcon = new ComposableLambda(-1213914048, new StoryUiContent(2), false);
    public static final ComposableLambda closeIcon = new ComposableLambda(-1213914049, new StoryUiContent(3), false);
    public static final ComposableLambda replyPlaceholder = new ComposableLambda(-1213914050, new StoryUiContent(4), false);
    public static final ComposableLambda sendReplyIcon = new ComposableLambda(-1213914051, new StoryUiContent(5), false);
    public static final ComposableLambda deleteTitle = new ComposableLambda(-1213914052, new StoryUiContent(6), false);

    // The add button of a row that offers none.
    public static final Function0 noAction = new Function0() {
        // A Kotlin () -> Unit called from Java still needs a return value, so it hands back
        // Unit.INSTANCE.
        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    };

    /** 0 the tab's title, 1 the text story button's icon. */
    static final class Content implements Function2 {
        /**
         * Chooses the body. Only 0 draws the title, and any other value falls through to the icon.
         */
        final int kind;

        Content(int kind) {
            this.kind = kind;
        }

        /**
         * Only composer is read. The changed argument is ignored, so the output never depends on
         * it.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            // kind is fixed per instance, so a field always draws the same content.
            if (kind == 0) {
                Text.text("Updates", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
            } else {
                // The string is the icon's label. Kind 1 (textIcon) ends up here.
                IconViews.Icon(Icons.edit(), "Text story", null, 0L, (Composer) composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * No instances are made; the class only holds the shared fields.
     */
    private StoryComposableSingletons() {
    }
}
