/*
 * Rebuilds a BookingParcel from tagged parcel fields, reading until the end offset returned by
 * readObjectEnd. Field 1 is a GeoPoint2 and fields 2 and 3 are strings; other ids are skipped so
 * reading stays aligned.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelHelper.readObjectEnd(parcel);
        GeoPoint2 point = null;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id.
            switch ((char) readHeader) {
                case 1:
                    point = ParcelHelper.readParcelable(parcel, readHeader, GeoPoint2.CREATOR);
                    break;
                case 2:
                    str = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 3:
                    str2 = ParcelHelper.readString(parcel, readHeader);
                    break;
                default:
                    ParcelHelper.skip(parcel, readHeader);
                    break;
            }
        }
        ParcelHelper.validateEnd(parcel, validateObjectHeader);
        // Fields absent from the parcel stay null in the result.
        return new BookingParcel(point, str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BookingParcel[i];
    }
}
