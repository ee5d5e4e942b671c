/*
 * Holds two strings and writes them to a parcel as one headed object with fields 1 and 2; CREATOR
 * rebuilds instances on the reading side.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairParcelableCreator();
    public final String firstValue;
    public final String secondValue;

    public StringPairParcelable(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is passed to finishObjectHeader, which closes the object, so the
        // two calls must surround the field writes.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.firstValue, false);
        ParcelWriter.writeString(parcel, 2, this.secondValue, false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
