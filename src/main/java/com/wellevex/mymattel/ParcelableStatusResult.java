/*
 * A parcelable pair of a status message and a status payload, written in safe-parcel form and read
 * back through CREATOR.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStatusResult extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableStatusResult> CREATOR = new ParcelTextCreator();
    public final String statusMessage;
    public final StatusPayload status;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Field 1 is the message and field 2 the payload. The begin and finish header calls must
        // wrap both writes.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 1, statusMessage, false);
        ParcelWriter.writeParcelable(out, 2, status, flags, false);
        ParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }

    public ParcelableStatusResult(String statusMessage, StatusPayload status) {
        this.statusMessage = statusMessage;
        this.status = status;
    }
}
