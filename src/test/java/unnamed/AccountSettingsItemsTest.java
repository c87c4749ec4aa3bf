package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings rows' label and icon slots, composed as a settings list places them. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsItemsTest {
    @Test
    public void rowsShowTheirLabelsAndIcons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        // The settings screen that places these slots is not in the build yet: this stands for its rows.
        host.setContent(new ComposableLambda(1, (Function2) (composer, changed) -> {
            for (int index : new int[] {0, 2, 3, 27, 28}) {
                new AccountSettingsItems(index).invoke(composer, 0);
            }
            return Unit.INSTANCE;
        }, true));
        UiDriver driver = new UiDriver(host, () -> shadowOf(Looper.getMainLooper()).idle());
        driver.find("Log out");
        driver.find("If off, others won't see when you read");
        assertEquals("Filled.Settings", driver.find("Bot options").icon);
        assertEquals("Filled.Info", host.root.children.get(0).icon);
        assertEquals("AutoMirrored.Filled.ExitToApp", host.root.children.get(2).icon);
    }
}
