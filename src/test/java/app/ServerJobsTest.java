/*
 * Exercises the screens that call the server, using a local HTTP server that AppServer starts on
 * BASE_URL's port before each test and stops after it. Tests seed the session through
 * SessionPrefs, start the app with startApp, then poll the main looper with waitUntil until
 * toasts, views or started activities reflect the answer. The tests expect these results from the
 * server: user 1 has a reference code and verifies through AVStatus, user 2 goes to
 * AccountVerification with a name, user 99 has no data, and one email and password pair logs in as
 * user 1.
 */
package app;

import static app.AppStartTest.openReferenceCode;
import static app.AppStartTest.startApp;
import static app.AppStartTest.started;
import static app.AppStartTest.text;
import static app.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bengali.video_status.R;
import com.example.status.activity.AVStatus;
import com.example.status.activity.AccountVerification;
import com.example.status.activity.Login;
import com.example.status.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import rest.ApiClient;
import server.AppServer;
import util.SessionPrefs;

/** The jobs that talk to the server, against its stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // The port is taken from BASE_URL, so the server and the app's Retrofit client use the
        // same address.
        server = AppServer.start(URI.create(ApiClient.BASE_URL).getPort());
    }

    @After
    public void stopServer() {
        // stop(0) closes the listener without waiting, which frees the port for the next test's
        // server.
        server.stop(0);
    }

    private static void logIn(String userId) {
        // Writes into the shared preferences file just as a successful login would, so the app
        // starts already signed in with that id.
        new SessionPrefs(RuntimeEnvironment.getApplication()).login(userId);
    }

    private static View view(MainActivity activity, int id) {
        return activity.findViewById(id);
    }

    private static void waitForToast(String text) throws InterruptedException {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent waitForStarted(MainActivity activity) throws InterruptedException {
        // peek leaves the started intent in place while polling, and the following get then takes
        // it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void offlineShowsOnlyTheMessage() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes SessionPrefs.isInternetAvailable report offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = startApp();
        openReferenceCode(activity);
        // Checked without waiting, because the offline message comes before any request. Neither
        // the login panel nor the code panel is shown.
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(activity, R.id.con_not_login).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.con_referenceCode).getVisibility());
    }

    @Test
    public void loggedOutShowsLoginPlaceholderWhoseButtonOpensLogin() throws Exception {
        MainActivity activity = startApp();
        openReferenceCode(activity);
        assertEquals(View.VISIBLE, view(activity, R.id.con_not_login).getVisibility());
        assertEquals("You have not logged in", text(activity, R.id.textView_not_login));
        assertTrue(MainActivity.toolbar.getMenu().findItem(R.id.action_share) == null
                || !MainActivity.toolbar.getMenu().findItem(R.id.action_share).isVisible());

        view(activity, R.id.button_not_login).performClick();
        assertEquals(Login.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void knownUserSeesCodeThatCopiesAndShares() throws Exception {
        logIn("1");
        MainActivity activity = startApp();
        openReferenceCode(activity);
        TextView code = (TextView) view(activity, R.id.textView_referenceCode);
        // Waits for the server's code to appear, then checks that the panel is visible and the
        // progress bar hidden.
        waitUntil(() -> "ASHA2024".equals(code.getText().toString()));
        assertEquals(View.VISIBLE, view(activity, R.id.con_referenceCode).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.progressbar_referenceCode).getVisibility());

        view(activity, R.id.con_copyReference_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ASHA2024", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        // Invokes the toolbar's share action directly. The started intent is a chooser that wraps
        // the share intent in EXTRA_INTENT, and its text joins the code and the store link.
        MainActivity.toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Your reference code:-ASHA2024\n\nhttps://play.google.com/store/apps/details?id=com.bengali.video_status",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void unknownUserGetsNoDataPlaceholder() throws Exception {
        // The server has no data for id 99. The login panel is reused with its button hidden and
        // the no-data text shown.
        logIn("99");
        MainActivity activity = startApp();
        openReferenceCode(activity);
        waitForToast("No data found");
        assertEquals(View.VISIBLE, view(activity, R.id.con_not_login).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.button_not_login).getVisibility());
        assertEquals("No data found", text(activity, R.id.textView_not_login));
    }

    @Test
    public void failedCallShowsTryAgainAndShareShowsWrong() throws Exception {
        // Stopping the server first makes the connection fail, so the call ends in onFailure.
        server.stop(0);
        logIn("1");
        MainActivity activity = startApp();
        openReferenceCode(activity);
        waitForToast("Failed, try again");
        assertEquals(View.VISIBLE, view(activity, R.id.con_not_login).getVisibility());

        // With no code loaded, sharing shows an error toast and starts nothing.
        MainActivity.toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // A failure that arrives after the user left the screen changes nothing.
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigation_main);
        navigation.setSelectedItemId(R.id.nav_setting);
        // A bare ServerSocket on the same port accepts the request but never answers, which keeps
        // the call in flight while the user switches back to Settings. Closing the socket then
        // fails the call after the screen is gone.
        try (ServerSocket socket = new ServerSocket(URI.create(ApiClient.BASE_URL).getPort())) {
            openReferenceCode(activity);
            Socket request = socket.accept();
            navigation.setSelectedItemId(R.id.nav_setting);
            shadowOf(Looper.getMainLooper()).idle();
            request.close();
        }
        // Two entries under the log tag fail are expected, one for each failed call, so the late
        // failure was still delivered after the switch.
        waitUntil(() -> ShadowLog.getLogsForTag("fail").size() == 2);
    }

    @Test
    public void loginAcceptsOnlyTheRightPassword() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        TextView email = login.findViewById(R.id.editText_email_login);
        TextView password = login.findViewById(R.id.editText_password_login);
        View button = login.findViewById(R.id.button_login);
        // Empty fields are caught before any request is made, so the toast is checked at once.
        button.performClick();
        assertEquals("Enter your email and password", ShadowToast.getTextOfLatestToast());

        email.setText("asha@example.com");
        password.setText("wrong");
        button.performClick();
        waitForToast("Wrong email or password");
        assertTrue(!new SessionPrefs(login).isLoggedIn());

        password.setText("asha123");
        button.performClick();
        // finish is the last step of a successful login, so waiting for isFinishing waits for the
        // whole answer to be handled.
        waitUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), started(login));
        SessionPrefs prefs = new SessionPrefs(login);
        assertTrue(prefs.isLoggedIn());
        assertEquals("1", prefs.getUserId());
    }

    @Test
    public void verificationOpensTheScreenForTheUsersType() throws Exception {
        MainActivity activity = startApp();
        view(activity, R.id.textView_verification_setting).performClick();
        assertEquals("You have not logged in", ShadowToast.getTextOfLatestToast());

        logIn("1");
        activity = startApp();
        view(activity, R.id.textView_verification_setting).performClick();
        // Each startApp builds a new MainActivity that reads the id just saved.
        assertEquals(AVStatus.class.getName(), waitForStarted(activity).getComponent().getClassName());

        logIn("2");
        activity = startApp();
        view(activity, R.id.textView_verification_setting).performClick();
        Intent verification = waitForStarted(activity);
        assertEquals(AccountVerification.class.getName(), verification.getComponent().getClassName());
        // For user 2, the name from the server's answer travels as the extra name.
        assertEquals("Ravi", verification.getStringExtra("name"));
    }
}
