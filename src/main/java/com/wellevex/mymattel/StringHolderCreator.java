package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader =
            ParcelHelper.readObjectEnd(parcel);
        String str  = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readObjectHeader =
                parcel.readInt();
            char c = (char) readObjectHeader;

            if (c != '\u0001') {
                ParcelHelper.skip(parcel, readObjectHeader);
                continue;
            }
            str = ParcelHelper.readString(parcel, readObjectHeader);

        }
        ParcelHelper.validateEnd(parcel, validateObjectHeader);

        return new TextPayload(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextPayload[i];
    }
}
