/*
 * Rebuilds a ResultData from a parcel written as a run of tagged fields. It reads headers until
 * the object's end position, stores five optional fields by field id and skips any other id.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator2 implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int readObjectEnd = ParcelHelper.readObjectEnd(parcel);
        String str = null;
        String str2 = null;
        Long l = null;
        String str3 = null;
        Long l2 = null;
        while (parcel.dataPosition() < readObjectEnd) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header are the field id. Ids 2, 3 and 5 read strings, 4 and
            // 6 read nullable Longs, and any other id is skipped. For example, a header whose low
            // bits are 4 fills the first Long.
            char c = (char) readInt;
            if (c == 2) {
                str = ParcelHelper.readString(parcel, readInt);
            } else if (c == 3) {
                str2 = ParcelHelper.readString(parcel, readInt);
            } else if (c == 4) {
                l = ParcelHelper.readLongObject(parcel, readInt);
            } else if (c == 5) {
                str3 = ParcelHelper.readString(parcel, readInt);
            } else if (c != 6) {
                ParcelHelper.skip(parcel, readInt);
            } else {
                l2 = ParcelHelper.readLongObject(parcel, readInt);
            }
        }
        ParcelHelper.validateEnd(parcel, readObjectEnd);
        // Fields missing from the parcel stay null.
        return new ResultData(str, str2, l, str3, l2);
    }

    public final Object[] newArray(int i) {
        return new ResultData[i];
    }
}
