/*
 * Rebuilds a ParcelableStatusResult from a SafeParcelable-format Parcel. Field 1 is read as a
 * string and field 2 as a StatusPayload, while unknown ids are skipped by their encoded size.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelTextCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Both stay null when their field is absent, and the constructor then receives those
        // nulls.
        String createString = null;
        StatusPayload statusPayload = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case 1:
                    createString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    statusPayload = SafeParcelReader.createParcelable(parcel, readHeader, StatusPayload.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that the read position landed exactly on the end offset from
        // validateObjectHeader, and throws otherwise.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        ParcelableStatusResult papp = new ParcelableStatusResult(createString,
                statusPayload);
        return papp;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableStatusResult[size];
    }

}
