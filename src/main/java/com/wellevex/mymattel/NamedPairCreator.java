/*
 * Rebuilds a TokenResult from a parcel by reading a field-tagged object. Each field header's id
 * selects a string (id 1) or a PairItem (id 2), unknown ids are skipped, and reading stops at the
 * end position returned by the object header.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedPairCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        PairItem safeParceled = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int, so 65537 gives 1.
            char c = (char) readInt;
            if (c == 1) {
                str = ParcelReader.createString(parcel, readInt);
            } else if (c != 2) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                safeParceled = ParcelReader.createParcelable(parcel, readInt, PairItem.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new TokenResult(str, safeParceled);
    }

    @Override 
    public final Object[] newArray(int i) {
        return new TokenResult[i];
    }
}
