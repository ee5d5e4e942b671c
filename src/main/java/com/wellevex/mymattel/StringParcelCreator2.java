/*
 * Rebuilds a StringParcelable from a parcel laid out as a sequence of headed fields, keeping the
 * string from field 1 and skipping all others. newArray supplies typed arrays for the Parcelable
 * framework.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iReadObjectEnd = ParcelHelper.readObjectEnd(parcel);
        String string = null;
        // Reads until the object's end position, so unknown fields are tolerated and a missing
        // field 1 leaves the string null.
        while (parcel.dataPosition() < iReadObjectEnd) {
            int iReadChunkStart = parcel.readInt();
            // The low 16 bits of the header hold the field id
            if ((65535 & iReadChunkStart) == 1) {
                string = ParcelHelper.readString(parcel, iReadChunkStart);
            } else {
                ParcelHelper.skip(parcel, iReadChunkStart);
            }
        }
        ParcelHelper.validateEnd(parcel, iReadObjectEnd);
        return new StringParcelable(string);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringParcelable[i];
    }
}
