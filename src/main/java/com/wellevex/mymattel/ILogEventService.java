/*
 * Binder interface that reports its version and accepts events with a message, bundle and
 * timestamp.
 */
package com.wellevex.mymattel;

import android.os.Bundle;
import android.os.IInterface;

public interface ILogEventService extends IInterface {

    int getVersion();

    void logEvent(String name, String message, Bundle bundle, long timestamp);
}
