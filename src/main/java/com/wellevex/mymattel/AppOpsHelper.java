/*
 * Static helpers that ask AppOpsManager for an operation's mode on behalf of a package.
 * checkPermissionOp is the entry point: on API 23 and above it gets the manager through
 * AppOpsServices and notes a proxy operation. The nested classes are thin pass-throughs to Context
 * and AppOpsManager calls.
 */
package com.wellevex.mymattel;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class AppOpsHelper
{
    public static int checkPermissionOp(Context context, String op, String packageName) {
        // Context.getSystemService(Class) exists only from API 23, so older devices skip the
        // lookup and get the fixed result 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return AppOpsServices.noteProxyOpNoThrow(AppOpsServices.getSystemService(context, AppOpsManager.class), op, packageName);
        }
        return 1;
    }


    public static class AppOpsChecks {

        public static AppOpsManager getAppOpsManager(final Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        public static int checkOp(final AppOpsManager appOpsManager, final String permission, final int opCode, final String packageName) {
            // With no manager there is nothing to ask, so the same fixed 1 used on old platforms
            // is returned.
            if (appOpsManager == null) {
                return 1;
            }
            return appOpsManager.checkOpNoThrow(permission, opCode, packageName);
        }

        public static String getOpPackageName(final Context context) {
            return context.getOpPackageName();
        }
    }

    public static class AppOpsServices {

        public static <T> T getSystemService(final Context context, final Class<T> clazz) {
            return context.getSystemService(clazz);
        }

        public static String permissionToOp(final String s) {
            return AppOpsManager.permissionToOp(s);
        }

        public static int noteProxyOp(final AppOpsManager appOpsManager, final String s, final String s2) {
            return appOpsManager.noteProxyOp(s, s2);
        }

        /**
         * Unlike noteProxyOp above, the NoThrow variant reports a denied operation through the
         * returned mode instead of throwing SecurityException.
         */
        public static int noteProxyOpNoThrow(final AppOpsManager appOpsManager, final String s, final String s2) {
            return appOpsManager.noteProxyOpNoThrow(s, s2);
        }
    }

}
