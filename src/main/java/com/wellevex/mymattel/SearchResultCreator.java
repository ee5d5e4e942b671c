/*
 * Rebuilds a ProviderData from a Parcel that holds a bounded object of tagged fields. Field 1 and
 * field 2 are strings, field 3 is a list of ProviderEntry, and any field that is absent stays
 * null.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SearchResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends; the loop
        // stops there.
        int objectEnd = ParcelReader.readObjectEnd(parcel);
        String leaseValue = null;
        String dur = null;
        ArrayList flow = null;
        while (parcel.dataPosition() < objectEnd) {
            int token = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which select the field. The
            // full header is still passed to each reader.
            switch ((char) token) {
                case 1:
                    leaseValue = ParcelReader.readString(parcel, token);
                    break;
                case 2:
                    dur = ParcelReader.readString(parcel, token);
                    break;
                case 3:
                    flow = ParcelReader.readTypedArrayList(parcel, token, ProviderEntry.CREATOR);
                    break;
                // An unknown field id is skipped instead of failing, so fields this reader does
                // not know leave the rest readable.
                default:
                    ParcelReader.skip(parcel, token);
                    break;
            }
        }
        // Checks the parcel position against objectEnd once all fields have been read.
        ParcelReader.validateEnd(parcel, objectEnd);
        return new ProviderData(leaseValue, dur, flow);
    }

    @Override
    public final Object[] newArray(int i) {
        // Used by Parcel to size arrays of ProviderData.
        return new ProviderData[i];
    }
}
