package com.wellevex.mymattel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SessionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the end offset taken from the object header. Unknown ids are
        // skipped, so a field that is missing leaves its value null.
        String str = null;
        String accessToken = null;
        String refreshToken = null;
        Bundle argumentHolder = null;
        String lastString = null;
        int end = ParcelReader.readObjectEnd(parcel);
        long firstLong = 0;
        long secondLong = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header int as the field id. The whole
            // int is passed on to the reader.
            switch ((char) header) {
                case '\u0001':
                    firstLong = ParcelReader.readLong(parcel, header);
                    break;
                case '\u0002':
                    secondLong = ParcelReader.readLong(parcel, header);
                    break;
                case '\u0003':
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0004':
                    str = ParcelReader.readString(parcel, header);
                    break;
                case '\u0005':
                    accessToken = ParcelReader.readString(parcel, header);
                    break;
                case '\u0006':
                    refreshToken = ParcelReader.readString(parcel, header);
                    break;
                case '\u0007':
                    argumentHolder = ParcelReader.readBundle(parcel, header);
                    break;
                case '\b':
                    lastString = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skip(parcel, header);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, end);
        return new SessionInfo2(firstLong, secondLong, flag, str, accessToken, refreshToken, argumentHolder, lastString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SessionInfo2[i];
    }
}
