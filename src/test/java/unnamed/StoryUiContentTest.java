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

/** The story screens' label and icon slots, composed as a story viewer places them. */
@RunWith(RobolectricTestRunner.class)
public class StoryUiContentTest {
    @Test
    public void storySlotsShowTheirLabelsAndIcons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        // The story screens that place these slots are not in the build yet: this stands for their rows.
        host.setContent(new ComposableLambda(1, (Function2) (composer, changed) -> {
            for (int index : new int[] {2, 4, 5, 8}) {
                new StoryUiContent(index).invoke(composer, 0);
            }
            return Unit.INSTANCE;
        }, true));
        UiDriver driver = new UiDriver(host, () -> shadowOf(Looper.getMainLooper()).idle());
        driver.find("Reply…");
        assertEquals("Filled.Delete", driver.find("Delete story").icon);
        assertEquals("AutoMirrored.Filled.Send", driver.find("Send reply").icon);
        assertEquals("Outlined.VideoLibrary", driver.find("Video story").icon);
    }
}
