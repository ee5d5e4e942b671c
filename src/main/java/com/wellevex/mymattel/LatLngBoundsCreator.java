/*
 * Rebuilds a LatLngBounds from a parcel by reading tagged fields up to a recorded end position,
 * then checking that end.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    public LatLngBoundsCreator() {}

    @Override
    public final Object createFromParcel(Parcel in) {
        int save, start;
        LatLng lastLat;
        LatLng lastLat1;

        lastLat = null;
        lastLat1 = null;
        save = ParcelReader.readObjectEnd(in);
        while (in.dataPosition() < save) {
            start = in.readInt();
            // The low 16 bits of each header select the field. Id 2 becomes the southwest corner
            // and id 3 the northeast corner, and any other id is skipped, so unknown fields are
            // tolerated.
            switch ((char) start) {
                default:
                    ParcelReader.skip(in, start);
                    break;
                case 2:
                    lastLat1 = ParcelReader.readParcelable(in, start, LatLng.CREATOR);
                    break;
                case 3:
                    lastLat = ParcelReader.readParcelable(in, start, LatLng.CREATOR);
            }
        }
        ParcelReader.validateEnd(in, save);
        // A corner whose id never appears is passed as null.
        return new LatLngBounds(lastLat1, lastLat);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
