package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The update screen composed in a ComposeHostView, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class UpdateRequiredScreenTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MutableState<Object> update = SnapshotStateKt.mutableStateOf(new UpdateAvailable("2.0", "https://example.invalid/app.apk"));
    private final MutableState<Integer> passes = SnapshotStateKt.mutableStateOf(0);
    private int later;
    private UiDriver driver;

    private void show() {
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        // The screen's caller is not in the build yet: this stands where it reads the update result.
        host.setContent(new ComposableLambda(1, (Function2) (composer, changed) -> {
            passes.getValue();
            BotIcons.show(activity, update.getValue(), () -> {
                later++;
                return Unit.INSTANCE;
            }, (Composer) composer, 0);
            return Unit.INSTANCE;
        }, true));
        driver = new UiDriver(host, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    @Test
    public void availableUpdateOffersUpdateLaterAndExit() {
        show();
        driver.find("Update required");
        driver.find("A new version of MilaRel (2.0) is available.");
        assertEquals("Filled.SystemUpdate", driver.find("Update required").parent.children.get(0).icon);

        // The update action is remembered: a recomposition with the same update keeps it.
        Object action = driver.clickable("Update").onClick;
        passes.setValue(1);
        driver.waitForIdle();
        assertSame(action, driver.clickable("Update").onClick);

        driver.click("Update");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.invalid/app.apk", opened.getDataString());
        driver.click("Later");
        assertEquals(1, later);
        driver.click("Exit");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedCheckShowsRetry() {
        show();
        update.setValue(UpdateCheckFailed.INSTANCE);
        driver.find("Can't check for updates");
        assertNull(driver.findOrNull("Update required"));
        driver.click("Retry");
        assertEquals(1, later);
    }
}
