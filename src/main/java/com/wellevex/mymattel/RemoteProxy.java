/*
 * Wraps an IBinder and its interface descriptor to make binder calls. obtainParcel starts a
 * request parcel stamped with the descriptor. Each transact method sends it with flags 0, checks
 * the reply for a remote exception and recycles the request parcel. They differ in results and
 * error paths: transactAndReadReply returns the reply and declares RemoteException, transactOneway
 * recycles the reply and returns nothing, and transactAndReadReplyQuietly rethrows checked
 * exceptions undeclared. variant changes no result.
 */
package com.wellevex.mymattel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    public final int variant;
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder iBinder, String str, int i) {
        this.variant = i;
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        switch (this.variant) {
            case 0:
                return this.binder;
            default:
                return this.binder;
        }
    }

    /**
     * The caller owns the returned reply and must recycle it; after a RuntimeException the reply
     * is recycled here before rethrowing. The request parcel is recycled in every case, so callers
     * must not reuse it.
     */
    public Parcel transactAndReadReply(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public final Parcel obtainParcel() {
        switch (this.variant) {
            case 0:
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            default:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(this.descriptor);
                return obtain2;
        }
    }

    public void transactOneway(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as RemoteException escape unwrapped through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    public Parcel transactAndReadReplyQuietly(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, obtain, 0);
                obtain.readException();
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return obtain;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
