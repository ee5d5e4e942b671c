/*
 * Rebuilds a ParcelString by reading field headers up to the end position from
 * ParcelHelper.readObjectEnd. It keeps the string of field 1 and skips every other field.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int readObjectEnd = ParcelHelper.readObjectEnd(parcel);
        while (parcel.dataPosition() < readObjectEnd) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field number. If field 1
            // repeats, the last value wins; if it is absent, the string is null.
            if (((char) readInt) != 1) {
                ParcelHelper.skip(parcel, readInt);
            } else {
                str = ParcelHelper.readString(parcel, readInt);
            }
        }
        ParcelHelper.validateEnd(parcel, readObjectEnd);
        return new ParcelString(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelString[i];
    }
}
