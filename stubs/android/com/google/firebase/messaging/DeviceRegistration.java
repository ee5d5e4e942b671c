/*
 * Stand-in for the device's Google Play services, not part of Firebase Messaging. On a phone, Play
 * services registers the app with Firebase Cloud Messaging, and Firebase Messaging keeps the token
 * it hands back in its token store, where getToken() finds it. Robolectric's device has no Play
 * services and this host can't reach Google's servers, so the start command and the tests call
 * register() once the default FirebaseApp exists, as Android would have the device registered: it
 * keeps a new random token in that store.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

public final class DeviceRegistration {
    private DeviceRegistration() {
    }

    /** Registers the app for the default FirebaseApp: getToken() then answers the kept token. */
    public static void register(Context context) throws PackageManager.NameNotFoundException {
        FirebaseApp app = FirebaseApp.getInstance();
        String subtype = FirebaseApp.DEFAULT_APP_NAME.equals(app.getName()) ? "" : app.getPersistenceKey();
        String token = UUID.randomUUID().toString();
        String appVersion = new Metadata(context).getAppVersionCode();
        new Store(context).saveToken(subtype, Metadata.getDefaultSenderId(app), token, appVersion);
    }
}
