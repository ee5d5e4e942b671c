/*
 * Rebuilds a StringListParcel by reading tagged fields up to the object's end. Field 1 is an int,
 * field 2 is a string list, and any other field is skipped. A field that never appears stays 0 or
 * null.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader.readObjectEnd(in);
        int i2 = 0;
        ArrayList<String> arrayList = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            char c = (char) header;
            if (c == 1) {
                i2 = ParcelReader.readInt(in, header);
            } else if (c != 2) {
                ParcelReader.skip(in, header);
            } else {
                arrayList = ParcelReader.readStringArrayList(in, header);
            }
        }
        ParcelReader.validateEnd(in, end);
        return new StringListParcel(i2, arrayList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringListParcel[size];
    }
}
