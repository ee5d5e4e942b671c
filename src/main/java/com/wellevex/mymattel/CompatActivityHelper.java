package com.wellevex.mymattel;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

/**
 * Static helpers around {@link Activity} calls.
 */
public class CompatActivityHelper extends DrawableManager {

    /**
     * Implementations receive grant results that line up index by index with the permissions
     * array.
     */
    public interface PermissionResultCallback {
        /**
         * Receives the result of a permission request.
         *
         * @param requestCode  The request code of the permission request.
         * @param permissions  The requested permissions.
         * @param grantResults The grant results for the corresponding permissions.
         */
        void onRequestPermissionsResult(int requestCode,
                String[] permissions, int[] grantResults);
    }

    /**
     * Receives only a result code, with no data intent.
     */
    public interface ResultCallback {
        /**
         * @param resultCode  The result code.
         */
        void onResult(int resultCode);
    }

    public static final int REQUEST_NONE = 0;

    /**
     * Wrappers for finishing an {@link android.app.Activity} and starting others for a result.
     */
    public static class ActivityHelper {

        /**
         * @see android.app.Activity#finishAffinity()
         * @param activity activity
         */
        public static void finishAffinity(android.app.Activity activity) {
            // Finishes this activity and every activity below it in the current task that shares
            // its affinity.
            activity.finishAffinity();
        }

        /**
         * @see android.app.Activity#startActivityForResult(Intent, int, Bundle)
         * @param activity activity
         * @param intent intent
         * @param requestCode requestCode
         * @param options options
         */
        public static void startActivityForResult(Activity activity,
                Intent intent, int requestCode, Bundle options) {
            // The result reaches onActivityResult only when requestCode is zero or greater; a
            // negative code launches without returning a result.
            activity.startActivityForResult(intent, requestCode, options);
        }

        /**
         * @see android.app.Activity#startIntentSenderForResult(IntentSender, int, Intent, int, int,
         *      int, Bundle)
         * @param activity activity
         * @param intent intent
         * @param requestCode requestCode
         * @param fillInIntent fillInIntent
         * @param flagsMask flagsMask
         * @param flagsValues flagsValues
         * @param extraFlags extraFlags
         * @param options options
         * @throws IntentSender.SendIntentException if the activity fails to send the intent
         */
        public static void startIntentSenderForResult(Activity activity,
                IntentSender intent, int requestCode, Intent fillInIntent,
                int flagsMask, int flagsValues, int extraFlags, Bundle options)
                throws IntentSender.SendIntentException {
            // Any SendIntentException from the activity reaches the caller unchanged, and no
            // fallback launch is attempted.
            activity.startIntentSenderForResult(intent, requestCode, fillInIntent,
                    flagsMask, flagsValues, extraFlags, options);
        }
    }

    /**
     * Wrappers for permission requests and shared element readiness.
     */
    public static class PermissionHelper {

        /**
         * @see android.app.Activity#requestPermissions(String[], int)
         * @param activity activity
         * @param permissions permission strings
         * @param requestCode requestCode
         */
        public static void requestPermissions(final android.app.Activity activity,
                final String[] permissions, final int requestCode) {
            // The result arrives later through onRequestPermissionsResult with the same
            // requestCode; this call does not block.
            activity.requestPermissions(permissions, requestCode);
        }

        /**
         * @see android.app.Activity#shouldShowRequestPermissionRationale(String)
         * @param activity activity
         * @param permission permission string
         */
        public static boolean shouldShowRequestPermissionRationale(android.app.Activity activity,
                String permission) {
            // The answer comes straight from the activity, with no caching in this helper.
            return activity.shouldShowRequestPermissionRationale(permission);
        }

        /**
         * Notifies a {@link SharedElementCallback.OnSharedElementsReadyListener} passed as an object.
         * @param listener listener
         */
        public static void notifySharedElementsReady(Object listener) {
            ((SharedElementCallback.OnSharedElementsReadyListener) listener)
                    .onSharedElementsReady();
        }
    }

    /**
     * Wrapper for looking up views of an {@link android.app.Activity}.
     */
    public static class ViewHelper {
        /**
         * Finds the view with the given id and returns it as the inferred type.
         *
         * @param activity activity
         * @param id view id
         * @throws IllegalArgumentException if the ID does not reference a View in this Activity
         */
        @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
        public static <T> T requireViewById(Activity activity, int id) {
            // The cast is unchecked, so a wrong T fails with ClassCastException where the caller
            // assigns the result. An unknown id throws here.
            return (T) activity.requireViewById(id);
        }

    }
}
