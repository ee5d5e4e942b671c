package com.wellevex.mymattel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates `PushMessage` instances from a `Parcel`.
 * The Bundle stays null when the parcel holds no field 2.
 */
public class BundleParcelCreator implements Parcelable.Creator {

    /**
     * Re-creates a `PushMessage` from the given parcel.
     * @param parcelable The parcel to read.
     * @return A new `PushMessage` holding the bundle read from the parcel.
     */
    @Override
    public Object createFromParcel(Parcel parcelable) {
        Bundle bundle = null;
        // End offset of this object; fields are read until the position reaches it.
        int i = ParcelHelper.readObjectEnd(parcelable);
        while (parcelable.dataPosition() < i) {
            int i1 = parcelable.readInt();
            // Only the low 16 bits of the header select the field id.
            char c = (char) i1;
            switch (c) {
                case 2:
                    // A later field 2 replaces an earlier one, so the last one wins.
                    bundle = ParcelHelper.readBundle(parcelable, i1);
                    break;
                default:
                    // Unknown ids are skipped so they do not stop the read.
                    ParcelHelper.skip(parcelable, i1);
            }
        }
        // Checked after the loop so a field overrunning the end is caught.
        ParcelHelper.validateEnd(parcelable, i);
        PushMessage pushMessage = new PushMessage(bundle);
        return pushMessage;
    }

    /**
     * Creates a new empty array of [PushMessage].
     * @param param1 The size of the array.
     * @return The created array.
     */
    @Override
    public Object[] newArray(int param1) {
        Object[] objectArray = new PushMessage[param1];
        return objectArray;
    }
}
