package com.wellevex.mymattel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;

import androidx.navigation.fragment.NavHostFragment;

import com.wellevex.mymattel.form.FormSpinner;
import com.wellevex.mymattel.presentation.activity.AuthActivity;
import com.wellevex.mymattel.presentation.activity.HomeActivity;
import com.wellevex.mymattel.presentation.fragment.auth.auth_connexion.AuthConnexionFragment;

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

    @After
    public void clearBaseUrl() {
        System.clearProperty("mymattel.api.url");
    }

    @Test
    public void splashOpensTheConnexionScreenWhenNoOneIsSignedIn() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("mymattel.api.url", server.baseUrl());
        try {
            StartApp.startMain();
            Intent next = StartApp.settle();
            assertNotNull("the splash started no activity", next);
            assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());

            AuthActivity auth = (AuthActivity) StartApp.launch(next);
            StartApp.settle();
            NavHostFragment host = (NavHostFragment) auth.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AuthConnexionFragment);
            // The language list came with the splash; the app's language, Arabic, is the one chosen.
            assertEquals("ar", ((FormSpinner) auth.findViewById(R.id.spinnerLanguages)).getSelectedItem().toString());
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
            assertTrue(StartApp.texts(home.getWindow().getDecorView()).containsAll(Arrays.asList("22100001", "Prepaid Classic")));
            Class<?>[] tabs = {ForfaitFragment.class, RechargeFragment.class, MenuFragment.class};
            for (int tab = 1; tab < 4; tab++) {
                ((TabLayout) home.findViewById(R.id.bottom_tab_layout)).getTabAt(tab).select();
                StartApp.settle();
                assertTrue(tabs[tab - 1].isInstance(home.mNavController.getCurrent()));
            }
            assertTrue(StartApp.texts(home.getWindow().getDecorView()).contains("Amina Sample"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void splashShowsAnErrorDialogWhenTheBackendIsNotThere() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("mymattel.api.url", "http://127.0.0.1:" + closedPort + "/api/v1/");

        StartApp.startMain();
        StartApp.settle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertTrue(dialog.isShowing());
        assertTrue(StartApp.texts(dialog.getWindow().getDecorView())
                .contains(RuntimeEnvironment.getApplication().getString(R.string.info)));
    }
}
