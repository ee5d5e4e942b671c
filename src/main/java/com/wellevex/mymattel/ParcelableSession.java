/*
 * Carries one EmailLinkParams across a Parcel, written as field 1; CREATOR, a ResultCreator, reads
 * it back.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSession extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableSession> CREATOR = new ResultCreator();

    public final EmailLinkParams data;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeParcelable(out, 1, this.data, flags, false);
        // finishObjectHeader needs the start position returned by beginObjectHeader, so the two
        // calls must bracket every field write.
        ParcelWriter.finishObjectHeader(out, headerStart);
    }

    public ParcelableSession(EmailLinkParams data) {
        this.data = data;
    }
}
