/*
 * Sends calls to a remote loader interface over a binder. Each method fills a parcel from
 * obtainParcel with its arguments in a fixed order: a strong interface wrapper, a string, then
 * numbers or a second wrapper. It then sends the parcel under a method-specific transaction code
 * through transactAndReadReply. The reply's strong binder is turned back into an ObjectWrapper2
 * before the reply parcel is recycled. RemoteException from the transaction propagates to the
 * caller.
 */
package com.wellevex.mymattel;

import com.google.android.gms.dynamic.ObjectWrapper;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends com.wellevex.mymattel.RemoteProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        // The descriptor string names the remote interface this proxy speaks to.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader", 0);
    }

    public final ObjectWrapper2 createModuleContext(ObjectWrapper2 iObjectWrapper, String str, int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ObjectWrapper.writeStrongInterface(obtainParcel, iObjectWrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        // Transaction code 2 selects the remote method. The argument write order has to match the
        // order the receiving side reads them.
        Parcel transactAndReadReply = transactAndReadReply(2, obtainParcel);
        ObjectWrapper2 asInterface = ObjectWrapper2.Stub.asInterface(transactAndReadReply.readStrongBinder());
        // The binder has already been read and wrapped, so recycling the reply here does not
        // affect the returned interface.
        transactAndReadReply.recycle();
        return asInterface;
    }

    public final ObjectWrapper2 loadModuleWithVersion(ObjectWrapper2 iObjectWrapper, String str, boolean z, long j) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ObjectWrapper.writeStrongInterface(obtainParcel, iObjectWrapper);
        obtainParcel.writeString(str);
        // The boolean is sent as an int, 1 for true and 0 for false, followed by the long under
        // transaction code 7.
        obtainParcel.writeInt(z ? 1 : 0);
        obtainParcel.writeLong(j);
        Parcel transactAndReadReply = transactAndReadReply(7, obtainParcel);
        ObjectWrapper2 asInterface = ObjectWrapper2.Stub.asInterface(transactAndReadReply.readStrongBinder());
        transactAndReadReply.recycle();
        return asInterface;
    }

    public final ObjectWrapper2 loadModuleWithFallback(ObjectWrapper2 iObjectWrapper, String str, int i, ObjectWrapper2 iObjectWrapper2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ObjectWrapper.writeStrongInterface(obtainParcel, iObjectWrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        // The fallback wrapper is written last, after the int, and the call goes out as
        // transaction code 8.
        ObjectWrapper.writeStrongInterface(obtainParcel, iObjectWrapper2);
        Parcel transactAndReadReply = transactAndReadReply(8, obtainParcel);
        ObjectWrapper2 asInterface = ObjectWrapper2.Stub.asInterface(transactAndReadReply.readStrongBinder());
        transactAndReadReply.recycle();
        return asInterface;
    }

    public final ObjectWrapper2 getRemoteModule(ObjectWrapper2 iObjectWrapper, String str, int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ObjectWrapper.writeStrongInterface(obtainParcel, iObjectWrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        // Transaction code 4, with the same argument layout as createModuleContext.
        Parcel transactAndReadReply = transactAndReadReply(4, obtainParcel);
        ObjectWrapper2 asInterface = ObjectWrapper2.Stub.asInterface(transactAndReadReply.readStrongBinder());
        transactAndReadReply.recycle();
        return asInterface;
    }
}
