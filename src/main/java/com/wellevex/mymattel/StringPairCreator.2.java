package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Only ids 1 and 2 are read and every other id is skipped. A field that is absent leaves
        // its string null.
        int end = ParcelHelper.readObjectEnd(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int i3 = parcel.readInt();
            char c = (char) i3;
            if (c != 1) {
                if (c != 2) {
                    ParcelHelper.skip(parcel, i3);
                } else {
                    str2 = ParcelHelper.readString(parcel, i3);
                }
            } else {
                // Id 1 fills the first constructor argument and id 2 fills the second.
                str = ParcelHelper.readString(parcel, i3);
            }
        }
        ParcelHelper.validateEnd(parcel, end);
        return new StringPair(str, str2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new StringPair[i];
    }
}
