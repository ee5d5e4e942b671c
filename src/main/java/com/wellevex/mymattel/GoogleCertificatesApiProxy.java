/*
 * Calls a remote certificates interface across a Binder connection. Each method writes its
 * arguments into a parcel from obtainParcel and sends it with a fixed transaction code (7, 5 or 6)
 * through transactAndReadReply. It then reads the result from the reply and recycles the reply
 * parcel before returning.
 */
package com.wellevex.mymattel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GoogleCertificatesApiProxy extends RemoteProxy implements GoogleCertificatesApi {
    @Override
    public final boolean isAllowed() throws RemoteException {
        Parcel transactAndReadReply = transactAndReadReply(7, obtainParcel());
        int i = ParcelHelper.marker;
        boolean z = true;
        // The remote side answers with an int, and any nonzero value means true.
        if (transactAndReadReply.readInt() == 0) {
            z = false;
        }
        // The result is copied into z first, because the reply parcel must not be read after
        // recycle.
        transactAndReadReply.recycle();
        return z;
    }

    @Override
    public final boolean verifyCertificate(CertificateQuery query, ObjectHandle handle) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The query is written before the handle, and this order must match the order in which the
        // remote side reads them.
        ParcelHelper.writeParcelable(obtainParcel, query);
        ParcelHelper.writeStrongInterface(obtainParcel, handle);
        Parcel transactAndReadReply = transactAndReadReply(5, obtainParcel);
        boolean z = transactAndReadReply.readInt() != 0;
        transactAndReadReply.recycle();
        return z;
    }

    public GoogleCertificatesApiProxy(IBinder iBinder) {
        // The descriptor string names the remote interface this proxy talks to.
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi", 0);
    }

    @Override
    public final CertificateLookupResponse fetchCertificates(CertificateLookupQuery lookupQuery) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeParcelable(obtainParcel, lookupQuery);
        Parcel transactAndReadReply = transactAndReadReply(6, obtainParcel);
        // The response is rebuilt through its CREATOR before the reply parcel is recycled on the
        // next line.
        CertificateLookupResponse response = ParcelHelper.readParcelable(transactAndReadReply, CertificateLookupResponse.CREATOR);
        transactAndReadReply.recycle();
        return response;
    }
}
