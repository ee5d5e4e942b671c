/*
 * A Parcelable result holding a string list and a message, read back through ListStringCreator.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class StringListResult extends AbstractParcelable implements StatusHolder {
    public static final Parcelable.Creator<StringListResult> CREATOR = new ListStringCreator();
    public final List<String> items;
    public final String message;

    public StringListResult(List<String> list, String str) {
        this.items = list;
        this.message = str;
    }

    @Override
    public final Status getStatus() {
        return this.message != null ? Status.OooO00o : Status.OooO0OO;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Readers tell fields apart by ids 1 and 2, so these ids must stay stable. Both writes sit
        // between beginObjectHeader and finishObjectHeader, which takes the returned start
        // position.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeStringList(parcel, 1, this.items, false);
        ParcelWriter.writeString(parcel, 2, this.message, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
