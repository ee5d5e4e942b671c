/*
 * Wraps one non-null string and writes it to a Parcel as field 1 inside a header block, while
 * CREATOR rebuilds it.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.util.Checks;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public class StringParcelable extends BaseParcelable {

    @RecentlyNonNull
    public static final Parcelable.Creator<StringParcelable> CREATOR = new StringParcelCreator2();
    
    public String value;
    
    public StringParcelable(@RecentlyNonNull String str) {
        Checks.checkNotNull(str);
        value = str;
    }
    
    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int n) {
        // The flags argument is overwritten with the value from beginHeader, which finishHeader
        // needs to close the block.
        n = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, value, false);
        ParcelWriter.finishHeader(parcel, n);
    }
}
