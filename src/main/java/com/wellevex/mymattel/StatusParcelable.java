/*
 * Wraps one InnerPayload for parceling. writeToParcel frames it in an object header, writes it as
 * field 1 and passes the caller's flags on to the nested write; CREATOR supplies the reading side.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelable extends AbstractParcelable {

    public static final Parcelable.Creator<StatusParcelable> CREATOR = new BundleHolderCreator();
    public final InnerPayload data;

    public StatusParcelable(InnerPayload innerPayload) {
        this.data = innerPayload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.data, i, false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
