package com.wellevex.mymattel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;

import androidx.navigation.fragment.NavHostFragment;

import com.wellevex.mymattel.form.FormSpinner;
import com.wellevex.mymattel.presentation.activity.AuthActivity;
import com.wellevex.mymattel.presentation.activity.HomeActivity;
import com.wellevex.mymattel.presentation.fragment.auth.auth_connexion.AuthConnexionFragment;
import com.wellevex.mymattel.presentation.fragment.auth.auth_sign_up_step3.AuthSignUpStep3Fragment;
import com.wellevex.mymattel.presentation.fragment.auth.auth_verify_sms.AuthVerifySmsFragment;

import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

/** The app's start: the splash checks the version with the backend, then opens the next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs after every test, so a URL left by one test, whose server is already stopped, never
     * reaches the next.
     */
    @After
    public void clearBaseUrl() {
        System.clearProperty("mymattel.api.url");
    }

    /**
     * No account is signed in here, so the splash is expected to hand over to the auth screens.
     */
    @Test
    public void splashOpensTheConnexionScreenWhenNoOneIsSignedIn() throws Exception {
        // Port 0 lets the system pick any free port, so tests never clash on a fixed one;
        // baseUrl() then reports the port actually bound.
        BackendServer server = BackendServer.start(0);
        System.setProperty("mymattel.api.url", server.baseUrl());
        try {
            StartApp.startMain();
            // The returned intent is the activity the splash started; it is only checked here, and
            // nothing runs until launch() is called with it.
            Intent next = StartApp.settle();
            assertNotNull("the splash started no activity", next);
            assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());

            AuthActivity auth = (AuthActivity) StartApp.launch(next);
            StartApp.settle();
            // The sign-in screen is the nav host's primary navigation fragment, which is how the
            // test tells which destination is showing.
            NavHostFragment host = (NavHostFragment) auth.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AuthConnexionFragment);
            // The language list came with the splash; the app's language, Arabic, is the one chosen.
            assertEquals("ar", ((FormSpinner) auth.findViewById(R.id.spinnerLanguages)).getSelectedItem().toString());
            // Back on the sign-in screen leaves the app.
            auth.onBackPressed();
            assertTrue(auth.isFinishing());
        } finally {
            // Stopped in finally, so a failed assertion still frees the port and the server.
            server.stop();
        }
    }

    @Test
    public void splashLetsThroughAnInstalledVersionThatMeetsTheRecordedRequiredOne() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("mymattel.api.url", server.baseUrl());
        try {
            // What an earlier mandatory update of 2.4.0 recorded; the installed version is 2.4.
            Context app = RuntimeEnvironment.getApplication();
            // commit() stores the values before returning, so they are in place before the splash
            // starts.
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString(app.getString(R.string.version_app), "2.4.0")
                    .putString(app.getString(R.string.maj_obligatoire), "1").commit();
            StartApp.startMain();
            Intent next = StartApp.settle();
            assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    /**
     * Changing the language must finish the current sign-in activity and start exactly one
     * replacement.
     */
    @Test
    public void choosingEnglishRestartsTheConnexionScreenOnceInEnglish() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("mymattel.api.url", server.baseUrl());
        try {
            StartApp.startMain();
            AuthActivity auth = (AuthActivity) StartApp.launch(StartApp.settle());
            StartApp.settle();
            // The spinner is listened to half a second after the screen opens.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            FormSpinner languages = auth.findViewById(R.id.spinnerLanguages);
            // Scans every item and selects the one whose text is "en"; with no such item nothing
            // is selected, and the assertions below fail.
            for (int i = 0; i < languages.getCount(); i++) {
                // As the spinner's drop-down does (Robolectric's setSelection(int) tells the
                // listener itself, a second time).
                if ("en".equals(languages.getItemAtPosition(i).toString())) languages.setSelection(i, false);
            }
            // Takes the intent for the restarted sign-in screen, leaving none queued if only one
            // start happened.
            Intent next = StartApp.settle();
            assertTrue(auth.isFinishing());
            // One new sign-in screen, so back leaves the app.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            AuthActivity english = (AuthActivity) StartApp.launch(next);
            StartApp.settle();
            java.util.List<String> texts = StartApp.texts(english.getWindow().getDecorView());
            // The language's own document overrides the sign-in button (the Arabic one did before).
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Sign in", "Sign up", "Forgot your password?")));
            // The Arabic label must be gone, not just joined by the English one.
            assertTrue(texts.toString(), !texts.contains("تسجيل الدخول"));
            assertEquals("Password", String.valueOf(((com.wellevex.mymattel.form.FormTextInputLayout) english.findViewById(R.id.inputPassword)).getHint()));
        } finally {
            server.stop();
        }
    }

    /**
     * Signs up an unregistered number. The code the backend issued for the continue click is then
     * delivered as an incoming SMS, and must fill the code field and move to step 3.
     */
    @Test
    public void signUpCodeArrivingBySmsFillsTheCodeFieldAndLeadsToThePassword() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("mymattel.api.url", server.baseUrl());
        try {
            StartApp.startMain();
            AuthActivity auth = (AuthActivity) StartApp.launch(StartApp.settle());
            StartApp.settle();
            // Switches the auth screen from sign-in to sign-up before the number is typed.
            auth.findViewById(R.id.btn2).performClick();
            StartApp.settle();
            ((EditText) auth.findViewById(R.id.edit_identifier)).setText("22300003");
            auth.findViewById(R.id.img_checkbox).performClick();
            // Captures the code issued while the continue click runs, so the test can deliver the
            // same code as an SMS later.
            String code = StartApp.smsCode(() -> auth.findViewById(R.id.btnContinue).performClick());
            NavHostFragment outer = (NavHostFragment) auth.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            // The sign-up steps sit in a second nav host inside the outer host's primary fragment,
            // so the step screens are looked up two levels down.
            NavHostFragment host = (NavHostFragment) outer.getChildFragmentManager().getPrimaryNavigationFragment()
                    .getChildFragmentManager().findFragmentById(R.id.nav_host_cnx_fragment);
            assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AuthVerifySmsFragment);

            // Hands the code to the activity as an arriving SMS; the field must then hold it with
            // no typing.
            StartApp.smsArrives(auth, code);
            assertEquals(code, ((EditText) auth.findViewById(R.id.otpView)).getText().toString());
            auth.findViewById(R.id.btnContinue).performClick();
            StartApp.settle();
            assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AuthSignUpStep3Fragment);
        } finally {
            server.stop();
        }
    }

    @Test
    public void signingInOpensTheHomeTabsWithTheLine() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("mymattel.api.url", server.baseUrl());
        try {
            StartApp.startMain();
            AuthActivity auth = (AuthActivity) StartApp.launch(StartApp.settle());
            StartApp.settle();
            ((EditText) auth.findViewById(R.id.edit_identifier)).setText("22100001");
            ((EditText) auth.findViewById(R.id.edit_password)).setText("Secret123");
            auth.findViewById(R.id.btnConnect).performClick();
            Intent next = StartApp.settle();
            assertNotNull("signing in started no activity", next);
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

            HomeActivity home = (HomeActivity) StartApp.launch(next);
            StartApp.settle();
            assertTrue(home.mNavController.getCurrent() instanceof HomeFragment);
            // The line's number and its offer name must both be shown on the first tab.
            assertTrue(StartApp.texts(home.getWindow().getDecorView()).containsAll(Arrays.asList("22100001", "Prepaid Classic")));
            Class<?>[] tabs = {ForfaitFragment.class, RechargeFragment.class, MenuFragment.class};
            // Tab 0 is the home fragment checked above, so tabs 1 to 3 map to tabs[0] to tabs[2];
            // for example, tab 2 must show a RechargeFragment.
            for (int tab = 1; tab < 4; tab++) {
                ((TabLayout) home.findViewById(R.id.bottom_tab_layout)).getTabAt(tab).select();
                StartApp.settle();
                assertTrue(tabs[tab - 1].isInstance(home.mNavController.getCurrent()));
            }
            // Read after the loop, with the last tab (MenuFragment) selected, where the customer's
            // name is expected.
            assertTrue(StartApp.texts(home.getWindow().getDecorView()).contains("Amina Sample"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void splashShowsAnErrorDialogWhenTheBackendIsNotThere() throws Exception {
        int closedPort;
        // Binding port 0 gets a free port and closing the socket leaves it unused, so the app's
        // request gets no server.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("mymattel.api.url", "http://127.0.0.1:" + closedPort + "/api/v1/");

        StartApp.startMain();
        // Nothing is started here, so only the dialog the splash shows is checked.
        StartApp.settle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertTrue(dialog.isShowing());
        // The dialog is identified by the app's R.string.info text being among its shown texts.
        assertTrue(StartApp.texts(dialog.getWindow().getDecorView())
                .contains(RuntimeEnvironment.getApplication().getString(R.string.info)));
    }
}
