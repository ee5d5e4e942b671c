/*
 * Sets whether a window's decor fits system windows by calling Window.setDecorFitsSystemWindows
 * directly.
 */
package com.wellevex.mymattel;

import android.view.Window;

public class WindowCompat {
    public static void setFitsSystemWindows(Window window, boolean fitsSystemWindows) {
        window.setDecorFitsSystemWindows(fitsSystemWindows);
    }
}
