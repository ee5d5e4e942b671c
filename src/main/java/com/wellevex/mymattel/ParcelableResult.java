/*
 * A parcelable value made of an int version and two parcelable parts. It is written as three
 * numbered fields inside an object header and read back through CREATOR.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelResultCreator();
    public final int version;
    public final ParcelBlob firstPart;
    public final ParcelableBinder secondPart;
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is needed by finishObjectHeader to complete the header once all
        // fields are written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        int i2 = this.version;
        // header of field 1: id 1 with a four-byte int payload
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        ParcelWriter.writeParcelable(parcel, 2, this.firstPart, i, false);
        ParcelWriter.writeParcelable(parcel, 3, this.secondPart, i, false);
        // Runs after the last field, so the header opened above spans all three fields.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
    public ParcelableResult(int version, ParcelBlob firstPart, ParcelableBinder secondPart) {
        this.version = version;
        this.firstPart = firstPart;
        this.secondPart = secondPart;
    }
}
