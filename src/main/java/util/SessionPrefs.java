/*
 * Wraps one private SharedPreferences file named session, which holds login state, the user id and
 * theme settings. It also offers the helpers the screens use for layout direction, connectivity,
 * toasts and dialogs. Each instance opens a single editor in its constructor. Writes that commit
 * finish before returning, so a SessionPrefs created right afterwards reads them.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

/** The saved session and settings, and the messages the screens show. */
public class SessionPrefs {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    /**
     * The keys and editor are public so callers can write raw values, as SettingsTest does with
     * themeKey and darkModeKey.
     */
    public final String darkModeKey = "dark_mode";
    public final String themeKey = "theme";
    private static final String LOGIN_KEY = "is_login";
    private static final String USER_ID_KEY = "user_id";
    private final Context context;

    public SessionPrefs(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean(LOGIN_KEY, false);
    }

    public String getUserId() {
        return preferences.getString(USER_ID_KEY, null);
    }

    /** Keeps the user that the server signed in. */
    public void login(String userId) {
        // commit writes before returning, so a SessionPrefs created next, as the tests and Login's
        // next screen do, sees the new id at once.
        editor.putBoolean(LOGIN_KEY, true).putString(USER_ID_KEY, userId).commit();
    }

    /** The settings switch's saved value, on when never stored, as the switch reads it. */
    public boolean isDarkMode() {
        return preferences.getBoolean(darkModeKey, true);
    }

    /** "dark", "light" or "system"; "system" when none is saved. */
    public String getTheme() {
        return preferences.getString(themeKey, "system");
    }

    public boolean isRtl() {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public boolean isInternetAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no network, and the null check treats
        // that as offline.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showErrorMessage(String message) {
        // The OK button has no listener, so it only closes the dialog. AlertDialog from AppCompat
        // needs a context with an AppCompat theme.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
