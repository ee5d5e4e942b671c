/*
 * A Parcelable pairing a label with a PairItem, read back through NamedPairCreator.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenResult extends AbstractParcelable {
    public static final Parcelable.Creator<TokenResult> CREATOR = new NamedPairCreator();
    public final String label;
    public final PairItem payload;

    public TokenResult(String str, PairItem pairItem) {
        this.label = str;
        this.payload = pairItem;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.label, false);
        // The caller's flags i are passed on to the nested PairItem, so it writes with the same
        // flags.
        ParcelWriter.writeParcelable(parcel, 2, this.payload, i, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
