/*
 * Rebuilds an InnerPayload from a Parcel written as a sequence of headed fields. The value from
 * validateObjectHeader marks where the object's data ends. Each header's field id picks which
 * local receives the value, unknown ids are skipped, and ensureAtEnd checks the final position
 * before the constructor runs.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelCreator implements Parcelable.Creator<InnerPayload> {
    @Override
    public final InnerPayload createFromParcel(Parcel parcel) {
        int start = ParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: null strings, a 0 timestamp and
        // false flags; if an id repeats, the last value read wins.
        String id = null;
        String title = null;
        String description = null;
        String subtitle = null;
        String content = null;
        long timestamp = 0;
        boolean isRead = false;
        boolean isFavorite = false;
        while (parcel.dataPosition() < start) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 0x01: id = ParcelReader.createString(parcel, header); break;
                case 0x02: timestamp = ParcelReader.readLong(parcel, header); break;
                case 0x03: isRead = ParcelReader.readBoolean(parcel, header); break;
                case 0x04: title = ParcelReader.createString(parcel, header); break;
                case 0x05: description = ParcelReader.createString(parcel, header); break;
                case 0x06: subtitle = ParcelReader.createString(parcel, header); break;
                case 0x07: isFavorite = ParcelReader.readBoolean(parcel, header); break;
                case 0x08: content = ParcelReader.createString(parcel, header); break;
                default: ParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, start);
        // The arguments follow field ids 1 through 8 in order.
        return new InnerPayload(id, timestamp, isRead, title, description, subtitle, isFavorite, content);
    }

    @Override
    public final InnerPayload[] newArray(int size) {
        return new InnerPayload[size];
    }
}
