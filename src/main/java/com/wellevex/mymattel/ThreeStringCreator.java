/*
 * Rebuilds a ThreeStringParcel by reading tagged fields until the object's end, keeping ids 1, 2
 * and 3 as its strings.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ThreeStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        String str3 = null;
        // Fields that never appear stay null. Unknown ids are skipped, so data with extra fields
        // still loads, and ensureAtEnd checks that reading stopped at end.
        int end = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits as the id, so 0x00080002 gives id 2, while
            // the whole int goes to the read calls.
            char c = (char) readInt;
            if (c == 1) {
                str = ParcelReader.createString(parcel, readInt);
            } else if (c == 2) {
                str2 = ParcelReader.createString(parcel, readInt);
            } else if (c != 3) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str3 = ParcelReader.createString(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ThreeStringParcel(str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the requested length.
        return new ThreeStringParcel[i];
    }
}
