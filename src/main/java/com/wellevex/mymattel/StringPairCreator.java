/*
 * Rebuilds a StringPair from a parcel by reading tagged fields up to the recorded end position.
 * Field 1 becomes the first string and field 2 the second.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readEnd(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits name the field, so a header of 0x00030002 selects field 2.
            // Unknown fields are skipped, a missing field stays null, and a repeated field keeps
            // its last value.
            char fieldId = (char) header;
            if (fieldId == 1) {
                first = ParcelHelper.readString(parcel, header);
            } else if (fieldId != 2) {
                ParcelHelper.skipField(parcel, header);
            } else {
                second = ParcelHelper.readString(parcel, header);
            }
        }
        ParcelHelper.checkEnd(parcel, end);
        return new StringPair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPair[size];
    }
}
