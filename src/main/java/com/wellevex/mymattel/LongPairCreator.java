package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header;
        int end = ParcelHelper.readObjectEnd(parcel);


        long first = 0;

        long second = 0;

        while (true) {
            if (parcel.dataPosition() < end) {
                header = parcel.readInt();


                // The low 16 bits of the header hold the field id
                switch ((char) header) {
                    case '\u0001':
                        first = ParcelHelper.readLong(parcel, header);
                        continue;
                    case '\u0002':
                        second = ParcelHelper.readLong(parcel, header);
                        continue;
                    default:
                        ParcelHelper.skip(parcel, header);
                        continue;
                }
            } else {
                ParcelHelper.validateEnd(parcel, end);

                return new TimeRange(first, second);
            }
        }

    }

    @Override
    public final Object[] newArray(int size) {
        return new TimeRange[size];
    }
}
