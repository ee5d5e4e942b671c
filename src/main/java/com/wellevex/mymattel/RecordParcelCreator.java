/*
 * Reads and writes RemoteRequest objects in a tagged Parcel format: writeRecord emits an object
 * header followed by numbered fields, and createFromParcel walks those fields up to the header's
 * end position, filling locals that start as 0 or null and building the request from them. Fields
 * may arrive in any order and unknown ones are skipped.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        Double d = null;
        String str2 = null;
        String str3 = null;
        long j = 0;
        Long l = null;
        Float f = null;
        // Each field starts with an int whose low 16 bits choose the case, hence the cast to char;
        // the same int is passed to the helpers that read the value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = ParcelHelper.readInt(parcel, readInt);
                    break;
                case 2:
                    str = ParcelHelper.createString(parcel, readInt);
                    break;
                case 3:
                    j = ParcelHelper.readLong(parcel, readInt);
                    break;
                case 4:
                    l = ParcelHelper.readLongObject(parcel, readInt);
                    break;
                case 5:
                    f = ParcelHelper.readFloatObject(parcel, readInt);
                    break;
                case 6:
                    str2 = ParcelHelper.createString(parcel, readInt);
                    break;
                case 7:
                    str3 = ParcelHelper.createString(parcel, readInt);
                    break;
                case 8:
                    int size = ParcelHelper.readSize(parcel, readInt);
                    // A zero-size field 8 means the double was null; otherwise checkSize validates
                    // the size against 8 before reading.
                    if (size == 0) {
                        d = null;
                        break;
                    } else {
                        ParcelHelper.checkSize(parcel, readInt, size, 8);
                        d = Double.valueOf(parcel.readDouble());
                        break;
                    }
                default:
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position taken from the header.
        ParcelHelper.ensureAtEnd(parcel, end);
        return new RemoteRequest(i, str, j, l, f, str2, str3, d);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RemoteRequest[i];
    }

    public static void writeRecord(RemoteRequest rec, Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        int i = rec.version;
        // (char) 262145 is 1, so createFromParcel reads the int written next under case 1; 524291
        // likewise lands in case 3 for the timestamp.
        parcel.writeInt(262145);
        parcel.writeInt(i);
        ParcelWriter.writeString(parcel, 2, rec.name, false);
        long j = rec.timestamp;
        parcel.writeInt(524291);
        parcel.writeLong(j);
        ParcelWriter.writeLongObject(parcel, 4, rec.longValue, false);
        ParcelWriter.writeString(parcel, 6, rec.stringValue, false);
        ParcelWriter.writeString(parcel, 7, rec.origin, false);
        Double d = rec.doubleValue;
        // A null doubleValue writes no field 8 at all, and the reader's d then stays null.
        if (d != null) {
            parcel.writeInt(524296);
            parcel.writeDouble(d.doubleValue());
        }
        // Closes the object begun by beginObjectHeader; it must follow every field so the reader's
        // end position covers them all.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
