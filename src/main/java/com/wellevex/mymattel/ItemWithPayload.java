/*
 * Parcelable pairing a name with a GeoPoint2 payload, written as a tagged object: field 1 holds
 * the name and field 2 holds the payload. CREATOR supplies the reader that rebuilds it.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemWithPayload extends AbstractParcelable {
    public final String name;

    public final GeoPoint2 payload;

    public ItemWithPayload(String name, GeoPoint2 payload) {
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be passed to finishObjectHeader, so the two calls bracket
        // every field write.
        int beginData =
            ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name, false);
        // flags are forwarded so the payload writes itself with the caller's parcel flags.
        ParcelWriter.writeParcelable(parcel, 2, this.payload, flags, false);
        ParcelWriter.finishObjectHeader(parcel, beginData);
    }

    public static final Parcelable.Creator<ItemWithPayload> CREATOR =
        new BookingParcelCreator();

}
