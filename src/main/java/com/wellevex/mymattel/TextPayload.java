/*
 * Parcelable wrapper for one string, written as field 1 inside an object header. beginObjectHeader
 * returns the header's start, and finishObjectHeader closes it. CREATOR is a StringCreator.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextPayload extends ParcelableBase {
    public static final Parcelable.Creator<TextPayload> CREATOR = new StringCreator();
    public final String text;

    public TextPayload(String str) {
        this.text = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.text, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
