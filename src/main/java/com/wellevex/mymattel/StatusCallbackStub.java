/*
 * Binder endpoint that accepts transaction code 1 carrying an optional Status and completes the
 * task held by the subclass's CompletableResult, either with success or with an ApiException.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.StatusCallback;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class StatusCallbackStub extends Binder implements IInterface {

    public StatusCallbackStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the last user call transaction are handled by Binder itself
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // enforceInterface throws if the caller wrote a different descriptor.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // The casts here and below succeed only when the runtime object is a
        // SmsRetrieverResultCallbackStub that also implements StatusCallback.
        StatusCallback callback = (StatusCallback) this;
        if (i == 1) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            int i3 = ServiceConstants.VERSION;
            // A leading int of 0 means no Status follows; any other value means one is read next.
            Status createFromParcel = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
            CompletableResult completableResult = ((SmsRetrieverResultCallbackStub) callback).result;
            // OooO0o0 at zero or below completes the task with a null result; above zero fails it
            // with the status wrapped in ApiException.
            if (createFromParcel.OooO0o0 <= 0) {
                completableResult.taskSource.setResult(null);
            } else {
                completableResult.taskSource.setException(new ApiException(createFromParcel));
            }
            return true;
        }
        // Any other code, including high codes the superclass declined, is reported as unhandled.
        return false;
    }
}
