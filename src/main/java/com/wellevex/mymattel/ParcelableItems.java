/*
 * Parcelable pairing a version number with a list of ParcelData; Android rebuilds instances from
 * parcels through CREATOR.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelableItems extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableItems> CREATOR = new ParcelableItemsCreator();
    public List<ParcelData> items;
    public final int version;

    public ParcelableItems(int version, List<ParcelData> items) {
        this.version = version;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start value returned here must be handed to finishObjectHeader after all fields are
        // written.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        int version = this.version;
        dest.writeInt(262145);
        dest.writeInt(version);
        // Items are written as field 2, after the version.
        ParcelWriter.writeList(dest, 2, this.items, false);
        ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
