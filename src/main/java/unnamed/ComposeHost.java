/*
 * Sets up observer and registry first, then hands the new instance to the action, so the action
 * can already use D() and the observer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeHost extends RandomUtils {

    public final n72 observer;

    public ComposeHost(Function1 action) {
        this.observer = new n72(this);
        this.registry = new mj();
        action.invoke(this);
    }

    @Override
    public final mj D() {
        return this.registry;
    }

    public final mj registry;

    public static final StoryUiContent DEFAULT_CONFIG = new StoryUiContent(26);

}
