/*
 * Rebuilds a PairItem from a Parcel written as a run of tagged fields. It reads the object's end
 * position, then reads one int header for each field and picks the field by the header's id.
 * ParcelReader reads a string for fields 2 to 9, 12 to 15 and 17, and a boolean for fields 10, 11
 * and 16. The sixteen values are then passed to PairItem in field order.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator<PairItem> {
    @Override
    public final PairItem createFromParcel(Parcel parcel) {
        // Any field absent from the parcel stays null or false when passed to the constructor.
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field12 = null;
        String field13 = null;
        String field14 = null;
        String field15 = null;
        String field17 = null;
        boolean field10 = false;
        boolean field11 = false;
        boolean field16 = false;
        int objectEnd = ParcelReader.readObjectEnd(parcel);
        // Reading stops once the position reaches objectEnd, so data past this object is not
        // consumed.
        while (parcel.dataPosition() < objectEnd) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; for example, a
            // header of 0x00040003 selects field 3, and the full header is still passed on to the
            // reader.
            switch ((char) header) {
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    field9 = ParcelReader.readString(parcel, header);
                    break;
                case '\n':
                    field10 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    field11 = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\f':
                    field12 = ParcelReader.readString(parcel, header);
                    break;
                case '\r':
                    field13 = ParcelReader.readString(parcel, header);
                    break;
                case 14:
                    field14 = ParcelReader.readString(parcel, header);
                    break;
                case 15:
                    field15 = ParcelReader.readString(parcel, header);
                    break;
                case 16:
                    field16 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 17:
                    field17 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown ids, including 0, 1 and anything above 17, are skipped, so extra
                    // fields do not stop the read.
                    ParcelReader.skip(parcel, header);
                    break;
            }
        }
        // validateEnd compares the final position with objectEnd before any PairItem is created.
        ParcelReader.validateEnd(parcel, objectEnd);
        return new PairItem(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17);
    }

    @Override
    public final PairItem[] newArray(int i) {
        return new PairItem[i];
    }
}
