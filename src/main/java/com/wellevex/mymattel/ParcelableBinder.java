/*
 * Parcelable holder for a binder, an extras blob and two flags, written as numbered fields between
 * a begin and a finish header. getBinderInterface turns the raw binder into a BinderInterface
 * proxy. Equality compares only the extras and those interfaces.
 */
package com.wellevex.mymattel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBinder extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableBinder> CREATOR = new SessionStateCreator();
    public final int version;
    public final IBinder binder;
    public final ParcelBlob extras;
    public final boolean enabled;
    public final boolean active;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int i3 = ParcelWriter.beginHeader(parcel, 20293);
        int i4 = this.version;
        // Each int and boolean field is written as its own header int followed by the value, with
        // booleans going out as 1 or 0; the binder and extras use field numbers 2 and 3 through
        // ParcelWriter.
        parcel.writeInt(262145);
        parcel.writeInt(i4);
        ParcelWriter.writeBinder(parcel, 2, this.binder, false);
        ParcelWriter.writeParcelable(parcel, 3, this.extras, i, false);
        int i5 = this.enabled ? 1 : 0;
        parcel.writeInt(262148);
        parcel.writeInt(i5);
        int i6 = this.active ? 1 : 0;
        parcel.writeInt(262149);
        parcel.writeInt(i6);
        ParcelWriter.finishHeader(parcel, i3);
    }

    public ParcelableBinder(int i, IBinder iBinder, ParcelBlob extras, boolean z, boolean z2) {
        this.version = i;
        this.binder = iBinder;
        this.extras = extras;
        this.enabled = z;
        this.active = z2;
    }

    public final BinderInterface getBinderInterface() {
        IBinder iBinder = this.binder;
        if (iBinder == null) {
            // A null binder yields null rather than a proxy, so two instances without binders
            // match on this part of equals.
            return null;
        }
        return BinderInterface.Stub.asInterface(iBinder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this != obj) {
            if (!(obj instanceof ParcelableBinder)) {
                return false;
            }
            ParcelableBinder parcelableBinder = (ParcelableBinder) obj;
            // version, enabled and active play no part in equality.
            if (!this.extras.equals(parcelableBinder.extras) || !ObjectUtils.equal(getBinderInterface(), parcelableBinder.getBinderInterface())) {
                return false;
            }
        }
        return true;
    }
}
