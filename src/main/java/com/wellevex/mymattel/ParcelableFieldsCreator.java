/*
 * Rebuilds a ParcelPayload from a parcel written as a tagged object. It reads headers until the
 * object's end offset, routes ids 1-4 to four strings and id 5 to a boolean, and skips unknown
 * ids.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFieldsCreator implements Parcelable.Creator<ParcelPayload> {
    @Override
    public final ParcelPayload createFromParcel(Parcel parcel) {
        // Fields absent from the parcel stay null, or false for the flag.
        String str = null;
        int readObjectEnd = ParcelHelper.readObjectEnd(parcel);
        boolean z = false;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (parcel.dataPosition() < readObjectEnd) {
            int readInt = parcel.readInt();
            // The field id is held in the low 16 bits of the header
            switch ((char) readInt) {
                case 1:
                    str = ParcelHelper.readString(parcel, readInt);
                    break;
                case 2:
                    str2 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 3:
                    str3 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 4:
                    str4 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 5:
                    z = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped using their header, so extra fields do not stop the
                    // read.
                    ParcelHelper.skip(parcel, readInt);
                    break;
            }
        }
        ParcelHelper.validateEnd(parcel, readObjectEnd);
        // The payload takes the strings in id order, then the flag.
        return new ParcelPayload(str, str2, str3, str4, z);
    }

    @Override
    public final ParcelPayload[] newArray(int i) {
        return new ParcelPayload[i];
    }
}
