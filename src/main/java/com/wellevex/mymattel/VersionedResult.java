/*
 * Parcelable that pairs a version number with a SignInAccountParcel. writeToParcel writes the
 * version and then the account as field 2 inside one header, closed by finishHeader.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedResult extends AbstractParcelable {
    public static final Parcelable.Creator<VersionedResult> CREATOR = new VersionedResultCreator();
    public final SignInAccountParcel metadata;
    public final int version;

    public VersionedResult(int i, SignInAccountParcel account) {
        this.version = i;
        this.metadata = account;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        int i2 = this.version;
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        // The caller's parcelable flags i are passed on, so the nested account is written with the
        // same flags.
        ParcelWriter.writeParcelable(parcel, 2, this.metadata, i, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
