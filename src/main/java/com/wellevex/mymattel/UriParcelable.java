/*
 * Parcelable holding a label, a URI string with its parsed Uri, and two flags. writeToParcel
 * writes the label, the string and the flags as numbered fields inside an object header; the
 * parsed Uri itself is not written.
 */
package com.wellevex.mymattel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

public class UriParcelable extends AbstractParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<UriParcelable> CREATOR = new UriParcelableCreator();
    public String label;
    public boolean flagOne;
    public boolean flagTwo;
    public Uri uri;
    public String uriString;

    public UriParcelable(String str, String str2, boolean z, boolean z2) {
        this.label = str;
        this.uriString = str2;
        this.flagOne = z;
        this.flagTwo = z2;
        // A null or empty string leaves uri null; otherwise the string is parsed once, here in the
        // constructor.
        this.uri = TextUtils.isEmpty(this.uriString) ? null : Uri.parse(this.uriString);
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        // The returned position is needed by finishObjectHeader, and every field write must come
        // between the two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.label, false);
        ParcelWriter.writeString(parcel, 3, this.uriString, false);
        boolean z = this.flagOne;
        // The flags are written by hand as a header int followed by 1 or 0, instead of through
        // ParcelWriter.
        parcel.writeInt(262148);
        parcel.writeInt(z ? 1 : 0);
        boolean z2 = this.flagTwo;
        parcel.writeInt(262149);
        parcel.writeInt(z2 ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
