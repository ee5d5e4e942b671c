/*
 * Reports whether a uid owns a package name. It asks the app-ops service to check the pair and
 * returns true only when that check does not throw SecurityException.
 */
package com.wellevex.mymattel;

import android.app.AppOpsManager;
import android.content.Context;

import java.util.Objects;

public final class AppOpsChecker {
    public static boolean isPackageAllowed(Context context, int i, String str) {
        PackageClient client = ClientHolder.getClient(context);
        Objects.requireNonNull(client);
        boolean z = false;
        try {
            AppOpsManager appOpsManager = (AppOpsManager) client.context.getSystemService("appops");
            if (appOpsManager != null) {
                appOpsManager.checkPackage(i, str);
                z = true;
            } else {
                // A missing service throws this exception, which the SecurityException handler
                // does not catch, so false comes back only from a failed ownership check.
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
        } catch (SecurityException unused) {
        }
        return z;
    }
}
