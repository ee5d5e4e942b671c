/*
 * Wraps one string for Android parceling: writeToParcel stores it as field 1 inside an object
 * header, and CREATOR builds instances when reading.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableString
extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableString> CREATOR = new SingleStringCreator();
    public final String value;

    public ParcelableString(String string) {
        this.value = string;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The returned position is required by finishObjectHeader, so the two calls must bracket
        // the field write.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.value, false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
