/*
 * Binder stub registered under the ICertData descriptor that answers two transaction codes, taking
 * its values from the FixedBytes25 it is cast to.
 */
package com.wellevex.mymattel;

import com.google.android.gms.dynamic.ObjectWrapper;
import android.os.Parcel;

public abstract class CertDataStub extends RemoteStub implements RemoteService {

    public static final int FLAGS_NONE = 0;

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags){
        // Code 2 writes the hash int and code 1 writes the config wrapper. Each reply starts with
        // a no-exception marker. Any other code returns false, leaving the transaction unhandled.
        switch (code) {
            case 2: {
                // The cast assumes the concrete subclass is a FixedBytes25; otherwise it throws
                // ClassCastException.
                int value = ((FixedBytes25) this).hash;
                reply.writeNoException();
                reply.writeInt(value);
                return true;
            }
            case 1: {
                ObjectWrapper2 wrapper = ((FixedBytes25) this).getConfig();
                reply.writeNoException();
                ObjectWrapper.writeToParcel(reply, wrapper);
                return true;
            }
            default:
                return false;
        }
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }
}
