/*
 * Marker interface for a Binder-backed remote service that adds no methods to IInterface.
 */
package com.wellevex.mymattel;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
