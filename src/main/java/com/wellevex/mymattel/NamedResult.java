/*
 * Parcelable wrapper for one name string. writeToParcel writes it as field 1 between a beginHeader
 * and finishHeader pair, and CREATOR rebuilds instances.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedResult extends AbstractParcelable {
    public static final Parcelable.Creator<NamedResult> CREATOR = new NamedResultCreator();
    public final String name;

    public NamedResult(String str) {
        this.name = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
