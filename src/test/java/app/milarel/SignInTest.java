/*
 * Walks the sign-in screens of MainActivity against a local test server. A phone number and an
 * email request a code, and the server's code for the email verifies it. A new user then lands on
 * the profile setup, while a returning one lands at home. Each test points ConfigStore at its
 * server before launching, and launch can be called again within a test to act as the next start,
 * which reads the saved session.
 */
package app.milarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;
import unnamed.AppRegistry;
import unnamed.ComposeHostView;
import unnamed.ConfigStore;
import unnamed.UiDriver;

/** Signing in from MainActivity against the server stand-in, as a user does. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final StandInServer server = StandInServer.start(0);
    private final ConfigStore config = new ConfigStore(RuntimeEnvironment.getApplication());
    private UiDriver driver;

    @Before
    public void pointAtServer() {
        config.setServerUrl(server.getUrl());
    }

    @After
    public void stopServer() {
        server.shutdown();
    }

    private void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The driver is built only with a looper idler and no busy check.
        driver = new UiDriver((ComposeHostView) content.getChildAt(0), () -> shadowOf(Looper.getMainLooper()).idle());
    }

    private void sendCode(String email) {
        launch();
        driver.type("Mobile number", "+15550100");
        driver.type("Email", email);
        driver.click("Send code");
        // The confirmation text shows that the server took the request, so its code for the email
        // can be read next.
        driver.waitFor("Code sent to " + email);
    }

    private void verify(String code) {
        driver.type("Code", code);
        driver.click("Verify");
    }

    @Test
    public void newUserGoesToSetupAndReturningUserHome() {
        sendCode("ann@example.com");
        verify(server.codeFor("ann@example.com"));
        driver.waitFor("Your profile");
        // The saved session starts the next launch at home.
        launch();
        driver.find("MilaRel");

        // Clearing the session signs the user out, so the next launch shows sign-in. The same
        // email then counts as returning and goes straight home.
        config.saveSession(null, null);
        sendCode("ann@example.com");
        verify(server.codeFor("ann@example.com"));
        driver.waitFor("MilaRel");
    }

    @Test
    public void newUserSavesUsernameOnSetupAndGoesHome() {
        sendCode("cat@example.com");
        verify(server.codeFor("cat@example.com"));
        driver.waitFor("Your profile");
        driver.type("Username", "catlover");
        driver.click("Save");
        driver.waitFor("MilaRel");
        // The user as the server gives it after the save.
        assertEquals("catlover", AppRegistry.requireRepo().session.user.getValue().username);
    }

    @Test
    public void changedNumberSavesOnlyOnceVerified() throws InterruptedException {
        sendCode("dan@example.com");
        verify(server.codeFor("dan@example.com"));
        driver.waitFor("Your profile");
        driver.type("Username", "danielle");
        // The phone field is found by the number it currently shows. Changing it turns Save off
        // until the new number is verified.
        driver.type("+15550100", "9876543212");
        assertFalse(driver.clickable("Save").enabled);
        driver.click("Verify");
        // The confirmation shows the new number as it was sent, +919876543212, which the saved
        // user's phone must match later.
        driver.waitFor("Code sent to +919876543212");
        driver.type("Code", server.codeFor("+919876543212"));
        driver.click("Confirm");
        // The check ends off the main thread; Save takes clicks again once the number is verified.
        driver.waitUntil(() -> driver.clickable("Save").enabled);
        driver.click("Save");
        driver.waitFor("MilaRel");
        assertEquals("+919876543212", AppRegistry.requireRepo().session.user.getValue().phone);
    }

    @Test
    public void emptyFieldsOrAWrongCodeStayOnTheirStep() {
        launch();
        driver.click("Send code");
        // With both fields empty the request stops at the error and no code text appears.
        driver.waitFor("Please enter your mobile number.");
        assertNull(driver.findOrNull("Code sent to"));
        sendCode("bob@example.com");
        // Picks a code that surely differs from the real one: 000000, unless the server's code is
        // 000000 itself.
        verify(server.codeFor("bob@example.com").equals("000000") ? "111111" : "000000");
        driver.waitFor("Wrong code");
        // Verify is still shown, so the wrong code kept the user on the code step.
        driver.find("Verify");
    }
}
