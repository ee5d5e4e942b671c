/*
 * Holds a single int and writes it into a parcel as one field framed by an object header. CREATOR
 * is used to read it back.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class VersionedIntParcel extends AbstractParcelable {
    public static final Parcelable.Creator<VersionedIntParcel> CREATOR = new IntParcelCreator();
    public final int value;

    public VersionedIntParcel(int i) {
        this.value = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here is passed to finishObjectHeader after the field has
        // been written, so the header can be completed there.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        int i2 = this.value;
        // Field header: id 1, four-byte int payload
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
