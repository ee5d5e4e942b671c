/*
 * Parcelable holding three strings, written as fields 1, 2 and 3 inside an object header so a
 * reader can find where the object ends.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ThreeStringParcel extends AbstractParcelable {

    public static final Parcelable.Creator<ThreeStringParcel> CREATOR = new ThreeStringCreator();

    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {

        // The returned position is kept so finishObjectHeader can complete the header once all
        // three fields have been written.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, firstValue, false);
        ParcelWriter.writeString(parcel, 2, secondValue, false);
        ParcelWriter.writeString(parcel, 3, thirdValue, false);

        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public ThreeStringParcel(String string, String string2, String string3) {

        firstValue = string;
        secondValue = string2;
        thirdValue = string3;
    }
}
