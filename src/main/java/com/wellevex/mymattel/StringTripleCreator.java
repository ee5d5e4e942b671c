/*
 * Builds a ThreeStringParcel2 from a parcel by reading tagged fields up to the end offset that
 * comes back from the header check. Field ids 1, 2 and 3 fill the three strings in order, any
 * other id is skipped, and a string whose field never appears stays null.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringTripleCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelHelper.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the tag as the field id, while the helpers
            // still get the whole int.
            switch ((char) readInt) {
                case 1:
                    str = ParcelHelper.createString(parcel, readInt);
                    break;
                case 2:
                    str2 = ParcelHelper.createString(parcel, readInt);
                    break;
                case 3:
                    str3 = ParcelHelper.createString(parcel, readInt);
                    break;
                default:
                    // Unknown ids are passed over rather than rejected, so extra fields do not
                    // stop the loop.
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // This runs with the same end offset that bounded the loop.
        ParcelHelper.ensureAtEnd(parcel, validateObjectHeader);
        return new ThreeStringParcel2(str, str2, str3);
    }

    public final Object[] newArray(int size) {
        return new ThreeStringParcel2[size];
    }
}
