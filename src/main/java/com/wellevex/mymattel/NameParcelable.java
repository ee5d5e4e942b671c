/*
 * Wraps one string for parceling. writeToParcel frames it in an object header and writes value as
 * field 1, and CREATOR supplies the reading side.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameParcelable extends AbstractParcelable {

    public static final Parcelable.Creator<NameParcelable> CREATOR = new StringParcelableCreator();
    public final String value;

    public NameParcelable(String str) {
        this.value = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.value, false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
