/*
 * Reads a PayloadWithString from safe-parcel data. Field 1 is a GeoPoint2 payload and field 2 a
 * string; any other id is skipped. Reading must end exactly at the object's end.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadWithStringCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        GeoPoint2 payload = null;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                payload = SafeParcelReader.createParcelable(parcel, header, GeoPoint2.CREATOR);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                text = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Either part is null when its field was absent. If a field repeats, the last copy wins.
        return new PayloadWithString(payload, text);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PayloadWithString[i];
    }
}
