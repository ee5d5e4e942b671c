package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int n) {
        return new ParcelItem[n];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readObjectEnd(parcel);
        long longValue = 0;
        String firstString = null;
        String secondString = null;
        boolean flag = false;
        // Field ids 2 to 5 map to the constructor arguments; unknown fields are skipped.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                default: {
                    ParcelHelper.skip(parcel, header);
                    break;
                }
                case '\u0005': {
                    flag = ParcelHelper.readBoolean(parcel, header);
                    break;
                }
                case '\u0004': {
                    longValue = ParcelHelper.readLong(parcel, header);
                    break;
                }
                case '\u0003': {
                    secondString = ParcelHelper.readString(parcel, header);
                    break;
                }
                case '\u0002': {
                    firstString = ParcelHelper.readString(parcel, header);
                }
            }
        }
        ParcelHelper.validateEnd(parcel, end);
        return new ParcelItem(firstString, secondString, longValue, flag);
    }
}
