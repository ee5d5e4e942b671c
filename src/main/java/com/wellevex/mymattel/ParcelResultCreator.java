/*
 * Rebuilds a ParcelableResult from a SafeParcelable-format Parcel by reading field headers up to
 * the object's end offset and dispatching on each field id. Fields that never appear keep their
 * defaults.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(in);
        ParcelBlob parcelBlob = null;
        ParcelableBinder parcelableBinder = null;
        int i = 0;
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = in.readInt();
            // The cast keeps the low 16 bits of the header, which hold the field id; for example,
            // header 0x00080002 gives id 2, the ParcelBlob field.
            switch ((char) readHeader) {
                case 1:
                    i = SafeParcelReader.readInt(in, readHeader);
                    break;
                case 2:
                    parcelBlob = SafeParcelReader.createParcelable(in, readHeader, ParcelBlob.CREATOR);
                    break;
                case 3:
                    parcelableBinder = SafeParcelReader.createParcelable(in, readHeader, ParcelableBinder.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, readHeader);
                    break;
            }
        }
        // Throws if reading stopped anywhere but the end offset, which catches a malformed or
        // truncated parcel.
        SafeParcelReader.ensureAtEnd(in, validateObjectHeader);
        return new ParcelableResult(i, parcelBlob, parcelableBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableResult[size];
    }
}
