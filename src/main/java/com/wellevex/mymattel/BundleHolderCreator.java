package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header;
        int end = ParcelHelper.readObjectEnd(parcel);

        InnerPayload payload = null;

        while (true) {
            if (parcel.dataPosition() < end) {
                header = parcel.readInt();
                // The low 16 bits of the header hold the field id
                if ((char) header != '\u0001') {
                    ParcelHelper.skip(parcel, header);
                } else {
                    payload = ParcelHelper.readParcelable(parcel, header, InnerPayload.CREATOR);
                }
            } else {
                ParcelHelper.validateEnd(parcel, end);

                return new StatusParcelable(payload);
            }
        }
    }

    @Override
    public final Object[] newArray(int length) {
        return new StatusParcelable[length];
    }
}
