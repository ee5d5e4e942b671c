/*
 * Marker for a binder interface type; it adds nothing to IInterface.
 */
package com.wellevex.mymattel;

import android.os.IInterface;

public interface RemoteInterface2 extends IInterface
{
}
