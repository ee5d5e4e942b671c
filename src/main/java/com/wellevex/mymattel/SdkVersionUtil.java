package com.wellevex.mymattel;

import android.os.Build;

import java.util.Locale;

public class SdkVersionUtil {

    /**
     * Checks if the device runs Tiramisu (API 33) or later, including Tiramisu preview builds.
     *
     * @return true if the SDK version is Tiramisu or later, false otherwise.
     */
    public static boolean isAtLeastTiramisu() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        // Only API 32 can still be a Tiramisu preview, so anything lower stops here.
        if (sdkInt < Build.VERSION_CODES.S_V2) {
            return false;
        }
        String codename = Build.VERSION.CODENAME;
        // A REL codename marks a final release, so API 32 here is not a preview.
        if ("REL".equals(codename)) {
            return false;
        }
        // Preview builds report the codename of the upcoming release
        Locale locale = Locale.ROOT;
        // Case-insensitive lexicographic check, so any codename sorting at or after TIRAMISU also
        // counts.
        return codename.toUpperCase(locale).compareTo("Tiramisu".toUpperCase(locale)) >= 0;
    }
}
