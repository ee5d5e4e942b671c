/*
 * Client-side binder proxy. onResult marshals a call to the remote ISmsRetrieverApiService: it
 * writes the interface token and the callback as a strong binder, sends transaction code 1 and
 * reads the reply. Any remote exception is rethrown locally.
 */
package com.wellevex.mymattel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class SmsRetrieverServiceProxy implements ResultCallback8, IInterface {
    public final IBinder binder;

    public SmsRetrieverServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void onResult(RemoteInterface remoteInterface) {
        try {
            Parcel obtain = Parcel.obtain();
            // The remote stub checks this token, so it must match the service's descriptor
            // exactly.
            obtain.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
            int i = ServiceConstants.LOAD_MARKER;
            // The callback must be a StatusCallbackStub; any other type fails with
            // ClassCastException before anything is sent.
            obtain.writeStrongBinder((StatusCallbackStub) remoteInterface);
            Parcel obtain2 = Parcel.obtain();
            try {
                // Flags 0 make the call synchronous, so this thread blocks until the reply
                // arrives.
                this.binder.transact(1, obtain, obtain2, 0);
                // Rethrows any exception the remote side wrote into the reply.
                obtain2.readException();
            } finally {
                // Both parcels go back to the pool even when the transaction or readException
                // fails.
                obtain.recycle();
                obtain2.recycle();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
