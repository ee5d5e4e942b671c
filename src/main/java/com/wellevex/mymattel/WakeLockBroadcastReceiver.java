/*
 * Deprecated abstract receiver base holding a static map from integer ids to wake locks and a
 * counter for the next id, which starts at 1.
 */
package com.wellevex.mymattel;

import android.content.BroadcastReceiver;
import android.os.PowerManager;
import android.util.SparseArray;

@Deprecated
public abstract class WakeLockBroadcastReceiver
        extends BroadcastReceiver {

    public static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<>();
    public static int nextId = 1;
}
