package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * {@link Parcelable.Creator} for {@link ParcelableItems}.
 */
public final class ParcelableItemsCreator implements Parcelable.Creator<ParcelableItems> {
    /**
     * Creates a new {@link ParcelableItems} instance from a {@link Parcel}.
     *
     * @param param The {@link Parcel} containing serialized data.
     * @return A newly created {@link ParcelableItems} object.
     */
    @Override
    public final ParcelableItems createFromParcel(Parcel param) {
        // Reads the object header and returns the parcel position where this object's data ends.
        int end = ParcelReader.readObjectEnd(param);
        int version = 0;
        // Fields absent from the parcel keep these defaults: version 0 and items null.
        ArrayList<ParcelData> items = null;

        while (param.dataPosition() < end) {
            int pos = param.readInt();
            // The low 16 bits of each header hold the field id; unknown ids are skipped, so data
            // with extra fields still reads.
            switch ((char) pos) {
                case 1:
                    version = ParcelReader.readInt(param, pos);
                    break;
                case 2:
                    items = ParcelReader.readTypedArrayList(param, pos, ParcelData.CREATOR);
                    break;
                default:
                    ParcelReader.skip(param, pos);
            }
        }
        // Checked against the end position recorded in the header.
        ParcelReader.validateEnd(param, end);
        return new ParcelableItems(version, items);
    }

    /**
     * Creates a new array of {@link ParcelableItems} instances.
     *
     * @param size The size of the array.
     * @return An array of {@link ParcelableItems} instances.
     */
    @Override
    public final ParcelableItems[] newArray(int size) {
        return new ParcelableItems[size];
    }
}
