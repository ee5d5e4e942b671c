/*
 * An immutable value holding a name, a label and a Metadata payload. writeToParcel writes the
 * three fields under ids 1, 2 and 3, inside an object header. CREATOR, a ParcelableItemCreator, is
 * the entry point Parcelable uses to rebuild instances.
 */
package com.wellevex.mymattel;

import kotlin.Metadata;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItem extends com.wellevex.mymattel.AbstractParcelable {
    public static final Parcelable.Creator<com.wellevex.mymattel.ParcelableItem> CREATOR = new ParcelableItemCreator();
    public final String label;
    public final com.wellevex.mymattel.Metadata payload;
    public final String name;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here is needed by finishObjectHeader once all fields are written,
        // so the field writes must stay between the two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 1, this.name, false);
        ParcelWriter.writeString(out, 2, this.label, false);
        ParcelWriter.writeParcelable(out, 3, this.payload, flags, false);
        ParcelWriter.finishObjectHeader(out, headerPosition);
    }

    public ParcelableItem(String name2, String label2, com.wellevex.mymattel.Metadata payload2) {
        name = name2;
        label = label2;
        payload = payload2;
    }
}
