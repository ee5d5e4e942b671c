/*
 * Callback contract that hands a ready Activity to its implementer.
 */
package com.wellevex.mymattel;

import android.app.Activity;

public interface ActivityListener {
    void onActivityReady(Activity activity);
}
