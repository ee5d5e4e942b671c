/*
 * Rebuilds a LinkedRecord from a Parcel that holds tagged fields up to an end position read first.
 * Fields 1 and 2 are ints, 3 and 4 are longs, and any other field is skipped. The end is validated
 * after the loop.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkedRecordCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new LinkedRecord[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readObjectEnd = ParcelHelper.readObjectEnd(parcel);
        // Absent fields keep defaults: -1 for the longs and 1 for the ints. The constructor takes
        // field 1, field 2, then the two longs.
        long firstLong = -1;
        long secondLong = -1;
        int firstInt = 1;
        int secondInt = 1;
        while (parcel.dataPosition() < readObjectEnd) {
            int header = parcel.readInt();
            // The (char) cast keeps the header's low 16 bits as the field number.
            switch ((char) header) {
                case 3:
                    firstLong = ParcelHelper.readLong(parcel, header);
                    continue;
                case 4:
                    secondLong = ParcelHelper.readLong(parcel, header);
                    continue;
                case 2:
                    secondInt = ParcelHelper.readInt(parcel, header);
                    continue;
                case 1:
                    firstInt = ParcelHelper.readInt(parcel, header);
                    continue;
                default:
                    ParcelHelper.skip(parcel, header);
                    continue;
            }
        }
        ParcelHelper.validateEnd(parcel, readObjectEnd);
        return new LinkedRecord(firstInt, secondInt, firstLong, secondLong);
    }
}
