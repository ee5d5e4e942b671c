/*
 * Client-side Binder proxy for a remote advertising-ID service. Each call writes the service's
 * interface token into a fresh parcel, sends it through the shared transact helper under a
 * transaction code, then reads one typed value from the reply and recycles it.
 */
package com.wellevex.mymattel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy implements AdvertisingIdService, IInterface {

    public final IBinder remote;

    public AdvertisingIdServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * Sends synchronously (flags 0), and readException rethrows any exception the remote side
     * wrote. The request parcel is recycled in every case. On a RuntimeException the reply is
     * recycled before rethrowing; otherwise the caller owns the reply and must recycle it.
     */
    public final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Transaction code 1 returns the identifier as a string.
        Parcel reply = transact(1, data);
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public final boolean setAdTrackingLimited(boolean limited) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int flag = ParcelHelper.flag;
        data.writeInt(1);
        // Transaction code 2 replies with an int, which is read as true when nonzero.
        Parcel reply = transact(2, data);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
