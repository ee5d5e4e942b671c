/*
 * Rebuilds an IntentResult from a parcel written as a run of field headers. Fields 1 and 2 are
 * ints and field 3 is an Intent; any other field is skipped. Fields that are absent keep their
 * defaults of 0 and null.
 */
package com.wellevex.mymattel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of the object; the loop reads headers up to it
        // and validateEnd then checks the parcel stopped there.
        int validate = ParcelReader.readObjectEnd(parcel);
        int firstValue = 0;
        Intent intent = null;
        int secondValue = 0;
        while(parcel.dataPosition() < validate) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header){
                case 1:
                    firstValue = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondValue = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // Skipping unknown ids by their header lets a parcel with extra fields still
                    // be read.
                    ParcelReader.skip(parcel, header);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, validate);
        return new IntentResult(firstValue, secondValue, intent);
    }
    @Override
    public final Object[] newArray(int size) {
        return new IntentResult[size];
    }
}
