/*
 * Binder interface for the IObjectWrapper descriptor, with a stub whose asInterface turns an
 * IBinder into an ObjectWrapper2, returning null for a null binder.
 */
package com.wellevex.mymattel;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper2 extends IInterface {

    public static abstract class Stub extends BinderStub implements ObjectWrapper2 {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static ObjectWrapper2 asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // An in-process object registered under the same descriptor is returned directly;
            // otherwise calls go through an ObjectWrapperProxy over the binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper2) {
                return (ObjectWrapper2) queryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }
    }
}
