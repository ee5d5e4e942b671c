/*
 * Parcelable pair of strings, written as numbered fields, with StringPairCreator3 as its creator.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends AbstractParcelable {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator3();
    public final String key;
    public final String value;

    public StringPairParcel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here is needed by finishObjectHeader to close the header;
        // key is field 1 and value is field 2.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.key, false);
        ParcelWriter.writeString(parcel, 2, this.value, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
