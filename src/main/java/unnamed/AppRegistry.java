package unnamed;

import app.milarel.GoopApp;

/**
 * GoopApp's companion: the way to the app's one ChatSyncManager for code that has no GoopApp at hand.
 */
public final class AppRegistry {
    public static ChatSyncManager requireRepo() {
        return GoopApp.instance.getRepo();
    }
}
