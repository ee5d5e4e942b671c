/*
 * Parcelable creator that rebuilds Version3 from tagged parcel fields. It reads a string, an int
 * and a long by field id and passes unknown ids on to ParcelReader.skip.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size){
        return new Version3[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel){
        // The parcel position where this object's fields end; the loop reads field headers until
        // it reaches it.
        int bool = ParcelReader.readObjectEnd(parcel);
        String string = null;
        int version = 0;
        // Fields missing from the parcel keep these defaults: a null string, version 0 and time
        // -1.
        long time = -1;
        while (parcel.dataPosition() < bool) {
            int document = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id: 1 is the string, 2 the
            // version int, 3 the time long.
            switch ((char) document) {
                case 1:
                    string = ParcelReader.readString(parcel, document);
                    continue;
                case 2:
                    version = ParcelReader.readInt(parcel, document);
                    continue;
                case 3:
                    time = ParcelReader.readLong(parcel, document);
                    continue;
                default:
                    ParcelReader.skip(parcel, document);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, bool);
        return new Version3(string, version, time);
    }
}
