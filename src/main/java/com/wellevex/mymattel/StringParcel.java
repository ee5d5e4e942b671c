/*
 * Parcelable that wraps a single string, written as field 1 inside an object header and read back
 * through SingleStringCreator.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcel extends AbstractParcelable {
    public static final Parcelable.Creator<StringParcel> CREATOR = new SingleStringCreator();
    public final String value;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // 20293 (0x4F45) marks the start of an object header
        int header = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.value, false);
        // finishHeader takes the position that beginHeader returned, so these two calls must
        // enclose every field write.
        ParcelWriter.finishHeader(dest, header);
    }

    public StringParcel(String str) {
        this.value = str;
    }
}
