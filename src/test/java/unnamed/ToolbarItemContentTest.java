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

/** The chat bars' label and icon slots, composed as a chat screen places them. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarItemContentTest {
    @Test
    public void barsShowTheirLabelsAndIcons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        // The chat screen that places these slots is not in the build yet: this stands for its rows.
        host.setContent(new ComposableLambda(1, (Function2) (composer, changed) -> {
            for (int index : new int[] {8, 12, 14, 15}) {
                new ToolbarItemContent(index).invoke(composer, 0);
            }
            return Unit.INSTANCE;
        }, true));
        UiDriver driver = new UiDriver(host, () -> shadowOf(Looper.getMainLooper()).idle());
        driver.find("Only admins can post in this channel");
        assertEquals("Filled.KeyboardArrowDown", driver.find("Jump to latest").icon);
        assertEquals("Filled.Stop", driver.find("Stop and review").icon);
        assertEquals("AutoMirrored.Filled.Send", driver.find("Send voice message").icon);
    }
}
