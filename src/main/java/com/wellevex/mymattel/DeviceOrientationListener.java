/*
 * Binder interface type for an orientation listener, declaring no methods of its own.
 */
package com.wellevex.mymattel;

import android.os.IInterface;

public interface DeviceOrientationListener extends IInterface {
}
