/*
 * Abstract Binder base that also serves as the IInterface for AdvertisingIdService;
 * transactionCode is fixed at 0.
 */
package com.wellevex.mymattel;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteServiceStub extends Binder implements AdvertisingIdService, IInterface {
    public static final int transactionCode = 0;

    public RemoteServiceStub() {
    }
}
