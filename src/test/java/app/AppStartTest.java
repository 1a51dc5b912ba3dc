/*
 * Holds the Robolectric helpers that the other tests share, plus one start-up test. startApp
 * reproduces a cold start: it resolves the manifest's launcher, runs it, checks that it finished
 * after starting MainActivity, and builds MainActivity from that same intent. The other helpers
 * read views, the last started activity and the current fragment, and drive the main looper, where
 * ApiCall delivers server answers.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bengali.video_status.R;
import com.example.status.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.fragment.ReferenceCodeFragment;
import app.fragment.SettingFragment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the app as the launcher does: its launcher activity, then the MainActivity it opens. */
    @SuppressWarnings("unchecked")
    static MainActivity startApp() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is loaded by name from the manifest, so the test follows whichever
        // activity the manifest launches.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The class name of the activity that the given one started last. */
    static String started(Activity activity) {
        // getNextStartedActivity removes the entry it returns, so each call sees the next one.
        // When nothing was started it returns null and this line throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout_main);
    }

    static ReferenceCodeFragment openReferenceCode(MainActivity activity) {
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigation_main);
        navigation.setSelectedItemId(R.id.nav_reference_code);
        // Idling runs the fragment transaction that the selection listener committed, so screen
        // then finds the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return (ReferenceCodeFragment) screen(activity);
    }

    /** Runs the main looper until the condition holds, as the server's answers arrive there. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Allows up to 500 rounds of 10 ms, about five seconds, for server threads to finish and
        // post their results. The final assert fails the test if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void launcherOpensSettingsThenNavigationOpensReferenceCode() throws Exception {
        MainActivity activity = startApp();
        assertTrue(screen(activity) instanceof SettingFragment);
        assertEquals("Settings", MainActivity.toolbar.getTitle().toString());

        openReferenceCode(activity);
        assertEquals("Reference code", MainActivity.toolbar.getTitle().toString());
    }
}
