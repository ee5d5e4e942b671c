/*
 * Requests the install referrer from the Play Store's referrer service by binding to it with an
 * explicit intent, and forwards named analytics events to a navigator for execution.
 * fetchInstallReferrer validates the package name and checks the Play Store version through
 * isPlayStoreCompatible. It then confirms the service resolves to the Play Store package and binds
 * with an InstallReferrerConnection that carries this reporter and the package name. Each failure
 * path logs through one of the settings store's logs and returns without throwing. The single
 * owner field is shared by all methods and is cast to EventProcessor in logEvent and to Database
 * in the others that use it.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

import org.checkerframework.dataflow.qual.Pure;

public class InstallReferrerReporter implements AppDependencies2, EventSink {
    /**
     * Owner must be an EventProcessor before logEvent is called and a Database before
     * fetchInstallReferrer, isPlayStoreCompatible, resetSession or flush is, or the cast throws
     * ClassCastException.
     */
    public final Object owner;

    public InstallReferrerReporter(Database database) {
        owner = Objects.requireNonNull(database, "null reference");
    }

    public InstallReferrerReporter(Object owner) {
        this.owner = owner;
    }

    @Override // com.wellevex.mymattel.EventSink
    public void logEvent(String name, Bundle parameters) {
        // A null or empty name only logs a warning; otherwise the event is wrapped in a GloblData5
        // together with this reporter and handed to the owner's navigator.
        if (TextUtils.isEmpty(name)) {
            ((EventProcessor) owner).database.getSettingsStore().errorLog.warn("AppId not known when logging error event");
        } else {
            ((EventProcessor) owner).getNavigator().execute(new GloblData5(this, name, parameters, 4));
        }
    }

    public void fetchInstallReferrer(String info) {
        if (info == null || info.isEmpty()) {
            ((Database) owner).getSettingsStore().infoLog.warn("Install Referrer Reporter was called with invalid app package name");
            return;
        }
        ((Database)owner).getNavigator().resetSession();
        // Stops early when the installed Play Store is missing or below the required version code;
        // the same check is repeated after the service resolves.
        if (!isPlayStoreCompatible()) {
            ((Database)owner).getSettingsStore().warnLog.warn("Install Referrer Reporter is not available");
            return;
        }
        InstallReferrerConnection connection = new InstallReferrerConnection(this, info);
        ((Database)owner).getNavigator().resetSession();
        Intent serviceIntent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
        ComponentName componentName = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        serviceIntent.setComponent(componentName);
        PackageManager pm = ((Database)owner).context.getPackageManager();
        if (pm == null) {
            ((Database)owner).getSettingsStore().infoLog.warn("Failed to obtain Package Manager to verify binding conditions for Install Referrer");
            return;
        }
        // Only the first matching service is examined; a null or empty result means no component
        // on the device handles the referrer action.
        List<ResolveInfo> list= pm.queryIntentServices(serviceIntent, 0);
        if (list != null && !list.isEmpty()) {
            ServiceInfo service_info = list.get(0).serviceInfo;
            if (service_info == null) {
                return;
            }
            String pkg = service_info.packageName;
            // Binding goes ahead only when the resolved service names a class, belongs to the Play
            // Store package and the version check still passes.
            if (service_info.name == null || !"com.android.vending".equals(pkg) || !isPlayStoreCompatible()) {
                ((Database)owner).getSettingsStore().verboseLog.warn("Play Store version 8.3.73 or higher required for Install Referrer");
                return;
            }
            Intent installRefIntent = new Intent(serviceIntent);
            try {
                // bindService returning false is logged as not available. Exceptions raised while
                // binding are caught and logged with their message instead of propagating.
                boolean bind = ServiceBinder.getInstance().bindService(((Database)owner).context, installRefIntent, connection, 1);
                ((Database)owner).getSettingsStore().debugLog.log("Install Referrer Service is", true!=bind?"not available":"available");
                return;
            } catch (Exception e) {
                ((Database)owner).getSettingsStore().errorLog.log("Exception occurred while binding to Install Referrer Service", e.getMessage());
                return;
            }
        } else {
            ((Database)owner).getSettingsStore().warnLog.warn("Play Service for fetching Install Referrer is unavailable on device");
        }
    }

    public boolean isPlayStoreCompatible() {
        try {
            ClientInfo client = ClientHolder.getClient(((Database)owner).context);
            if (client == null) {
                ((Database)owner).getSettingsStore().debugLog.warn("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            PackageManager pm = client.context.getPackageManager();
            PackageInfo pi =pm.getPackageInfo("com.android.vending", 128);
            // A versionCode of 80837299 returns false and 80837300 returns true. A missing Play
            // Store makes getPackageInfo throw, which the catch turns into false.
            return pi.versionCode >= 80837300;
        } catch (Exception e) {
            ((Database)owner).getSettingsStore().debugLog.log("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }

    public void resetSession() {
        ((Database)owner).getNavigator().resetSession();
    }

    public void flush() {
        ((Database)owner).getNavigator().flush();
    }

    @Override // com.wellevex.mymattel.AppDependencies2
    @Pure
    public Context getContext() {
        throw null;
    }

    @Override // com.wellevex.mymattel.AppDependencies2
    @Pure
    public SettingsStore getSettingsStore() {
        throw null;
    }

    @Override // com.wellevex.mymattel.AppDependencies2
    @Pure
    public AppLogger getLogger() {
        throw null;
    }

    @Override // com.wellevex.mymattel.AppDependencies2
    @Pure
    public Navigator2 getNavigator() {
        throw null;
    }

    @Override // com.wellevex.mymattel.AppDependencies2
    @Pure
    public TypeSystemContext getNetworkClient() {
        throw null;
    }
}
