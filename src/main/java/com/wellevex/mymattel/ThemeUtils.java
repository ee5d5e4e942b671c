package com.wellevex.mymattel;

import android.content.res.Resources;

public class ThemeUtils {

    /**
     * Rebases the given theme.
     *
     * @param theme the theme to rebase
     */
    public static void rebaseTheme(Resources.Theme theme) {
        // Resources.Theme.rebase exists only from API level 29, so callers must check the SDK
        // level first.
        theme.rebase();
    }

}
