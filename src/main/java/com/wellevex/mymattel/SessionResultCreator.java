/*
 * Rebuilds a SessionResult from a Parcel by reading header-tagged fields up to the end offset read
 * at the start, sending field ids 1 to 5 to the five constructor arguments. Other ids are skipped,
 * and any field absent from the parcel reaches the constructor as null.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SessionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        ArrayList arrayList = null;
        ProviderData providerData = null;
        String string = null;
        ResultPayload object = null;
        TokenResponse2 tokenResponse2 = null;
        // Fields may arrive in any order; if an id repeats, the later value replaces the earlier
        // one.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char)header) {
                default: {
                    ParcelReader.skip(parcel, header);
                    continue;
                }
                case 5: {
                    tokenResponse2 = ParcelReader.readParcelable(parcel, header, TokenResponse2.CREATOR);
                    continue;
                }
                case 4: {
                    object = ParcelReader.readParcelable(parcel, header, ResultPayload.CREATOR);
                    continue;
                }
                case 3: {
                    string = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 2: {
                    providerData = ParcelReader.readParcelable(parcel, header, ProviderData.CREATOR);
                    continue;
                }
                // Case 1 falls out of the switch to the list read below; every other case ends in
                // continue, so only id 1 reaches that line.
                case 1: 
            }
            arrayList = ParcelReader.readTypedArrayList(parcel, header, ProviderEntry.CREATOR);
        }
        ParcelReader.validateEnd(parcel, end);
        return new SessionResult(arrayList, providerData, string, object, tokenResponse2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new SessionResult[n];
    }
}
