/*
 * Wraps a remote IBinder and its interface descriptor so callers can build request parcels and run
 * blocking transactions on it. A caller takes a parcel from newRequestParcel or
 * obtainRequestParcel, which both write the descriptor as the interface token, fills in its
 * arguments and passes it to a transact method. Every transact method recycles that data parcel,
 * so the caller must not touch it afterwards. Errors that the remote side wrote into the reply are
 * rethrown by readException.
 */
package com.wellevex.mymattel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A helper class to manage a remote object.
 */
public class BinderProxy implements IInterface {
    public final int ver;
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor, int ver) {
        this.ver = ver;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /* Helper methods for reading/writing data in parcels */

    public Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Flags 0 makes this a two-way call that waits for the reply; the reply is only checked for an
     * exception and then recycled.
     */
    public void transactNoReply(int id, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(id, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * On success the caller owns the returned reply and must recycle it; on failure the reply is
     * recycled first, and the exception then passes on undeclared through sneakyThrow.
     */
    public Parcel transactForReply(int id, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(id, data, reply, 0);
                reply.readException();
            } catch (RuntimeException | RemoteException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public void transactAndCheck(int id, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(id, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
