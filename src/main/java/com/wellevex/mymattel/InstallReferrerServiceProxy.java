/*
 * Binder proxy that sends a Bundle to a remote service and returns the Bundle it replies with,
 * using the interface descriptor it passes to RemoteProxy.
 */
package com.wellevex.mymattel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class InstallReferrerServiceProxy extends RemoteProxy implements BundleRpc {
    public InstallReferrerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 1);
    }

    @Override
    public final Bundle sendRequest(Bundle bundle) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactAndReadReplyQuietly(1, data);
        Bundle bundle2 = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        // The reply is recycled only after the Bundle has been read out of it.
        reply.recycle();
        return bundle2;
    }
}
