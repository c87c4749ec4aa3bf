package app.milarel;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppRegistry;
import unnamed.ComposeHostView;
import unnamed.ConfigStore;
import unnamed.UiDriver;

/**
 * The start (README): the app under Robolectric against the server at -Dserver, driven by the commands of the file
 * -Dcommands, one a line: tap TEXT, hold TEXT (a long press), press TEXT, drag DX DY and release (a pointer held down and
 * moved), type FIELD-TEXT VALUE, scroll TEXT N (the list that shows TEXT by N items), see TEXT (waits for it), gone TEXT
 * (waits until nothing shows it), back, wait, show, pick PATH (pick PATH MS: a video MS milliseconds long), say WORDS,
 * record PATH. The value @code is the last sign-in code in the server's console output, saved to the file -Dserverlog.
 * The screen is printed after each command. Android's pickers, camera, speech recognizer and microphone are other apps
 * or devices: pick, say and record answer the app's open request for one through the host.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private int toastsShown;

    @Test
    public void run() throws Exception {
        new ConfigStore(RuntimeEnvironment.getApplication()).setServerUrl(System.getProperty("server", ConfigStore.DEFAULT_SERVER_URL));
        // The user lets the app use the microphone and the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // The phone has a front camera (0) and a back one (1).
        for (int facing : new int[] {CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.LENS_FACING_BACK}) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera(String.valueOf(facing), characteristics);
        }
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
                // Neither a text nor a kind of node (Progress, a spinner) that the screen shows.
                driver.waitUntil(() -> driver.findOrNull(text) == null && driver.dump().lines().noneMatch(row -> row.trim().split(" ")[0].equals(text)));
            } else if (command.equals("back")) {
                driver.back();
            } else if (command.equals("pick")) {
                pick(activity, words[1], words.length == 3 ? words[2] : null);
            } else if (command.equals("scroll")) {
                String list = text.substring(0, text.lastIndexOf(' '));
                driver.waitFor(list);
                driver.scroll(list, Integer.parseInt(words[words.length - 1]));
            } else if (command.equals("say")) {
                say(activity, text);
            } else if (command.equals("press")) {
                driver.waitFor(text);
                driver.press(text);
            } else if (command.equals("drag")) {
                driver.drag(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
            } else if (command.equals("release")) {
                driver.release();
            } else if (command.equals("record")) {
                record(activity, text);
            } else if (command.equals("wait")) {
                driver.waitForBackground();
            } else if (!command.equals("show")) {
                throw new IllegalArgumentException("Unknown command: " + line);
            }
            System.out.println(driver.dump());
            // What shows beside the screen: a new toast, and a chooser that offers a file to other apps.
            if (ShadowToast.shownToastCount() > toastsShown) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            toastsShown = ShadowToast.shownToastCount();
            Intent started = shadowOf(activity).peekNextStartedActivity();
            if (started != null && Intent.ACTION_CHOOSER.equals(started.getAction())) {
                shadowOf(activity).getNextStartedActivity();
                System.out.println("chooser: " + started.getParcelableExtra(Intent.EXTRA_INTENT));
            }
        }
    }

    /**
     * Answers the open picker with the file at [path] (as a content uri of a copy, as a picker gives), or the open
     * camera by writing the file where the app asked for its picture or video. A video is [lengthMs] long (else
     * null): the host's MediaMetadataRetriever reads no length itself, so it is told it for the uri that the app reads.
     */
    public static void pick(Activity activity, String path, String lengthMs) throws IOException {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) {
            throw new IllegalStateException("No picker or camera is open");
        }
        File source = new File(path);
        File copy = new File(activity.getCacheDir(), "picked/" + source.getName());
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Uri uri = output != null ? output : FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", copy);
        if (lengthMs != null) {
            // The app reads a camera's recording through the uri it gave or from the cache file behind it.
            for (Uri read : output == null ? List.of(uri) : List.of(uri, Uri.fromFile(new File(activity.getCacheDir(), output.getLastPathSegment())))) {
                ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, read), MediaMetadataRetriever.METADATA_KEY_DURATION, lengthMs);
            }
        }
        if (output != null) {
            try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
                Files.copy(source.toPath(), out);
            }
            shadow.receiveResult(request.intent, Activity.RESULT_OK, null);
        } else {
            copy.getParentFile().mkdirs();
            Files.copy(source.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The microphone's recording: the recording under way (the newest voice note file of the app's cache, which the
     * host's MediaRecorder leaves empty) gets the content of the file at [path].
     */
    public static void record(Activity activity, String path) throws IOException {
        File[] files = activity.getCacheDir().listFiles((dir, name) -> name.startsWith("voice-"));
        if (files == null || files.length == 0) {
            throw new IllegalStateException("No recording is under way");
        }
        File newest = java.util.Collections.max(java.util.Arrays.asList(files), java.util.Comparator.comparingLong(File::lastModified));
        Files.copy(new File(path).toPath(), newest.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Answers the open speech request with [words]. */
    public static void say(Activity activity, String words) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null || !RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(request.intent.getAction())) {
            throw new IllegalStateException("No speech request is open");
        }
        ArrayList<String> results = new ArrayList<>(List.of(words));
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
        shadowOf(Looper.getMainLooper()).idle();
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
