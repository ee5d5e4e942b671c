/*
 * Carries three strings across an Android Parcel. writeToParcel stores them as fields 1, 2 and 3
 * inside an object header, and CREATOR builds instances when reading.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ThreeStringParcel2
extends AbstractParcelable {
    public static final Parcelable.Creator<ThreeStringParcel2> CREATOR = new StringTripleCreator();
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public ThreeStringParcel2(String string, String string2, String string3) {
        this.firstValue = string;
        this.secondValue = string2;
        this.thirdValue = string3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The header position returned here must reach finishObjectHeader after the field writes.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids follow constructor order: the first value is 1, the second 2 and the third 3,
        // each written with false as the last argument.
        ParcelWriter.writeString(parcel, 1, this.firstValue, false);
        ParcelWriter.writeString(parcel, 2, this.secondValue, false);
        ParcelWriter.writeString(parcel, 3, this.thirdValue, false);
        // Closes the header only after all three strings are in the parcel.
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
