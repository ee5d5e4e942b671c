/*
 * Rebuilds a NameParcelable by walking the parcel's fields up to the object end, keeping field 1
 * as the string and skipping the rest, then checking the final position.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readObjectEnd = ParcelReader.readObjectEnd(parcel);
        String str = null;
        while (parcel.dataPosition() < readObjectEnd) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header are the field id, while the full header goes to
            // readString or skip; str stays null if field 1 never appears.
            char c = (char) readInt;
            if (c == 1) {
                str = ParcelReader.readString(parcel, readInt);
            } else {
                ParcelReader.skip(parcel, readInt);
            }
        }
        ParcelReader.validateEnd(parcel, readObjectEnd);
        return new NameParcelable(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NameParcelable[i];
    }
}
