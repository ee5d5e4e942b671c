package com.wellevex.mymattel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class SessionStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header;
        int end = ParcelHelper.readObjectEnd(parcel);
        int code = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        ParcelBlob blob = null;
        IBinder binder = null;

        while (true) {
            if (parcel.dataPosition() < end) {

                header = parcel.readInt();

                // The low 16 bits of the header hold the field id
                switch ((char) header) {
                    case '\u0001':
                        code = ParcelHelper.readInt(parcel, header);
                        continue;
                    case '\u0002':
                        binder = ParcelHelper.readStrongBinder(parcel, header);
                        continue;
                    case '\u0003':
                        blob = ParcelHelper.readParcelable(parcel, header, ParcelBlob.CREATOR);
                        continue;
                    case '\u0004':
                        firstFlag = ParcelHelper.readBoolean(parcel, header);
                        continue;
                    case '\u0005':
                        secondFlag = ParcelHelper.readBoolean(parcel, header);
                        continue;
                    default:
                        ParcelHelper.skip(parcel, header);
                        continue;
                }
            } else {
                ParcelHelper.validateEnd(parcel, end);
                break;
            }
        }

        return new ParcelableBinder(code, binder, blob, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableBinder[size];
    }
}
