package com.wellevex.mymattel;

import android.os.IInterface;

/**
 * A binder interface type that adds no members to IInterface.
 */
public interface RemoteInterface extends IInterface {
}
