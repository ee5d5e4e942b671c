/*
 * Binder proxy for that listener, which ties the given IBinder to the remote interface's
 * descriptor string.
 */
package com.wellevex.mymattel;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy extends BinderProxy implements DeviceOrientationListener {
    public DeviceOrientationListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.IDeviceOrientationListener", 0);
    }
}
