/*
 * Receives binder calls for the info-window click listener interface named in the constructor.
 * Code 1 carries a marker binder, which is wrapped as a WheelSegment and passed to the wrapper's
 * listener. An empty reply with no exception is then written. Any other code returns false,
 * leaving it unhandled.
 */
package com.wellevex.mymattel;

import androidx.versionedparcelable.ParcelUtils;
import android.os.Parcel;

public abstract class InfoWindowClickListenerStub extends com.wellevex.mymattel.BinderStub2 implements com.wellevex.mymattel.InfoWindowListener {
    public InfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            MarkerDelegate marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(data);
            // Assumes the concrete object is an InfoWindowClickListenerWrapper, and any other
            // subclass fails here with ClassCastException.
            com.wellevex.mymattel.InfoWindowClickListenerWrapper wrapper = (com.wellevex.mymattel.InfoWindowClickListenerWrapper) this;
            wrapper.listener.onInfoWindowClick(new WheelSegment(marker));
            reply.writeNoException();
        } else {
            return false;
        }
        return true;
    }
}
