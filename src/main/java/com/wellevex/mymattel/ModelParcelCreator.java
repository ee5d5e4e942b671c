/*
 * Parcelable.Creator that rebuilds a ModelParcel from a field-tagged parcel. It reads the object's
 * end position, then loops over tagged fields until it reaches that position, filling two strings,
 * two booleans, a nested parcelable and a string list.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ModelParcelCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList<String> StringArrayList = null;
        stringFListParcel StringListParcel = null;
        String str1 = null;
        boolean flag1 = false;
        String str2 = null;
        boolean flag2 = false;
        int end = ParcelHelper.readObjectEnd(parcel);
        // Each field starts with an int header held in size; the char cast keeps its low 16 bits
        // as the field id, so a header whose low half is 4 fills str2. Unknown ids are skipped,
        // absent fields stay null or false, and a repeated id keeps its last value.
        while (parcel.dataPosition() < end) {
            int size = parcel.readInt();
            switch ((char) size) {
                case 2:
                    str1 = ParcelHelper.readString(parcel, size);
                    break;
                case 3:
                    flag1 = ParcelHelper.readBoolean(parcel, size);
                    break;
                case 4:
                    str2 = ParcelHelper.readString(parcel, size);
                    break;
                case 5:
                    flag2 = ParcelHelper.readBoolean(parcel, size);
                    break;
                case 6:
                    StringListParcel = (stringFListParcel) ParcelHelper.readParcelable(parcel, size, stringFListParcel.CREATOR);
                    break;
                case 7:
                    StringArrayList = ParcelHelper.readStringArrayList(parcel, size);
                    break;
                default:
                    ParcelHelper.skip(parcel, size);
                    break;
            }
        }
        // Checks that reading stopped exactly at end before the collected values build the result.
        ParcelHelper.validateEnd(parcel, end);

        return new ModelParcel(str1, flag1, str2, flag2, StringListParcel, StringArrayList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModelParcel[size];
    }
}
