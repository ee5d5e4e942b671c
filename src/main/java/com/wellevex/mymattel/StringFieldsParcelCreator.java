/*
 * Parcelable.Creator that rebuilds a StringFieldsParcel from a field-tagged parcel holding up to
 * seven strings, read in a loop until the object's recorded end position.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringFieldsParcelCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str1 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        int end = ParcelHelper.readObjectEnd(parcel);
        // Each field starts with an int header kept in size; the char cast keeps its low 16 bits
        // as the field id, so ids 2 through 8 fill str1 to str7 in order (id 5 fills str4). Other
        // ids are skipped, missing fields stay null, and a repeated id keeps its last value.
        while (parcel.dataPosition() < end) {
            int size = parcel.readInt();
            switch ((char) size) {
                case 2:
                    str1 = ParcelHelper.readString(parcel, size);
                    break;
                case 3:
                    str2 = ParcelHelper.readString(parcel, size);
                    break;
                case 4:
                    str3 = ParcelHelper.readString(parcel, size);
                    break;
                case 5:
                    str4 = ParcelHelper.readString(parcel, size);
                    break;
                case 6:
                    str5 = ParcelHelper.readString(parcel, size);
                    break;
                case 7:
                    str6 = ParcelHelper.readString(parcel, size);
                    break;
                case 8:
                    str7 = ParcelHelper.readString(parcel, size);
                    break;
                default:
                    ParcelHelper.skip(parcel, size);
                    break;
            }
        }
        // Confirms that reading stopped exactly at end before the object is built.
        ParcelHelper.validateEnd(parcel, end);
        return new StringFieldsParcel(str1, str2, str3, str4, str5, str6, str7);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringFieldsParcel[size];
    }
}
