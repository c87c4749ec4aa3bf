package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The profile form's fixed slots: the username field's label and the save button's text.
 */
public final class ProfileContents {
    public static final Function2 usernameLabel = (composer, changed) -> {
        LoginScreen.text("Username", (Composer) composer);
        return Unit.INSTANCE;
    };
    public static final Function3 saveLabel = LoginScreen.label("Save");

    private ProfileContents() {
    }
}
