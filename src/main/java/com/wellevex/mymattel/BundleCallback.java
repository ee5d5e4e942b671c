/*
 * Callback that receives a named event together with its Bundle payload.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

public interface BundleCallback {
    void onEvent(String str, Bundle bundle);
}
