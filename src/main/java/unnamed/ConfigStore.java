package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: the server's URL, the GIF search's, the session that sign-in saves (token, user id) and the app
 * lock's PIN.
 */
public final class ConfigStore {
    /** The server is the stand-in on this machine unless the setting says otherwise (README). */
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/";

    private final SharedPreferences prefs;

    public ConfigStore(Context context) {
        this.prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** All settings; the first call waits until the settings file is read. */
    public final java.util.Map<String, ?> values() {
        return prefs.getAll();
    }

    /** Ends in "/", since ApiService's paths are relative ("v1/..."). */
    public final String getServerUrl() {
        return prefs.getString("serverUrl", DEFAULT_SERVER_URL);
    }

    public final void setServerUrl(String url) {
        prefs.edit().putString("serverUrl", url.endsWith("/") ? url : url + "/").commit();
    }

    /** The GIF search's address (KLIPY's API): the server's unless set, as the server stand-in serves that API too. */
    public final String getGifApiUrl() {
        return prefs.getString("gifApiUrl", getServerUrl());
    }

    public final String getToken() {
        return prefs.getString("token", null);
    }

    public final String getUserId() {
        return prefs.getString("userId", null);
    }

    public final void saveSession(String token, String userId) {
        prefs.edit().putString("token", token).putString("userId", userId).commit();
    }

    public final void clearSession() {
        prefs.edit().remove("token").remove("userId").commit();
    }

    /** The app lock's PIN (4 to 8 digits), or null while the lock is off. */
    public final String getAppLockPin() {
        return prefs.getString("appLockPin", null);
    }

    public final void setAppLockPin(String pin) {
        prefs.edit().putString("appLockPin", pin).commit();
    }
}
