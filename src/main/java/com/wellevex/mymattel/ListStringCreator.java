/*
 * Parcelable.Creator that rebuilds a StringListResult from a tagged parcel. It reads the object's
 * end position, then reads field headers until that end, taking field 1 as a string list and field
 * 2 as a string and skipping any other field. A field that never appears stays null.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader =
            ParcelHelper.readObjectEnd(parcel);
        ArrayList<String> list =  null;
        String str = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readObjectHeader =
                parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id; for example, header
            // 0x00080002 gives id 2.
            char i = (char) readObjectHeader;

            if (i != 1) {
                if (i != 2) {
                    ParcelHelper.skip(parcel, readObjectHeader);
                } else {
                    str = ParcelHelper.readString(parcel, readObjectHeader);
                }
            } else {
                list = ParcelHelper.readStringArrayList(parcel, readObjectHeader);
            }
        }
        // validateEnd receives the end position read at the start, so the read position is checked
        // against where the object ends.
        ParcelHelper.validateEnd(parcel, validateObjectHeader);
        return new StringListResult(list, str);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed as StringListResult, matching what createFromParcel returns.
        return new StringListResult[size];
    }
}
