/*
 * Holds a point and a label and writes them into a Parcel as fields 1 and 2 inside an object
 * header; CREATOR builds instances back from a Parcel.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();
    public final GeoPoint2 point;
    public final String label;


    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned position must be handed to finishObjectHeader after the last field is
        // written.
        int headerPosition = ParcelWriter.beginObjectHeader(out, 20293);

        ParcelWriter.writeParcelable(out, 1, this.point, flags, false);
        ParcelWriter.writeString(out, 2, this.label, false);
        ParcelWriter.finishObjectHeader(out, headerPosition);
    }

    public ParcelableRecord(GeoPoint2 point, String label) {
        this.point = point;
        this.label = label;
    }
}
