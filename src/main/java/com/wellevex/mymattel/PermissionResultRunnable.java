/*
 * Reports the current grant state of a list of permissions back to an activity without showing any
 * prompt. run asks PackageManager about each permission for the activity's own package. It then
 * passes the request code, the names and a results array in matching order to
 * onRequestPermissionsResult.
 */
package com.wellevex.mymattel;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionResultRunnable implements Runnable {
    public final Activity activity;
    public final int requestCode;
    public final String[] permissions;

    public PermissionResultRunnable(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override // java.lang.Runnable
    public void run() {
        int[] results = new int[this.permissions.length];
        PackageManager packageManager = this.activity.getPackageManager();
        String packageName = this.activity.getPackageName();
        int length = this.permissions.length;
        for (int i = 0; i < length; i++) {
            results[i] = packageManager.checkPermission(this.permissions[i], packageName);
        }
        ((CompatActivityHelper.PermissionResultCallback) this.activity).onRequestPermissionsResult(this.requestCode, this.permissions, results);
    }
}
