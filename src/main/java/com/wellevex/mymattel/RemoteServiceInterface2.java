/*
 * Marker extending Android's IInterface without adding methods.
 */
package com.wellevex.mymattel;

import android.os.IInterface;

public interface RemoteServiceInterface2 extends IInterface {
}
