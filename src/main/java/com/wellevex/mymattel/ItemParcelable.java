/*
 * Parcelable holding a UriParcelable item and a string label. writeToParcel frames both inside an
 * object header with field ids 1 and 2, and CREATOR builds instances back from a parcel.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemParcelable extends ParcelableBase {
    public static final Parcelable.Creator<ItemParcelable> CREATOR = new ItemParcelableCreator();
    public final UriParcelable item;
    public final String label;

    public ItemParcelable(UriParcelable uriParcelable, String str) {
        this.item = uriParcelable;
        this.label = str;
    }

    @Override // com.wellevex.mymattel.ParcelableBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is handed to finishObjectHeader, so both field writes must sit
        // between these two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.item, i, false);
        ParcelWriter.writeString(parcel, 2, this.label, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
