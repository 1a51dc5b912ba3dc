/*
 * Drives the Settings screen that MainActivity shows first after a launcher start. The tests check
 * what the screen reads from SessionPrefs and from the external cache directory, and what its rows
 * start or save. Each test seeds preferences or cache files before calling startApp, and calls
 * startApp again after changing them. Results are read from views, from Robolectric's records of
 * toasts, dialogs and started activities, and from AppCompatDelegate's night mode.
 */
package app;

import static app.AppStartTest.startApp;
import static app.AppStartTest.started;
import static app.AppStartTest.text;
import static app.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.bengali.video_status.R;
import com.example.status.activity.AboutUs;
import com.example.status.activity.ContactUs;
import com.example.status.activity.DeleteAccount;
import com.example.status.activity.Faq;
import com.example.status.activity.Language;
import com.example.status.activity.MainActivity;
import com.example.status.activity.PointDetail;
import com.example.status.activity.PrivacyPolicy;
import com.example.status.activity.SplashScreen;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.onesignal.y2_2;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import util.SessionPrefs;

/** The Settings jobs, through the screen as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Uses the same preferences file as the app, so writes made here are seen by screens started
     * afterwards. JUnit creates a new test instance for each test, so each test gets its own
     * wrapper.
     */
    private final SessionPrefs prefs = new SessionPrefs(RuntimeEnvironment.getApplication());

    /** The dark-mode icon once Glide replaced the grey placeholder: mode_icon is yellow, mode_dark slate. */
    private static boolean iconIsYellow(MainActivity activity) throws InterruptedException {
        ImageView icon = activity.findViewById(R.id.imageView_them_setting);
        // A one-element array lets the lambda hand the last sampled pixel out to the final check.
        int[] colour = new int[1];
        waitUntil(() -> {
            if (!(icon.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap bitmap = ((BitmapDrawable) icon.getDrawable()).getBitmap();
            colour[0] = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            // Grey has equal red and green, so unequal values mean the real icon has replaced the
            // placeholder.
            return Color.red(colour[0]) != Color.green(colour[0]);
        });
        // Yellow has high red and slate has low red; for example, a centre red value of 250
        // returns true.
        return Color.red(colour[0]) > 128;
    }

    private static void assertAccountRows(MainActivity activity, int visibility) {
        // All four ids, the verification and delete-account rows with their paired views, must
        // share the given visibility.
        for (int id : new int[] {R.id.textView_verification_setting, R.id.view_verification_setting,
                R.id.textView_deleteAccount_setting, R.id.view_deleteAccount_setting}) {
            assertEquals(visibility, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void screenShowsIconThemeCacheSizeAndAccountRowsByState() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getExternalCacheDir();
        try (RandomAccessFile file = new RandomAccessFile(new File(cache, "video.tmp"), "rw")) {
            // 3 * 1024 * 1024 / 2 is 1,572,864 bytes, which the screen shows as 1.5 mb, so size is
            // counted in units of 1024 * 1024.
            file.setLength(3 * 1024 * 1024 / 2);
        }
        MainActivity activity = startApp();
        assertEquals("Size 1.5 mb", text(activity, R.id.textView_size_setting));
        assertEquals("System default", text(activity, R.id.textView_themType_setting));
        // With dark mode unset, isDarkMode defaults to true and the icon is not yellow. Saving
        // false below makes it yellow.
        assertFalse(iconIsYellow(activity));
        assertAccountRows(activity, View.GONE);

        prefs.login("1");
        // Writes raw keys through the public editor, and commit makes them visible to the next
        // startApp.
        prefs.editor.putString(prefs.themeKey, "light").putBoolean(prefs.darkModeKey, false).commit();
        activity = startApp();
        assertEquals("Light", text(activity, R.id.textView_themType_setting));
        assertTrue(iconIsYellow(activity));
        assertAccountRows(activity, View.VISIBLE);
    }

    @Test
    public void clearDeletesTheCacheAndResetsTheSize() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "video.tmp");
        try (RandomAccessFile file = new RandomAccessFile(cached, "rw")) {
            file.setLength(1024 * 1024);
        }
        MainActivity activity = startApp();
        activity.findViewById(R.id.imageView_clear_setting).performClick();
        // The file itself must be gone, not only the label reset to 0.0 mb.
        assertFalse(cached.exists());
        assertEquals("Locally cached data cleared", ShadowToast.getTextOfLatestToast());
        assertEquals("Size 0.0 mb", text(activity, R.id.textView_size_setting));
    }

    @Test
    public void switchIsOnUntilToggledThenSavedAndHandedOn() throws Exception {
        MainActivity activity = startApp();
        SwitchMaterial toggle = activity.findViewById(R.id.switch_setting);
        // The preferences are fresh, so the switch starts on, following isDarkMode's default of
        // true.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertFalse(prefs.isDarkMode());
        // The click also hands the new value, false, on to y2_2.lastValue.
        assertEquals(Boolean.FALSE, y2_2.lastValue);
    }

    @Test
    public void themeDialogSavesTheChoiceAndRestartsWithIt() throws Exception {
        prefs.editor.putString(prefs.themeKey, "light").commit();
        MainActivity activity = startApp();
        activity.findViewById(R.id.rel_them_setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup group = dialog.findViewById(R.id.radioGroup_them);
        assertEquals(R.id.radioButton_light_them, group.getCheckedRadioButtonId());
        group.check(R.id.radioButton_dark_them);
        // Cancel closes the dialog and drops the dark selection, so light stays saved.
        dialog.findViewById(R.id.textView_cancel_them).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("light", prefs.getTheme());
        // OK with the preselected choice keeps it.
        activity.findViewById(R.id.rel_them_setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_ok_them).performClick();
        assertEquals("light", prefs.getTheme());

        activity.findViewById(R.id.rel_them_setting).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.radioGroup_them)).check(R.id.radioButton_dark_them);
        dialog.findViewById(R.id.textView_ok_them).performClick();
        assertEquals("dark", prefs.getTheme());
        // Saving a different theme restarts the app through SplashScreen, which applies the theme,
        // and finishes MainActivity.
        assertEquals(SplashScreen.class.getName(), started(activity));
        assertTrue(activity.isFinishing());

        // Each saved value pairs with the night mode SplashScreen's switch sets: dark with YES,
        // light with NO, system with FOLLOW_SYSTEM.
        String[] themes = {"dark", "light", "system"};
        int[] modes = {AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
        for (int i = 0; i < themes.length; i++) {
            prefs.editor.putString(prefs.themeKey, themes[i]).commit();
            // setup runs onCreate, which sets the default night mode that the next line reads.
            Robolectric.buildActivity(SplashScreen.class).setup();
            assertEquals(modes[i], AppCompatDelegate.getDefaultNightMode());
        }
    }

    @Test
    public void shareRateAndMoreAppsBuildTheirIntents() throws Exception {
        MainActivity activity = startApp();
        // Both the share text, with an https prefix, and the rating web fallback, with an http
        // prefix, are built from this store address.
        String store = "play.google.com/store/apps/details?id=com.bengali.video_status";
        activity.findViewById(R.id.textView_shareApp_setting).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("\nLet me recommend you this application\n\nhttps://" + store, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.textView_rateApp_setting).performClick();
        // With Robolectric's activity check off, the market intent starts even though nothing
        // handles it.
        assertEquals("market://details?id=com.bengali.video_status", shadowOf(activity).getNextStartedActivity().getDataString());
        // With no store app for the market link, the web page opens.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + store));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, starting an intent that no activity resolves throws. Only the
        // web intent has a resolver, so the screen is expected to fall back to the web address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.textView_rateApp_setting).performClick();
        assertEquals("http://" + store, shadowOf(activity).getNextStartedActivity().getDataString());
        // Switched off again so later starts in this test are not checked.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        activity.findViewById(R.id.textView_moreApp_setting).performClick();
        assertEquals(activity.getString(R.string.play_more_app), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        MainActivity activity = startApp();
        int[] rows = {R.id.textView_aboutUs_setting, R.id.textView_privacy_policy_setting, R.id.textView_language_setting,
                R.id.textView_contactUs_setting, R.id.textView_faq_setting, R.id.textView_point_setting};
        // rows and screens are parallel arrays: clicking rows[i] must start screens[i].
        Class<?>[] screens = {AboutUs.class, PrivacyPolicy.class, Language.class, ContactUs.class, Faq.class, PointDetail.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // Each intent is taken off the queue here, so every loop pass reads only its own row's
            // start.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (screens[i] == Language.class) {
                // Only Language receives an extra: type, set to setting.
                assertEquals("setting", intent.getStringExtra("type"));
            }
        }
    }

    @Test
    public void deleteAccountOpensOnlyWhenLoggedIn() throws Exception {
        MainActivity activity = startApp();
        activity.findViewById(R.id.textView_deleteAccount_setting).performClick();
        assertEquals("You have not logged in", ShadowToast.getTextOfLatestToast());
        // While logged out, the row only shows a toast and starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        prefs.login("1");
        activity = startApp();
        activity.findViewById(R.id.textView_deleteAccount_setting).performClick();
        assertEquals(DeleteAccount.class.getName(), started(activity));
    }
}
