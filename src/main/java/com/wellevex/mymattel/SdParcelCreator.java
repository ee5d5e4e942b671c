/*
 * Rebuilds a PairItemHolder by reading field headers until the object's end offset, keeping only
 * field 1 as its PairItem.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link PairItemHolder} instances from a {@link Parcel}.
 */
public final class SdParcelCreator implements
        Parcelable.Creator<PairItemHolder> {

    @Override
    public PairItemHolder createFromParcel(Parcel in) {
        PairItemHolder result;
        PairItem temp = null;
        int end = ParcelHelper.readObjectEnd(in);

        while (in.dataPosition() < end) {
            int i = in.readInt();
            // The low 16 bits of each header give the field number. Other fields are skipped, a
            // missing field 1 leaves the item null, and a repeated field 1 keeps the last value
            // read.
            switch (i & 65535) {
                case 1:
                    temp = ParcelHelper.readParcelable(in, i, PairItem.CREATOR);
                    break;
                default:
                    ParcelHelper.skip(in, i);
                    break;
            }
        }

        ParcelHelper.validateEnd(in, end);

        result = new PairItemHolder(temp);
        return result;
    }

    @Override
    public PairItemHolder[] newArray(int i) {
        return new PairItemHolder[i];
    }

}
