/*
 * Rebuilds a LocationRequest from a parcel by reading tagged fields until the object's recorded
 * end position. It starts from LocationRequest's default unit and list and a null string, so any
 * field not present keeps that value.
 */
package com.wellevex.mymattel;

import com.google.android.gms.location.LocationRequest;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readObjectEnd = ParcelHelper.readObjectEnd(parcel);
        RequestUnit requestUnit = LocationRequest.DEFAULT_UNIT;
        List list = LocationRequest.DEFAULT_LIST;
        String str = null;
        while (parcel.dataPosition() < readObjectEnd) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header int hold the field id: 1 is the RequestUnit, 2 a
            // ClientEntry list, and 3 the string. Unknown ids are skipped using the same header.
            char c = (char) readInt;
            if (c == 1) {
                requestUnit = ParcelHelper.readParcelable(parcel, readInt, RequestUnit.CREATOR);
            } else if (c == 2) {
                list = ParcelHelper.readTypedArrayList(parcel, readInt, ClientEntry.CREATOR);
            } else if (c != 3) {
                ParcelHelper.skip(parcel, readInt);
            } else {
                str = ParcelHelper.readString(parcel, readInt);
            }
        }
        ParcelHelper.validateEnd(parcel, readObjectEnd);
        return new LocationRequest(requestUnit, list, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationRequest[i];
    }
}
