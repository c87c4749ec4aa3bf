package app.milarel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import java.io.File;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppRegistry;
import unnamed.ComposeHostView;
import unnamed.ConfigStore;
import unnamed.UiDriver;

/**
 * The start (README): the app under Robolectric against the server at -Dserver, driven by the commands of the file
 * -Dcommands, one a line: tap TEXT, hold TEXT (a long press), type FIELD-TEXT VALUE, see TEXT (waits for it), gone TEXT (waits
 * until nothing shows it), back, wait, show. The value @code is the last sign-in
 * code in the server's console output, saved to the file -Dserverlog. The screen is printed after each command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        new ConfigStore(RuntimeEnvironment.getApplication()).setServerUrl(System.getProperty("server", ConfigStore.DEFAULT_SERVER_URL));
        // -Dshare=PATH starts the app as Android does for a file shared into it: a SEND intent with the file's stream.
        String share = System.getProperty("share");
        Intent intent = share == null ? null : new Intent(Intent.ACTION_SEND).setType(URLConnection.guessContentTypeFromName(share))
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(share)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Busy while a call other than the realtime socket's (which stays open) runs.
        OkHttpClient client = AppRegistry.requireRepo().network.httpClient;
        // Each wait moves the main looper's clock on too, so the app's delays on it (a search's debounce) end.
        UiDriver driver = new UiDriver((ComposeHostView) content.getChildAt(0), () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)),
                () -> client.dispatcher().runningCalls().stream().anyMatch(call -> !call.request().url().encodedPath().endsWith("/ws")));
        System.out.println(driver.dump());
        for (String line : Files.readAllLines(Paths.get(System.getProperty("commands")))) {
            String[] words = line.trim().split(" ");
            String command = words[0];
            String text = line.trim().substring(command.length()).trim();
            if (command.isEmpty() || command.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            if (command.equals("tap")) {
                driver.waitFor(text);
                driver.click(text);
            } else if (command.equals("hold")) {
                driver.waitFor(text);
                driver.longClick(text);
            } else if (command.equals("type")) {
                String field = text.substring(0, text.lastIndexOf(' '));
                String value = words[words.length - 1];
                driver.waitFor(field);
                driver.type(field, value.equals("@code") ? lastCode() : value);
            } else if (command.equals("see")) {
                driver.waitFor(text);
            } else if (command.equals("gone")) {
                driver.waitUntil(() -> driver.findOrNull(text) == null);
            } else if (command.equals("back")) {
                driver.back();
            } else if (command.equals("wait")) {
                driver.waitForBackground();
            } else if (!command.equals("show")) {
                throw new IllegalArgumentException("Unknown command: " + line);
            }
            System.out.println(driver.dump());
        }
    }

    private static String lastCode() throws Exception {
        String code = null;
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("serverlog", "server.log")));
        for (String line : lines) {
            Matcher m = Pattern.compile("code for .*: (\\d+)").matcher(line);
            if (m.find()) {
                code = m.group(1);
            }
        }
        return code;
    }
}
