/*
 * Rebuilds a three-string object from a parcel by reading fields until the object's end position
 * and matching each field id to one of the three strings.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ThreeStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        String string = null;
        String string2 = null;
        String string3 = null;

        // end is the parcel position where this object's data stops, and the loop reads only up to
        // it.
        int end = ParcelHelper.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id. For example, a
            // header whose low bits are 3 sets string3.
            switch ((char) header) {
                case 1:
                    string = ParcelHelper.createString(parcel, header);
                    break;
                case 2:
                    string2 = ParcelHelper.createString(parcel, header);
                    break;
                case 3:
                    string3 = ParcelHelper.createString(parcel, header);
                    break;
                default:
                    // Ids other than 1 to 3 are skipped, and any field absent from the parcel
                    // leaves its string null.
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new StringTriple(string, string2, string3);
    }

    @Override
    public final Object[] newArray(int i) {

        return new StringTriple[i];
    }
}
