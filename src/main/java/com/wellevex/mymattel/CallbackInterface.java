/*
 * Marker interface extending Android's IInterface, declaring no methods of its own.
 */
package com.wellevex.mymattel;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
}
