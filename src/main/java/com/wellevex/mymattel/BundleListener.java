/*
 * Listener notified with a string key and a Bundle of data.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

public interface BundleListener {
    void onMessage(String str, Bundle bundle);
}
