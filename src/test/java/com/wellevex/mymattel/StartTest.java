package com.wellevex.mymattel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.wellevex.mymattel.presentation.activity.AuthActivity;
import com.wellevex.mymattel.presentation.fragment.auth.auth_connexion.AuthConnexionFragment;

import java.net.ServerSocket;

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
