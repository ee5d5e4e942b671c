package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the end offset taken from the object header. Unknown ids are
        // skipped, so a field that is missing leaves its value null.
        int end = ParcelHelper.readObjectEnd(parcel);
        String str = null;
        String str2 = null;
        Metadata metadata = null;
        while (parcel.dataPosition() < end) {
            int next = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header int as the field id. The whole
            // int is passed on to the reader.
            char c = (char) next;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        ParcelHelper.skip(parcel, next);
                    } else {
                        str2 = ParcelHelper.readString(parcel, next);
                    }
                } else {
                    metadata = ParcelHelper.readParcelable(parcel, next, Metadata.CREATOR);
                }
            } else {
                str = ParcelHelper.readString(parcel, next);
            }
        }
        ParcelHelper.validateEnd(parcel, end);
        return new SessionInfo(str, metadata, str2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SessionInfo[i];
    }
}
