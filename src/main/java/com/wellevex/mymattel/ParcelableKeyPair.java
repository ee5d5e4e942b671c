/*
 * Pair of strings written to a Parcel through ParcelWriter as one object with string fields 1 and
 * 2. CREATOR is exposed for reading it back.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public class ParcelableKeyPair extends ParcelableBase {

    @RecentlyNonNull
    public static final Parcelable.Creator<ParcelableKeyPair> CREATOR = new ParcelableKeyPairCreator();
    public String primaryKey;
    public String secondaryKey;

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel out, int i) {
        // The value returned here must be passed to finishObjectHeader after the last field, so
        // these two calls bracket both fields.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 1, this.primaryKey, false);
        ParcelWriter.writeString(out, 2, this.secondaryKey, false);
        ParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }

    public ParcelableKeyPair(String str, String str2) {
        // Both arguments are checked before they are stored, so a null key fails construction
        // instead of reaching writeToParcel.
        Intrinsics.checkNotNull(str);
        this.primaryKey = str;
        Intrinsics.checkNotNull(str2);
        this.secondaryKey = str2;
    }
}
