/*
 * Lets an implementer receive a MainActivity instance through onActivityAttached.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.activity.MainActivity;

public interface ActivityCallback {
    void onActivityAttached(MainActivity mainActivity);
}
