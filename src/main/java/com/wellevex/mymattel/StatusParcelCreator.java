/*
 * Rebuilds a StatusParcel from a parcel written as a headed object. It reads field headers until
 * the object's end position, keeps field 1 as an int and field 2 as a string, then validates the
 * end and builds the result.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readObjectEnd(parcel);
        // Fields missing from the parcel keep these defaults, 0 and null.
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Casting to char keeps only the header's low 16 bits, which hold the field id.
            switch ((char) readHeader) {
                case 1:
                    i = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, readHeader);
                    break;
                default:
                    // Unknown field ids are skipped by their header, so a parcel with extra fields
                    // still parses.
                    ParcelReader.skip(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, validateObjectHeader);
        return new StatusParcel(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StatusParcel[i];
    }
}
