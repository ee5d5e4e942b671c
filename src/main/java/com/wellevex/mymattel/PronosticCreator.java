package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class PronosticCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        String fifthText = null;
        long number = 0L;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case '\u0001':
                    firstText = ParcelReader.readString(parcel, header);
                    continue;
                case '\u0002':
                    secondText = ParcelReader.readString(parcel, header);
                    continue;
                case '\u0003':
                    thirdText = ParcelReader.readString(parcel, header);
                    continue;
                case '\u0004':
                    number = ParcelReader.readLong(parcel, header);
                    continue;
                case '\u0005':
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    continue;
                case '\u0006':
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    continue;
                case '\u0007':
                    fourthText = ParcelReader.readString(parcel, header);
                    continue;
                case '\b':
                    fifthText = ParcelReader.readString(parcel, header);
                    continue;
                case '\t':
                    thirdFlag = ParcelReader.readBoolean(parcel, header);
                    continue;
                default:
                    ParcelReader.skip(parcel, header);
                    continue;
            }
        }
        ParcelReader.validateEnd(parcel, end);
        return new Pronostic(firstText, secondText, thirdText, number, firstFlag, secondFlag, fourthText, fifthText, thirdFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Pronostic[size];
    }
}
