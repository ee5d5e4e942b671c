/*
 * Binder interface returning a wrapped config object and a version number.
 */
package com.wellevex.mymattel;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    ObjectWrapper2 getConfig() throws RemoteException;

    int getVersion() throws RemoteException;
}
