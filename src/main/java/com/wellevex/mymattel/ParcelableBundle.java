/*
 * Carries a name, a list of MfaInfo entries and a ResultPayload through a Parcel. CREATOR rebuilds
 * instances on the reading side, and writeToParcel writes the three fields as ids 1 to 3 inside
 * one header-framed block.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableBundle extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new ParcelableBundleCreator();
    public final List<MfaInfo> entries;
    public final String name;
    public final ResultPayload metadata;

    /**
     * Creates a {@link ParcelableBundle} with the given name, entries, and
     * metadata.
     */
    public ParcelableBundle(String str, List<MfaInfo> list, ResultPayload resultPayload) {
        this.name = str;
        this.entries = list;
        this.metadata = resultPayload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must reach finishHeader so the block is closed; the field ids
        // written in between must match what ParcelableBundleCreator reads.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name, false);
        ParcelWriter.writeTypedList(parcel, 2, this.entries, false);
        // The incoming flags are passed on so the nested payload is written with the same
        // parcelable flags.
        ParcelWriter.writeParcelable(parcel, 3, this.metadata, i, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
