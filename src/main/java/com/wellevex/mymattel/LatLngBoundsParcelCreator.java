/*
 * Parcelable creator that rebuilds a LatLngQuad from a field-tagged parcel. createFromParcel reads
 * the recorded object end, then loops over the field headers. Fields 2 to 5 fill four LatLng
 * points and field 6 fills a LatLngBounds. Unknown ids are skipped rather than rejected, and any
 * field never seen stays null. validateEnd then checks that reading stopped at the recorded end.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // The array is typed as LatLngQuad to match what createFromParcel returns.
        return new LatLngQuad[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readObjectEnd = ParcelHelper.readObjectEnd(parcel);
        LatLngBounds latLngBounds = null;
        LatLng latLng3 = null;
        LatLng latLng4 = null;
        LatLng latLng5 = null;
        LatLng latLng6 = null;
        // A field that appears twice overwrites its earlier value, since each case only reassigns.
        while (parcel.dataPosition() < readObjectEnd) {
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header
            switch ((char) header) {
                case 2:
                    latLng3 = ParcelHelper.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    latLng4 = ParcelHelper.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 4:
                    latLng5 = ParcelHelper.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    latLng6 = ParcelHelper.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 6:
                    latLngBounds = ParcelHelper.readParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                default:
                    ParcelHelper.skip(parcel, header);
                    break;
            }
        }
        ParcelHelper.validateEnd(parcel, readObjectEnd);
        // Arguments run fields 2, 3, 4 and 5, then 6 last; a parcel holding only field 6 yields
        // four null points with the bounds set.
        return new LatLngQuad(latLng3, latLng4, latLng5, latLng6, latLngBounds);
    }
}
