/*
 * Rebuilds a StringParcel from a parcel that holds tagged fields.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String value = null;
        // The object's end offset bounds the loop, so fields of later objects are never read.
        int end = ParcelHelper.readObjectEnd(parcel);
        while (parcel.dataPosition() < end) {
            // Each header holds a field id in its low 16 bits, which the char cast extracts.
            int header = parcel.readInt();

            // Only field 1 carries the string; every other field is skipped.
            if (((char) header) != 1) {
                ParcelHelper.skip(parcel, header);
            } else {
                value = ParcelHelper.readString(parcel, header);
            }
        }
        // Value stays null if field 1 is absent.
        ParcelHelper.validateEnd(parcel, end);
        return new StringParcel(value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new StringParcel[size];
    }
}
